/*
 * Shows one of three test lists for a single day (scheduled, newly added, or marks punched),
 * chosen by intent extras, with a date picker to switch the day. onCreate fixes selectedDate from
 * the schedule_date extra or from today, reveals the matching summary card and requests the
 * report. The picker later overwrites selectedDate and requests again. getScheduledTestReport
 * posts selectedDate, and its callback picks which list of the response to show by checking the
 * schedule, added and punched fields in that order. Those fields and selectedDate are the state
 * shared by all three steps.
 */
package com.normenia.management.managment_new;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.AdminClassTestReportRequest;
import com.normenia.api.response.AdminClassTestReportResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementNewlyAddedTestAdapter;
import com.normenia.management.managment_new.management_adapter.ManagementProgressReportTestAdapter;
import com.normenia.management.managment_new.management_adapter.ManagementPunchedTestAdapter;
import com.garladex.dasmesh.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ButterKnife injects nearly all views, so they stay null until ButterKnife.bind runs in onCreate.
 */
public class ManagementProgressReportTestActivity extends BaseActivity {

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.calendar_FL)
    FrameLayout calendarFL;
    @BindView(R.id.first_LL)
    LinearLayout firstLL;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.second_LL)
    LinearLayout secondLL;
    @BindView(R.id.tvTotalLable)
    TextView tvTotalLable;
    @BindView(R.id.tests_count)
    TextView testsCount;
    @BindView(R.id.third_LL)
    LinearLayout thirdLL;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    String date, schedule_date;
    /**
     * Created in selectDate on the day shown and kept for the activity's life, so each picker
     * opens on the day shown or last picked rather than on today.
     */
    Calendar calendar;
    /**
     * Date sent to the server; onCreate always sets it before any request starts, since every
     * fetch reads it.
     */
    String selectedDate = "";
    @BindView(R.id.schedule_card)
    RelativeLayout scheduleCard;
    @BindView(R.id.newlyAdded_card)
    RelativeLayout newlyAddedCard;
    @BindView(R.id.markPunch_card)
    RelativeLayout markPunchCard;
    @BindView(R.id.testNewCount)
    TextView testNewCount;
    @BindView(R.id.testPunchedCount)
    TextView testPunchedCount;

    /**
     * Raw intent extras; the response callback matches each against the same value as onCreate to
     * choose the list shown.
     */
    String schedule, added, punched;


    /**
     * Order matters: views must be bound before statusbarColor and the layout manager use them,
     * and selectedDate must be set before any of the three card checks can start a request.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_progress_report_test_activity);
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarColor(window,collapsingToolbar,toolbar,appbar,this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));

        // Today in dd-MM-yyyy with the default locale; it is the display text and, when no
        // schedule_date extra arrives, is converted by myPHPDateFormatter into selectedDate, so
        // the shown and sent dates start out as the same day.
        SimpleDateFormat timeStampFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date myDate = new Date();
        String filename = timeStampFormat.format(myDate);
        dateTv.setText(filename);

        schedule_date = getIntent().getStringExtra("schedule_date");

        // A caller-supplied date is sent as-is and only converted by myPHPDateReverseFormatter for
        // display, the opposite direction of the today path below.
        if (schedule_date != null) {
            selectedDate = schedule_date;

            dateTv.setText(MyFunctions.myPHPDateReverseFormatter(schedule_date));
        } else {

            selectedDate = MyFunctions.myPHPDateFormatter(dateTv.getText().toString());
        }

        // Each flag is matched case-insensitively, so "YES" or "added" also qualify; a missing or
        // non-matching extra just hides its card and starts no request.
        schedule = getIntent().getStringExtra("scheduled");
        if(schedule != null && schedule.equalsIgnoreCase("yes")){
            scheduleCard.setVisibility(View.VISIBLE);
            getScheduledTestReport();
        }else {
            scheduleCard.setVisibility(View.GONE);
        }

        added = getIntent().getStringExtra("newlyAdded");
        if(added != null && added.equalsIgnoreCase("Added")){
            newlyAddedCard.setVisibility(View.VISIBLE);
            getScheduledTestReport();
        }else {
            newlyAddedCard.setVisibility(View.GONE);
        }

        punched = getIntent().getStringExtra("markPunched");
        if(punched != null && punched.equalsIgnoreCase("Punched")){
            markPunchCard.setVisibility(View.VISIBLE);
            getScheduledTestReport();
        }else {
            markPunchCard.setVisibility(View.GONE);
        }

        // Only wires the picker and does not fetch, so the first load comes solely from the flag
        // checks above.
        selectDate();
    }

    /**
     * Registers a click handler on calendarFL that opens a DatePickerDialog seeded from calendar;
     * the listener writes the picked day back to calendar, dateTv and selectedDate, then
     * refetches.
     */
    private void selectDate() {
        calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("dd-MM-yyyy", Locale.US).parse(dateTv.getText().toString()));
        } catch (ParseException e) {
            // Keeps the current moment when the shown date isn't in dd-MM-yyyy form.
        }

        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // DatePicker months are zero-based like Calendar.MONTH, so monthOfYear is stored
                // unchanged; picking 5 March gives monthOfYear 2 and shows 05-03-yyyy.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                String myFormat = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                dateTv.setText(sdf.format(calendar.getTime()));

                // selectedDate is derived from the text just set rather than from calendar, which
                // keeps the request in step with what the user sees.
                selectedDate = MyFunctions.myPHPDateFormatter(dateTv.getText().toString());

                // Offline, the new date is shown but the list still holds the previous day's data
                // until another date is picked with a connection.
                if (MyFunctions.isNetworkAvailable(ManagementProgressReportTestActivity.this)) {
                    getScheduledTestReport();
                }

            }

        };


        calendarFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DatePickerDialog(ManagementProgressReportTestActivity.this, date, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    /**
     * Posts selectedDate to the admin class test report endpoint asynchronously; Retrofit on
     * Android delivers both callbacks on the main thread, so the views are updated directly.
     */
    private void getScheduledTestReport() {
        loader.setVisibility(View.VISIBLE);

        Call<AdminClassTestReportResponse> call = MyFunctions.getApi(this).getAdminClassTestReport(new AdminClassTestReportRequest(ManagementProgressReportTestActivity.this, selectedDate));
        call.enqueue(new Callback<AdminClassTestReportResponse>() {
            @Override
            public void onResponse(Call<AdminClassTestReportResponse> call, Response<AdminClassTestReportResponse> response) {
                loader.setVisibility(View.GONE);

                // body() is null for a non-2xx reply; that case passes every check below and only
                // hides the loader.
                AdminClassTestReportResponse resp = response.body();

                if (resp != null) {
                    if (resp.isSuccess()) {

                        if (resp.getParameters() != null) {

                            // The first field matching its flag value wins: schedule, then added,
                            // then punched. A response arriving with none matching changes nothing
                            // but the loader.
                            if(schedule != null && schedule.equalsIgnoreCase("yes")) {
                                List<AdminClassTestReportResponse.ParametersBean.TestsScheduledBean> params = resp.getParameters().getTests_scheduled();
                                // The size is concatenated with an empty string because
                                // TextView.setText(int) would treat a bare int as a string
                                // resource id; for example, 7 tests show as "7" in both the header
                                // and the card.
                                headInboxNoTV.setText("" + params.size());
                                testsCount.setText("" + params.size());

                                // A new adapter is built on every response, so a date change
                                // replaces the whole list instead of merging into it.
                                recyclerview.setAdapter(new ManagementProgressReportTestAdapter(ManagementProgressReportTestActivity.this, params));
                            }else if(added != null && added.equalsIgnoreCase("Added")){
                                List<AdminClassTestReportResponse.ParametersBean.TestsNewlyAddedBean> paramsNew = resp.getParameters().getTests_newly_added();
                                headInboxNoTV.setText("" + paramsNew.size());
                                testNewCount.setText("" + paramsNew.size());

                                recyclerview.setAdapter(new ManagementNewlyAddedTestAdapter(ManagementProgressReportTestActivity.this, paramsNew));
                            }else if(punched != null && punched.equalsIgnoreCase("Punched")){
                                List<AdminClassTestReportResponse.ParametersBean.TestsMarkPunchedTodayBean> paramsPunched = resp.getParameters().getTests_mark_punched_today();
                                headInboxNoTV.setText("" + paramsPunched.size());
                                testPunchedCount.setText("" + paramsPunched.size());

                                recyclerview.setAdapter(new ManagementPunchedTestAdapter(ManagementProgressReportTestActivity.this, paramsPunched));
                            }


                        } else {

                            MyFunctions.toastShort(ManagementProgressReportTestActivity.this, resp.getMessage());
                        }
                    } else {

                        MyFunctions.toastShort(ManagementProgressReportTestActivity.this, resp.getMessage());

                    }
                }

            }

            @Override
            public void onFailure(Call<AdminClassTestReportResponse> call, Throwable t) {
                // On a transport or parsing failure only a toast with the throwable's message
                // appears; the previous list and counts remain on screen.
                loader.setVisibility(View.GONE);

                t.printStackTrace();
                MyFunctions.toastShort(ManagementProgressReportTestActivity.this, t.getMessage());


            }
        });

    }
}
