/*
 * Works out which student to report on, then asks the server for that student's attendance,
 * sending the spinner position as the month text. A successful answer with at least one entry
 * fills the text rows and the pie from the first entry. Any other answer hides the figures and
 * shows the server's message in the empty view. A new request goes out on each spinner selection,
 * with the progress bar shown while it runs.
 */
package com.normenia.student;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garladex.dasmesh.R;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.normenia.api.request.StudentAttendanceDetailsRequest;
import com.normenia.api.response.StudentAttendanceDetailsResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A student's monthly attendance report: the month picked (or the whole year) as a pie of
 * present, absent and leave days, with each share and day count.
 */
public class AttendanceReport extends BaseActivity {

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.spn_month)
    Spinner spMonths;
    @BindView(R.id.tv_academic_year)
    TextView tvAcademicYear;
    @BindView(R.id.chrt_attendence)
    PieChart chartAttendence;
    @BindView(R.id.tv_present_percent)
    TextView tvPresentPercent;
    @BindView(R.id.tv_present_days)
    TextView tvPresentDays;
    @BindView(R.id.tv_absent_percent)
    TextView tvAbsentPercent;
    @BindView(R.id.tv_absent_days)
    TextView tvAbsentDays;
    @BindView(R.id.tv_holiday_percent)
    TextView tvHolidayPercent;
    @BindView(R.id.tv_holiday_days)
    TextView tvHolidayDays;
    @BindView(R.id.tv_leave_percent)
    TextView tvLeavePercent;
    @BindView(R.id.tv_leave_days)
    TextView tvLeaveDays;
    @BindView(R.id.tv_total_days)
    TextView tvTotalDays;
    @BindView(R.id.tv_report_status)
    TextView tvReportStatus;
    @BindView(R.id.ll_percentage)
    LinearLayout llPrecentage;
    @BindView(R.id.tv_attendance_percentage)
    TextView tvAttendancePercentage;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.daysUnPuchedattendance_tv)
    TextView daysUnPuchedattendanceTv;
    @BindView(R.id.daysUnPuchedPercentattendance_tv)
    TextView daysUnPuchedPercentattendanceTv;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.cv_top_layout)
    CardView cvTopLayout;
    @BindView(R.id.cv_graph)
    CardView cvGraph;
    @BindView(R.id.ll_attendance)
    LinearLayout llAttendance;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;

    /**
     * Set once in onCreate and sent with every report request.
     */
    String studentId;

    /**
     * The student: the "student_id" extra, else the one the user picked (staff:
     * selectedStudentForDetails, management: selected_student_id), else the logged-in student.
     */
    public static String studentId(Context c, String extra) {
        if (extra != null) {
            return extra;
        }
        // With no extra and from_user_type_id "3", the staff pick is used. The default "4" means a
        // missing preference never takes this branch.
        if (MyFunctions.getSharedPrefs(c, "from_user_type_id", "4").equals("3")) {
            return MyFunctions.getSharedPrefs(c, "selectedStudentForDetails", "0");
        }
        // Any loginType other than "4", including the empty default when none is saved, reads
        // selected_student_id. Only "4" falls through to from_user_id, and each missing id becomes
        // "0".
        if (!MyFunctions.getSharedPrefs(c, "loginType", "").equals("4")) {
            return MyFunctions.getSharedPrefs(c, "selected_student_id", "0");
        }
        return MyFunctions.getSharedPrefs(c, "from_user_id", "0");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_report);
        ButterKnife.bind(this);
        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, this);
        tvToolbarTitle.setText("Attendance Report");
        // Resolved before the spinner listener is set, so every request carries the chosen
        // student.
        studentId = studentId(this, getIntent().getStringExtra("student_id"));
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Android normally reports the spinner's initial selection once after layout, which loads
        // the first report; onCreate sends no request itself.
        spMonths.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The zero-based position is sent as the month, so the third item sends "2".
                loadReport("" + position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void loadReport(String month) {
        loading.setVisibility(View.VISIBLE);
        MyFunctions.getApi(this).getStudentAttendanceDetails(new StudentAttendanceDetailsRequest(this, studentId, month))
                .enqueue(new Callback<StudentAttendanceDetailsResponse>() {
                    @Override
                    public void onResponse(Call<StudentAttendanceDetailsResponse> call, Response<StudentAttendanceDetailsResponse> response) {
                        loading.setVisibility(View.GONE);
                        StudentAttendanceDetailsResponse body = response.body();
                        // With no body, the screen stays as it was apart from the progress bar.
                        if (body == null) {
                            return;
                        }
                        // Only the first entry is shown. A success flag with a null or empty list
                        // takes the empty-state branch.
                        if (body.getSuccess() && body.getParameters() != null && !body.getParameters().isEmpty()) {
                            show(body.getParameters().get(0));
                        } else {
                            // Hides the figures so an earlier month's numbers don't stay beside
                            // the message.
                            figures(View.GONE);
                            tvEmpty.setVisibility(View.VISIBLE);
                            tvEmpty.setText(body.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<StudentAttendanceDetailsResponse> call, Throwable t) {
                        loading.setVisibility(View.GONE);
                        MyFunctions.toastShort(AttendanceReport.this, "Could't Contact the Server");
                    }
                });
    }

    /** The month's figures: the top card, the pie and the rows. */
    private void figures(int visibility) {
        // Shows or hides the four groups together, so neither show nor the empty branch leaves
        // them half visible.
        for (View v : new View[]{llPrecentage, tvTotalDays, cvGraph, llAttendance}) {
            v.setVisibility(visibility);
        }
    }

    private void show(StudentAttendanceDetailsResponse.Parameters item) {
        figures(View.VISIBLE);
        tvEmpty.setVisibility(View.GONE);
        // Each server figure is a double rounded to the nearest whole number, so 82.5 shows as 83.
        tvTotalDays.setText(getString(R.string.total_days) + " : " + Math.round(item.getTotal_working_days()));
        tvAttendancePercentage.setText(Math.round(item.getPresent_percentage()) + "%");
        // The top card and the present row show the same rounded present percentage.
        tvPresentPercent.setText(Math.round(item.getPresent_percentage()) + "%");
        tvPresentDays.setText(Math.round(item.getPresent_days()) + " " + getString(R.string.no_of_days));
        tvAbsentPercent.setText(Math.round(item.getTotal_absent_percentage()) + "%");
        tvAbsentDays.setText(Math.round(item.getTotal_absent()) + " " + getString(R.string.no_of_days));
        tvLeavePercent.setText(Math.round(item.getTotal_leave_percentage()) + "%");
        tvLeaveDays.setText(Math.round(item.getTotal_leave()) + " " + getString(R.string.no_of_days));
        // Holidays are not working days: their share is of the working days and holidays together.
        double days = item.getTotal_working_days() + item.getTotal_holidays();
        // Example: 200 working days and 50 holidays give 50 * 100 / 250 = 20%. When both are zero,
        // the guard shows 0% rather than dividing by zero.
        tvHolidayPercent.setText((days == 0 ? 0 : Math.round(item.getTotal_holidays() * 100 / days)) + "%");
        tvHolidayDays.setText(Math.round(item.getTotal_holidays()) + " " + getString(R.string.no_of_days));
        ArrayList<Entry> entries = new ArrayList<>();
        // Three slices, present, absent and leave, with x indexes 0 to 2 matching the label
        // positions below. Holidays have no slice.
        entries.add(new Entry(item.getPresent_days().floatValue(), 0));
        entries.add(new Entry(item.getTotal_absent().floatValue(), 1));
        entries.add(new Entry(item.getTotal_leave().floatValue(), 2));
        PieDataSet set = new PieDataSet(entries, "");
        ArrayList<Integer> colors = new ArrayList<>();
        // Colors go to the slices in entry order, one each.
        colors.add(Color.rgb(93, 183, 96));
        colors.add(Color.rgb(220, 79, 72));
        colors.add(Color.rgb(237, 155, 9));
        set.setColors(colors);
        ArrayList<String> labels = new ArrayList<>();
        labels.add("Present");
        labels.add("Absent");
        labels.add("Leave");
        chartAttendence.setData(new PieData(labels, set));
    }
}
