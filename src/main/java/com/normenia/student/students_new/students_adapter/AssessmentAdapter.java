/*
 * Shows one row per subject mark entry, with subject name, grade, marks obtained and maximum
 * marks, and opens a per-subject marks fragment when a row is tapped. onCreateViewHolder inflates
 * a row, and the ViewHolder constructor fills its view fields through ButterKnife.
 * onBindViewHolder then copies the entry at that position into those views. The tap handler hands
 * exam and subject details to the fragment only through shared preferences, written just before
 * the fragment is added.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.StudentMarksResponse;
import com.normenia.global.MyFunctions;
import com.normenia.student.MarkParamsBySubject;
import com.garladex.dasmesh.R;

import java.util.List;

public class AssessmentAdapter extends RecyclerView.Adapter<AssessmentAdapter.ViewHolder> {

    Activity activity;
    /**
     * Read on every bind and count, and held as passed; later changes to it reach the screen only
     * after a notify call on this adapter.
     */
    List<StudentMarksResponse.ParametersBean> studentsmarks;

    public AssessmentAdapter(Activity activity, List<StudentMarksResponse.ParametersBean> studentsmarks) {
        this.activity = activity;
        this.studentsmarks = studentsmarks;
    }

    @Override
    public AssessmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AssessmentAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.assessment_adap, parent, false));
    }

    @Override
    public void onBindViewHolder(AssessmentAdapter.ViewHolder holder, final int position) {
        holder.subjectTv.setText(studentsmarks.get(position).getSubject_name());
        holder.gradeTv.setText(studentsmarks.get(position).getGrade());
        // Concatenating with an empty string yields the value's text, so setText gets a
        // CharSequence; an int passed on its own would be taken as a string resource id.
        holder.marksObtainedTv.setText(studentsmarks.get(position).getMark() + "");
        holder.totMarksTv.setText(studentsmarks.get(position).getMax_mark() + "");
        // A tap shows the subject's split-up marks in the exam, picked through the prefs they read.
        final StudentMarksResponse.ParametersBean mark = studentsmarks.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast below needs the activity to be a FragmentActivity. The fragment is laid
                // over the whole content area and put on the back stack, so Back removes it and
                // shows this list again.
                MyFunctions.setSharedPrefs(activity, "selected_exam_id", mark.getExam_id());
                MyFunctions.setSharedPrefs(activity, "selectedSubjectId", mark.getSubject_id());
                MyFunctions.setSharedPrefs(activity, "selectedSubjectname", mark.getSubject_name());
                ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, new MarkParamsBySubject()).addToBackStack(null).commit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return studentsmarks.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.subject_tv)
        TextView subjectTv;
        @BindView(R.id.marksObtained_tv)
        TextView marksObtainedTv;
        @BindView(R.id.totMarks_tv)
        TextView totMarksTv;
        @BindView(R.id.grade_tv)
        TextView gradeTv;
        @BindView(R.id.right_ll)
        LinearLayout rightLl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
