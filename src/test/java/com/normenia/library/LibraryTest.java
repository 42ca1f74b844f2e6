/*
 * Drives the library screens as a user would, under Robolectric: log in, tap the home tile, pick a
 * row of the hub, then act on the screen that row starts. Navigation is never automatic: each
 * helper reads the intent an activity started and builds the next activity from it by hand, so
 * every test moves one screen at a time. Results are checked both on screen and in the records
 * listed through the inherited server field, whose counts show what each action stored. A few
 * helpers for binding, laying out and reading rows are static and shared by the tests.
 */
package com.normenia.library;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.normenia.SchoolTest;
import com.normenia.common.NewDashboard;
import com.normenia.management.managment_new.ManagementLibraryActivity;
import com.normenia.student.students_new.library.Filter.FilterBottomFragment;
import com.normenia.student.students_new.library.LibraryBooksActivity;
import com.normenia.student.students_new.library.AddBook.AddBookActivity;
import com.normenia.student.students_new.library.AddCommentsFragment;
import com.normenia.student.students_new.library.AddRatingFragment;
import com.normenia.student.students_new.library.Comments.CommentsActivity;
import com.normenia.student.students_new.library.History.LibraryMyHostoryActivity;
import com.normenia.student.students_new.library.IssueBookActivity;
import com.normenia.student.students_new.library.IssuedBooks.IssuedBooksActivity;
import com.normenia.student.students_new.library.LibraryBookDetailsActivity;
import com.normenia.student.students_new.library.LibraryDashboard;
import com.normenia.student.students_new.library.ReturnBookActivity;
import com.normenia.student.students_new.library.SearchBook.SearchBookActivity;

import com.google.gson.JsonArray;

import java.io.ByteArrayInputStream;
import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The library, from the "Library" home tile: the catalogue and its letter filter, search, a book's
 * details, the reader's history with comments and ratings, and the librarian's issues and returns.
 */
public class LibraryTest extends SchoolTest {

    /**
     * ButterKnife's clicks wait for the main looper after each click; a test that ends right after
     * one leaves them off for the next.
     */
    @Before
    public void clicksOn() throws Exception {
        // The field is static, so set() takes a null receiver; setAccessible lets the test write
        // it whatever its declared access.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** The screen the Library home tile opens for a user logged in as this account. */
    private Intent tile(String loginType, String loginId, String userDetailsId) throws Exception {
        // Order matters: the login must be stored before the dashboard is built, because the
        // dashboard is set up with no intent and the grid it shows depends on who is logged in.
        loginAs(loginType, loginId, userDetailsId);
        NewDashboard dashboard = Robolectric.buildActivity(NewDashboard.class).setup().get();
        // The condition is always true, so this only gives waitFor's own pass a turn before the
        // grid is read.
        waitFor(() -> true);
        GridView grid = (GridView) dashboard.getSupportFragmentManager().findFragmentById(R.id.container_second).getView();
        int tile = 0;
        // Precondition: a "Library" tile must exist, as this loop stops only on a match and has no
        // upper bound.
        while (!"Library".equals(grid.getAdapter().getItem(tile))) {
            tile++;
        }
        // Position and id are both the index; a null view is enough for the grid's item listener
        // as used here.
        grid.performItemClick(null, tile, tile);
        // Returns the intent the tile would have started rather than a screen, so the caller
        // checks which activity it names before building it.
        return shadowOf(dashboard).getNextStartedActivity();
    }

    /** The hub, opened from the home tile of a user logged in as this account. */
    private LibraryDashboard hub(String loginType, String loginId, String userDetailsId) throws Exception {
        Intent intent = tile(loginType, loginId, userDetailsId);
        // Fails at once if the tile led anywhere but the hub, before any hub row is looked up.
        assertEquals(LibraryDashboard.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LibraryDashboard.class, intent).setup().get();
    }

    /** The screen a row of the hub opens, started with the hub's intent. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(LibraryDashboard hub, String row, Class<T> screen) {
        ListView menu = (ListView) hub.findViewById(R.id.library_menu_LV);
        int i = 0;
        // Same linear search as the tile lookup: the row label must be in the menu or the loop
        // runs past its end.
        while (!row.equals(menu.getAdapter().getItem(i))) {
            i++;
        }
        menu.performItemClick(null, i, i);
        // getNextStartedActivity consumes the intent, so each later open() on the same hub sees
        // only the intent of its own click.
        Intent intent = shadowOf(hub).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The row at this position, bound by the list's adapter. */
    static View row(RecyclerView list, int position) {
        // Creates and binds a fresh holder outside the list's layout, so it works for any
        // position, even one that would be off screen; the view is never attached to the list.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Waits for this toast, and fails with the latest one shown when it doesn't come. */
    static void toast(String expected) throws Exception {
        try {
            // waitFor is expected to throw AssertionError on timeout; catching it lets the second
            // assert fail with a message that shows the toast actually shown.
            waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            assertEquals(expected, ShadowToast.getTextOfLatestToast());
        }
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Joins each row's title with ", ", e.g. three rows give "A, B, C"; an empty list gives "".
     */
    private static String titles(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.append(i == 0 ? "" : ", ").append(text(row(list, i), R.id.txt_title));
        }
        return out.toString();
    }

    @Test
    public void catalogueListsTheBooksAndFiltersByFirstLetter() throws Exception {
        final LibraryBooksActivity books = open(hub("4", "505", "101"), "Browse Books", LibraryBooksActivity.class);
        final RecyclerView list = (RecyclerView) books.findViewById(R.id.books_rv);
        // The catalogue loads after setup, so the count is awaited; 6 is the number of books in
        // the seeded catalogue.
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertEquals("A Brief History of Time, Godan, Pinjar, The Discovery of India, The Secret Garden, Wings of Fire", titles(list));
        // Position 4 is the fifth title in the line above.
        View garden = row(list, 4);
        assertEquals("Frances Hodgson Burnett", text(garden, R.id.txt_author));
        assertEquals("2 Comments", text(garden, R.id.txt_comments));

        books.findViewById(R.id.img_filter).performClick();
        waitFor(() -> true);
        FilterBottomFragment sheet = (FilterBottomFragment) books.getSupportFragmentManager().findFragmentByTag("filter");
        RecyclerView letters = (RecyclerView) sheet.getView().findViewById(R.id.recyclerview);
        // 27 entries in the letter sheet.
        assertEquals(27, letters.getAdapter().getItemCount());
        // Selects the author option before a letter is chosen, so the letter then applies to
        // authors rather than titles.
        sheet.getView().findViewById(R.id.txt_author).performClick();
        // The entry is bound with row() and clicked directly, so its click listener runs without
        // the sheet's list being laid out.
        row(letters, 19).performClick();
        waitFor(() -> true);
        sheet.getView().findViewById(R.id.txt_apply).performClick();
        // Applying narrows the list from 6 to a single book.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The list is looked up again after the filter is applied, not reused from before.
        assertEquals("A Brief History of Time", titles((RecyclerView) books.findViewById(R.id.books_rv)));
    }

    /** The laid-out row at this position, as the user taps it. */
    static View child(RecyclerView list, int position) {
        // Measures and lays out the list at 1080 by 4000 pixels so it creates real, attached
        // holders; findViewHolderForAdapterPosition returns null for a position not laid out, so
        // the row asked for must fit in that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void searchByGenreAndLanguageListsTheMatchingBooks() throws Exception {
        SearchBookActivity search = open(hub("4", "505", "101"), "Search Books", SearchBookActivity.class);
        final Spinner genre = (Spinner) search.findViewById(R.id.spinner_genre);
        final Spinner language = (Spinner) search.findViewById(R.id.spinner_language);
        // Both spinners fill after a load, so the test waits until each has an adapter before
        // selecting.
        waitFor(() -> genre.getAdapter() != null && language.getAdapter() != null);
        assertEquals("Fiction", genre.getAdapter().getItem(1));
        genre.setSelection(1);
        language.setSelection(1);
        // Spinner selection callbacks are posted to the main looper; idling 100 ms lets them run
        // before the search button reads the choices.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        search.findViewById(R.id.btn_search_book).performClick();
        // The search hands its result to a catalogue screen, built here from the intent the search
        // started.
        LibraryBooksActivity books = Robolectric.buildActivity(LibraryBooksActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        final RecyclerView list = (RecyclerView) books.findViewById(R.id.books_rv);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // With genre and language at index 1, one book matches.
        assertEquals("The Secret Garden", titles(list));
    }

    @Test
    public void anEmptySearchListsTheWholeCatalogue() throws Exception {
        SearchBookActivity search = open(hub("4", "505", "101"), "Search Books", SearchBookActivity.class);
        final Spinner genre = (Spinner) search.findViewById(R.id.spinner_genre);
        waitFor(() -> genre.getAdapter() != null);
        // With nothing selected, the search yields all 6 books of the catalogue.
        search.findViewById(R.id.btn_search_book).performClick();
        LibraryBooksActivity books = Robolectric.buildActivity(LibraryBooksActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        final RecyclerView list = (RecyclerView) books.findViewById(R.id.books_rv);
        waitFor(() -> list.getAdapter().getItemCount() == 6);
    }

    @Test
    public void aBookOfTheCatalogueShowsItsSummary() throws Exception {
        LibraryBooksActivity books = open(hub("4", "505", "101"), "Browse Books", LibraryBooksActivity.class);
        final RecyclerView list = (RecyclerView) books.findViewById(R.id.books_rv);
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        row(list, 1).performClick();
        final LibraryBookDetailsActivity details = Robolectric.buildActivity(LibraryBookDetailsActivity.class, shadowOf(books).getNextStartedActivity()).setup().get();
        // The details screen's fields are read from its content root, since the ids live in its
        // layout.
        assertEquals("Godan", text(details.findViewById(android.R.id.content), R.id.txt_title));
        assertEquals("Hindi", text(details.findViewById(android.R.id.content), R.id.txt_name));
        // The summary arrives after setup, so only its opening words are awaited.
        waitFor(() -> text(details.findViewById(android.R.id.content), R.id.txt_summmary).startsWith("The farmer Hori"));
    }

    @Test
    public void historyCommentAndRatingShowOnTheNextRead() throws Exception {
        LibraryDashboard hub = hub("4", "505", "101");
        LibraryMyHostoryActivity history = open(hub, "My History", LibraryMyHostoryActivity.class);
        RecyclerView list = (RecyclerView) history.findViewById(R.id.books_rv);
        // Two entries in the reader's history: one still out, one returned.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        View wings = child(list, 0);
        assertEquals("Wings of Fire", text(wings, R.id.txt_title));
        // Dates are relative to the day the test runs: due 11 days from today for the book still
        // out, returned 7 days ago for the other.
        assertEquals("To be Returned on : " + LocalDate.now().plusDays(11), text(wings, R.id.txt_return));
        assertEquals("Returned on : " + LocalDate.now().minusDays(7), text(child(list, 1), R.id.txt_return));

        wings.findViewById(R.id.txt_comments).performClick();
        waitFor(() -> true);
        // The comment sheet is found through the platform fragment manager, not the support one.
        AddCommentsFragment comment = (AddCommentsFragment) history.getFragmentManager().findFragmentByTag("comment");
        comment.getView().findViewById(R.id.btn_submit).performClick();
        // Submitting an empty comment shows a toast and stores nothing.
        toast("Please write your comment.");
        ((EditText) comment.getView().findViewById(R.id.edt_comment)).setText("Inspiring for every student.");
        comment.getView().findViewById(R.id.btn_submit).performClick();
        // The count goes from 2 to 3 only after the typed comment is sent.
        waitFor(() -> server.list("library_comments").size() == 3);

        // The history is opened anew from the hub so its rows reload with the new comment count.
        LibraryMyHostoryActivity again = open(hub, "My History", LibraryMyHostoryActivity.class);
        RecyclerView relist = (RecyclerView) again.findViewById(R.id.books_rv);
        waitFor(() -> relist.getAdapter().getItemCount() == 2);
        assertEquals("1 Comments", text(child(relist, 0), R.id.txt_comments));
        child(relist, 1).findViewById(R.id.lay_rating).performClick();
        waitFor(() -> true);
        AddRatingFragment rating = (AddRatingFragment) again.getFragmentManager().findFragmentByTag("rating");
        ((RatingBar) rating.getView().findViewById(R.id.rating_add)).setRating(4);
        rating.getView().findViewById(R.id.btn_submit).performClick();
        // As with comments, one more rating record, going from 2 to 3, shows the submit went
        // through.
        waitFor(() -> server.list("library_ratings").size() == 3);

        LibraryMyHostoryActivity third = open(hub, "My History", LibraryMyHostoryActivity.class);
        RecyclerView rated = (RecyclerView) third.findViewById(R.id.books_rv);
        waitFor(() -> rated.getAdapter().getItemCount() == 2);
        // The rated book, second in the history, now shows the 4 just given.
        assertEquals(4f, ((RatingBar) child(rated, 1).findViewById(R.id.ratingbar)).getRating(), 0f);
        child(rated, 0).findViewById(R.id.txt_comments).performClick();
        // Tapping the comment count starts the comments screen for that book, built here from the
        // intent.
        CommentsActivity comments = Robolectric.buildActivity(CommentsActivity.class, shadowOf(third).getNextStartedActivity()).setup().get();
        assertEquals("Inspiring for every student.", text(row((RecyclerView) comments.findViewById(R.id.recyclerView), 0), R.id.txt_comment));

        LibraryBooksActivity books = open(hub, "Browse Books", LibraryBooksActivity.class);
        RecyclerView catalogue = (RecyclerView) books.findViewById(R.id.books_rv);
        waitFor(() -> catalogue.getAdapter().getItemCount() == 6);
        // Position 4 of the catalogue reads 4.5, not the 4 just given, so its rating is not just
        // the last one stored; its comment count stays at 2 because the new comment went to
        // another book.
        assertEquals(4.5f, ((RatingBar) row(catalogue, 4).findViewById(R.id.ratingbar)).getRating(), 0f);
        // Unchanged at "2 Comments": the comment added above was on a different book.
        assertEquals("2 Comments", text(row(catalogue, 4), R.id.txt_comments));
    }

    @Test
    public void librarianAcceptsAReturnWithItsDate() throws Exception {
        LibraryDashboard hub = hub("4", "505", "101");
        IssuedBooksActivity issued = open(hub, "Issued Today", IssuedBooksActivity.class);
        RecyclerView list = (RecyclerView) issued.findViewById(R.id.books_rv);
        // Two books issued today.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        View navdeep = child(list, 1);
        assertEquals("Navdeep Kaur Sidhu", text(navdeep, R.id.txt_student_name));
        assertEquals("VIII - A", text(navdeep, R.id.txt_standard));
        // The first row's class column reads "Staff" rather than a class and section.
        assertEquals("Staff", text(child(list, 0), R.id.txt_standard));
        // Here label and date are split by a line break, unlike the " : " of the history rows.
        assertEquals("To be Returned on\n" + LocalDate.now().plusDays(14), text(navdeep, R.id.txt_accept_return));

        navdeep.findViewById(R.id.txt_accept_return).performClick();
        Dialog accept = ShadowDialog.getLatestDialog();
        accept.findViewById(R.id.btn_submit).performClick();
        // Read without waiting: submitting with no date chosen is expected to show this toast at
        // once.
        assertEquals("Select date", ShadowToast.getTextOfLatestToast());
        accept.findViewById(R.id.txt_date).performClick();
        // Tapping the date field opens a date picker; the test waits until it is the latest
        // dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Confirms the picker with the date it opens on, which fills the date field of the accept
        // dialog.
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        accept.findViewById(R.id.btn_submit).performClick();
        toast("The return has been accepted.");
        // The list keeps both rows after the accept; only the second one changes to "Returned on".
        waitFor(() -> list.getAdapter().getItemCount() == 2 && text(child(list, 1), R.id.txt_accept_return).startsWith("Returned on"));

        IssuedBooksActivity returned = open(hub, "Returned Books", IssuedBooksActivity.class);
        RecyclerView back = (RecyclerView) returned.findViewById(R.id.books_rv);
        // After the accept, two books are listed as returned, in the order asserted below.
        waitFor(() -> back.getAdapter().getItemCount() == 2);
        assertEquals("A Brief History of Time", text(child(back, 0), R.id.txt_title));
        assertEquals("The Secret Garden", text(child(back, 1), R.id.txt_title));
    }

    @Test
    public void expectedAndLateListsShowTheBooksStillOut() throws Exception {
        LibraryDashboard hub = hub("4", "505", "101");
        IssuedBooksActivity late = open(hub, "Late Books", IssuedBooksActivity.class);
        RecyclerView list = (RecyclerView) late.findViewById(R.id.books_rv);
        // One book is late and one is expected; each list is opened fresh from the same hub.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Arjun Singh Dhillon", text(child(list, 0), R.id.txt_student_name));
        IssuedBooksActivity expected = open(hub, "Expected Books", IssuedBooksActivity.class);
        RecyclerView due = (RecyclerView) expected.findViewById(R.id.books_rv);
        waitFor(() -> due.getAdapter().getItemCount() == 1);
        assertEquals("Pinjar", text(child(due, 0), R.id.txt_title));
    }

    @Test
    public void librarianIssuesABookToAScannedStudent() throws Exception {
        LibraryDashboard hub = hub("4", "505", "101");
        final IssueBookActivity issue = open(hub, "Issue Book", IssueBookActivity.class);
        ((EditText) issue.findViewById(R.id.dateTxt_tv)).setText("9780141321066");
        issue.findViewById(R.id.txt_go).performClick();
        // The book is looked up before it can be issued, so its title is awaited.
        waitFor(() -> "The Secret Garden".equals(text(issue.findViewById(android.R.id.content), R.id.txt_book_title)));
        waitFor(() -> true);
        issue.findViewById(R.id.btn_issue).performClick();
        // Issuing with no member chosen is refused with this toast.
        toast("Please scan the card of the member the book goes to.");
        issue.findViewById(R.id.student_qr).performClick();
        waitFor(() -> true);
        // The member card scan is started for a result; the test answers it directly with the
        // scanned id in "qr_data", as a scanner would.
        Intent scan = shadowOf(issue).getNextStartedActivityForResult().intent;
        shadowOf(issue).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("qr_data", "104"));
        issue.findViewById(R.id.btn_issue).performClick();
        toast("The Secret Garden has been issued to Karan Singh Bedi.");

        IssuedBooksActivity today = open(hub, "Issued Today", IssuedBooksActivity.class);
        RecyclerView list = (RecyclerView) today.findViewById(R.id.books_rv);
        // The new issue raises the day's count from 2 to 3 and appears first in the list.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("Karan Singh Bedi", text(child(list, 0), R.id.txt_student_name));
    }

    @Test
    public void librarianAddsABookToTheCatalogue() throws Exception {
        LibraryDashboard hub = hub("4", "505", "101");
        final AddBookActivity add = open(hub, "Add Book", AddBookActivity.class);
        final Spinner group = (Spinner) add.findViewById(R.id.spinner_group_type);
        // The screen fills in the next index number itself; the test waits for it and for the
        // group spinner.
        waitFor(() -> group.getAdapter() != null && text(add.findViewById(android.R.id.content), R.id.edt_index_no).equals("GEN-005"));
        ((EditText) add.findViewById(R.id.edt_author)).setText("Ruskin Bond");
        add.findViewById(R.id.btn_submit).performClick();
        // The author alone is not enough: the name is checked first.
        toast("Please enter the book's name.");
        ((EditText) add.findViewById(R.id.edt_book_name)).setText("The Blue Umbrella");
        // a picture of the book, picked from the phone
        Uri cover = Uri.parse("content://com.normenia.test.photos/cover.jpg");
        // Each read of the cover's address yields a new three-byte stream, so the app can open it
        // more than once.
        shadowOf(add.getContentResolver()).registerInputStreamSupplier(cover, () -> new ByteArrayInputStream(new byte[]{1, 2, 3}));
        add.findViewById(R.id.img_add).performClick();
        // The picker's result carries the cover's address as its data, as a gallery pick would.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(cover));
        waitFor(() -> true);
        add.findViewById(R.id.btn_submit).performClick();
        toast("The book has been added to the library.");

        LibraryBooksActivity books = open(hub, "Browse Books", LibraryBooksActivity.class);
        RecyclerView list = (RecyclerView) books.findViewById(R.id.books_rv);
        // The catalogue grows from 6 to 7 books.
        waitFor(() -> list.getAdapter().getItemCount() == 7);
        // The new book lands at position 3, between the titles that sort before and after it.
        assertEquals("The Blue Umbrella", text(row(list, 3), R.id.txt_title));
        assertEquals("GEN-005", text(row(list, 3), R.id.txt_index));
        JsonArray catalogue = server.list("library_books");
        // The last stored book record holds the path the uploaded cover was saved under.
        assertEquals("uploads/books/7.jpg", catalogue.get(catalogue.size() - 1).getAsJsonObject().get("book_image").getAsString());
    }

    @Test
    public void aBookOfTheHistoryOrOfTheIssuesShowsItsSummary() throws Exception {
        LibraryDashboard hub = hub("4", "505", "101");
        LibraryMyHostoryActivity history = open(hub, "My History", LibraryMyHostoryActivity.class);
        RecyclerView mine = (RecyclerView) history.findViewById(R.id.books_rv);
        waitFor(() -> mine.getAdapter().getItemCount() == 2);
        // Tapping the card of the history row, not the row itself, opens the book's details.
        row(mine, 1).findViewById(R.id.card_LL).performClick();
        final LibraryBookDetailsActivity garden = Robolectric.buildActivity(LibraryBookDetailsActivity.class, shadowOf(history).getNextStartedActivity()).setup().get();
        assertEquals("The Secret Garden", text(garden.findViewById(android.R.id.content), R.id.txt_title));
        waitFor(() -> text(garden.findViewById(android.R.id.content), R.id.txt_summmary).startsWith("Orphaned Mary Lennox"));

        IssuedBooksActivity issued = open(hub, "Issued Today", IssuedBooksActivity.class);
        RecyclerView list = (RecyclerView) issued.findViewById(R.id.books_rv);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // In the issued list it is the book area of the row that opens the details.
        row(list, 0).findViewById(R.id.lay_book).performClick();
        final LibraryBookDetailsActivity india = Robolectric.buildActivity(LibraryBookDetailsActivity.class, shadowOf(issued).getNextStartedActivity()).setup().get();
        assertEquals("The Discovery of India", text(india.findViewById(android.R.id.content), R.id.txt_title));
        waitFor(() -> text(india.findViewById(android.R.id.content), R.id.txt_summmary).startsWith("India's history"));
    }

    @Test
    public void returnScreenOpensOnToday() throws Exception {
        ReturnBookActivity screen = open(hub("4", "505", "101"), "Return Book", ReturnBookActivity.class);
        // The expected text is built the same way: default locale and "dd-MMM-yyy"; a year of
        // three letters prints in full, as SimpleDateFormat shortens the year only for exactly two
        // letters.
        assertEquals(new java.text.SimpleDateFormat("dd-MMM-yyy", java.util.Locale.getDefault()).format(new java.util.Date()),
                text(screen.findViewById(android.R.id.content), R.id.dateretun_tv));
    }

    @Test
    public void managementLibraryTileShowsTheCollectionIsInProgress() throws Exception {
        // Logged in with another account, the same Library tile starts the management screen
        // instead of the hub.
        Intent intent = tile("1", "501", "1");
        assertEquals(ManagementLibraryActivity.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(ManagementLibraryActivity.class, intent).setup();
        // Opening that screen shows only this toast.
        assertEquals("Book Collection in Progress. Visit Back soon for a your own School Online Library", ShadowToast.getTextOfLatestToast());
    }
}
