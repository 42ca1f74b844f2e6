/*
 * Displays class test results, one row per test: subject, conducted and published dates, maximum,
 * obtained, highest and average marks, test name and topic. A test marked absent shows AB instead
 * of marks. Each row's floating button starts ProgressReportChart with the total percentage, that
 * row's subject id, the student id and the subject name as extras. All of these values come from
 * the constructor arguments and the list item bound to the row.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.ClassTestResponse;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.ProgressReportChart;
import com.garladex.dasmesh.R;

import java.util.List;

public class ProgressReportAdapter extends RecyclerView.Adapter<ProgressReportAdapter.ViewHolder> {

    Activity activity;
    String classWise;
    List<ClassTestResponse.ParametersBean> classTests;
    String student_id, chart, totalPercentage;


    public ProgressReportAdapter(Activity activity, String classWise,
                                 List<ClassTestResponse.ParametersBean> classTests,
                                 String totalPercentage, String student_id) {
        this.activity = activity;
        this.classWise = classWise;
        this.classTests = classTests;
        this.chart = chart;
        this.totalPercentage = totalPercentage;
        this.student_id = student_id;
        Log.d("classwiseFlow",""+classWise);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_progress_report, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so the click listener can capture it. The chart therefore opens for the
        // subject bound into this row, with no later lookup by position.
        final ClassTestResponse.ParametersBean curSub = classTests.get(position);
        holder.subNameTV.setText(curSub.getSubject_name());
        // Both the conducted and published dates go through MyFunctions.myTestDateFormatter before
        // display.
        holder.subtestdateTV.setText(MyFunctions.myTestDateFormatter(curSub.getConducted_on()));
        holder.datetimeTV.setText(MyFunctions.myTestDateFormatter(curSub.getPublished_on()));
        // Appending "" turns the value into text, so setText does not treat a number as a resource
        // id. The same is done for the other mark fields below.
        holder.maxmarkTV.setText(curSub.getMax_mark() + "");
        holder.idtestdetailsTV.setText(curSub.getTest_name());
        Log.d("absent","onBindViewHolder: absent->"+curSub.getIs_absent());
        // String.valueOf makes the check work whether the value is a number or a string. A null
        // becomes "null" instead of throwing. For example, 1 or "1" shows AB, while 0 shows the
        // obtained marks.
        if (String.valueOf(curSub.getIs_absent()).equals("1")) {
            holder.obtainedTV.setText("AB");
        } else
            holder.obtainedTV.setText(curSub.getMarks_obtained() + "");
        Log.d("obtain", "onBindViewHolder: marks-->" + curSub.getMarks_obtained());
        holder.highestTV.setText(curSub.getHighest_mark() + "");
        holder.averageTV.setText(curSub.getAvg_mark() + "");
        // Concatenation turns a null topic into the text null instead of throwing.
        holder.topicTv.setText(curSub.getTopic_covered()+"");

        holder.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("chartValue", "" + chart);
                // Extras result, subject_ID, student_ID and subject_chart carry the total
                // percentage, this row's subject id, the student id and the subject name.
                activity.startActivity(new Intent(activity, ProgressReportChart.class)
                        .putExtra("result", totalPercentage).putExtra("subject_ID",
                                curSub.getSubject_id()).putExtra("student_ID", student_id)
                        .putExtra("subject_chart", curSub.getSubject_name()));
                Log.d("idOfSubject",""+curSub.getSubject_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return classTests.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.book_img)
        ImageView bookImg;

        @BindView(R.id.calendarpr_img)
        ImageView calendarprImg;

        @BindView(R.id.subName_TV)
        TextView subNameTV;

        @BindView(R.id.subtestdate_TV)
        TextView subtestdateTV;

        @BindView(R.id.datetime_TV)
        TextView datetimeTV;

        @BindView(R.id.max_tv)
        TextView maxTv;

        @BindView(R.id.maxmark_TV)
        TextView maxmarkTV;

        @BindView(R.id.idtestdetails_TV)
        TextView idtestdetailsTV;

        @BindView(R.id.obtained_TV)
        TextView obtainedTV;

        @BindView(R.id.highest_TV)
        TextView highestTV;

        @BindView(R.id.average_TV)
        TextView averageTV;

        @BindView(R.id.card_LL)
        LinearLayout cardLL;

        @BindView(R.id.test_LL)
        LinearLayout testLL;

        @BindView(R.id.topic_tv)
        TextView topicTv;

        @BindView(R.id.fab)
        FloatingActionButton fab;

        @BindView(R.id.conductedon_tv)
        TextView conductedonTv;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
