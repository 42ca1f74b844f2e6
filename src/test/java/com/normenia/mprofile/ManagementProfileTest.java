/*
 * Drives the management screens through Robolectric as a logged-in user, going from the home grid
 * or the side drawer into each screen and checking what it shows and what it stores on the test
 * server. Each test logs in through the base class's loginAs and builds a NewDashboard. It taps a
 * tile or row, and next() takes the intent that tap started, checks its target class and builds
 * that activity from it. Some tests first change the shared server data (server,
 * SchoolServer.find) so the screens load from the changed records, and read it back afterwards to
 * see what a screen wrote. The waits go through the inherited waitFor, polling on view state,
 * because the screens fill their lists after loading.
 */
package com.normenia.mprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.normenia.SchoolTest;
import com.normenia.common.NewDashboard;
import com.normenia.management.managment_new.ManagementNewNoticeBoardActivity;
import com.normenia.management.managment_new.ManagementNoticeBoardActvity;
import com.normenia.management.managment_new.ManagementProfileActivity;
import com.normenia.management.managment_new.ManagementStaffLessonPlansActivity;
import com.normenia.management.managment_new.ManagementStaffListActivity;
import com.normenia.management.managment_new.ManagementStaffProfileViewActivity;
import com.normenia.management.managment_new.ManagementStaffQualificationActivity;
import com.normenia.management.managment_new.SentMessagesActivity;
import com.normenia.news.NoticeBoardActivity;
import com.normenia.staff.staff_new.StaffInboxNewMessage;
import com.normenia.student.students_new.InboxDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import schoolserver.SchoolServer;

import java.util.Iterator;

/**
 * The principal's own profile (drawer "Profile"), a teacher's profile hub from the staff
 * directory with its qualification page and lesson plans, a new notice, and sent messages.
 */
public class ManagementProfileTest extends SchoolTest {

    /**
     * Logs in with the given type, login id and user id, then builds the dashboard. setup() runs
     * it through create, start and resume, so its fragments and the home grid exist before any
     * tile is looked up.
     */
    private NewDashboard dashboard(String loginType, String loginId, String userId) throws Exception {
        loginAs(loginType, loginId, userId);
        NewDashboard dashboard = Robolectric.buildActivity(NewDashboard.class).setup().get();
        // The condition is already true, so this only passes through waitFor once before the
        // dashboard is handed back.
        waitFor(() -> true);
        return dashboard;
    }

    /** Taps the home tile with this label and starts the screen it opens, which must be this one. */
    private <T extends Activity> T tile(NewDashboard dashboard, String label, Class<T> screen) throws Exception {
        // The home grid is the root view of the fragment held in container_second. It is read from
        // the fragment manager, not found by view id.
        GridView grid = (GridView) dashboard.getSupportFragmentManager().findFragmentById(R.id.container_second).getView();
        int tile = 0;
        // Walks the adapter's items until one equals the label. There is no bound: a label that is
        // not on the grid runs past the last item and fails in getItem.
        while (!label.equals(grid.getAdapter().getItem(tile))) {
            tile++;
        }
        // The position is passed as both position and row id. No child view is given, since the
        // grid's item-click listener is what opens the screen.
        grid.performItemClick(null, tile, tile);
        return next(dashboard, screen);
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Takes the intent the tap started. A tap that starts nothing gives null here, and the
        // next line then fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Builds the target activity from the very intent it was started with, so the extras the
        // caller put in reach it as on a device.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Unlike a check on item count, this waits until exactly `count` row views are laid out as
     * children. A list with more rows than fit on the screen would never reach its full count.
     */
    private static RecyclerView rows(Activity a, int id, int count) throws Exception {
        RecyclerView list = (RecyclerView) a.findViewById(id);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == count);
        return list;
    }

    @Test
    public void theDrawersProfileRowShowsTheManagersOwnRecord() throws Exception {
        // Logs in as the principal: type "1", login id "501", user id "1". Most tests below reuse
        // this login.
        NewDashboard dashboard = dashboard("1", "501", "1");
        ListView drawer = (ListView) dashboard.findViewById(R.id.left_drawer);
        int row = 0;
        // Finds the drawer row labelled "Profile" the same unbounded way tile() finds a grid tile.
        while (!"Profile".equals(drawer.getAdapter().getItem(row))) {
            row++;
        }
        drawer.performItemClick(null, row, row);
        ManagementProfileActivity profile = next(dashboard, ManagementProfileActivity.class);
        // The profile fills in after its data arrives, so the test waits for the name field to be
        // non-empty before reading the three fields.
        waitFor(() -> text(profile, R.id.teachersName_TV).length() > 0);
        assertEquals("Harjit Singh Sandhu", text(profile, R.id.teachersName_TV));
        assertEquals("Principal", text(profile, R.id.designation_TV));
        assertEquals("Gurdev Singh Sandhu", text(profile, R.id.fatherName_tv));
    }

    /** The staff directory, Rajesh Kumar Sharma (staff 12) tapped: his profile hub. */
    private ManagementStaffProfileViewActivity hubOfRajesh() throws Exception {
        // Rajesh is the second of three directory rows (index 1). The hub is checked against his
        // name and phone before it is returned, so callers can rely on it being his.
        ManagementStaffListActivity directory = tile(dashboard("1", "501", "1"), "Staff Directory", ManagementStaffListActivity.class);
        RecyclerView list = rows(directory, R.id.recyclerView, 3);
        // The click goes to staff_LL inside the row, the view that starts the hub, not to the row
        // itself.
        list.getChildAt(1).findViewById(R.id.staff_LL).performClick();
        ManagementStaffProfileViewActivity hub = next(directory, ManagementStaffProfileViewActivity.class);
        assertEquals("Rajesh Kumar Sharma", text(hub, R.id.teacherHeaderName_tv));
        assertEquals("9810000004", text(hub, R.id.phoneHeader_tv));
        return hub;
    }

    /** A name part in the directory's search box narrows each chosen category; emptied, every staff member is back. */
    @Test
    public void theDirectorysSearchHoldsWhenTheCategoryChanges() throws Exception {
        // The search text is set before the category changes, so the new category's list is built
        // with the text already in the box.
        ManagementStaffListActivity directory = tile(dashboard("1", "501", "1"), "Staff Directory", ManagementStaffListActivity.class);
        RecyclerView list = rows(directory, R.id.recyclerView, 3);
        Spinner categories = (Spinner) directory.findViewById(R.id.spinner_category);
        ((EditText) directory.findViewById(R.id.search_ET)).setText("raj");
        // The adapter is saved first because the wait below watches for the list to get a
        // different adapter object. Changing category swaps in a new adapter rather than updating
        // the old one.
        RecyclerView.Adapter all = list.getAdapter();
        categories.setSelection(1);
        waitFor(() -> list.getAdapter() != all);
        assertEquals("Teaching", categories.getSelectedItem());
        // Worked case: "raj" in category 1 ("Teaching") leaves one of the three staff members,
        // Rajesh Kumar Sharma.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Rajesh Kumar Sharma", text(rows(directory, R.id.recyclerView, 1).getChildAt(0), R.id.name_tv));

        ((EditText) directory.findViewById(R.id.search_ET)).setText("");
        // The same identity check as before, this time against the Teaching adapter. Category 0
        // with an empty search box must bring back all three rows.
        RecyclerView.Adapter teaching = list.getAdapter();
        categories.setSelection(0);
        waitFor(() -> list.getAdapter() != teaching);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void theHubsQualificationPageShowsTheTeachersRecord() throws Exception {
        ManagementStaffProfileViewActivity hub = hubOfRajesh();
        // Each card on the hub opens its own page. next() reads only the one intent this click
        // started.
        hub.findViewById(R.id.qualification_LL).performClick();
        ManagementStaffQualificationActivity page = next(hub, ManagementStaffQualificationActivity.class);
        // Waits on the qualification field, which is filled last, before all four fields are
        // compared. Each value carries its label prefix, such as "Staff Code: ".
        waitFor(() -> text(page, R.id.tvQualification).length() > 0);
        assertEquals("Rajesh Kumar Sharma", text(page, R.id.tvName));
        assertEquals("Qualification: M.Sc. Mathematics, B.Ed.", text(page, R.id.tvQualification));
        assertEquals("Staff Code: DPS-T-012", text(page, R.id.tvStaffCode));
        assertEquals("Father Name: Ram Kumar Sharma", text(page, R.id.tvFatherName));
    }

    /** A teacher without a picture: a tap on the hub's or the qualification page's picture says so. */
    @Test
    public void aTeacherWithoutAPictureSaysSoWhenItIsTapped() throws Exception {
        // Takes the image field off staff 12 in the server's staff list before anything loads, so
        // both the hub and the qualification page get a record without a picture.
        SchoolServer.find(server.list("staff"), "staff_id", "12").remove("image");
        ManagementStaffProfileViewActivity hub = hubOfRajesh();
        hub.findViewById(R.id.teachers_IMG).performClick();
        // The hub answers the tap with a toast, not a new screen.
        assertEquals("No Images Available", ShadowToast.getTextOfLatestToast());
        hub.findViewById(R.id.qualification_LL).performClick();
        ManagementStaffQualificationActivity page = next(hub, ManagementStaffQualificationActivity.class);
        // Clears the toasts so the check below can only pass if the qualification page shows its
        // own toast, not the hub's earlier one.
        ShadowToast.reset();
        page.findViewById(R.id.teachers_IMG).performClick();
        assertEquals("No Images Available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theHubListsTheTeachersLessonPlansAndOpensThePersonalPage() throws Exception {
        ManagementStaffProfileViewActivity hub = hubOfRajesh();
        hub.findViewById(R.id.LessonPlan_LL).performClick();
        ManagementStaffLessonPlansActivity plans = next(hub, ManagementStaffLessonPlansActivity.class);
        // Two lesson plans for Rajesh. The first row's topic and the second row's class label,
        // "VIII-A  Mathematics" with two spaces, are checked.
        RecyclerView list = rows(plans, R.id.RecyclerviewLessonPlan, 2);
        assertEquals("Fractions and decimals", text(list.getChildAt(0), R.id.lessonTopic_TV));
        assertEquals("VIII-A  Mathematics", text(list.getChildAt(1), R.id.lessonClass_TV));

        // The hub is still usable after the lesson-plan page was started, so a second card is
        // tapped on it.
        hub.findViewById(R.id.personal_LL).performClick();
        Activity personal = next(hub, com.normenia.management.managment_new.ManagementStaffListDetailsActivity.class);
        // The personal page is held only as an Activity, and the test waits until its name view
        // can be found.
        waitFor(() -> personal.findViewById(R.id.teachersName_TV) != null);
        assertEquals("TGT Mathematics", text(personal, R.id.designation_TV));
    }

    /** The management notice board (its add button hidden by the flavour check) and the new-notice screen as that button starts it. */
    private ManagementNewNoticeBoardActivity newNotice(ManagementNoticeBoardActvity board) {
        // The board's add button must be GONE for this login's flavour, so it cannot be tapped.
        assertEquals(View.GONE, board.findViewById(R.id.fab).getVisibility());
        // Because the button is hidden, the new-notice screen is built straight from an explicit
        // intent instead of by clicking it.
        return Robolectric.buildActivity(ManagementNewNoticeBoardActivity.class, new Intent(board, ManagementNewNoticeBoardActivity.class)).setup().get();
    }

    @Test
    public void aNewClassNoticeIsStoredAndListedUnderClass() throws Exception {
        ManagementNoticeBoardActvity board = tile(dashboard("1", "501", "1"), "Notice Board", ManagementNoticeBoardActvity.class);
        ManagementNewNoticeBoardActivity create = newNotice(board);
        // Three category chips must be laid out, and the standard spinner must have an adapter,
        // before any choice is made. Otherwise the selection below would have nothing to act on.
        RecyclerView chips = rows(create, R.id.recyclerView, 3);
        waitFor(() -> ((android.widget.Spinner) create.findViewById(R.id.spStandard)).getAdapter() != null);
        // The third chip is the class category. Picking it must show the standard row
        // (llStandard), which the other categories leave hidden.
        chips.getChildAt(2).findViewById(R.id.category_LL).performClick();
        assertEquals(View.VISIBLE, create.findViewById(R.id.llStandard).getVisibility());
        ((android.widget.Spinner) create.findViewById(R.id.spStandard)).setSelection(1);
        ((EditText) create.findViewById(R.id.title_ET)).setText("VIII science exhibition");
        ((EditText) create.findViewById(R.id.description_ET)).setText("Models are due on Monday.");
        // Ticks fire_CB, which is checked below as the stored notice's important flag being true.
        create.findViewById(R.id.fire_CB).performClick();
        create.findViewById(R.id.submit_btn).performClick();
        // After a successful post the screen finishes itself, and the test waits for that before
        // reading the toast.
        waitFor(create::isFinishing);
        assertEquals("Notice posted.", ShadowToast.getTextOfLatestToast());

        // Finds the stored notice by its title. If several match, the last one wins; if none
        // matches, stored stays null and the next assertion fails with a NullPointerException.
        JsonObject stored = null;
        for (JsonElement e : server.list("notices")) {
            if (e.getAsJsonObject().get("title").getAsString().equals("VIII science exhibition")) {
                stored = e.getAsJsonObject();
            }
        }
        // Spinner choice 1 on the standard row is stored as section_id "81".
        assertEquals("81", stored.get("section_id").getAsString());
        assertTrue(stored.get("important").getAsBoolean());

        // A fresh board is built so that it reloads the list from the server, now with five
        // notices, the new one among them.
        ManagementNoticeBoardActvity again = Robolectric.buildActivity(ManagementNoticeBoardActvity.class).setup().get();
        RecyclerView strip = (RecyclerView) again.findViewById(R.id.notice_recyclerview);
        RecyclerView list = (RecyclerView) again.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        // Looks through the laid-out category strip for the chip whose label is "Class" and taps
        // it. Only two of the five notices are class notices.
        for (int i = 0; i < strip.getChildCount(); i++) {
            if (text(strip.getChildAt(i), R.id.catgoryname_TV).equals("Class")) {
                strip.getChildAt(i).findViewById(R.id.category_LL).performClick();
            }
        }
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        // Logs in again with type "4", login id "505", user id "101". The notice board shown to
        // that login lists four notices, with the new class notice at the top.
        NoticeBoardActivity students = tile(dashboard("4", "505", "101"), "Notice Board", NoticeBoardActivity.class);
        RecyclerView theirs = (RecyclerView) students.findViewById(R.id.recyclerView);
        waitFor(() -> theirs.getAdapter() != null && theirs.getAdapter().getItemCount() == 4);
        assertEquals("VIII science exhibition", text(theirs.getChildAt(0), R.id.tv_notice_title));
    }

    @Test
    public void aNoticeWithoutTitleIsNotSent() throws Exception {
        ManagementNewNoticeBoardActivity create = newNotice(tile(dashboard("1", "501", "1"), "Notice Board", ManagementNoticeBoardActvity.class));
        // Counts the notices before the attempt, so the check below can show that nothing was
        // added.
        int before = server.list("notices").size();
        ((EditText) create.findViewById(R.id.description_ET)).setText("No title here.");
        // Only a description is filled in. The title check must stop the send before anything
        // reaches the server.
        create.findViewById(R.id.submit_btn).performClick();
        waitFor(() -> true);
        // The refusal appears as an error on the title field, not as a toast.
        assertEquals("Please enter the title", ((EditText) create.findViewById(R.id.title_ET)).getError().toString());
        assertEquals(before, server.list("notices").size());
    }

    @Test
    public void theManagersSentMessagesListAndOneOpens() throws Exception {
        SentMessagesActivity sent = tile(dashboard("1", "501", "1"), "Sent Messages", SentMessagesActivity.class);
        // Two sent messages, and the header count must agree with the list.
        RecyclerView list = rows(sent, R.id.recyclerView, 2);
        assertEquals("2", text(sent, R.id.head_inboxNo_TV));
        assertEquals("Rajesh Kumar Sharma", text(list.getChildAt(0), R.id.inboxerName_TV));
        assertEquals("Gurpreet Kaur Brar", text(list.getChildAt(1), R.id.inboxerName_TV));
        // Opens the second (last) message. The detail page can step back and forward through the
        // sent list.
        list.getChildAt(1).findViewById(R.id.inbox_LL).performClick();
        InboxDetailActivity page = next(sent, InboxDetailActivity.class);
        assertEquals("Sent Messages", text(page, R.id.tv_title));
        // Previous moves to the first message, and Next returns to the second.
        page.findViewById(R.id.bt_previous).performClick();
        page.findViewById(R.id.bt_next).performClick();
        // back on the last of the two messages: no Next
        assertEquals(View.INVISIBLE, page.findViewById(R.id.bt_next).getVisibility());
    }

    @Test
    public void aMessageTheTeacherSendsIsListedAmongTheSentOnes() throws Exception {
        // Logs in with type "3", login id "503", user id "11". The compose screen is given one
        // selected student, id "101", with a trailing comma in the id list.
        NewDashboard dashboard = dashboard("3", "503", "11");
        StaffInboxNewMessage compose = Robolectric.buildActivity(StaffInboxNewMessage.class,
                new Intent(dashboard, StaffInboxNewMessage.class).putExtra("selectedStudentIds", "101,").putExtra("studentCount", 1)).setup().get();
        // Two message categories are laid out, and the second is picked. The sent list shows it as
        // "Achievement".
        RecyclerView categories = rows(compose, R.id.category_RV, 2);
        categories.getChildAt(1).findViewById(R.id.category_LL).performClick();
        ((EditText) compose.findViewById(R.id.message_ET)).setText("Well done in the debate!");
        compose.findViewById(R.id.send_BTN).performClick();
        // The compose screen finishes once the send has gone through. Only then is the sent list
        // opened, so it reloads with the new message.
        waitFor(compose::isFinishing);

        SentMessagesActivity sent = tile(dashboard, "Sent Messages", SentMessagesActivity.class);
        RecyclerView list = rows(sent, R.id.recyclerView, 2);
        // The new message is first and the older one second, so the sent list puts the latest
        // message at the top.
        assertEquals("Well done in the debate!", text(list.getChildAt(0), R.id.message_TV));
        assertEquals("Achievement", text(list.getChildAt(0), R.id.types_TV));
        assertEquals("VIII-A", text(list.getChildAt(0), R.id.classStd_TV));
        assertEquals("Please bring your English notebook.", text(list.getChildAt(1), R.id.message_TV));
    }

    @Test
    public void someoneWhoSentNothingIsToldSo() throws Exception {
        // Removes every inbox message sent by user id "2". The removal goes through the iterator,
        // which stays valid while the loop keeps walking the list.
        for (Iterator<JsonElement> m = server.list("inbox").iterator(); m.hasNext(); ) {
            if (m.next().getAsJsonObject().get("from_user_id").getAsString().equals("2")) {
                m.remove();
            }
        }
        // Logs in as that user (type "2", login id "502", user id "2"). This user now has no sent
        // messages.
        SentMessagesActivity sent = tile(dashboard("2", "502", "2"), "Sent Messages", SentMessagesActivity.class);
        // With nothing to list, the screen shows its error panel and a toast instead of rows.
        waitFor(() -> sent.findViewById(R.id.errorDialog_LL).getVisibility() == View.VISIBLE);
        assertEquals("You have not sent any messages yet.", ShadowToast.getTextOfLatestToast());
    }
}
