/*
 * Checks the principal's attendance and homework screens against the test server. This covers the
 * month figures and pie chart, the consolidated and daily class-wise reports, the staff report by
 * date, the combined charts, and the homework dashboard with the reports it opens. openFromTile
 * logs in, clicks a home tile by its label, checks that CURRENT_MODULE was stored as that label,
 * and builds the started screen through open. open takes the intent an activity started last and
 * builds that screen from it, so chained screens each come from the one before. pickMonth, listRow
 * and icon read figures, rows and status icons without depending on what the screen has laid out.
 * One test first marks a class's attendance as its teacher, so the principal's daily report counts
 * what was saved.
 */
package com.normenia.mattendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.garladex.dasmesh.R;
import com.normenia.SchoolTest;
import com.normenia.common.NewDashboard;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementAttendanceActivity;
import com.normenia.management.managment_new.ManagementAttendanceChartActivity;
import com.normenia.management.managment_new.ManagementHomeWorkActivity;
import com.normenia.management.managment_new.ManagementHomeWorkReportActivity;
import com.normenia.management.managment_new.ManagementStaffAttendanceRecordActivity;
import com.normenia.management.managment_new.ManagementStaffListActivity;
import com.normenia.management.managment_new.ManagementTodaysCollectionActivity;
import com.normenia.staff.ConsolidatedAttendanceActivity;
import com.normenia.staff.staff_new.AttendenceActivity;
import com.normenia.staff.staff_new.TakeAttendenceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The principal's attendance and homework dashboards (home tiles Attendance and HomeWork
 * Report), the combined charts, and the day's class-wise and staff attendance reports.
 */
public class ManagementAttendanceTest extends SchoolTest {

    /**
     * The tile loop has no bound, so the label must name a tile; the preference check shows that
     * the click itself records which module was opened.
     */
    private <T extends Activity> T openFromTile(String label, Class<T> screen) throws Exception {
        loginAs("1", "501", "1");
        NewDashboard dashboard = Robolectric.buildActivity(NewDashboard.class).setup().get();
        waitFor(() -> true);
        GridView grid = (GridView) dashboard.getSupportFragmentManager().findFragmentById(R.id.container_second).getView();
        int tile = 0;
        while (!label.equals(grid.getAdapter().getItem(tile))) {
            tile++;
        }
        grid.performItemClick(null, tile, tile);
        assertEquals(label, MyFunctions.getSharedPrefs(dashboard, "CURRENT_MODULE", ""));
        return open(dashboard, screen);
    }

    /** The screen the activity started last, as it starts it. */
    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        // getNextStartedActivity consumes the intent, so each call sees the next screen started
        // after the one before.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        // Looks under the content view, so ids in the screen's layout, or in fragments added to
        // it, are found.
        return text(a.findViewById(android.R.id.content), id);
    }

    /** Picks a month in the screen's month spinner (0 is all months) once its first figures are in. */
    private static void pickMonth(final Activity a, int position) throws Exception {
        // Waiting for the loading view to go means the first figures are in, so the reply for the
        // picked month is the one that lands after this.
        waitFor(() -> a.findViewById(R.id.loading).getVisibility() == View.GONE);
        Spinner months = (Spinner) a.findViewById(R.id.spn_month);
        months.setSelection(position);
        // The listener is called directly, with the position as both position and id, so the pick
        // is acted on without relying on when the spinner reports a selection made in code.
        months.getOnItemSelectedListener().onItemSelected(months, null, position, position);
    }

    private static View listRow(Activity a, int position) {
        ListView list = (ListView) a.findViewById(R.id.lvStaffs);
        // Takes the row from the adapter with no view to reuse, so rows off screen can be read
        // too; each call builds a new row view.
        return list.getAdapter().getView(position, null, list);
    }

    private static int icon(View row, int id) {
        // Compares by the drawable resource the image was created from, as recorded by
        // Robolectric's shadow.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void attendanceDashboardShowsTheSchoolsMarksOfTheMonth() throws Exception {
        final ManagementAttendanceActivity a = openFromTile("Attendance", ManagementAttendanceActivity.class);
        pickMonth(a, 0);
        // With all months chosen, the figures fit seven marks over two days: 5 present out of 7 is
        // 71.4%, shown as 71%, and 1 absent is 14.3%, shown as 14%; together with the 1 leave mark
        // these are the pie's three entries.
        waitFor(() -> text(a, R.id.tv_present_percent).equals("71%"));
        assertEquals("5\nMarks", text(a, R.id.tv_present_days));
        assertEquals("14%", text(a, R.id.tv_absent_percent));
        assertEquals("1\nMarks", text(a, R.id.tv_leave_days));
        assertEquals("Total Days : 2", text(a, R.id.tv_total_days));
        assertEquals(3, ((com.github.mikephil.charting.charts.PieChart) a.findViewById(R.id.chart_attendence)).getData().getDataSet().getEntries().size());

        a.findViewById(R.id.leaveApplication_IMG).performClick();
        Intent leave = shadowOf(a).getNextStartedActivity();
        assertEquals(AttendenceActivity.class.getName(), leave.getComponent().getClassName());
        // The leave tile opens the attendance screen on the tab given by the extra "2"; the class
        // tile opens the same screen, which is built here to check that its chart button is
        // visible.
        assertEquals("2", leave.getStringExtra("tab"));
        a.findViewById(R.id.studentsClass_IMG).performClick();
        AttendenceActivity classes = open(a, AttendenceActivity.class);
        assertEquals(View.VISIBLE, classes.findViewById(R.id.fab_attendence_chart).getVisibility());
    }

    @Test
    public void consolidatedReportListsTheSchoolsClasses() throws Exception {
        ManagementAttendanceActivity a = openFromTile("Attendance", ManagementAttendanceActivity.class);
        a.findViewById(R.id.consolidatedReport_IMG).performClick();
        ConsolidatedAttendanceActivity report = open(a, ConsolidatedAttendanceActivity.class);
        final ListView rows = (ListView) report.findViewById(R.id.lvAbsenteesList);
        // Waits for more than one row, then checks only that the standard spinner has at least two
        // entries.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 1);
        Spinner standards = (Spinner) report.findViewById(R.id.spStandard);
        assertTrue(standards.getAdapter().getCount() >= 2);
    }

    @Test
    public void aMonthWithoutAttendanceShowsTheRefusal() throws Exception {
        final ManagementAttendanceActivity a = openFromTile("Attendance", ManagementAttendanceActivity.class);
        // With 0 as all months and the current month at m + 1, (m + 6) % 12 + 1 lands six months
        // away: m = 2 gives position 9 against the current 3, and m = 9 wraps round to 4 against
        // 10.
        pickMonth(a, (Calendar.getInstance().get(Calendar.MONTH) + 6) % 12 + 1);
        // The screen shows the refusal both in its empty view and as a toast; both are checked.
        waitFor(() -> a.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
        assertEquals("No attendance found for this month.", text(a, R.id.tvEmpty));
        assertEquals("No attendance found for this month.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dailyAttendanceCountsWhatTheClassTeacherMarked() throws Exception {
        loginAs("3", "503", "11");
        // Attendance is marked for section 81 on today's date, written in the dd-MM-yyyy form that
        // goes in as the dates extra.
        Intent mark = new Intent().putExtra("section_id", "81").putExtra("dates", new SimpleDateFormat("dd-MM-yyyy").format(new Date()));
        final TakeAttendenceActivity t = Robolectric.buildActivity(TakeAttendenceActivity.class, mark).setup().get();
        final RecyclerView students = (RecyclerView) t.findViewById(R.id.recycle_take_attendance);
        // Three students are listed; the third one's checkbox is tapped before saving, and the
        // screen finishes once the save is done.
        waitFor(() -> students.getChildCount() == 3);
        ((CheckBox) students.getChildAt(2).findViewById(R.id.fn_CB)).performClick();
        t.findViewById(R.id.save_LL).performClick();
        waitFor(t::isFinishing);

        // Logging in again switches from the teacher to the principal; the teacher's save is
        // already stored by then.
        final ManagementAttendanceActivity a = openFromTile("Attendance", ManagementAttendanceActivity.class);
        a.findViewById(R.id.dailyAttendance_IMG).performClick();
        // The daily report fills the dashboard itself rather than starting a screen, so the list
        // is looked up on the same activity and may not exist until then.
        waitFor(() -> a.findViewById(R.id.lvStaffs) != null && ((ListView) a.findViewById(R.id.lvStaffs)).getAdapter() != null);
        assertEquals("Students Attendance Report", text(a, R.id.tvHeading));
        // Rows are read by position, with V-B as row 0 and VIII-A as row 1; only the V-B row is
        // checked for the punched panel.
        View viiiA = listRow(a, 1);
        assertEquals("VIII-A", text(viiiA, R.id.classSec_tv));
        assertEquals("Gurpreet Kaur Brar", text(viiiA, R.id.incharge_tv));
        assertEquals("3", text(viiiA, R.id.present_tv));
        assertEquals("0", text(viiiA, R.id.absent_tv));
        View vB = listRow(a, 0);
        assertEquals("1", text(vB, R.id.present_tv));
        assertEquals("1", text(vB, R.id.leave_tv));
        assertEquals(View.VISIBLE, vB.findViewById(R.id.tvPunched_LL).getVisibility());
    }

    @Test
    public void staffAttendanceOfAnotherDayReloadsAndFutureDaysCannotBePicked() throws Exception {
        final ManagementAttendanceChartActivity chart = openChart();
        chart.findViewById(R.id.staff_more_btn).performClick();
        final ManagementStaffAttendanceRecordActivity r = open(chart, ManagementStaffAttendanceRecordActivity.class);
        waitFor(() -> ((ListView) r.findViewById(R.id.lvStaffs)).getAdapter() != null);
        assertEquals("Staff Attendance Report", text(r, R.id.tvHeading));
        assertEquals("Gurpreet Kaur Brar", text(listRow(r, 0), R.id.staffName_tv));
        // Before any date is picked, the report shows today's attendance, where row 2 has the
        // leave icon.
        assertEquals(R.drawable.icn_leaveee, icon(listRow(r, 2), R.id.img_fn_p));

        r.findViewById(R.id.etDate).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's maximum date is no later than now, so future days cannot be chosen.
        assertTrue(picker.getDatePicker().getMaxDate() <= System.currentTimeMillis());
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // Calendar.MONTH is 0-based, as DatePicker.updateDate expects, so yesterday's fields pass
        // straight through; Calendar.add has already moved the month and year if yesterday falls
        // in the previous month.
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait ends when row 2 switches to the absent icon, which shows that the positive
        // button reloaded the list for yesterday.
        waitFor(() -> icon(listRow(r, 2), R.id.img_fn_p) == R.drawable.abscent_back);
        assertEquals(R.drawable.present_back, icon(listRow(r, 1), R.id.img_fn_p));
        assertEquals(R.drawable.ic_od, icon(listRow(r, 1), R.id.img_an_a));
    }

    @Test
    public void aDayWithoutStaffAttendanceShowsTheRefusal() throws Exception {
        loginAs("1", "501", "1");
        // Each remove(0) shifts the remaining records down, so the three calls drop the first
        // three stored staff records.
        server.list("staff_attendance").remove(0);
        server.list("staff_attendance").remove(0);
        server.list("staff_attendance").remove(0);
        final ManagementStaffAttendanceRecordActivity r = Robolectric.buildActivity(ManagementStaffAttendanceRecordActivity.class).setup().get();
        waitFor(() -> r.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
        assertEquals("Staff attendance is not marked for this date.", ShadowToast.getTextOfLatestToast());
        // On refusal the list still gets an adapter, but it is empty.
        assertEquals(0, ((ListView) r.findViewById(R.id.lvStaffs)).getAdapter().getCount());
    }

    /** With no network the day's class-wise and staff reports still open; they look in the cache instead. */
    @Test
    public void theDaysReportsOpenWithoutANetwork() throws Exception {
        final ManagementAttendanceActivity a = openFromTile("Attendance", ManagementAttendanceActivity.class);
        // A null active network makes the connectivity check report no connection, and both
        // reports are opened after this.
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        a.findViewById(R.id.dailyAttendance_IMG).performClick();
        waitFor(() -> a.findViewById(R.id.tvHeading) != null);
        assertEquals("Students Attendance Report", text(a, R.id.tvHeading));
        ManagementStaffAttendanceRecordActivity r = Robolectric.buildActivity(ManagementStaffAttendanceRecordActivity.class).setup().get();
        // The condition is already true; only the heading is checked, on a screen built with no
        // intent.
        waitFor(() -> true);
        assertEquals("Staff Attendance Report", text(r, R.id.tvHeading));
    }

    private ManagementAttendanceChartActivity openChart() throws Exception {
        ManagementAttendanceActivity a = openFromTile("Attendance", ManagementAttendanceActivity.class);
        a.findViewById(R.id.attendanceChart_IMG).performClick();
        return open(a, ManagementAttendanceChartActivity.class);
    }

    @Test
    public void chartsShowStudentsStaffHomeworkAndTodaysCollection() throws Exception {
        final ManagementAttendanceChartActivity c = openChart();
        pickMonth(c, 0);
        // Waits on the staff percentage, then reads the rest; the homework figures match the
        // homework dashboard's, 30% assigned and 7 unpunched.
        waitFor(() -> text(c, R.id.tv_present_percent_staff).equals("67%"));
        assertEquals("71%", text(c, R.id.tv_present_percent));
        assertEquals("1\nMarks", text(c, R.id.tv_leave_days_staff));
        assertEquals("30%", text(c, R.id.tv_assigned_percent));
        assertEquals("7", text(c, R.id.tv_unpunched_days));
        // The amount is prefixed with the app's Rs string and grouped with a comma, so 9000 is
        // shown as "9,000".
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.Rs) + " 9,000", text(c, R.id.aDayCollection_TV));
        assertEquals("2 Students", text(c, R.id.students_TV));
        c.findViewById(R.id.todaysCollection_FL).performClick();
        open(c, ManagementTodaysCollectionActivity.class);
    }

    @Test
    public void homeworkDashboardCountsTheMonthsHomeworkAndOpensTheReports() throws Exception {
        final ManagementHomeWorkActivity h = openFromTile("HomeWork Report", ManagementHomeWorkActivity.class);
        pickMonth(h, 0);
        // The figures fit ten homework entries: 3 assigned is 30% and 7 unpunched is 70%.
        waitFor(() -> text(h, R.id.head_inboxNo_TV).equals("3"));
        assertEquals("30%", text(h, R.id.tv_assigned_percent));
        assertEquals("70%", text(h, R.id.tv_unpunched_percent));
        assertEquals("0", text(h, R.id.tv_extra_days));
        h.findViewById(R.id.teacherwise_BTN).performClick();
        Intent teachers = shadowOf(h).getNextStartedActivity();
        assertEquals(ManagementStaffListActivity.class.getName(), teachers.getComponent().getClassName());
        // Each button's intent is checked only by its class and extra, and neither screen is
        // built; the report receives today's date in dd-MM-yyyy form.
        assertEquals("TeacherWise", teachers.getStringExtra("from_management_homework_activity_teacher"));
        h.findViewById(R.id.more_BTN).performClick();
        Intent report = shadowOf(h).getNextStartedActivity();
        assertEquals(ManagementHomeWorkReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date()), report.getStringExtra("studentHomeworkReport"));
    }
}
