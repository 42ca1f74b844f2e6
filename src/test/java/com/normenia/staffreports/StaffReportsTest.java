/*
 * Robolectric tests that walk a teacher to older report screens the way a user would. Each test
 * logs in, builds the screen that links to the target and clicks, then builds the target from the
 * intent that click started. The dashboard field holds the NewDashboard that tapTile builds, and
 * tap reuses it, so tap only works after tapTile. Tests wait on adapter counts or toast texts
 * produced by the test server's answers, then read views. Tests that save also check the records
 * held in server.
 */
package com.normenia.staffreports;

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
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.google.gson.JsonObject;
import com.normenia.SchoolTest;
import com.normenia.common.NewDashboard;
import com.normenia.global.MyFunctions;
import com.normenia.staff.ConsolidatedAttendanceActivity;
import com.normenia.staff.EnterStudentMarks;
import com.normenia.staff.MarkStudentAttendence;
import com.normenia.staff.MonthlyStudentAttendance;
import com.normenia.staff.ViewTopicProgress;
import com.normenia.staff.staff_new.AttendanceChartActivity;
import com.normenia.staff.staff_new.StaffClassDetailProgressReportActivity;
import com.normenia.staff.staff_new.StaffClassProgressMarksEntryActivity;
import com.normenia.staff.staff_new.StaffClassProgressReportActivity;
import com.normenia.staff.staff_new.StaffInboxStudentListActivity;
import com.normenia.staff.staff_new.StaffProgressReportEntryActivity;
import com.normenia.staff.staff_new.SyllabusActivity;
import com.normenia.student.students_new.InboxActivity;
import com.normenia.student.students_new.InboxDetailActivity;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import schoolserver.SchoolServer;

/**
 * A teacher's legacy report screens: the consolidated attendance (from the attendance chart hub),
 * one student's class-test marks (from the class-test marks sheet), topic progress, progress-report
 * entry and syllabus (home tiles), and the received inbox (from the inbox screen's header).
 */
public class StaffReportsTest extends SchoolTest {

    /**
     * Set by tapTile and read by tap and next in the tile-based tests. Tests reached through
     * openConsolidated never set it.
     */
    private NewDashboard dashboard;

    /** Logs in as the staff member and taps the home tile with this label. */
    private void tapTile(String loginId, String staffId, String label) throws Exception {
        loginAs("3", loginId, staffId);
        dashboard = Robolectric.buildActivity(NewDashboard.class).setup().get();
        waitFor(() -> true);
        tap(label);
    }

    private void tap(String label) {
        // The tile grid is the root view of the fragment in container_second. Its adapter items
        // are compared with the label using String.equals, so they must be Strings equal to the
        // shown tile labels.
        GridView tiles = (GridView) dashboard.getSupportFragmentManager().findFragmentById(R.id.container_second).getView();
        int tile = 0;
        // Precondition: the label is in the grid, since this loop has no upper bound of its own.
        while (!label.equals(tiles.getAdapter().getItem(tile))) {
            tile++;
        }
        // Clicks with a null view, passing the found position as both position and id. That is
        // enough for the grid's item listener to start the tile's screen.
        tiles.performItemClick(null, tile, tile);
    }

    private <T extends Activity> T next(Activity from, Class<T> screen) {
        // Takes the next intent this activity started and checks its target class. It then builds
        // the screen from that same intent, so any extras the source put reach it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** VIII-A's teacher opens the consolidated report from the attendance chart hub. */
    private ConsolidatedAttendanceActivity openConsolidated() throws Exception {
        loginAs("3", "503", "11");
        AttendanceChartActivity hub = Robolectric.buildActivity(AttendanceChartActivity.class).setup().get();
        // lay_profile on the attendance chart hub starts ConsolidatedAttendanceActivity.
        hub.findViewById(R.id.lay_profile).performClick();
        ConsolidatedAttendanceActivity report = next(hub, ConsolidatedAttendanceActivity.class);
        final ListView list = (ListView) report.findViewById(R.id.lvAbsenteesList);
        // The report counts as ready once the absentees list holds four rows. Callers rely on that
        // count before they change the dates or tap buttons.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        return report;
    }

    @Test
    public void consolidatedAttendanceCountsTheDaysOfEachStudentAndARowOpensTheMonth() throws Exception {
        ConsolidatedAttendanceActivity report = openConsolidated();
        ((EditText) report.findViewById(R.id.etDate)).setText(LocalDate.now().minusDays(1).toString());
        final ListView list = (ListView) report.findViewById(R.id.lvAbsenteesList);
        // The screen's own cascade (section -> subjects -> report) may still answer after the tap:
        // tap Go again until its answer is the last one shown.
        waitFor(() -> {
            // The condition is met once the first row's days text ends in "of 2 days", showing the
            // answer for the typed date is the one displayed. Otherwise Go is tapped again and the
            // condition returns false, so waitFor asks once more.
            if (text(list.getAdapter().getView(0, null, list), R.id.tvDays).endsWith("of 2 days")) {
                return true;
            }
            report.findViewById(R.id.ivGo).performClick();
            // The 200 ms pause gives the request started by the tap time to answer before the next
            // check.
            Thread.sleep(200);
            return false;
        });
        assertEquals("Attendance List for [VIII-A]", text(report.findViewById(android.R.id.content), R.id.tvClassNameAttendance));
        // getView with a null convertView inflates a fresh row from the adapter, so rows can be
        // read without laying the ListView out.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("Simran Kaur Dhillon", text(first, R.id.tvName));
        assertEquals("Present 2, Absent 0, Leave 0 of 2 days", text(first, R.id.tvDays));
        assertEquals("0%", text(list.getAdapter().getView(2, null, list), R.id.tvPercentage));

        // Clicking the first row puts MonthlyStudentAttendance into container_second and stores
        // that row's student id, 101, under selectedStudentForDetails in shared preferences.
        list.performItemClick(first, 0, 0);
        waitFor(() -> report.getSupportFragmentManager().findFragmentById(R.id.container_second) instanceof MonthlyStudentAttendance);
        assertEquals("101", MyFunctions.getSharedPrefs(report, "selectedStudentForDetails", ""));
        final TextView monthly = (TextView) report.findViewById(R.id.tvMonthly);
        // The monthly summary text loads after the fragment appears, so it gets its own wait.
        waitFor(() -> monthly.getText().toString().contains("Present"));
    }

    @Test
    public void aFutureDateIsRefused() throws Exception {
        ConsolidatedAttendanceActivity report = openConsolidated();
        // The end-date picker is created and shown directly. onDateSet is then called with a null
        // view, bypassing the dialog's widgets.
        ConsolidatedAttendanceActivity.DatePickerFragmentEnd picker = new ConsolidatedAttendanceActivity.DatePickerFragmentEnd();
        picker.show(report.getSupportFragmentManager(), "datePicker");
        waitFor(() -> true);
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // getMonthValue runs from 1 to 12 while onDateSet takes DatePicker's zero-based month,
        // hence the minus one: a date in May is passed as month 4.
        picker.onDateSet(null, tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        assertEquals("You cannot select a Future Date for Attendance", ShadowToast.getTextOfLatestToast());
        // After the refusal, the end-date field holds today's date.
        assertEquals(LocalDate.now().toString(), ((EditText) report.findViewById(R.id.etEndDate)).getText().toString());
    }

    @Test
    public void markAttendanceStoresTodaysMarksOfTheSection() throws Exception {
        ConsolidatedAttendanceActivity report = openConsolidated();
        // btMarkAttendance puts MarkStudentAttendence into container_second of the same activity,
        // so no intent is read.
        report.findViewById(R.id.btMarkAttendance).performClick();
        waitFor(() -> report.getSupportFragmentManager().findFragmentById(R.id.container_second) instanceof MarkStudentAttendence);
        final ListView students = (ListView) report.findViewById(R.id.lvStudents);
        waitFor(() -> students.getAdapter() != null && students.getAdapter().getCount() == 3);
        // Unchecking position 0 is what makes student 101's record for today get status A in the
        // check below.
        students.setItemChecked(0, false);
        report.findViewById(R.id.btSaveAttendance).performClick();
        waitFor(() -> "Attendance saved successfully".equals(ShadowToast.getTextOfLatestToast()));
        String today = LocalDate.now().toString();
        // Every attendance record for student 101 dated today must have status A. If no such
        // record exists the loop asserts nothing, so proof that a save happened comes from the
        // toast wait above.
        for (com.google.gson.JsonElement e : server.list("attendance")) {
            JsonObject r = e.getAsJsonObject();
            if (SchoolServer.str(r, "student_id").equals("101") && SchoolServer.str(r, "date").equals(today)) {
                assertEquals("A", SchoolServer.str(r, "status"));
            }
        }
    }

    /** Punjabi Unit Test 1 of VIII-A (test 5, max 20), opened as the teacher opens its marks sheet, then Simran's name. */
    private EnterStudentMarks openStudentMarks() throws Exception {
        // The route to the marks fragment is: the Class Test tile, the second class card, that
        // class's single test, its marks sheet, then the first student's name.
        tapTile("503", "11", "Class Test");
        StaffClassProgressReportActivity grid = next(dashboard, StaffClassProgressReportActivity.class);
        final RecyclerView cards = (RecyclerView) grid.findViewById(R.id.recycle_classes);
        waitFor(() -> cards.getChildCount() == 2);
        // Card index 1 is the class whose test list holds test 5.
        cards.getChildAt(1).performClick();
        StaffClassDetailProgressReportActivity tests = next(grid, StaffClassDetailProgressReportActivity.class);
        final RecyclerView testList = (RecyclerView) tests.findViewById(R.id.recyclerView);
        waitFor(() -> testList.getChildCount() == 1);
        testList.getChildAt(0).findViewById(R.id.progress_LL).performClick();
        final StaffClassProgressMarksEntryActivity sheet = next(tests, StaffClassProgressMarksEntryActivity.class);
        final RecyclerView sheetList = (RecyclerView) sheet.findViewById(R.id.recyclerview);
        waitFor(() -> sheetList.getChildCount() > 0);
        View row = sheetList.getChildAt(0);
        assertEquals("Simran Kaur Dhillon", text(row, R.id.tvName));
        // Tapping the name shows EnterStudentMarks in the sheet's android.R.id.content rather than
        // starting an activity. That is why it is fetched from the fragment manager.
        row.findViewById(R.id.tvName).performClick();
        waitFor(() -> true);
        final EnterStudentMarks marks = (EnterStudentMarks) sheet.getSupportFragmentManager().findFragmentById(android.R.id.content);
        final ListView list = (ListView) marks.getView().findViewById(R.id.lvMarks);
        // The marks list counts as ready at two rows. Callers edit row 0 through markField.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        return marks;
    }

    private static EditText markField(EnterStudentMarks marks) {
        ListView list = (ListView) marks.getView().findViewById(R.id.lvMarks);
        // A ListView has no child views until it is measured and laid out. Forcing a 480x800
        // layout creates row 0, so its real EditText can be edited. A row from getView would be a
        // detached copy the save never reads.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return (EditText) list.getChildAt(0).findViewById(R.id.etMark);
    }

    @Test
    public void aStudentsMarkOfTheTestIsEditedAndSaved() throws Exception {
        EnterStudentMarks marks = openStudentMarks();
        assertEquals("Simran Kaur Dhillon -> Punjabi Unit Test 1", text(marks.getView(), R.id.tvName));
        ListView list = (ListView) marks.getView().findViewById(R.id.lvMarks);
        assertEquals("Punjabi", text(list.getAdapter().getView(0, null, list), R.id.tvSubject));
        EditText mark = markField(marks);
        // 17 is the stored mark of student 101 in test 5 before the edit.
        assertEquals("17", mark.getText().toString());
        mark.setText("19");
        // Save sends the edited field. The server's class_tests record is then read back to
        // confirm 19 was stored.
        marks.getView().findViewById(R.id.btSave).performClick();
        waitFor(() -> "Marks updated for Simran Kaur Dhillon.".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject test = SchoolServer.find(server.list("class_tests"), "test_id", "5");
        assertEquals("19", SchoolServer.str(SchoolServer.find(test.getAsJsonArray("marks"), "student_id", "101"), "marks_obtained"));
    }

    @Test
    public void aMarkAboveTheMaximumIsRefused() throws Exception {
        EnterStudentMarks marks = openStudentMarks();
        // 25 is above the test's maximum of 20, so save is refused with the range message asserted
        // below.
        markField(marks).setText("25");
        marks.getView().findViewById(R.id.btSave).performClick();
        waitFor(() -> "The marks of Punjabi Unit Test 1 must be between 0 and 20.".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject test = SchoolServer.find(server.list("class_tests"), "test_id", "5");
        // The stored mark is still 17 after the refusal.
        assertEquals("17", SchoolServer.str(SchoolServer.find(test.getAsJsonArray("marks"), "student_id", "101"), "marks_obtained"));
    }

    @Test
    public void topicProgressListsTheTopicsOfTheChosenSubject() throws Exception {
        // Staff 12 is used here: the first subject on its topic screen has one topic, and the
        // second, V-B Science, has none.
        tapTile("504", "12", "Topic Progress");
        waitFor(() -> true);
        // Topic Progress replaces the dashboard's container_second fragment rather than starting
        // an activity, so no intent is read.
        Fragment topics = dashboard.getSupportFragmentManager().findFragmentById(R.id.container_second);
        assertTrue(topics instanceof ViewTopicProgress);
        final ListView list = (ListView) topics.getView().findViewById(R.id.lvTopicsList);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Fractions", text(row, R.id.tvTopic));
        assertEquals("In Progress", text(row, R.id.tvStatus));
        // The expected date is built with MyFunctions.dateFormatter from the date nine days back.
        // The test therefore follows whatever display format that method produces.
        assertEquals(MyFunctions.dateFormatter(LocalDate.now().minusDays(9).toString()), text(row, R.id.tvDate));

        // V-B Science has no topics entered: the server's refusal is shown
        ((Spinner) topics.getView().findViewById(R.id.spSubject)).setSelection(1);
        // Selecting spinner position 1 triggers a request for that subject. The wait is on the
        // refusal toast alone.
        waitFor(() -> "No topics entered for this subject yet.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void progressReportEntryAndSyllabusOpenFromTheirTiles() throws Exception {
        tapTile("503", "11", "Progress Report");
        StaffProgressReportEntryActivity entry = next(dashboard, StaffProgressReportEntryActivity.class);
        // The entry screen's list holds no items right after setup, which is checked without
        // waiting.
        assertEquals(0, ((RecyclerView) entry.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // tap reuses the dashboard built by tapTile, so the second tile is opened without logging
        // in again.
        tap("Syllabus");
        SyllabusActivity syllabus = next(dashboard, SyllabusActivity.class);
        // The syllabus screen's first view under content is a ViewGroup whose first child holds
        // the placeholder text.
        android.view.ViewGroup page = (android.view.ViewGroup) ((android.view.ViewGroup) syllabus.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("This section is under construction.", ((TextView) page.getChildAt(0)).getText().toString());
    }

    @Test
    public void theStaffInboxListsTheManagementsMessagesAndOneOpens() throws Exception {
        tapTile("503", "11", "Inbox");
        StaffInboxStudentListActivity compose = next(dashboard, StaffInboxStudentListActivity.class);
        // The Inbox tile opens the compose screen first. Its header head_sub_inbox_LL leads to the
        // received inbox.
        compose.findViewById(R.id.head_sub_inbox_LL).performClick();
        InboxActivity inbox = next(compose, InboxActivity.class);
        final RecyclerView list = (RecyclerView) inbox.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Measured and laid out tall enough that both rows exist as children before getChildAt is
        // called.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        assertEquals("Staff meeting in the library at 2 pm on Friday.", text(first, R.id.message_TV));
        assertEquals("General", text(first, R.id.types_TV));
        // no attachment: no download arrow
        assertEquals(View.GONE, first.findViewById(R.id.download_IMG).getVisibility());
        second.findViewById(R.id.download_IMG).performClick();
        assertEquals("Downloading exam-duty-chart.pdf", ShadowToast.getTextOfLatestToast());

        // inbox_LL on a row starts InboxDetailActivity, whose title view reads Inbox.
        first.findViewById(R.id.inbox_LL).performClick();
        InboxDetailActivity detail = next(inbox, InboxDetailActivity.class);
        assertEquals("Inbox", text(detail.findViewById(android.R.id.content), R.id.tv_title));
    }
}
