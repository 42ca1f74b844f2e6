/*
 * Fills the chart screen in one pass inside onCreate. It sets the title and the overall line from
 * the extras and adds the graph fragment. It then asks the server for the class tests of the given
 * student and subject. On success it appends a label and a horizontal bar to chart_LL for each
 * test, in the order the server lists them. Server messages and failure messages appear as short
 * toasts.
 */
package com.normenia.student.students_new;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.normenia.api.request.StudClassTestRequest;
import com.normenia.api.response.ClassTestResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.GraphReportClassTest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A student's class tests of one subject as bars: one bar per test, as long as the share of the
 * maximum mark obtained (an absent test has an empty bar). Extras: "subject_ID", "student_ID",
 * "subject_chart" (the subject's name) and "result" (the overall percentage, shown above).
 */
public class ProgressReportChart extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress_report_chart);
        findViewById(R.id.back_IMG).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        String subject = getIntent().getStringExtra("subject_chart");
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(subject == null ? "Progress Report" : subject);
        String result = getIntent().getStringExtra("result");
        ((TextView) findViewById(R.id.result_TV)).setText(result == null ? "" : "Overall: " + result);
        // Above the bars, the line graph of the student's class-test marks per subject.
        getSupportFragmentManager().beginTransaction().add(R.id.graph_container, new GraphReportClassTest("")).commit();
        String studentId = getIntent().getStringExtra("student_ID");
        String subjectId = getIntent().getStringExtra("subject_ID");
        // With no student extra the id stored under "from_user_id" is used. With no subject extra,
        // "0" is sent.
        MyFunctions.getApi(this).getClassTestsByStudents(new StudClassTestRequest(
                studentId == null ? MyFunctions.getSharedPrefs(this, "from_user_id", "") : studentId,
                subjectId == null ? "0" : subjectId)).enqueue(new Callback<ClassTestResponse>() {
            @Override
            public void onResponse(Call<ClassTestResponse> call, Response<ClassTestResponse> response) {
                ClassTestResponse body = response.body();
                // A null body, such as from an HTTP error, is ignored without any message.
                if (body == null) {
                    return;
                }
                if (!body.isSuccess()) {
                    MyFunctions.toastShort(ProgressReportChart.this, body.getMessage());
                    return;
                }
                LinearLayout chart = (LinearLayout) findViewById(R.id.chart_LL);
                // Views are appended and never cleared, so the list is built once for each
                // onCreate.
                for (ClassTestResponse.ParametersBean test : body.getParameters()) {
                    // A test counts as absent only when the flag is exactly "1".
                    boolean absent = "1".equals(test.getIs_absent());
                    TextView label = new TextView(ProgressReportChart.this);
                    // For example "Unit 1: 18/25", or "Unit 1: AB/25" for an absent test.
                    label.setText(test.getTest_name() + ": " + (absent ? "AB" : test.getMarks_obtained()) + "/" + test.getMax_mark());
                    ProgressBar bar = new ProgressBar(ProgressReportChart.this, null, android.R.attr.progressBarStyleHorizontal);
                    // Marks come as strings and are rounded to ints for the bar. A max of "25"
                    // gives 25, and obtained "17.5" gives 18, since Math.round rounds halves up. A
                    // text that is not a number throws NumberFormatException.
                    bar.setMax(Math.round(Float.parseFloat(test.getMax_mark())));
                    bar.setProgress(absent ? 0 : Math.round(Float.parseFloat(test.getMarks_obtained())));
                    chart.addView(label);
                    chart.addView(bar);
                }
            }

            @Override
            public void onFailure(Call<ClassTestResponse> call, Throwable t) {
                // Shows the throwable's message; nothing is drawn.
                MyFunctions.toastShort(ProgressReportChart.this, t.getMessage());
            }
        });
    }
}
