/*
 * Shows one student's payment schedule as a list, with a back button. onCreate binds the views,
 * works out the student id from stored preferences or from the starting intent, and sets a linear
 * layout manager. onResume then asks the server for the schedule and, on success, hands the
 * entries and the id to a FeesListAdapter. Because the request runs on every resume, the list is
 * fetched again and the adapter replaced each time the screen returns. setTopText is public so
 * other code can fill the header from a single chosen entry.
 */
package com.normenia.student.students_new;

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
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.data.PaymentScheduleResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.FeesListAdapter;
import com.garladex.dasmesh.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeesListActivity extends BaseActivity {

    LinearLayoutManager linearLayoutManager;
    /**
     * Last list received from the server, replaced on each successful response that carries one.
     */
    List<PaymentScheduleResponse.ParametersEntity> parameters;
    FeesListAdapter adapter;
    /**
     * Set once in onCreate and read in onResume, so every branch in onCreate must assign it.
     */
    String studentID;

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fees_type)
    TextView tvFeesType;
    @BindView(R.id.newspaper_IMG)
    ImageView newspaperIMG;
    @BindView(R.id.newsno_TV)
    TextView newsnoTV;
    @BindView(R.id.newspaper_LL)
    LinearLayout newspaperLL;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fees_list);

        // Must follow setContentView, since the bound views are looked up in that layout.
        ButterKnife.bind(this);

        Window window = getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);


        String classWiseFee = getIntent().getStringExtra("classWiseFee");

        // When the stored user type id is "4", the id is taken from preferences and the intent
        // extras are ignored.
        if (MyFunctions.getSharedPrefs(getApplicationContext(), "from_user_type_id", "").equals("4")) {

            studentID = "" + MyFunctions.getSharedPrefs(FeesListActivity.this, "from_user_id", "");

            Log.d("stuuudentIddd", studentID);
        } else if (classWiseFee != null) {
            int studentId = (int) getIntent().getIntExtra("student_id", 0);
            studentID = String.valueOf(studentId);

        } else {
            int studentId = (int) getIntent().getIntExtra("studentID", 0);
            studentID = String.valueOf(studentId);
            Log.d("id_student", studentID);

        }

        // The RecyclerView needs a layout manager before it can lay out the rows of an adapter
        // attached later.
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no network the request is skipped without a message, and the list keeps whatever it
        // showed before.
        if (MyFunctions.isNetworkAvailable(FeesListActivity.this)) {
            getPaymentSchedule(studentID);
        }
    }

    public void setTopText(PaymentScheduleResponse.ParametersEntity selFees) {
        tvFeesType.setText(selFees.getPaymentScheduleTitle());
        // The amount is joined onto an empty string before formatting, so any numeric type of
        // getAmount works here.
        newsnoTV.setText(MyFunctions.IndianNumberFormat("" + selFees.getAmount()));
        tvTitle.setText(selFees.getStatus());
    }

    private void getPaymentSchedule(String studentID) {

        // Shown before the call. Both callbacks hide it again, so it never stays up after a reply
        // or a failure.
        loading.setVisibility(View.VISIBLE);

        Call<PaymentScheduleResponse> call = MyFunctions.getApi(FeesListActivity.this).getPaymentSchedule(studentID);

        call.enqueue(new Callback<PaymentScheduleResponse>() {
            @Override
            public void onResponse(Call<PaymentScheduleResponse> call, Response<PaymentScheduleResponse> response) {

                loading.setVisibility(View.GONE);

                PaymentScheduleResponse body = response.body();

                // Retrofit gives a null body for a non-2xx status. In that case the spinner is
                // hidden, no message is shown and the list stays as it was.
                if (body != null) {
                    if (body.isSuccess()) {
                        parameters = body.getParameters();

                        // A successful reply without parameters leaves any earlier adapter in
                        // place.
                        if (parameters != null) {
                            // The adapter receives the same studentID that was sent in the
                            // request.
                            adapter = new FeesListAdapter(FeesListActivity.this,
                                    parameters, studentID);
                            recyclerView.setAdapter(adapter);
                        }
                    } else {
                        MyFunctions.toastShort(FeesListActivity.this, body.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<PaymentScheduleResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);

                MyFunctions.toastShort(FeesListActivity.this,
                        "Couldn't contact server");
                // The user sees only the fixed text; the exception details go to the log alone.
                t.printStackTrace();
            }
        });
    }
}
