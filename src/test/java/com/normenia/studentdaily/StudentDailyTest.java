/*
 * Robolectric tests of the student screens opened from the home grid, plus the leave flow that
 * ends on a staff attendance screen. Most tests log in with loginAs, build NewDashboard, click a
 * tile by its grid position, then build whichever activity the click's recorded intent names and
 * pass it that intent. Server answers arrive asynchronously, so each check first polls a view with
 * waitFor and only then asserts on its text. The expected strings and counts are the records the
 * inherited test server holds for these accounts. One test reroutes a server call, and another
 * reads the server's stored leaves directly.
 */
package com.normenia.studentdaily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.normenia.SchoolTest;
import com.normenia.common.NewDashboard;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.AttendenceActivity;
import com.normenia.student.ApplyLeave;
import com.normenia.student.students_new.HomeworksActivity;
import com.normenia.student.students_new.fragments.HwByDate;
import com.normenia.student.students_new.fragments.HwBySubject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import schoolserver.SchoolServer;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

/**
 * The student's home tiles Homework, Assesment, Holiday List and Progress Report, and applying
 * for leave from the attendance screen, as student 101 (VIII-A).
 */
public class StudentDailyTest extends SchoolTest {

    /** The screen the student's home tile at this position opens. */
    private Activity openTile(int position) throws Exception {
        loginAs("4", "505", "101");
        NewDashboard dashboard = Robolectric.buildActivity(NewDashboard.class).setup().get();
        // The condition is already true, so waitFor returns after its first check; anything it
        // runs before that check happens before the grid is read.
        waitFor(() -> true);
        // The fragment in container_second must have a GridView as its root view, or this cast
        // fails; the item positions in that grid are the tile numbers the tests pass in.
        GridView grid = (GridView) dashboard.getSupportFragmentManager().findFragmentById(R.id.container_second).getView();
        // The clicked view is null and the id equals the position, so the tile's click handling
        // can only rely on the position.
        grid.performItemClick(null, position, position);
        // Robolectric records the intent instead of starting anything; if the tile started no
        // activity this is null and classOf below throws.
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        // The class comes from the intent's component and the intent is passed along, so its
        // extras reach the new screen as in a real launch.
        return Robolectric.buildActivity(classOf(intent), intent).setup().get();
    }

    /**
     * Loads the class the intent names; the cast is unchecked, so a class that is not an activity
     * only fails later, when Robolectric tries to build it.
     */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static String text(Activity a, int id) {
        // A missing id throws NullPointerException, and a view that is not a TextView throws
        // ClassCastException.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        // Same lookup, but searches under one row view, such as a group or child view an adapter
        // made.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String group(ExpandableListView list, int i) {
        // A null convert view makes the adapter inflate a fresh row for group i, whose group_TV
        // holds the label.
        return text(list.getExpandableListAdapter().getGroupView(i, false, null, list), R.id.group_TV);
    }

    /** Picks a day from now through the date dialog a tap on this view opens. */
    private static void pickDay(View opener, int daysFromNow) {
        // The tap must open a DatePickerDialog; ShadowDialog gives back the most recent dialog, so
        // any other dialog shown on top breaks the cast.
        opener.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        // Calendar carries over month and year ends, so adding 1 day to 31 January gives 1
        // February.
        c.add(Calendar.DAY_OF_MONTH, daysFromNow);
        // Months are zero-based in both Calendar and updateDate, so the value passes straight
        // through.
        dialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Pressing the positive button fires the dialog's date listener, which is how the screen
        // receives the date.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the tasks posted to the main looper, so the screen has handled the date before the
        // caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeworkShowsTheSectionsHomeworkByDateAndSubject() throws Exception {
        // Tile position 2; the screen it opens must host both an HwByDate and an HwBySubject
        // fragment.
        final Activity a = openTile(2);
        // The header holds today's homework count; waiting for 1 also waits for the first answer
        // to arrive.
        waitFor(() -> text(a, R.id.head_inboxNo_TV).equals("1"));
        HwByDate byDate = null;
        HwBySubject bySubject = null;
        // Keeps the last fragment of each type; if either type is missing, its variable stays null
        // and the findViewById below throws.
        for (Fragment f : ((android.support.v4.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            byDate = f instanceof HwByDate ? (HwByDate) f : byDate;
            bySubject = f instanceof HwBySubject ? (HwBySubject) f : bySubject;
        }
        final ExpandableListView days = (ExpandableListView) byDate.getView().findViewById(R.id.rlHomeworks);
        final ExpandableListView subjects = (ExpandableListView) bySubject.getView().findViewById(R.id.rlHomeworks);
        // The two lists are filled separately, so neither adapter is read until both are set.
        waitFor(() -> days.getExpandableListAdapter() != null && subjects.getExpandableListAdapter() != null);
        // Two date groups; only the suffix of the first is checked because the text before the
        // count depends on the date, while " (1)" is that day's homework count.
        assertEquals(2, days.getExpandableListAdapter().getGroupCount());
        assertTrue(group(days, 0).endsWith(" (1)"));
        // Subject groups read "name (count)", English before Mathematics.
        assertEquals("English (1)", group(subjects, 0));
        assertEquals("Mathematics (1)", group(subjects, 1));
        // The first homework under the first date; its label joins subject and title.
        View child = days.getExpandableListAdapter().getChildView(0, 0, true, null, days);
        assertEquals("Mathematics: Exercise 4.2", text(child, R.id.child_TV));
        // Tapping the row starts the detail screen, which is then built from the recorded intent.
        child.performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        Activity details = Robolectric.buildActivity(classOf(intent), intent).setup().get();
        assertEquals("Mathematics", text(details, R.id.tv_toolbar_title));
        // The body goes into the WebView through loadDataWithBaseURL, so the shadow's last such
        // call holds the raw text.
        assertEquals("Solve questions 1 to 10 of exercise 4.2 in your maths notebook.",
                shadowOf((WebView) details.findViewById(R.id.web_VW)).getLastLoadDataWithBaseURL().data);
    }

    /** Homework left before the server's refusal comes: the late answers show nothing. */
    @Test
    public void homeworkLeftBeforeARefusalShowsNothing() throws Exception {
        loginAs("4", "505", "101");
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "CURRENT_MODULE", "Home Work");
        // Holds back the server's answer until the activity has been destroyed.
        final CountDownLatch left = new CountDownLatch(1);
        // The route blocks on the latch and only then refuses, so the refusal can arrive only
        // after the screen is gone.
        server.route("api/getSubjectWiseHomeworks", call -> {
            try {
                left.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag, and the refusal is still returned.
                Thread.currentThread().interrupt();
            }
            return SchoolServer.refuse("Student not found.");
        });
        // Runs the whole lifecycle through destroy while the request is still held.
        Robolectric.buildActivity(HomeworksActivity.class).setup().pause().stop().destroy();
        // Releases the held answer only after destroy.
        left.countDown();
        // Waits until the server has answered, so the check below runs after the late refusal.
        waitFor(SchoolTest::answered);
        waitFor(() -> true);
        // No toast text at all: neither the refusal message nor any other.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeworkCountsTodaysHomeworkOnAPhoneInHindi() throws Exception {
        Locale before = Locale.getDefault();
        // Runs under a Hindi default locale; the finally block puts the old one back so later
        // tests are unaffected.
        Locale.setDefault(new Locale("hi", "IN"));
        try {
            final Activity a = openTile(2);
            // Waits only for some text, so a wrong count fails the assertion below instead of
            // timing out.
            waitFor(() -> !text(a, R.id.head_inboxNo_TV).isEmpty());
            // With the Hindi locale in force, the count must still be the ASCII digit 1.
            assertEquals("1", text(a, R.id.head_inboxNo_TV));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void assessmentShowsTheMarksOfEachExam() throws Exception {
        // Tile position 1; the screen loads marks for the term spinner's first entry as it opens.
        final Activity a = openTile(1);
        final RecyclerView marks = (RecyclerView) a.findViewById(R.id.examList_rv);
        // Three subject rows for that exam, which the header count of 3 matches.
        waitFor(() -> marks.getChildCount() == 3);
        assertEquals("3", text(a, R.id.head_assessmentNo_TV));
        assertEquals("English", text(marks.getChildAt(0), R.id.subject_tv));
        assertEquals("84", text(marks.getChildAt(0), R.id.marksObtained_tv));
        assertEquals("A2", text(marks.getChildAt(0), R.id.grade_tv));
        // The second exam has no marks yet: the server refuses and the screen says so.
        ((Spinner) a.findViewById(R.id.spTerms)).setSelection(1);
        // Changing the spinner reloads; the header drops to 0 once the refusal has been handled.
        waitFor(() -> text(a, R.id.head_assessmentNo_TV).equals("0"));
        assertEquals("No Mark Details Found", ShadowToast.getTextOfLatestToast());
        // The error layout is shown as well as the toast.
        assertEquals(View.VISIBLE, a.findViewById(R.id.errorDialog_LL).getVisibility());
    }

    @Test
    public void holidayListShowsTheYearsHolidaysByMonth() throws Exception {
        // The AcademicId preference is set before the tile opens, so it is already there when the
        // screen starts.
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "AcademicId", "7");
        final Activity a = openTile(9);
        // The header shows 4 holidays in total.
        waitFor(() -> text(a, R.id.nos_TV).equals("4"));
        ExpandableListView list = (ExpandableListView) a.findViewById(R.id.expandable_list);
        ExpandableListAdapter months = list.getExpandableListAdapter();
        // Three month groups; group 1 is November 2026 and holds 2 of the 4 holidays.
        assertEquals(3, months.getGroupCount());
        assertEquals("November 2026", text(months.getGroupView(1, false, null, list), R.id.tvMonths));
        assertEquals("2 Holidays", text(months.getGroupView(1, false, null, list), R.id.tvCount));
        // A one-day holiday shows a single date with its weekday.
        assertEquals("Date: 15 Aug 2026(Saturday)", text(months.getChildView(0, 0, true, null, list), R.id.tvDate));
        // A holiday spanning several days shows a From/To range instead.
        assertEquals("From 07 Nov 2026 to 10 Nov 2026", text(months.getChildView(1, 0, false, null, list), R.id.tvDate));
    }

    @Test
    public void progressReportShowsTheStudentsMarkedClassTests() throws Exception {
        // Tile position 10; the progress report lists a single class test with marks.
        Activity a = openTile(10);
        final RecyclerView tests = (RecyclerView) a.findViewById(R.id.pr_recyclerview);
        waitFor(() -> tests.getChildCount() == 1);
        View row = tests.getChildAt(0);
        assertEquals("Punjabi", text(row, R.id.subName_TV));
        assertEquals("17", text(row, R.id.obtained_TV));
        assertEquals("20", text(row, R.id.maxmark_TV));
        // The average keeps its fraction, 15.5, and is not rounded.
        assertEquals("15.5", text(row, R.id.average_TV));
    }

    @Test
    public void leaveAppliedFromAttendanceIsSeenByTheClassTeacher() throws Exception {
        // Tile position 0; the attendance screen's leave count must load before leave is applied.
        final Activity attendance = openTile(0);
        waitFor(() -> !text(attendance, R.id.leaveno_TV).isEmpty());
        attendance.findViewById(R.id.btApplyLeave).performClick();
        // ApplyLeave is built from the intent the button recorded, so it gets whatever extras the
        // attendance screen passed.
        ApplyLeave leave = Robolectric.buildActivity(ApplyLeave.class, shadowOf(attendance).getNextStartedActivity()).setup().get();
        // The leave count starts at 0 for this student.
        assertEquals("0", text(leave, R.id.nos_TV));
        // calendar_img sets the From date and Calendar_img, differing only in case, sets the To
        // date; both are tomorrow here, which passes the date check.
        pickDay(leave.findViewById(R.id.calendar_img), 1);
        pickDay(leave.findViewById(R.id.Calendar_img), 1);
        // Chooses the Not Well reason, which the teacher later sees as NOT WELL.
        leave.findViewById(R.id.notwell_TV).performClick();
        leave.findViewById(R.id.btApply).performClick();
        // Success shows as text in a dialog; the latest dialog may not have that view yet, hence
        // the null check.
        waitFor(() -> {
            TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.subhead_text_dialog);
            return message != null && message.getText().toString().equals("Leave applied successfully");
        });

        // Logs in again, now as the staff account, against the same server data.
        loginAs("3", "503", "11");
        final AttendenceActivity staff = Robolectric.buildActivity(AttendenceActivity.class).setup().get();
        final RecyclerView rows = (RecyclerView) staff.findViewById(R.id.recycle_attendence);
        // Three rows before any filter is applied.
        waitFor(() -> rows.getChildCount() == 3);
        // The absentees filter leaves one row.
        staff.findViewById(R.id.lay_abscents).performClick();
        waitFor(() -> rows.getChildCount() == 1);
        // Moving to tomorrow, the day the leave covers, shows two rows, with the new leave first.
        pickDay(staff.findViewById(R.id.date_LL), 1);
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("Simran Kaur Dhillon (Roll No 21)", text(rows.getChildAt(0), R.id.leave_name));
        assertEquals("NOT WELL", text(rows.getChildAt(0), R.id.leave_reason));
    }

    @Test
    public void leaveNeedsAReasonAndAToDateNotBeforeTheFromDate() throws Exception {
        loginAs("4", "505", "101");
        // Built directly, with the leaves extra the attendance screen would otherwise pass.
        ApplyLeave leave = Robolectric.buildActivity(ApplyLeave.class, new Intent().putExtra("leaves", "0")).setup().get();
        // From is two days ahead and To only one, so To falls before From.
        pickDay(leave.findViewById(R.id.calendar_img), 2);
        pickDay(leave.findViewById(R.id.Calendar_img), 1);
        // The first Apply has no reason yet, so the remarks field shows the reason error.
        leave.findViewById(R.id.btApply).performClick();
        assertEquals("Please enter Reason", ((EditText) leave.findViewById(R.id.remaks_ET)).getError().toString());
        leave.findViewById(R.id.familyfunction_TV).performClick();
        // With a reason chosen, the second Apply fails on the dates instead.
        leave.findViewById(R.id.btApply).performClick();
        assertEquals("Select To date after From date", ShadowToast.getTextOfLatestToast());
        int applied = 0;
        // Counts stored leaves for student 101; zero means neither Apply sent one.
        for (JsonElement e : server.list("leaves")) {
            applied += ((JsonObject) e).get("student_id").getAsString().equals("101") ? 1 : 0;
        }
        assertEquals(0, applied);
    }
}
