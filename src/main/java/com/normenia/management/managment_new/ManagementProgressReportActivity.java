/*
 * Loads the class tests of one section and subject and lists them with an overall percentage.
 * onCreate reads the section and subject ids from the intent, then, only when a network is
 * available, getClassTestSection asks the server for the tests. Its callback sums obtained and
 * maximum marks over all tests, turns the sums into a percentage and passes the list and that
 * percentage to ProgressReportAdapter. The loader is shown for the request and hidden on every
 * outcome.
 */
package com.normenia.management.managment_new;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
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

import com.normenia.api.request.ClassTestSectionRequest;
import com.normenia.api.response.ClassTestResponse;
import com.normenia.api.response.SubjectsListResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.ProgressReportAdapter;
import com.garladex.dasmesh.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementProgressReportActivity extends BaseActivity {

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.empty_LL)
    LinearLayout emptyLL;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;

    List<SubjectsListResponse.ParametersEntity> subjects;
    String classWise = "";
    Integer sub_id;
    Integer sec_id;
    List<ClassTestResponse.ParametersBean> classTests;
    /**
     * These running totals start at zero and are only added to, inside the response callback.
     */
    int totalOfObtainedMarks = 0;
    int totalOfMaxMarks = 0;
    String totalPercentage = "";
    String student_id;
    Double result;
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress_report);
        ButterKnife.bind(this);
        Window window = getWindow();
        // Styles the status bar together with the collapsing toolbar, toolbar and app bar, so it
        // must run after ButterKnife.bind has filled those fields.
        MyFunctions.statusbarColor(window,collapsingToolbar,toolbar,appbar, this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        fab.setVisibility(View.GONE);
        // Missing extras default to 0, which is then sent to the server as the string "0".
        sub_id = getIntent().getIntExtra("sub_ID",0);
        sec_id = getIntent().getIntExtra("sec_ID",0);
        // Without a network nothing is requested, so the list stays empty and no loader or message
        // appears.
        if (MyFunctions.isNetworkAvailable(this)){
            getClassTestSection();
        }
    }

    private void getClassTestSection() {

        loading.setVisibility(View.VISIBLE);
        // Both ids become strings by concatenation with "" before the request is built; Retrofit
        // on Android delivers the callbacks on the main thread, so they can touch views.
        MyFunctions.getApi(this).getClassTestSection(new ClassTestSectionRequest(sec_id + "", sub_id + ""))
                .enqueue(new Callback<ClassTestResponse>() {
                    @Override
                    public void onResponse(Call<ClassTestResponse> call, Response<ClassTestResponse> response) {
                        loading.setVisibility(View.GONE);
                        ClassTestResponse body = response.body();
                        // A null body, as with an HTTP error status, leaves the screen unchanged
                        // apart from the hidden loader.
                        if (body!=null) {
                            if (body.isSuccess()) {
                                classTests = body.getParameters();
                                if (classTests != null && classTests.size() > 0) {
                                    Log.d("classTestSize", classTests.size()+"");
                                    double obtainedSum = totalOfObtainedMarks;
                                    double maxSum = totalOfMaxMarks;
                                    for (int i = 0; i < classTests.size(); i++) {
                                        // Each test adds both its marks to the running sums,
                                        // which keep any fractional part; for example, tests
                                        // scored 18/25 and 20/25 give totals of 38 and 50.
                                        obtainedSum = obtainedSum + Double.parseDouble(classTests.get(i).getMarks_obtained());
                                        maxSum = maxSum + Double.parseDouble(classTests.get(i).getMax_mark());
                                    }
                                    totalOfObtainedMarks = (int) obtainedSum;
                                    totalOfMaxMarks = (int) maxSum;
                                    Log.d("totalOfObtainedMarks", totalOfObtainedMarks + "");
                                    Log.d("totalOfMaxMarks", totalOfMaxMarks + "");
                                    // Widening to double keeps the fraction: 38 / 50 gives 0.76,
                                    // times 100 gives 76.0, which String.valueOf turns into "76.0"
                                    // for the adapter.
                                    result = (double) (obtainedSum / maxSum) * 100.0;
                                    Log.d("totalresult", result + "");
                                    totalPercentage = String.valueOf(result);
                                    // The header shows the number of tests returned.
                                    headInboxNoTV.setText(classTests.size() + "");
                                    recyclerView.setAdapter(new ProgressReportAdapter(ManagementProgressReportActivity.this, classWise, classTests, totalPercentage, student_id));
                                    emptyLL.setVisibility(View.GONE);

                                } else {
                                    // A successful reply with no tests shows the empty layout and
                                    // sets no adapter.
                                    emptyLL.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // A reply flagged as unsuccessful shows tvEmpty and displays the
                                // server's message as a short toast.
                                tvEmpty.setVisibility(View.VISIBLE);
                                MyFunctions.toastShort(ManagementProgressReportActivity.this, body.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassTestResponse> call, Throwable throwable) {
                        loading.setVisibility(View.GONE);
                        // Network or parsing failures reach the user only as the throwable's
                        // message in a toast.
                        MyFunctions.toastShort(ManagementProgressReportActivity.this,throwable.getMessage());
                    }
                });
    }
}
