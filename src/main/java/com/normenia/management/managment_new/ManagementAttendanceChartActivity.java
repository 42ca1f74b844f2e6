/*
 * Gathers a month's figures for management on one screen: students' and staff's attendance,
 * homework, and the day's fee collection, each with a way into its detail screen. onCreate binds
 * the views, fills the header, prepares three pie charts and wires the buttons. It then gives the
 * month spinner and the loader to AttendancePie.months. The loader asks AttendancePie.load for the
 * chosen month. From that one response it fills the student chart from 'students', the staff chart
 * from 'staff', the homework chart from 'homework' and the collection tile from
 * 'todays_collection', in that order.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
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

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Management's combined charts of a month: the students' and the staff's attendance and the
 * homework, with today's fee collection, each opening its own screen.
 */
public class ManagementAttendanceChartActivity extends BaseActivity {
    ImageView backIMG;
    TextView tvToolbarTitle;
    Toolbar toolbar;
    ImageView calendarImg;
    TextView tvDatepick;
    TextView selectDate;
    TextView tvYear;
    TextView tvAcademicYear;
    TextView tvMonth;
    Spinner spnMonth;
    CardView cvTopLayout;
    TextView aDayCollectionTV;
    TextView studentsTV;
    FrameLayout todaysCollectionFL;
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
    TextView tvPresentPercentStaff;
    TextView tvPresentDaysStaff;
    TextView tvAbsentPercentStaff;
    TextView tvAbsentDaysStaff;
    TextView tvHolidayPercentStaff;
    TextView tvHolidayDaysStaff;
    TextView tvLeavePercentStaff;
    TextView tvLeaveDaysStaff;
    LinearLayout reportDetailLLStaff;
    PieChart chartAttendenceStaff;
    TextView tvTotalDaysStaff;
    TextView staffMoreBtn;
    TextView tvAssignedPercent;
    TextView tvAssignedDays;
    TextView tvUnpunchedPercent;
    TextView tvUnpunchedDays;
    TextView tvHomeworkPercent;
    TextView tvHomeworkDays;
    LinearLayout reportDetailLLHomework;
    PieChart chartHomework;
    TextView tvHomework;
    TextView homeMoreBtn;
    ProgressBar loading;
    TextView tvEmpty;
    TextView tvHomeworkDay;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_attendance_chart_activity);
        ButterKnife.bind(this);
        MyFunctions.statusbarToolbarColor(getWindow(), toolbar, this);
        tvToolbarTitle.setText(R.string.mattendance_attendance_chart);
        tvAcademicYear.setText("(" + MyFunctions.getSharedPrefs(this, "academic_year", "") + ")");
        tvDatepick.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date()));
        // All three charts are prepared before the loader is registered, so none is used
        // unconfigured when figures come in.
        AttendancePie.init(chartAttendence);
        AttendancePie.init(chartAttendenceStaff);
        AttendancePie.init(chartHomework);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The collection tile opens the day's fee collection; the three "more" buttons below open
        // the student, staff and homework detail screens.
        todaysCollectionFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ManagementAttendanceChartActivity.this, ManagementTodaysCollectionActivity.class));
            }
        });
        studentMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ManagementAttendanceChartActivity.this, ManagementAttendanceActivity.class));
            }
        });
        staffMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ManagementAttendanceChartActivity.this, ManagementStaffAttendanceRecordActivity.class));
            }
        });
        homeMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ManagementAttendanceChartActivity.this, ManagementHomeWorkActivity.class));
            }
        });

        AttendancePie.months(spnMonth, new Runnable() {
            @Override
            public void run() {
                loadFromServer();
            }
        });
    }

    private void loadFromServer() {
        // This uses the same month encoding as the attendance screen: the spinner's zero-based
        // position as text.
        String selected_month = "" + spnMonth.getSelectedItemPosition();
        // The homework caption takes the spinner entry's own text and is set before the request,
        // so it changes even if the load fails.
        tvHomeworkDay.setText(spnMonth.getSelectedItem().toString());
        AttendancePie.load(this, selected_month, loading, tvEmpty, new AttendancePie.Figures() {
            @Override
            public void show(JSONObject parameters) throws JSONException {
                // Sections are read in order, so a missing key stops there. For example, a
                // response without 'homework' fills both attendance charts but leaves the homework
                // chart and the collection tile with their previous values, and the JSONException
                // goes to AttendancePie.load.
                AttendancePie.attendance(ManagementAttendanceChartActivity.this, parameters.getJSONObject("students"), chartAttendence, tvTotalDays,
                        tvPresentPercent, tvPresentDays, tvAbsentPercent, tvAbsentDays, tvHolidayPercent, tvHolidayDays, tvLeavePercent, tvLeaveDays);
                // Staff figures go through the same filler as the students', only with the staff
                // views.
                AttendancePie.attendance(ManagementAttendanceChartActivity.this, parameters.getJSONObject("staff"), chartAttendenceStaff, tvTotalDaysStaff,
                        tvPresentPercentStaff, tvPresentDaysStaff, tvAbsentPercentStaff, tvAbsentDaysStaff, tvHolidayPercentStaff, tvHolidayDaysStaff,
                        tvLeavePercentStaff, tvLeaveDaysStaff);
                AttendancePie.homework(parameters.getJSONObject("homework"), chartHomework, tvHomework, tvAssignedPercent, tvAssignedDays,
                        tvUnpunchedPercent, tvUnpunchedDays, tvHomeworkPercent, tvHomeworkDays);
                JSONObject collection = parameters.getJSONObject("todays_collection");
                // tot_received is read as text and grouped by IndianNumberFormat before the
                // currency string is put in front.
                aDayCollectionTV.setText(getString(R.string.Rs) + " " + MyFunctions.IndianNumberFormat(collection.getString("tot_received")));
                // getInt also accepts a numeric string; for example, 42 shows as "42 " followed by
                // the students label.
                studentsTV.setText(collection.getInt("tot_student") + " " + getString(R.string.mattendance_students));
            }
        });
    }
}
