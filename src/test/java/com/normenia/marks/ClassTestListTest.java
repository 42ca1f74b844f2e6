/*
 * Walks the teacher's path to class tests and checks the list, the marks sheet a row opens, and
 * the creation of a test. openScienceTests logs in, finds the Class Test tile, builds the
 * class-subject grid, taps its third card and returns the controller of the test list. openCreate
 * and fill then drive the create screen from that list. list waits until a RecyclerView holds an
 * exact number of laid-out rows, so rows can then be read by child index. The creation tests check
 * the record stored on the test server as well as what the screens show.
 */
package com.normenia.marks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.google.gson.JsonObject;
import com.normenia.SchoolTest;
import com.normenia.common.NewDashboard;
import com.normenia.staff.staff_new.StaffClassDetailProgressReportActivity;
import com.normenia.staff.staff_new.StaffClassProgressMarksEntryActivity;
import com.normenia.staff.staff_new.StaffClassProgressReportActivity;
import com.normenia.staff.staff_new.StaffCreateClassProgressTestActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import schoolserver.SchoolServer;

/**
 * Staff 12's class tests, reached as the teacher reaches them: the "Class Test" home tile, the grid
 * of their class-subjects (VIII-A Mathematics, V-B Mathematics, V-B Science), then a class-subject's tests.
 */
public class ClassTestListTest extends SchoolTest {

    /**
     * The wait is on laid-out children, not adapter items, so rows counts what is on screen; a
     * list that settles at any other count never meets the condition.
     */
    private static RecyclerView list(Activity a, int id, final int rows) throws Exception {
        final RecyclerView list = (RecyclerView) a.findViewById(id);
        waitFor(() -> list.getChildCount() == rows);
        return list;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Makes the same read as the View overload, from the activity's own view tree.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Home tile "Class Test" -> the grid -> the tests of V-B Science (test 4, conducted two days ago, no marks yet). */
    private ActivityController<StaffClassDetailProgressReportActivity> openScienceTests() throws Exception {
        loginAs("3", "504", "12");
        NewDashboard dashboard = Robolectric.buildActivity(NewDashboard.class).setup().get();
        waitFor(() -> true);
        Fragment home = dashboard.getSupportFragmentManager().findFragmentById(R.id.container_second);
        GridView tiles = (GridView) home.getView();
        int tile = 0;
        // The search has no bound, so "Class Test" must be one of the tiles.
        while (!"Class Test".equals(tiles.getAdapter().getItem(tile))) {
            tile++;
        }
        tiles.performItemClick(null, tile, tile);
        StaffClassProgressReportActivity grid = Robolectric.buildActivity(StaffClassProgressReportActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        // The grid has three class-subject cards, matching the count in the header; cards 0 and 2
        // are checked, and card 2 is tapped.
        RecyclerView cards = list(grid, R.id.recycle_classes, 3);
        assertEquals("3", text(grid, R.id.head_inboxNo_TV));
        assertEquals("VIII-A Mathematics", text(cards.getChildAt(0), R.id.class_TV) + " " + text(cards.getChildAt(0), R.id.subject_TV));
        assertEquals("V-B Science", text(cards.getChildAt(2), R.id.class_TV) + " " + text(cards.getChildAt(2), R.id.subject_TV));
        cards.getChildAt(2).performClick();
        // The controller is returned rather than the activity, so a test can pause and resume the
        // list later.
        return Robolectric.buildActivity(StaffClassDetailProgressReportActivity.class, shadowOf(grid).getNextStartedActivity()).setup();
    }

    private StaffCreateClassProgressTestActivity openCreate(StaffClassDetailProgressReportActivity tests) {
        // The floating button starts the create screen, which is built from the intent the list
        // started.
        tests.findViewById(R.id.fab).performClick();
        return Robolectric.buildActivity(StaffCreateClassProgressTestActivity.class, shadowOf(tests).getNextStartedActivity()).setup().get();
    }

    /**
     * Fills all four fields and taps create in one call, so a second call on the same screen
     * overwrites what the first one left.
     */
    private static void fill(Activity a, String name, String max, String pass, String topics) {
        ((EditText) a.findViewById(R.id.testname_tv)).setText(name);
        ((EditText) a.findViewById(R.id.maxmark_ET)).setText(max);
        ((EditText) a.findViewById(R.id.passmark_ET)).setText(pass);
        ((EditText) a.findViewById(R.id.topics_tv)).setText(topics);
        a.findViewById(R.id.createTest_BTN).performClick();
    }

    @Test
    public void aClassSubjectListsItsTestsAndATapOpensTheMarksOfThatTest() throws Exception {
        StaffClassDetailProgressReportActivity tests = openScienceTests().get();
        View row = list(tests, R.id.recyclerView, 1).getChildAt(0);
        assertEquals("V-B Science", text(tests, R.id.class_tv) + " " + text(tests, R.id.subjectName_tv));
        assertEquals("Science Unit Test 1", text(row, R.id.testDay_TV));
        // The unpunched panel is shown and the marks panel hidden because this test has no marks
        // yet.
        assertEquals(View.VISIBLE, row.findViewById(R.id.markUnpuched_LL).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.marksAvailable_LL).getVisibility());

        row.findViewById(R.id.progress_LL).performClick();
        Intent marks = shadowOf(tests).getNextStartedActivity();
        assertEquals(StaffClassProgressMarksEntryActivity.class.getName(), marks.getComponent().getClassName());
        // The row passes the test's id as a string extra; the marks sheet is built from this
        // intent and lists two students.
        assertEquals("4", marks.getStringExtra("test_id"));
        StaffClassProgressMarksEntryActivity sheet = Robolectric.buildActivity(StaffClassProgressMarksEntryActivity.class, marks).setup().get();
        assertEquals("Science Unit Test 1", text(sheet, R.id.testDay_TV));
        assertEquals("Arjun Singh Dhillon", text(list(sheet, R.id.recyclerview, 2).getChildAt(0), R.id.tvName));
    }

    @Test
    public void aCreatedTestIsStoredAndListed() throws Exception {
        ActivityController<StaffClassDetailProgressReportActivity> tests = openScienceTests();
        list(tests.get(), R.id.recyclerView, 1);
        StaffCreateClassProgressTestActivity create = openCreate(tests.get());
        fill(create, "Science Unit Test 2", "25", "10", "Light and shadows");
        // Waits for the create screen to finish by itself once the test has been saved.
        waitFor(create::isFinishing);
        assertEquals("New Test Added Successfully", ShadowToast.getTextOfLatestToast());
        // The stored record is found by its name, and four of its fields are joined with spaces so
        // that one assert covers them all.
        JsonObject stored = SchoolServer.find(server.list("class_tests"), "test_name", "Science Unit Test 2");
        assertEquals("51 3 12 25", stored.get("section_id").getAsString() + " " + stored.get("subject_id").getAsString() + " "
                + stored.get("staff_id").getAsString() + " " + stored.get("max_mark").getAsString());

        // Pausing and resuming the list makes it fetch again; it then holds two rows with the new
        // test first.
        tests.pause().resume();
        View row = list(tests.get(), R.id.recyclerView, 2).getChildAt(0);
        assertEquals("Science Unit Test 2", text(row, R.id.testDay_TV));
        assertEquals(View.VISIBLE, row.findViewById(R.id.markUnpuched_LL).getVisibility());
    }

    @Test
    public void emptyFieldsAndARefusedTestAreNotStored() throws Exception {
        StaffCreateClassProgressTestActivity create = openCreate(openScienceTests().get());
        int before = server.list("class_tests").size();
        // A blank maximum is caught as an error on the field itself.
        fill(create, "Science Unit Test 2", "", "10", "Light");
        assertEquals("Please enter Max Marks", ((EditText) create.findViewById(R.id.maxmark_ET)).getError().toString());
        // A maximum of 0 gets past the empty check and is refused with a toast; the screen stays
        // open, and the stored count matches the count taken before either attempt.
        fill(create, "Science Unit Test 2", "0", "0", "Light");
        waitFor(() -> "Max marks must be more than 0.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!create.isFinishing());
        assertEquals(before, server.list("class_tests").size());
    }
}
