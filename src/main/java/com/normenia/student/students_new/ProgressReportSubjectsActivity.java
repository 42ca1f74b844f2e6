/*
 * Shows the class-test results of one subject for one student. onCreate works out the student id,
 * either from the "student_id" extra or from the saved "from_user_id" preference, and reads the
 * subject name, subject id, "from_classWise" flag and "result" text from the launching intent.
 * When a network is available it calls getClassTests. That method posts a StudClassTestRequest
 * through Retrofit and, on success, fills the RecyclerView with a ProgressReportAdapter or shows
 * the empty-state text.
 */
package com.normenia.student.students_new;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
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

import com.normenia.api.request.StudClassTestRequest;
import com.normenia.api.response.ClassTestResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.ProgressReportAdapter;
import com.normenia.student.students_new.students_adapter.ProgressReportSubjectsAdapter;
import com.garladex.dasmesh.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProgressReportSubjectsActivity extends BaseActivity {

    ProgressReportSubjectsAdapter adapter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    String classWise = "";
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.img_prbook)
    ImageView imgPrbook;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.pr_recyclerview)
    RecyclerView prRecyclerview;
    @BindView(R.id.subject_LL)
    LinearLayout subjectLL;
    @BindView(R.id.sub_tv)
    TextView subTv;

    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    List<ClassTestResponse.ParametersBean> classTests;
    String studentMgmtId;
    String subjectName = "";
    String student_id;
    String chart="";
    String totalPercentage="";

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress_report_details);
        ButterKnife.bind(this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // An explicit "student_id" extra wins. Only when it is absent does the screen fall back to
        // the logged-in user id kept in shared preferences, which defaults to an empty string.
        studentMgmtId = getIntent().getStringExtra("student_id");
        if (studentMgmtId != null)
            student_id = studentMgmtId;
        else
            student_id = MyFunctions.getSharedPrefs(getApplicationContext(), "from_user_id", "");
        Intent intent = getIntent();

        subjectName = intent.getStringExtra("subject_name");
        subTv.setText(subjectName);
        classWise = intent.getStringExtra("from_classWise");
        totalPercentage = intent.getStringExtra("result");
       // A missing "id_sub" extra yields 0, and that value is still sent to the server as "0".
       final  Integer subject_id = intent.getIntExtra("id_sub",0);
        Log.d("subject_iddd", subject_id + "");
        chart = intent.getStringExtra("chart_activity");
        fab.setVisibility(View.GONE);
        prRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // When offline no request is made, so the list stays empty and no message is shown.
        if (MyFunctions.isNetworkAvailable(this)) {


            getClassTests(subject_id + "");
        }
    }

    /**
     * Shows the spinner, then sends the student id and subject id asynchronously. Every outcome
     * except a null body updates the view.
     */
    private void getClassTests(String subject_id) {
        loading.setVisibility(View.VISIBLE);
        StudClassTestRequest studClassTestRequest = new StudClassTestRequest(student_id, subject_id);

        MyFunctions.getApi(this).getClassTestsByStudents(studClassTestRequest).enqueue(new Callback<ClassTestResponse>() {
            @Override
            public void onResponse(Call<ClassTestResponse> call, Response<ClassTestResponse> response) {
                loading.setVisibility(View.GONE);
                ClassTestResponse body = response.body();
                // A null body, which Retrofit gives for non-2xx HTTP responses, only hides the
                // spinner and leaves the list and empty view as they were.
                if (body != null) {
                    if (body.isSuccess()) {
                        classTests = body.getParameters();
                        if (classTests != null && classTests.size() > 0) {
                            // The adapter also gets the intent's class-wise flag, the total
                            // percentage and the resolved student id, so these must be set before
                            // this callback runs.
                            prRecyclerview.setAdapter(new ProgressReportAdapter(ProgressReportSubjectsActivity.this, classWise, classTests,totalPercentage,student_id));
                            tvEmpty.setVisibility(View.GONE);
                        } else
                            tvEmpty.setVisibility(View.VISIBLE);
                    } else {
                        // The server answered but reported failure, so its message is toasted next
                        // to the empty-state text.
                        tvEmpty.setVisibility(View.VISIBLE);
                        MyFunctions.toastShort(ProgressReportSubjectsActivity.this, body.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ClassTestResponse> call, Throwable t) {
                // Network or parsing failures hide the spinner and toast the exception message,
                // but the empty-state view is not changed.
                loading.setVisibility(View.GONE);
                MyFunctions.toastShort(ProgressReportSubjectsActivity.this, t.getMessage());
            }
        });
    }
}
