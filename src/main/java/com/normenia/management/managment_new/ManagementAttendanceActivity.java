/*
 * Shows management the school's student attendance for a month picked in a spinner, and links out
 * to related attendance screens. onCreate binds the views, fills the header with the academic year
 * from shared preferences and today's date, sets up the pie chart and wires the tiles. It then
 * hands the month spinner and a reload callback to AttendancePie.months. Each reload sends the
 * spinner position as the month to AttendancePie.load, whose callback passes the response's
 * 'students' object to AttendancePie.attendance to fill the chart and the day counts and
 * percentages.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garladex.dasmesh.R;
import com.github.mikephil.charting.charts.PieChart;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.StudentsClasswiseAttendanceReport;
import com.normenia.staff.ConsolidatedAttendanceActivity;
import com.normenia.staff.staff_new.AttendenceActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Management's attendance dashboard: the school's student attendance of the chosen month
 * (present, absent, holiday and leave, with a pie chart), and the attendance screens it opens.
 */
public class ManagementAttendanceActivity extends BaseActivity {
    ImageView backIMG;
    TextView tvToolbarTitle;
    Toolbar toolbar;
    ImageView calendarImg;
    TextView tvDatepick;
    TextView selectDate;
    TextView tvYear;
    TextView tvAcademicYear;
    TextView tvMonth;
    Spinner spMonths;
    CardView cvTopLayout;
    TextView tvPresentPercent;
    TextView tvPresentDays;
    TextView tvAbsentPercent;
    TextView tvAbsentDays;
    TextView tvHolidayPercent;
    TextView tvHolidayDays;
    TextView tvLeavePercent;
    TextView tvLeaveDays;
    LinearLayout reportDetailLL;
    PieChart chartAttendence;
    TextView tvTotalDays;
    TextView studentMoreBtn;
    LinearLayout attendanceBTN;
    TextView tvEmpty;
    ProgressBar loading;
    ImageView calendarViewIMG;
    ImageView consolidatedReportIMG;
    ImageView studentsClassIMG;
    ImageView dailyAttendanceIMG;
    ImageView leaveApplicationIMG;
    ImageView attendanceReportIMG;
    ImageView attendanceChartIMG;
    ImageView studentIMG;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_attendance_activity);
        // This must come before any view field is used, since the lines below dereference them
        // straight away.
        ButterKnife.bind(this);
        MyFunctions.statusbarToolbarColor(getWindow(), toolbar, this);
        tvToolbarTitle.setText(R.string.mattendance_attendance);
        // An unset preference gives an empty pair of brackets, "()".
        tvAcademicYear.setText("(" + MyFunctions.getSharedPrefs(this, "academic_year", "") + ")");
        // Locale.ENGLISH keeps the digits ASCII whatever the device language.
        tvDatepick.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date()));
        // The chart is set up before the loader is registered below, so it is configured whenever
        // figures arrive.
        AttendancePie.init(chartAttendence);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        onClicks();

        // The loader is registered last, after every view it touches is bound and configured; when
        // the callback fires is decided by AttendancePie.months.
        AttendancePie.months(spMonths, new Runnable() {
            @Override
            public void run() {
                loadFromServer();
            }
        });
    }

    private void loadFromServer() {
        // The month is the spinner's zero-based position as text: the fourth entry sends "3", and
        // with nothing selected Android's INVALID_POSITION sends "-1".
        String selected_month = "" + spMonths.getSelectedItemPosition();
        AttendancePie.load(this, selected_month, loading, tvEmpty, new AttendancePie.Figures() {
            @Override
            public void show(JSONObject parameters) throws JSONException {
                // A response without a 'students' object throws JSONException here; show declares
                // it, so handling it is left to AttendancePie.load.
                AttendancePie.attendance(ManagementAttendanceActivity.this, parameters.getJSONObject("students"), chartAttendence, tvTotalDays,
                        tvPresentPercent, tvPresentDays, tvAbsentPercent, tvAbsentDays, tvHolidayPercent, tvHolidayDays, tvLeavePercent, tvLeaveDays);
            }
        });
    }

    private void onClicks() {
        calendarViewIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView();
            }
        });
        consolidatedReportIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                consolidatedReport();
            }
        });
        studentsClassIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This passes a marker extra whose value repeats its key; the leave tile below
                // opens the same screen with the same marker plus tab "2".
                startActivity(new Intent(ManagementAttendanceActivity.this, AttendenceActivity.class)
                        .putExtra("from_management_attendance", "from_management_attendance"));
            }
        });
        leaveApplicationIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ManagementAttendanceActivity.this, AttendenceActivity.class)
                        .putExtra("from_management_attendance", "from_management_attendance")
                        .putExtra("tab", "2"));
            }
        });
        attendanceReportIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attendanceReport();
            }
        });
        attendanceChartIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ManagementAttendanceActivity.this, ManagementAttendanceChartActivity.class));
            }
        });
        studentIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                student();
            }
        });
        studentMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                daily();
            }
        });
    }

    /**
     * calendarView, attendanceReport and student all open ManagementStudentListActivity and differ
     * only by the extra they send: "calendar", "calendarReport" or none.
     */
    void calendarView() {
        startActivity(new Intent(this, ManagementStudentListActivity.class).putExtra("calendar", "calendar"));
    }

    void consolidatedReport() {
        startActivity(new Intent(this, ConsolidatedAttendanceActivity.class));
    }

    void attendanceReport() {
        startActivity(new Intent(this, ManagementStudentListActivity.class).putExtra("calendarReport", "calendarReport"));
    }

    void student() {
        startActivity(new Intent(this, ManagementStudentListActivity.class));
    }

    /** Today's class-wise student attendance, over this screen; Back returns to the figures. */
    void daily() {
        // replace rather than add clears the report_FL frame before showing the new fragment, but
        // each tap adds one more back-stack entry; the date uses the same dd-MM-yyyy form as the
        // header.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.report_FL, new StudentsClasswiseAttendanceReport().newInstance(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date())))
                .addToBackStack(null)
                .commit();
    }
}
