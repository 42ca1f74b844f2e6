/*
 * Drives student and staff screens the way a user reaches them: each test logs in, builds the home
 * dashboard, finds a grid tile by its label and starts the activity named in the intent that tile
 * records. List screens are read once their RecyclerView holds the expected number of rows. A
 * tapped row's details activity is built from the intent the list recorded, and the page is the
 * current fragment of its pager. Registration is checked on screen, through the confirm dialog and
 * the result dialog, and also in the server's competition record, which one test edits beforehand
 * to set up an earlier registration.
 */
package com.normenia.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.google.gson.JsonPrimitive;
import com.normenia.SchoolTest;
import com.normenia.common.NewDashboard;
import com.normenia.main.AboutUs;
import com.normenia.student.students_new.CompetitionDetailsActivity;
import com.normenia.student.students_new.CompetitionsActivity;
import com.normenia.student.students_new.ContactUs;
import com.normenia.student.students_new.ProjectWorkActivity;
import com.normenia.student.students_new.ProjectWorkDetails;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import schoolserver.SchoolServer;

/**
 * Project work, competitions, contact us and about us, each opened from its home tile: what the
 * server has, a tapped item's page, and registering for a competition.
 */
public class InfoScreensTest extends SchoolTest {

    /** Logs in, taps the home tab's tile with this label and starts the screen it asks for. */
    private <T extends Activity> T openFromTile(String loginType, String loginId, String userId, String label, Class<T> screen) throws Exception {
        loginAs(loginType, loginId, userId);
        NewDashboard dashboard = Robolectric.buildActivity(NewDashboard.class).setup().get();
        waitFor(() -> true);
        Fragment home = dashboard.getSupportFragmentManager().findFragmentById(R.id.container_second);
        GridView grid = (GridView) home.getView();
        // Linear search by label. The loop has no bound of its own and stops only at a matching
        // item: if the label is the third item, tile ends at 2.
        int tile = 0;
        while (!label.equals(grid.getAdapter().getItem(tile))) {
            tile++;
        }
        // The view argument is null. Position and id are both the index found, which is what the
        // grid's item-click listener receives.
        grid.performItemClick(null, tile, tile);
        // Robolectric records the intent instead of launching it. getNextStartedActivity also
        // takes it off the queue, so each tap's intent is read once.
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        // Fails before building anything if the tile leads to another screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building with the recorded intent gives the screen the same extras the dashboard put in
        // it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static RecyclerView listOf(final Activity a, final int rows) throws Exception {
        final RecyclerView list = (RecyclerView) a.findViewById(R.id.recyclerView);
        // Rows appear only after the screen's load finishes. The wait needs the exact count, not
        // at least that many.
        waitFor(() -> list.getChildCount() == rows);
        return list;
    }

    /** Taps the row's card and returns the current page of the details pager it opens. */
    private static View openPage(Activity list, View row, Class<? extends Activity> detail) throws Exception {
        row.findViewById(R.id.card_view).performClick();
        // The details activity is built from the intent the list activity recorded for the card
        // tap.
        Activity page = Robolectric.buildActivity(detail, shadowOf(list).getNextStartedActivity()).setup().get();
        waitFor(() -> true);
        ViewPager pager = (ViewPager) page.findViewById(R.id.view_pager);
        // instantiateItem returns the pager's fragment for the current position, and its view
        // holds the fields the tests read.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
    }

    @Test
    public void projectWorkListsTheSectionsProjectsAndOpensOne() throws Exception {
        ProjectWorkActivity projects = openFromTile("4", "505", "101", "Project Work", ProjectWorkActivity.class);
        // VIII-A's one project, not V-B's
        RecyclerView list = listOf(projects, 1);
        // The header count matches the single row the list shows.
        assertEquals("1", text(projects.getWindow().getDecorView(), R.id.head_inboxNo_TV));
        assertEquals("Punjabi", text(list.getChildAt(0), R.id.tv_notice_title));
        View page = openPage(projects, list.getChildAt(0), ProjectWorkDetails.class);
        assertEquals("Punjabi", text(page, R.id.tv_notice_title));
        assertEquals("Groups of four", text(page, R.id.tv_groups));
    }

    private View openCompetition(int row) throws Exception {
        CompetitionsActivity competitions = openFromTile("4", "505", "101", "Competitions", CompetitionsActivity.class);
        RecyclerView list = listOf(competitions, 2);
        // Row 0 is always checked as a finished competition, with its header reading Result,
        // before the chosen row is opened. Both callers open row 1.
        assertEquals("Drawing Competition", text(list.getChildAt(0), R.id.tv_notice_title));
        assertEquals("Result", text(list.getChildAt(0), R.id.header_competition_TV));
        return openPage(competitions, list.getChildAt(row), CompetitionDetailsActivity.class);
    }

    private static void register(View page) throws Exception {
        page.findViewById(R.id.btRegister).performClick();
        // The latest alert dialog is the confirmation raised by Register, and pressing its
        // positive button accepts it.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aStudentRegistersForAnAnnouncedCompetition() throws Exception {
        View page = openCompetition(1);
        assertEquals("Inter-House Debate", text(page, R.id.tv_title));
        assertEquals("New Competition", text(page, R.id.header_competition_TV));
        register(page);
        // The confirmation is itself an AlertDialog. Waiting for a latest dialog that is not one
        // skips past it to the later result dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && !(ShadowDialog.getLatestDialog() instanceof AlertDialog));
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("You are registered for Inter-House Debate", text(done.getWindow().getDecorView(), R.id.subhead_text_dialog));
        // The server side is checked too: student 101 must now be in competition 2's registrations
        // array.
        assertTrue(SchoolServer.find(server.list("competitions"), "competition_id", "2").getAsJsonArray("registrations").contains(new JsonPrimitive("101")));
        // After a successful registration the Register button is disabled.
        assertEquals(false, page.findViewById(R.id.btRegister).isEnabled());
    }

    @Test
    public void registeringTwiceIsRefused() throws Exception {
        // Puts student 101 into competition 2's registrations before the screen opens, so the
        // register request meets an existing entry.
        SchoolServer.find(server.list("competitions"), "competition_id", "2").getAsJsonArray("registrations").add("101");
        final View page = openCompetition(1);
        register(page);
        waitFor(() -> "You have already registered for Inter-House Debate".equals(ShadowToast.getTextOfLatestToast()));
        // On refusal the button stays enabled.
        assertTrue(page.findViewById(R.id.btRegister).isEnabled());
    }

    @Test
    public void contactUsShowsTheSchoolsDetails() throws Exception {
        final ContactUs contact = openFromTile("4", "505", "101", "Contact Us", ContactUs.class);
        // Details arrive after the screen starts. Waiting for a non-empty phone field keeps the
        // assertions from reading the empty layout.
        waitFor(() -> text(contact.getWindow().getDecorView(), R.id.phoneNo_TV).length() > 0);
        View v = contact.getWindow().getDecorView();
        assertEquals("01639-250100", text(v, R.id.phoneNo_TV));
        assertEquals("12 Mall Road,\n Faridkot,\n Punjab 151203", text(v, R.id.home_TV));
        assertEquals("office@dasmesh-school.example", text(v, R.id.mailId_TV));
    }

    @Test
    public void aboutUsFromTheStaffHomeShowsTheSchoolsDetails() throws Exception {
        // Login type "3" with user 11 opens the staff home, whose grid also has an About Us tile.
        final AboutUs about = openFromTile("3", "503", "11", "About Us", AboutUs.class);
        // The mail field filling is the sign that loading is done; the website is checked after
        // it.
        waitFor(() -> text(about.getWindow().getDecorView(), R.id.tvSchoolMail).length() > 0);
        assertEquals("http://www.dasmesh-school.example", text(about.getWindow().getDecorView(), R.id.tvSchooolWebsite));
    }
}
