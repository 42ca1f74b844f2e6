/*
 * Shows the fee-collection summary and per-student breakdown for one class under one payment
 * schedule. onCreate takes the schedule from an EventBus sticky event and the class, section and
 * names from intent extras, stores them in fields, and starts a fetch. onResume runs the same
 * fetch again with those stored fields. getFeeDetailScheduleAndClass shows the loader and sends an
 * asynchronous Retrofit request. Its callback hides the loader, fills the rupee totals, the
 * percentage and the pending-student count, and sets a new list adapter. On error it shows a toast
 * with the server or exception message.
 */
package com.normenia.management.managment_new;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.FeeDetailsByScheduleAndClassRequest;
import com.normenia.api.response.AllPaymentScheduleResponse;
import com.normenia.api.response.FeeDetailsByScheduleAndClassResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementClassWiseFeeAdapter;
import com.garladex.dasmesh.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementClassWiseFeeActivity extends BaseActivity {

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.greenboard)
    ImageView greenboard;
    @BindView(R.id.classSection_tv)
    TextView classSectionTv;
    @BindView(R.id.graph_tv)
    TextView graphTv;
    @BindView(R.id.graph_LL)
    LinearLayout graphLL;
    @BindView(R.id.moneyrecivable_tv)
    TextView moneyrecivableTv;
    @BindView(R.id.total_collected_tv)
    TextView totalCollectedTv;
    @BindView(R.id.percentageCollected_tv)
    TextView percentageCollectedTv;
    @BindView(R.id.fine_collected_tv)
    TextView fineCollectedTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.txt_total_concession)
    TextView txt_total_concession;
    @BindView(R.id.txt_tot_insta_waiver)
    TextView txt_tot_insta_waiver;
    @BindView(R.id.txt_tot_insta_charge)
    TextView txt_tot_insta_charge;
    @BindView(R.id.Tvtotal_assessed)
    TextView Tvtotal_assessed;
    /**
     * The schedule chosen before this screen opened, read from the EventBus sticky store. If it is
     * absent, schedule_id stays null and the request carries that null.
     */
    AllPaymentScheduleResponse.ParametersBean scheduleParam;
    String schedule_id;
    String classID;
    String sectionID;
    String standard_Name;
    /**
     * paramList is replaced by the student split-ups on each successful response and handed to the
     * adapter.
     */
    List<FeeDetailsByScheduleAndClassResponse.ParametersBean.StudentsSplitupsBean> paramList, newParamList;

    @BindView(R.id.TotalStudents_Tv)
    TextView TotalStudents_Tv;
    @BindView(R.id.TotalCollectedStudents_Tv)
    TextView TotalCollectedStudents_Tv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_classwise_fee_activity);
        ButterKnife.bind(this);

        // The toolbar back icon leads to the same path as the system back button.
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // getStickyEvent returns the most recently posted instance of this class without removing
        // it. The event therefore stays available after this screen reads it.
        scheduleParam = EventBus.getDefault().getStickyEvent(AllPaymentScheduleResponse.ParametersBean.class);

        String className = getIntent().getStringExtra("className");
        MyFunctions.getSharedPrefs(getApplicationContext(), "schedule_name", "");

        if (scheduleParam != null) {
            // Concatenating with "" turns the numeric id into a String for the request. For
            // example, 12 becomes "12".
            schedule_id = "" + scheduleParam.getFees_payment_schedule_master_id();
            // A null title gives an empty label; otherwise string conversion would show the word
            // "null".
            if (scheduleParam.getPayment_schedule_title() == null) {
                graphTv.setText("");
            } else {
                graphTv.setText(scheduleParam.getPayment_schedule_title());
            }
        }

        // The layout manager is set before any adapter arrives from the network. Without it the
        // RecyclerView would lay out no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(ManagementClassWiseFeeActivity.this));
        classID = getIntent().getStringExtra("classID");
        sectionID = getIntent().getStringExtra("sectionID");
        standard_Name = getIntent().getStringExtra("standard_Name");
        // Builds the heading from two extras. For example, "Class 5" and "A" give "Class 5 - A".
        classSectionTv.setText(standard_Name + " - " + className);

        Log.d("idclass", "" + classID);
        // onResume runs right after onCreate and calls this too, so a fresh launch sends two
        // requests. The response that arrives last decides what the views show.
        getFeeDetailScheduleAndClass(classID, schedule_id);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the classID and schedule_id fields set in onCreate, so each return to the
        // foreground reloads the same class and schedule.
        getFeeDetailScheduleAndClass(classID, schedule_id);

    }

    private void getFeeDetailScheduleAndClass(String classID, String schedule_id) {
        // The loader stays visible until a callback hides it, either on a response of any kind or
        // on failure.
        loader.setVisibility(View.VISIBLE);

        Call<FeeDetailsByScheduleAndClassResponse> call = MyFunctions.getApi(ManagementClassWiseFeeActivity.this)
                .getFeeDetailsByScheduleAndClass(new FeeDetailsByScheduleAndClassRequest(ManagementClassWiseFeeActivity.this, schedule_id, classID));

        // enqueue returns at once. On Android, Retrofit delivers the callback on the main thread,
        // so the callbacks can update views directly.
        call.enqueue(new Callback<FeeDetailsByScheduleAndClassResponse>() {
            @Override
            public void onResponse(Call<FeeDetailsByScheduleAndClassResponse> call, Response<FeeDetailsByScheduleAndClassResponse> response) {
                loader.setVisibility(View.GONE);

                // Retrofit gives a null body for non-2xx responses. Then only the loader is
                // hidden, with no toast and no view changes.
                FeeDetailsByScheduleAndClassResponse resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        if (resp.getParameters() != null) {
                            FeeDetailsByScheduleAndClassResponse.ParametersBean params = resp.getParameters();

                            // Each money field goes through Double.valueOf and
                            // MyFunctions.IndianNumberFormat, then gets the R.string.Rs prefix.
                            // The percentage instead has a "%" suffix.
                            totalCollectedTv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(Double.valueOf(params.getTot_collected())));
                            Log.d("totcollected", "" + params.getTot_collected());
                            moneyrecivableTv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(Double.valueOf(params.getTot_receivable())));
                            fineCollectedTv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(Double.valueOf(params.getTot_fine_collected())));
                            percentageCollectedTv.setText(params.getPer_collected()+ "%");
                            txt_tot_insta_charge.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(Double.valueOf(params.getTot_insta_charge())));
                            txt_tot_insta_waiver.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(Double.valueOf(params.getTot_insta_waiver())));
                            txt_total_concession.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(Double.valueOf(params.getTot_concession())));

                            // These two values go to IndianNumberFormat directly, without the
                            // Double.valueOf step used above.
                            Tvtotal_assessed.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(params.getTot_allocated()));
                            TotalStudents_Tv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(params.getTot_pending()));

                            // Pending students are the total minus those who have paid. For
                            // example, 40 − 32 = 8, and that count goes into
                            // TotalCollectedStudents_Tv.
                            int pendingStudentCount=(params.getTot_student()-params.getTot_collected_student());
                            TotalCollectedStudents_Tv.setText(String.valueOf(pendingStudentCount));

                            paramList = resp.getParameters().getStudents_splitups();
                            Log.d("paramlist", "" +paramList.size());


                            // A new adapter is built on each successful response, replacing the
                            // previous list. sectionID is passed along unchanged.
                            recyclerView.setAdapter(new ManagementClassWiseFeeAdapter(ManagementClassWiseFeeActivity.this, paramList, sectionID));
                        } else {
                            // A successful response without parameters shows only the server
                            // message and leaves earlier values on screen.
                            MyFunctions.toastShort(ManagementClassWiseFeeActivity.this, resp.getMessage());
                        }
                    } else {
                        MyFunctions.toastShort(ManagementClassWiseFeeActivity.this, resp.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<FeeDetailsByScheduleAndClassResponse> call, Throwable t) {
                // Runs on network or conversion errors. The exception message is toasted and the
                // loader is hidden so it does not keep spinning.
                t.printStackTrace();
                MyFunctions.toastShort(ManagementClassWiseFeeActivity.this, t.getMessage());
                loader.setVisibility(View.GONE);
            }
        });
    }
}
