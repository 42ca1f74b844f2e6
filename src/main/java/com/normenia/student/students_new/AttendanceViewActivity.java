/*
 * Shows one student's attendance counts for the current month. onCreate binds the views, resolves
 * the student id from the launching intent, sets the title and the three click actions, and then
 * requests the month's details through the API without waiting. When the response arrives it fills
 * the four counts and also keeps the leave count in a field, which the apply-leave button passes
 * on. The report button hands the resolved student id to AttendanceReport.
 */
package com.normenia.student.students_new;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garladex.dasmesh.R;
import com.normenia.api.request.StudentAttendanceDetailsRequest;
import com.normenia.api.response.StudentAttendanceDetailsResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.ApplyLeave;
import com.normenia.student.AttendanceReport;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A student's attendance of the current month: present, absent, leave and holiday day counts,
 * with a way to the full monthly report.
 */
public class AttendanceViewActivity extends BaseActivity {

    @BindView(R.id.presentno_TV)
    TextView presentnoTV;
    @BindView(R.id.present_TV)
    TextView presentTV;
    @BindView(R.id.present_LL)
    LinearLayout presentLL;
    @BindView(R.id.holidayno_TV)
    TextView holidaynoTV;
    @BindView(R.id.holiday_TV)
    TextView holidayTV;
    @BindView(R.id.holiday_LL)
    LinearLayout holidayLL;
    @BindView(R.id.absentno_TV)
    TextView absentnoTV;
    @BindView(R.id.absent_TV)
    TextView absentTV;
    @BindView(R.id.absent_LL)
    LinearLayout absentLL;
    @BindView(R.id.leaveno_TV)
    TextView leavenoTV;
    @BindView(R.id.leave_TV)
    TextView leaveTV;
    @BindView(R.id.leave_LL)
    LinearLayout leaveLL;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.calendar_view)
    LinearLayout calendarView;
    @BindView(R.id.colapsing_RL)
    RelativeLayout colapsingRL;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.btApplyLeave)
    Button btApplyLeave;
    @BindView(R.id.btAttendanceReport)
    Button btAttendanceReport;
    @BindView(R.id.llActionButons)
    LinearLayout llActionButons;
    @BindView(R.id.ll_attendance)
    LinearLayout llAttendance;
    @BindView(R.id.tv_present)
    TextView tvPresent;
    @BindView(R.id.tv_absent)
    TextView tvAbsent;
    @BindView(R.id.tv_holiday)
    TextView tvHoliday;
    @BindView(R.id.tv_leave)
    TextView tvLeave;

    /**
     * Resolved once in onCreate and used both for the request and for the report screen.
     */
    String studentId;
    /** The month's leave days as the server counts them, shown again on the leave form. */
    String leaves = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_view);
        ButterKnife.bind(this);
        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, this);
        // The id may come under either of two extra keys, and "studentId" is preferred. If both
        // are absent, null goes to AttendanceReport.studentId.
        String extra = getIntent().getStringExtra("studentId");
        studentId = AttendanceReport.studentId(this, extra != null ? extra : getIntent().getStringExtra("student_id"));
        // Uses the device clock and English month names whatever the locale: "Attendance", then
        // the full month name and a four-digit year.
        tvToolbarTitle.setText("Attendance " + new SimpleDateFormat("MMMM yyyy", Locale.US).format(Calendar.getInstance().getTime()));
        // Leave is applied by the logged-in student (or parent) only, for themselves.
        btApplyLeave.setVisibility(MyFunctions.getSharedPrefs(this, "loginType", "").equals("4") ? View.VISIBLE : View.GONE);
        // Passes whatever leaves holds when tapped. Before a successful response this is still
        // "0".
        btApplyLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AttendanceViewActivity.this, ApplyLeave.class).putExtra("leaves", leaves));
            }
        });
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        btAttendanceReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards the resolved id under "student_id", one of the two keys read above.
                startActivity(new Intent(AttendanceViewActivity.this, AttendanceReport.class).putExtra("student_id", studentId));
            }
        });
        // Calendar.MONTH counts from 0, so 1 is added: January is sent as "1" and December as
        // "12".
        String month = "" + (Calendar.getInstance().get(Calendar.MONTH) + 1);
        // Asynchronous, so onCreate returns at once. Retrofit on Android runs the callbacks on the
        // main thread, where the view updates below are allowed.
        MyFunctions.getApi(this).getStudentAttendanceDetails(new StudentAttendanceDetailsRequest(this, studentId, month))
                .enqueue(new Callback<StudentAttendanceDetailsResponse>() {
                    @Override
                    public void onResponse(Call<StudentAttendanceDetailsResponse> call, Response<StudentAttendanceDetailsResponse> response) {
                        StudentAttendanceDetailsResponse body = response.body();
                        // A missing body leaves the count views as they were, and the user gets no
                        // message.
                        if (body == null) {
                            return;
                        }
                        // Only the first parameters entry is read. A success with an empty or
                        // missing list falls to the else branch and shows the server's message.
                        if (body.getSuccess() && body.getParameters() != null && !body.getParameters().isEmpty()) {
                            StudentAttendanceDetailsResponse.Parameters p = body.getParameters().get(0);
                            // Math.round turns the counts into whole days, so 12.5 shows as 13 and
                            // 12.4 as 12.
                            presentnoTV.setText("" + Math.round(p.getPresent_days()));
                            absentnoTV.setText("" + Math.round(p.getTotal_absent()));
                            // Stored as well as shown, so the apply-leave button can hand the same
                            // value on.
                            leaves = "" + Math.round(p.getTotal_leave());
                            leavenoTV.setText(leaves);
                            holidaynoTV.setText("" + Math.round(p.getTotal_holidays()));
                        } else {
                            MyFunctions.toastShort(AttendanceViewActivity.this, body.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<StudentAttendanceDetailsResponse> call, Throwable t) {
                        // Covers network errors and unparsable responses. The counts stay
                        // unchanged.
                        MyFunctions.toastShort(AttendanceViewActivity.this, "Could't Contact the Server");
                    }
                });
    }
}
