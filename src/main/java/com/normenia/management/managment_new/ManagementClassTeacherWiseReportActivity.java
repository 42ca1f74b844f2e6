/*
 * Shows management how many class tests were scheduled, newly added and had marks punched on one
 * day, plus a header count of tests still without marks. onCreate binds the views, titles the
 * screen, wires the calendar, the three count rows and the three grouping tiles, then loads today
 * through showDay. showDay records the day in shownDate and asks the API for its report through
 * Retrofit, filling the counts on success. A row tap sends its kind flag and the shown day,
 * converted by myFeeDateFormatter, to ManagementProgressReportTestActivity. The tiles open the
 * staff list or the class picker with a teacher, class or student flag.
 */
package com.normenia.management.managment_new;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garladex.dasmesh.R;
import com.normenia.api.request.AdminClassTestReportRequest;
import com.normenia.api.response.AdminClassTestReportResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Class test report of one day for management (the brief's class progress card): how many tests
 * were scheduled, newly added and had their marks punched, and how many still wait for marks.
 * The calendar picks another day; each row lists that day's tests of its kind, and the teacher-,
 * class- and student-wise tiles open the class-test results by teacher, by class or by student.
 */
public class ManagementClassTeacherWiseReportActivity extends BaseActivity {

    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.tvTotalLable)
    TextView tvTotalLable;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.calendar_FL)
    FrameLayout calendarFL;
    @BindView(R.id.scheduleTest_TV)
    TextView scheduleTestTV;
    @BindView(R.id.newlyAdded_TV)
    TextView newlyAddedTV;
    @BindView(R.id.markPunched_TV)
    TextView markPunchedTV;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.schedule_RL)
    RelativeLayout scheduleRL;
    @BindView(R.id.newlyAdded_RL)
    RelativeLayout newlyAddedRL;
    @BindView(R.id.markPunched_RL)
    RelativeLayout markPunchedRL;
    @BindView(R.id.teacherwise_FL)
    FrameLayout teacherwiseFL;
    @BindView(R.id.classwise_FL)
    FrameLayout classwiseFL;
    @BindView(R.id.studentwise_FL)
    FrameLayout studentwiseFL;

    /** The day shown, as the user reads it ("dd.MM.yyyy"). */
    String shownDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_class_teacher_wise_report_activity);
        // ButterKnife fills every @BindView field here; a required view missing from the layout
        // makes binding throw.
        ButterKnife.bind(this);
        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, this);
        tvToolbarTitle.setText("Class Test Report");
        tvTotalLable.setText("Marks Not Punched");
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        calendarFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate();
            }
        });
        // Each row carries its own extra key and value, and the date is read only at tap time, so
        // rows always follow the currently shown day.
        openTests(scheduleRL, "scheduled", "yes");
        openTests(newlyAddedRL, "newlyAdded", "Added");
        openTests(markPunchedRL, "markPunched", "Punched");
        teacherwiseFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Teacher-wise goes to the staff list; class- and student-wise both go to the
                // class picker and differ only by the extra they set.
                startActivity(new Intent(ManagementClassTeacherWiseReportActivity.this, ManagementStaffListActivity.class).putExtra("teacherWise", "Teacher"));
            }
        });
        classwiseFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ManagementClassTeacherWiseReportActivity.this, ManagementClassProgressReportActivity.class).putExtra("classWise", "Class"));
            }
        });
        studentwiseFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ManagementClassTeacherWiseReportActivity.this, ManagementClassProgressReportActivity.class).putExtra("studentWise", "Student"));
            }
        });
        // Today is formatted in the same dd.MM.yyyy form that pickDate produces, so shownDate has
        // one format whatever its source.
        showDay(new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(Calendar.getInstance().getTime()));
    }

    /** A row opens the day's tests of its kind: scheduled, newly added or with marks punched. */
    private void openTests(View row, final String kind, final String value) {
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // shownDate is converted on every tap through myFeeDateFormatter, the same
                // conversion that showDay sends to the server.
                startActivity(new Intent(ManagementClassTeacherWiseReportActivity.this, ManagementProgressReportTestActivity.class)
                        .putExtra(kind, value).putExtra("schedule_date", MyFunctions.myFeeDateFormatter(shownDate)));
            }
        });
    }

    private void pickDate() {
        // The dialog opens on today, not on the day already shown.
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker months are zero-based, hence the +1: day 7 in month index 0 becomes
                // "07.01." followed by the four-digit year.
                showDay(String.format(Locale.US, "%02d.%02d.%04d", day, month + 1, year));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void showDay(String date) {
        // This is set before the request, so rows tapped while it is pending already use the new
        // day even though the counts still show the old one.
        shownDate = date;
        dateTv.setText(date);
        Call<AdminClassTestReportResponse> call = MyFunctions.getApi(this)
                .getAdminClassTestReport(new AdminClassTestReportRequest(this, MyFunctions.myFeeDateFormatter(date)));
        call.enqueue(new Callback<AdminClassTestReportResponse>() {
            @Override
            public void onResponse(Call<AdminClassTestReportResponse> call, Response<AdminClassTestReportResponse> response) {
                AdminClassTestReportResponse resp = response.body();
                // A response without a body, as Retrofit gives for an HTTP error status, or one
                // arriving after the activity started finishing, is dropped without a message.
                if (resp == null || isFinishing()) {
                    return;
                }
                if (resp.isSuccess() && resp.getParameters() != null) {
                    AdminClassTestReportResponse.ParametersBean p = resp.getParameters();
                    // The header shows the server's count of tests without marks; each row counts
                    // the entries of its list, so a scheduled list of 4 gives "4 Tests Scheduled".
                    headInboxNoTV.setText("" + p.getTests_mark_not_punched_count());
                    scheduleTestTV.setText(p.getTests_scheduled().size() + " Tests Scheduled");
                    newlyAddedTV.setText(p.getTests_newly_added().size() + " Tests Newly Added");
                    markPunchedTV.setText(p.getTests_mark_punched_today().size() + " Tests Marks Punched");
                } else {
                    // A failed report or missing parameters leaves the previous counts shown and
                    // toasts the server's message.
                    MyFunctions.toastShort(ManagementClassTeacherWiseReportActivity.this, resp.getMessage());
                }
            }

            @Override
            public void onFailure(Call<AdminClassTestReportResponse> call, Throwable t) {
                // Network and conversion failures end here and toast the exception's message.
                MyFunctions.toastShort(ManagementClassTeacherWiseReportActivity.this, t.getMessage());
            }
        });
    }
}
