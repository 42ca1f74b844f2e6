package com.normenia.library;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.normenia.SchoolTest;
import com.normenia.common.NewDashboard;
import com.normenia.student.students_new.library.Filter.FilterBottomFragment;
import com.normenia.student.students_new.library.LibraryBooksActivity;
import com.normenia.student.students_new.library.LibraryDashboard;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The library, from the "Library" home tile: the catalogue and its letter filter, search, a book's
 * details, the reader's history with comments and ratings, and the librarian's issues and returns.
 */
public class LibraryTest extends SchoolTest {

    /** The hub, opened from the home tile of a user logged in as this account. */
    private LibraryDashboard hub(String loginType, String loginId, String userDetailsId) throws Exception {
        loginAs(loginType, loginId, userDetailsId);
        NewDashboard dashboard = Robolectric.buildActivity(NewDashboard.class).setup().get();
        waitFor(() -> true);
        GridView grid = (GridView) dashboard.getSupportFragmentManager().findFragmentById(R.id.container_second).getView();
        int tile = 0;
        while (!"Library".equals(grid.getAdapter().getItem(tile))) {
            tile++;
        }
        grid.performItemClick(null, tile, tile);
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(LibraryDashboard.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LibraryDashboard.class, intent).setup().get();
    }

    /** The screen a row of the hub opens, started with the hub's intent. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(LibraryDashboard hub, String row, Class<T> screen) {
        ListView menu = (ListView) hub.findViewById(R.id.library_menu_LV);
        int i = 0;
        while (!row.equals(menu.getAdapter().getItem(i))) {
            i++;
        }
        menu.performItemClick(null, i, i);
        Intent intent = shadowOf(hub).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The row at this position, bound by the list's adapter. */
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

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
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertEquals("A Brief History of Time, Godan, Pinjar, The Discovery of India, The Secret Garden, Wings of Fire", titles(list));
        View garden = row(list, 4);
        assertEquals("Frances Hodgson Burnett", text(garden, R.id.txt_author));
        assertEquals("2 Comments", text(garden, R.id.txt_comments));

        books.findViewById(R.id.img_filter).performClick();
        waitFor(() -> true);
        FilterBottomFragment sheet = (FilterBottomFragment) books.getSupportFragmentManager().findFragmentByTag("filter");
        RecyclerView letters = (RecyclerView) sheet.getView().findViewById(R.id.recyclerview);
        assertEquals(27, letters.getAdapter().getItemCount());
        sheet.getView().findViewById(R.id.txt_author).performClick();
        row(letters, 19).performClick();
        waitFor(() -> true);
        sheet.getView().findViewById(R.id.txt_apply).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("A Brief History of Time", titles((RecyclerView) books.findViewById(R.id.books_rv)));
    }
}
