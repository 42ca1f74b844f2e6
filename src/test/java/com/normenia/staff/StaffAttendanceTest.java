/*
 * Robolectric tests of the staff attendance screens, run as staff 11, class teacher of section 81.
 * open() logs in, builds the attendance screen and waits for its three student rows, and most
 * tests start there. Tests then follow clicks to the marking, chart and report screens by building
 * each from the intent the previous screen recorded, and check views, toasts and the rows
 * SchoolTest's server stores. One test removes records from that server first, and one changes the
 * default locale and restores it in a finally block.
 */
package com.normenia.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.normenia.SchoolTest;
import com.normenia.staff.staff_new.AttendanceChartActivity;
import com.normenia.staff.staff_new.AttendenceActivity;
import com.normenia.staff.staff_new.TakeAttendenceActivity;
import com.normenia.student.AttendanceReport;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;

/**
 * The staff attendance screen the brief's attendance card opens, as VIII-A's class teacher
 * (staff 11): the day's attendance, the leave tab, marking, and the monthly report.
 */
public class StaffAttendanceTest extends SchoolTest {

    /**
     * Two overloads read a TextView's text by id, one from an activity and one from a single list
     * row.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Compares laid-out children to an exact count, so an extra or missing row keeps the wait from
     * ending.
     */
    private static Callable<Boolean> rows(final Activity a, final int list, final int count) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return ((RecyclerView) a.findViewById(list)).getChildCount() == count;
            }
        };
    }

    private static View row(Activity a, int list, int i) {
        return ((RecyclerView) a.findViewById(list)).getChildAt(i);
    }

    /**
     * Any toast ends the wait; the test then asserts its text, so a wrong message fails rather
     * than hangs.
     */
    private static Callable<Boolean> toast() {
        return new Callable<Boolean>() {
            public Boolean call() {
                return ShadowToast.getTextOfLatestToast() != null;
            }
        };
    }

    private AttendenceActivity open() throws Exception {
        // Staff 11 with login id 503; the attendance screen asks for section 81 of today.
        loginAs("3", "503", "11");
        AttendenceActivity a = Robolectric.buildActivity(AttendenceActivity.class).setup().get();
        // The class has three students, so three rows mean the day's list is bound.
        waitFor(rows(a, R.id.recycle_attendence, 3));
        return a;
    }

    @Test
    public void showsTheClassAttendanceOfToday() throws Exception {
        AttendenceActivity a = open();
        // Two of the three students are present, giving 2 / 3 = 66.7% with one decimal; row 2
        // shows A in the forenoon.
        assertEquals("VIII", text(a, R.id.headClass));
        assertEquals("3", text(a, R.id.studentsTotal));
        assertEquals("66.7%", text(a, R.id.studentPercent));
        assertEquals("Karan Singh Bedi", text(row(a, R.id.recycle_attendence, 2), R.id.student_name));
        assertEquals("A", text(row(a, R.id.recycle_attendence, 2), R.id.fn_TV));
    }

    @Test
    public void showsTheClassAttendanceOfTodayUnderADecimalCommaLocale() throws Exception {
        Locale old = Locale.getDefault();
        // Under this locale the default number format would write 66,7; the assertion requires the
        // dot, so the figure must be formatted locale-independently.
        Locale.setDefault(Locale.GERMANY);
        try {
            AttendenceActivity a = open();
            assertEquals("66.7%", text(a, R.id.studentPercent));
        } finally {
            // Restored in finally so a failing assertion cannot leave later tests under the German
            // locale.
            Locale.setDefault(old);
        }
    }

    @Test
    public void aDayNotMarkedShowsNotPunched() throws Exception {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Walks backwards so removing a row does not shift the indices still to be visited.
        for (int i = server.list("attendance").size() - 1; i >= 0; i--) {
            JsonObject r = server.list("attendance").get(i).getAsJsonObject();
            // Only section 81 records whose date field matches are removed; other sections stay.
            if (r.get("section_id").getAsString().equals("81") && r.get("date").getAsString().equals("today")) {
                server.list("attendance").remove(i);
            }
        }
        loginAs("3", "503", "11");
        final AttendenceActivity a = Robolectric.buildActivity(AttendenceActivity.class).setup().get();
        // The header only becomes visible once the reply with no records has been handled.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return a.findViewById(R.id.header_tv).getVisibility() == View.VISIBLE;
            }
        });
        assertEquals("not punched", text(a, R.id.header_tv));
        assertEquals("Attendance not Marked for this date.", text(a, R.id.textEmpty));
    }

    @Test
    public void leaveTabListsTheStudentsOnLeave() throws Exception {
        AttendenceActivity a = open();
        // The leave tab reuses the same list; its one row shows name, roll number and reason, and
        // the total turns to 1.
        a.findViewById(R.id.lay_abscents).performClick();
        waitFor(rows(a, R.id.recycle_attendence, 1));
        assertEquals("Karan Singh Bedi (Roll No 23)", text(row(a, R.id.recycle_attendence, 0), R.id.leave_name));
        assertEquals("Cousin's wedding", text(row(a, R.id.recycle_attendence, 0), R.id.leave_reason));
        assertEquals("1", text(a, R.id.studentsTotal));
    }

    @Test
    public void markingAttendanceStoresIt() throws Exception {
        AttendenceActivity a = open();
        // The edit button starts the marking screen, built from the intent it recorded.
        a.findViewById(R.id.fab_attendence_edit).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        TakeAttendenceActivity t = Robolectric.buildActivity(TakeAttendenceActivity.class, intent).setup().get();
        waitFor(rows(t, R.id.recycle_take_attendance, 3));
        // Row 2 is the absent student, so the forenoon box starts unchecked and one click marks
        // them present.
        CheckBox fn = (CheckBox) row(t, R.id.recycle_take_attendance, 2).findViewById(R.id.fn_CB);
        assertFalse(fn.isChecked());
        fn.performClick();
        t.findViewById(R.id.save_LL).performClick();
        waitFor(toast());
        // A successful save toasts and finishes the marking screen.
        assertEquals("Attendance saved successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(t.isFinishing());
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        JsonObject stored = null;
        // Keeps the last matching row, so if the student had several records for today the newest
        // one is checked.
        for (JsonElement e : server.list("attendance")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("student_id").getAsString().equals("104") && r.get("date").getAsString().equals(today)) {
                stored = r;
            }
        }
        // Stored as strings: forenoon "1" from the click, afternoon "0" as it was.
        assertEquals("1", stored.get("forenoon").getAsString());
        assertEquals("0", stored.get("afternoon").getAsString());
    }

    @Test
    public void markingAnotherTeachersClassIsRefused() throws Exception {
        loginAs("3", "503", "11");
        // Section 51 is not staff 11's class; the date extra uses dd-MM-yyyy, unlike the
        // yyyy-MM-dd stored dates.
        Intent intent = new Intent().putExtra("section_id", "51").putExtra("dates", new SimpleDateFormat("dd-MM-yyyy").format(new Date()));
        TakeAttendenceActivity t = Robolectric.buildActivity(TakeAttendenceActivity.class, intent).setup().get();
        // The class still lists its two students; only the save is refused.
        waitFor(rows(t, R.id.recycle_take_attendance, 2));
        t.findViewById(R.id.save_LL).performClick();
        waitFor(toast());
        assertEquals("Only the class teacher can mark this class's attendance.", ShadowToast.getTextOfLatestToast());
        // On refusal the screen stays open so the marks are not lost.
        assertFalse(t.isFinishing());
    }

    @Test
    public void chartOpensTheMonthlyReportAndARefusedMonthShowsNoFigures() throws Exception {
        AttendenceActivity a = open();
        a.findViewById(R.id.img_chart).performClick();
        // The chart screen is built from the intent the chart icon recorded, and its
        // monthly-report block points to AttendanceReport.
        AttendanceChartActivity chart = Robolectric.buildActivity(AttendanceChartActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        chart.findViewById(R.id.lay_monthly_report).performClick();
        assertEquals(AttendanceReport.class.getName(), shadowOf(chart).getNextStartedActivity().getComponent().getClassName());
        // The report is built directly for student 101, since the chart's intent is only checked
        // by class.
        final AttendanceReport report = Robolectric.buildActivity(AttendanceReport.class, new Intent().putExtra("student_id", "101")).setup().get();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return text(report, R.id.tv_attendance_percentage).length() > 0;
            }
        });
        // Both marked days are present days, giving 100%.
        assertEquals("100%", text(report, R.id.tv_attendance_percentage));
        assertEquals("2 Days", text(report, R.id.tv_present_days));
        // the year's 7 holidays beside 2 marked days
        assertEquals("78%", text(report, R.id.tv_holiday_percent));
        ((Spinner) report.findViewById(R.id.spn_month)).setSelection(1);
        // Selecting month index 1 fetches a month with no records; the empty text shows and each
        // figure view is GONE.
        waitFor(() -> report.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        assertEquals("No attendance found for this month.", text(report, R.id.tv_empty));
        for (int figures : new int[]{R.id.ll_percentage, R.id.tv_total_days, R.id.cv_graph, R.id.ll_attendance}) {
            assertEquals(View.GONE, report.findViewById(figures).getVisibility());
        }
    }
}
