/*
 * Tests the inbox from both ends through the server's inbox list. openInbox finds the tile
 * labelled Inbox and checks which activity it starts: InboxActivity for a student,
 * StaffInboxStudentListActivity for staff. The staff path runs pickStudents, then compose, which
 * submits the picks and opens StaffInboxNewMessage, then send, which picks a category, types and
 * presses send. A stored message is then read back from the server and from the student's
 * InboxActivity. list() waits for a RecyclerView to have an adapter and an exact number of
 * attached rows before returning it.
 */
package com.normenia.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.google.gson.JsonObject;
import com.normenia.SchoolTest;
import com.normenia.common.NewDashboard;
import com.normenia.staff.staff_new.StaffInboxNewMessage;
import com.normenia.staff.staff_new.StaffInboxStudentListActivity;
import com.normenia.student.students_new.InboxActivity;
import com.normenia.student.students_new.InboxDescFragment;
import com.normenia.student.students_new.InboxDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import schoolserver.SchoolServer;

/**
 * The "Inbox" home tile: a student's received messages and their pages; a teacher of VIII-A (staff 11)
 * picks students of the section, chooses a category, types and sends, and the student's inbox shows it.
 */
public class InboxTest extends SchoolTest {

    /** Logs in, taps the "Inbox" home tile and starts the screen it opens. */
    private Activity openInbox(String loginType, String loginId, String userId, Class<? extends Activity> screen) throws Exception {
        loginAs(loginType, loginId, userId);
        NewDashboard dashboard = Robolectric.buildActivity(NewDashboard.class).setup().get();
        waitFor(() -> true);
        Fragment home = dashboard.getSupportFragmentManager().findFragmentById(R.id.container_second);
        GridView tiles = (GridView) home.getView();
        // Finds the tile by label, so one helper serves both the student and the staff home; a
        // missing label reads past the adapter's end.
        int tile = 0;
        while (!"Inbox".equals(tiles.getAdapter().getItem(tile))) {
            tile++;
        }
        tiles.performItemClick(null, tile, tile);
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        // Fails early if the tile leads to a different screen from the one the caller expects.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static RecyclerView list(Activity a, int id, final int rows) throws Exception {
        final RecyclerView list = (RecyclerView) a.findViewById(id);
        // Requiring the adapter keeps a wait for zero rows from passing before any data is set.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == rows);
        return list;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Staff 11's pick-students screen with VIII-A's three students, the ones at these places ticked. */
    private StaffInboxStudentListActivity pickStudents(int... places) throws Exception {
        StaffInboxStudentListActivity pick = (StaffInboxStudentListActivity) openInbox("3", "503", "11", StaffInboxStudentListActivity.class);
        RecyclerView students = list(pick, R.id.recyclerView, 3);
        // Checks the class and the student at index 1, so the places given refer to a known order.
        assertEquals("VIII", text(pick, R.id.classTextSpinner_TV));
        assertEquals("Navdeep Kaur Sidhu", text(students.getChildAt(1), R.id.name_tv));
        for (int place : places) {
            // Each click on student_LL ticks that student; with no places, nothing is ticked.
            students.getChildAt(place).findViewById(R.id.student_LL).performClick();
        }
        return pick;
    }

    private StaffInboxNewMessage compose(StaffInboxStudentListActivity pick) throws Exception {
        pick.findViewById(R.id.submit_btn).performClick();
        StaffInboxNewMessage compose = Robolectric.buildActivity(StaffInboxNewMessage.class, shadowOf(pick).getNextStartedActivity()).setup().get();
        // The compose screen is ready once its two categories are shown.
        list(compose, R.id.category_RV, 2);
        return compose;
    }

    private static void send(StaffInboxNewMessage compose, int category, String message) throws Exception {
        // A negative index skips the category tap, to try sending without one.
        if (category >= 0) {
            ((RecyclerView) compose.findViewById(R.id.category_RV)).getChildAt(category).findViewById(R.id.category_LL).performClick();
        }
        ((EditText) compose.findViewById(R.id.message_ET)).setText(message);
        compose.findViewById(R.id.send_BTN).performClick();
    }

    @Test
    public void theStudentsInboxListsTheServersMessagesAndOneOpens() throws Exception {
        InboxActivity inbox = (InboxActivity) openInbox("4", "505", "101", InboxActivity.class);
        RecyclerView rows = list(inbox, R.id.recyclerView, 1);
        // head_inboxNo_TV holds the number of messages listed.
        assertEquals("1", text(inbox, R.id.head_inboxNo_TV));
        assertEquals("General", text(rows.getChildAt(0), R.id.tv_notice_title));
        assertEquals("Please bring your English notebook.", text(rows.getChildAt(0), R.id.tvDescription));

        rows.getChildAt(0).findViewById(R.id.ll_notice).performClick();
        Intent open = shadowOf(inbox).getNextStartedActivity();
        // The row must pass inboxAdap set to inbox to the detail screen.
        assertEquals("inbox", open.getStringExtra("inboxAdap"));
        ActivityController<InboxDetailActivity> detail = Robolectric.buildActivity(InboxDetailActivity.class, open).setup();
        waitFor(() -> true);
        // The page is found among the detail screen's fragments, not by a container id.
        Fragment page = page(detail.get());
        assertEquals("General", text(page.getView(), R.id.tv_title));
        // This message has no attachment, so fabAttach is hidden and the body goes into the web
        // view.
        assertEquals(View.GONE, page.getView().findViewById(R.id.fabAttach).getVisibility());
        WebView body = (WebView) page.getView().findViewById(R.id.web_vw);
        assertEquals(View.VISIBLE, body.getVisibility());
        assertEquals("Please bring your English notebook.", shadowOf(body).getLastLoadDataWithBaseURL().data);

        // Turning the phone recreates the screen, which still shows the message.
        detail.recreate();
        waitFor(() -> true);
        // recreate builds a new activity and new fragments, so the page is looked up again instead
        // of reusing the old views.
        body = (WebView) page(detail.get()).getView().findViewById(R.id.web_vw);
        assertEquals("Please bring your English notebook.", shadowOf(body).getLastLoadDataWithBaseURL().data);
    }

    /** The message page the detail screen shows. */
    private static Fragment page(InboxDetailActivity detail) {
        Fragment page = null;
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            // Keeps the last InboxDescFragment in the list; returns null when there is none, and a
            // caller's getView then throws.
            page = f instanceof InboxDescFragment ? f : page;
        }
        return page;
    }

    @Test
    public void aMessageTheTeacherSendsIsStoredAndShownInTheStudentsInbox() throws Exception {
        // Ticks only the student at index 1; the compose header then counts 1.
        StaffInboxNewMessage compose = compose(pickStudents(1));
        assertEquals("1", text(compose, R.id.head_inboxNo_TV));
        // Category index 1 is the one stored as message_category_id 2 and shown as Achievement.
        send(compose, 1, "Well done in the quiz.");
        // The compose screen finishes after a successful send, so finishing marks the send as
        // done.
        waitFor(compose::isFinishing);
        assertEquals("Message sent to 1 student.", ShadowToast.getTextOfLatestToast());
        JsonObject stored = SchoolServer.find(server.list("inbox"), "message", "Well done in the quiz.");
        // Three stored fields joined: recipient 103, category 2, sender 11.
        assertEquals("103 2 11", stored.get("to_user_id").getAsString() + " " + stored.get("message_category_id").getAsString()
                + " " + stored.get("from_user_id").getAsString());

        // Login 507 is student 103, the recipient; their inbox now holds exactly this message.
        InboxActivity inbox = (InboxActivity) openInbox("4", "507", "103", InboxActivity.class);
        RecyclerView rows = list(inbox, R.id.recyclerView, 1);
        assertEquals("Achievement", text(rows.getChildAt(0), R.id.tv_notice_title));
        assertEquals("Well done in the quiz.", text(rows.getChildAt(0), R.id.tvDescription));
    }

    @Test
    public void noStudentNoCategoryOrAnEmptyTextSendsNothing() throws Exception {
        StaffInboxStudentListActivity pick = pickStudents();
        // With no student ticked, submit shows a toast and starts nothing.
        pick.findViewById(R.id.submit_btn).performClick();
        assertEquals("No Students selected. Please select a student", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(pick).getNextStartedActivity());

        // selectAll_TV ticks every student, so compose can go on.
        pick.findViewById(R.id.selectAll_TV).performClick();
        StaffInboxNewMessage compose = compose(pick);
        // Size before the failed sends, to show afterwards that none was stored.
        int before = server.list("inbox").size();
        send(compose, -1, "Exam on Monday.");
        assertEquals("Please select a category", ShadowToast.getTextOfLatestToast());
        // A message of spaces is refused with an error on the field, so blank text counts as
        // empty.
        send(compose, 0, "   ");
        assertEquals("Please type a message", ((EditText) compose.findViewById(R.id.message_ET)).getError().toString());
        // Gives any send a chance to run before checking that the screen is still open and the
        // inbox unchanged.
        waitFor(() -> true);
        assertFalse(compose.isFinishing());
        assertEquals(before, server.list("inbox").size());
    }

    @Test
    public void anEmptyInboxShowsTheServersRefusal() throws Exception {
        // Student 103 has no message in the server's starting data, so the server refuses, and
        // both the error panel and a toast show its reason.
        InboxActivity inbox = (InboxActivity) openInbox("4", "507", "103", InboxActivity.class);
        waitFor(() -> inbox.findViewById(R.id.errorDialog_LL).getVisibility() == View.VISIBLE);
        assertEquals("No Details Found", text(inbox, R.id.subhead_text_dialog));
        assertEquals("No messages in your inbox.", ShadowToast.getTextOfLatestToast());
    }
}
