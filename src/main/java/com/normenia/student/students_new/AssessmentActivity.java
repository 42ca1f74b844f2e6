/*
 * Shows a student's marks for one exam, chosen from a spinner. onCreate resolves the student id
 * and, if it found one, calls getExamList. That Retrofit call fills the spinner with exam names
 * and installs a listener. Each selection calls getStudentMarks with the chosen name, which fills
 * the RecyclerView and the count header. Both calls share the loader bar and the studentId field,
 * and each marks response with a body replaces params and the adapter. Empty or failed results
 * show the panel from showNoDetails, which stays visible until a non-empty marks list hides it.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.ExamListResponse;
import com.normenia.api.response.StudentMarksResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.AssessmentAdapter;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AssessmentActivity extends BaseActivity {


    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.head_assessmentNo_TV)
    TextView headAssessmentNoTV;
    @BindView(R.id.spTerms)
    Spinner spTerms;
    @BindView(R.id.examList_rv)
    RecyclerView examListRv;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.loader)
    ProgressBar loader;

    /**
     * Resolved once in onCreate and sent by both requests; an empty value means no id was found.
     */
    String studentId;
    @BindView(R.id.head_text_dialog)
    TextView headTextDialog;
    @BindView(R.id.subhead_text_dialog)
    TextView subheadTextDialog;
    @BindView(R.id.btn_dialog)
    Button btnDialog;
    @BindView(R.id.errorDialog_LL)
    LinearLayout errorDialogLL;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    /**
     * The marks list last given to the adapter. It is reassigned on every marks response with a
     * body, and set to an empty list on the failure paths.
     */
    List<StudentMarksResponse.ParametersBean> params;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.assessment_activity);
        ButterKnife.bind(this);
        Window window =  getWindow();
        MyFunctions.statusbarColor(window,collapsingToolbar,toolbar,appbar,this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        // The id can arrive in two extras, in this order: a non-zero int "students_id", then a
        // non-empty string "student_id", then the saved "from_user_id" preference. If even that is
        // missing, nothing is loaded and the error panel is shown.
        String student_id = getIntent().getStringExtra("student_id");
        Log.d("TAG", "onCreate: get-s-id->" + student_id);
        // With a default of 0, a missing int extra and an explicit 0 both fall through to the
        // string extra.
        Integer students_id = getIntent().getIntExtra("students_id", 0);

        if (students_id != 0){
            // Converted to text for the API, e.g. 42 becomes "42".
            studentId = students_id+"";
        }else {
            if (student_id != null && !student_id.equals("")) {
                studentId = student_id;
            }else {
                studentId = MyFunctions.getSharedPrefs(this, "from_user_id", "");
            }
        }


        examListRv.setLayoutManager(new LinearLayoutManager(this));

        // Checks for both null and empty, so when no id is found the panel is shown instead of a
        // request being sent with an empty id.
        if (studentId != null && !studentId.equals("")) {
            getExamList();
        } else {
            showNoDetails();
        }

    }

    private void getExamList() {
        loader.setVisibility(View.VISIBLE);
        // enqueue runs the call off the main thread, and Retrofit on Android delivers the
        // callbacks back on the main thread, so the views can be updated there.
        Call<ExamListResponse> call = MyFunctions.getApi(this).getExamList(studentId,"1");
        call.enqueue(new retrofit2.Callback<ExamListResponse>() {
            @Override
            public void onResponse(Call<ExamListResponse> call, Response<ExamListResponse> response) {
                // The loader is hidden first so it clears on every path. This includes a null body
                // from a non-success HTTP status, where nothing else changes.
                loader.setVisibility(View.GONE);

                ExamListResponse resp= response.body();
                if (resp!=null) {
                    if (resp.isSuccess()) {
                        if (resp.getParameters() != null) {
                            final List<ExamListResponse.ParametersBean> examparams = resp.getParameters();
                            ArrayList<String> examSpinnerList = new ArrayList<>();
                            for (int i = 0; i < examparams.size(); i++) {
                                // Spinner entries keep the order of examparams, so a spinner
                                // position indexes directly into examparams.
                                examSpinnerList.add(examparams.get(i).getExam_details());


                            }

                            // Once the adapter is laid out, the spinner reports its initial
                            // selection of the first item to the listener, so marks for the first
                            // exam load without a tap.
                            spTerms.setAdapter(new ArrayAdapter<>(AssessmentActivity.this, android.R.layout.simple_spinner_item, examSpinnerList));

                            spTerms.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    // The exam's display text is sent as the exam type, e.g.
                                    // choosing the second entry sends
                                    // examparams.get(1).getExam_details().
                                    String examType = examparams.get(position).getExam_details();
                                    getStudentMarks(examType);
                                    Log.d("examTypeee", "" + examType);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        } else {
                            // Null parameters show both a toast and the no-details panel.
                            MyFunctions.toastShort(AssessmentActivity.this,resp.getMessage());
                            showNoDetails();
                        }
                    } else {
                        // When success is false, only a toast appears; the spinner stays empty and
                        // the panel is not shown.
                        MyFunctions.toastShort(AssessmentActivity.this,resp.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ExamListResponse> call, Throwable t) {
                t.printStackTrace();
                loader.setVisibility(View.GONE);
                MyFunctions.toastShort(AssessmentActivity.this,t.getMessage());
            }
        });

    }

    private void getStudentMarks(final String examType) {
        loader.setVisibility(View.VISIBLE);
        // Each selection starts its own request, and responses are applied in the order they
        // arrive, so the last one to return decides what is shown.
        Call<StudentMarksResponse> call = MyFunctions.getApi(this).getStudentMarks(studentId,examType,"2");

        call.enqueue(new retrofit2.Callback<StudentMarksResponse>() {
            @Override
            public void onResponse(Call<StudentMarksResponse> call, Response<StudentMarksResponse> response) {
                loader.setVisibility(View.GONE);


                StudentMarksResponse resp= response.body();
                if (resp!=null) {
                    if (resp.isSuccess()) {
                        if (resp.getParameters() != null) {
                            params = resp.getParameters();

                            // Only a non-empty list hides the panel again, so moving from an exam
                            // without marks to one with marks clears it.
                            if (params.size() > 0) {
                                errorDialogLL.setVisibility(View.GONE);
                                headAssessmentNoTV.setText(params.size() + "");
                                examListRv.setAdapter(new AssessmentAdapter(AssessmentActivity.this, params));
                            }
                            else {
                                // The empty adapter replaces the previous exam's rows, so its
                                // marks do not stay on screen beside the panel.
                                examListRv.setAdapter(new AssessmentAdapter(AssessmentActivity.this, params));
                                headAssessmentNoTV.setText("0");
                                showNoDetails();

                            }
                        } else {
                            // An empty list stands in for null parameters, so the adapter always
                            // receives a list.
                            params = new ArrayList<>();
                            examListRv.setAdapter(new AssessmentAdapter(AssessmentActivity.this, params));
                            headAssessmentNoTV.setText("0");
                            showNoDetails();

                            MyFunctions.toastShort(AssessmentActivity.this,resp.getMessage());
                        }
                    } else {

                        params = new ArrayList<>();
                        examListRv.setAdapter(new AssessmentAdapter(AssessmentActivity.this, params));

                        // The count is reset to "0" only when the message contains this text;
                        // other failure messages leave the previous exam's count in the header.
                        if (resp.getMessage().contains("No Mark Details Found")) {
                            headAssessmentNoTV.setText("0");
                        }
                        MyFunctions.toastShort(AssessmentActivity.this, resp.getMessage());
                        showNoDetails();


                    }
                }
            }

            @Override
            public void onFailure(Call<StudentMarksResponse> call, Throwable t) {
                t.printStackTrace();
                loader.setVisibility(View.GONE);
                MyFunctions.toastShort(AssessmentActivity.this,t.getMessage());
            }
        });

    }

    /** Shows the "No Details Found" panel, whose button leaves the screen. */
    private void showNoDetails() {
        errorDialogLL.setVisibility(View.VISIBLE);
        btnDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        headTextDialog.setText("Assessments");
        subheadTextDialog.setText("No Details Found");
    }
}
