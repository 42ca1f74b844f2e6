/*
 * Lists the class tests of one class and subject. Each row shows the test name, topic covered,
 * maximum marks, conducted and published dates, and one of three status panels. The status string
 * chosen on bind decides which panel is visible. Tapping a row posts that test's bean as a sticky
 * EventBus event, then opens StaffClassProgressMarksEntryActivity. The test id, the class_sec
 * label and the subjects label go along as extras.
 */
package com.normenia.staff.staff_new.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.StaffClassTestResponse;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.StaffClassProgressMarksEntryActivity;
import com.garladex.dasmesh.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StaffDetailProgressReportAdapter extends RecyclerView.Adapter<StaffDetailProgressReportAdapter.ViewHolder> {
    Activity activity;
    List<StaffClassTestResponse.ParametersBean> classTests;
    /**
     * class_sec and subjects are forwarded unchanged as extras to the marks entry screen.
     */
    String teacherWiseAdmin, class_sec, subjects;

    public StaffDetailProgressReportAdapter(Activity activity, String teacherWiseAdmin, List<StaffClassTestResponse.ParametersBean> classTests,
                                            String class_sec, String subjects) {
        this.activity = activity;
        this.teacherWiseAdmin  = teacherWiseAdmin;
        this.classTests = classTests;
        this.class_sec = class_sec;
        this.subjects = subjects;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_detail_progressreport_adapter, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final StaffClassTestResponse.ParametersBean test = classTests.get(position);
        holder.testDayTV.setText(test.getTest_name());
        holder.topicTv.setText(test.getTopic_covered());
        // Concatenating with "" turns the numeric max mark into text.
        holder.markstv.setText(test.getMax_mark()+"");

        // Exact, case-sensitive comparisons, so getStatus must not return null. Each matched
        // status shows its panel and hides the other two. A status matching none of them leaves
        // all three panels as they were.
        if (test.getStatus().equals("Marks Unpunched")){
            holder.markUnpuchedLL.setVisibility(View.VISIBLE);
            holder.marksAvailableLL.setVisibility(View.GONE);
            holder.testnotConductedLL.setVisibility(View.GONE);
        }
        else if (test.getStatus().equals("Test Not Conducted")){
            holder.testnotConductedLL.setVisibility(View.VISIBLE);
            holder.marksAvailableLL.setVisibility(View.GONE);
            holder.markUnpuchedLL.setVisibility(View.GONE);
        }else if (test.getStatus().equals("Marks Available")){
            holder.marksAvailableLL.setVisibility(View.VISIBLE);
            holder.markUnpuchedLL.setVisibility(View.GONE);
            holder.testnotConductedLL.setVisibility(View.GONE);
        }

        // The published date is formatted with time and the conducted date with date only.
        // Concatenating with "" means a null value reaches the formatter as the text "null".
        holder.marksDateTV.setText(MyFunctions.myTestTimeDateFormatter(test.getPublished_on()+""));
        holder.testdatetv.setText(MyFunctions.myTestDateFormatter(test.getConducted_on()+""));

        holder.progressLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the entry again through the captured position instead of using test. The
                // sticky post happens before startActivity, so the event is waiting when the new
                // screen subscribes.
                EventBus.getDefault().postSticky(classTests.get(position));
                // The picked test is the exam a student's marks are edited for (EnterStudentMarks).
                MyFunctions.setSharedPrefs(activity, "selectedExamId", classTests.get(position).getTest_id() + "");
                MyFunctions.setSharedPrefs(activity, "selectedExamName", classTests.get(position).getTest_name());
                // test_id is sent as a string, not as a number.
                activity.startActivity(new Intent(activity, StaffClassProgressMarksEntryActivity.class)
                        .putExtra("test_id",classTests.get(position).getTest_id()+"")
                        .putExtra("class_sec", class_sec).putExtra("subjects", subjects));

            }
        });

    }

    @Override
    public int getItemCount() {
        return classTests.size();
    }

    /**
     * Row views for one test. Some, such as the images, covered and tvStatus, are bound but not
     * set in onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.testpaper_img)
        ImageView testpaperImg;
        @BindView(R.id.testDay_TV)
        TextView testDayTV;
        @BindView(R.id.testDate_tv)
        TextView testdatetv;
        @BindView(R.id.covered)
        TextView covered;
        @BindView(R.id.topic_tv)
        TextView topicTv;
        @BindView(R.id.marks_tv)
        TextView markstv;
        @BindView(R.id.calendar_img)
        ImageView calendarImg;
        @BindView(R.id.marksDate_TV)
        TextView marksDateTV;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.markUnpuched_LL)
        LinearLayout markUnpuchedLL;
        @BindView(R.id.marksAvailable_LL)
        LinearLayout marksAvailableLL;
        @BindView(R.id.testnotConducted_LL)
        LinearLayout testnotConductedLL;
        @BindView(R.id.progress_LL)
        LinearLayout progressLL;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

}
