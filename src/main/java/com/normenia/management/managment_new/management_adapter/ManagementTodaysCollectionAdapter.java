/*
 * Shows one row per student fee collection in a RecyclerView, with name, class, payment schedule
 * and an amount prefixed by a currency label. onCreateViewHolder inflates the row, and the
 * ViewHolder binds its views through ButterKnife. onBindViewHolder fills them from the entry at
 * that position. Tapping a row opens FeesListActivity for that student. getItemCount and binding
 * both read the list passed to the constructor, so a caller that changes that list must notify the
 * adapter.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.StudentFeesCollectionsResponse;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.FeesListActivity;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;

public class ManagementTodaysCollectionAdapter extends RecyclerView.Adapter<ManagementTodaysCollectionAdapter.ViewHolder> {
    Activity activity;

    /**
     * The constructor replaces this empty list, and a null argument makes getItemCount throw.
     */
    List<StudentFeesCollectionsResponse.ParametersBean.StudentsListBean> studentList = new ArrayList<>();
    public ManagementTodaysCollectionAdapter(Activity activity,List<StudentFeesCollectionsResponse.ParametersBean.StudentsListBean> studentList){
  this.activity = activity;
  this.studentList = studentList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_todays_collection_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final StudentFeesCollectionsResponse.ParametersBean.StudentsListBean param = studentList.get(position);
        holder.studentNameTv.setText(param.getFirst_name());
        // The amount is turned into a string with +"" and passed through
        // MyFunctions.IndianNumberFormat. The R.string.Rs text is put in front of the result.
        holder.amountTV.setText(activity.getResources().getString(R.string.Rs)+MyFunctions.IndianNumberFormat(param.getAmount()+""));
        holder.classSecTv.setText(param.getClass_name());
        holder.scheduleTV.setText(param.getPayment_schedule_title());
        // Every bind sets a new listener, so a recycled holder drops the listener from its
        // previous entry.
        holder.studentsLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // param is final, so the listener keeps this row's entry, and its id goes out
                // under the extra key "studentID".
                activity.startActivity(new Intent(activity, FeesListActivity.class).putExtra("studentID",param.getStudent_id()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return studentList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.studentNameTv)
        TextView studentNameTv;
        @BindView(R.id.scheduleTV)
        TextView scheduleTV;
        @BindView(R.id.classSecTv)
        TextView classSecTv;
        @BindView(R.id.amountTV)
        TextView amountTV;
        @BindView(R.id.students_LL)
        LinearLayout studentsLL;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding happens once per holder; later binds only change the text.
            ButterKnife.bind(this, itemView);

        }
    }
}
