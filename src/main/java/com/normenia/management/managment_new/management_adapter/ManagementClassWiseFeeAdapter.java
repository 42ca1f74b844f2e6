/*
 * Shows each student's fee totals for a class as a row with the name and three rupee amounts:
 * assessed, collected and pending. Each amount is prefixed with the Rs string and formatted by
 * MyFunctions.IndianNumberFormat. A tap on a row starts FeesListActivity with that student's id,
 * so the list leads into a single student's fees.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.normenia.api.response.FeeDetailsByScheduleAndClassResponse.ParametersBean.StudentsSplitupsBean;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.FeesListActivity;

import java.util.List;

/**
 * One row per student of the class-wise fee breakdown: name, fee assessed, paid and pending.
 * Tapping a row opens that student's fees (FeesListActivity).
 */
public class ManagementClassWiseFeeAdapter extends RecyclerView.Adapter<ManagementClassWiseFeeAdapter.ViewHolder> {

    private final Activity activity;
    /**
     * Held as given, not copied. The adapter shows whatever the list contains at the time rows are
     * bound.
     */
    private final List<StudentsSplitupsBean> students;

    public ManagementClassWiseFeeAdapter(Activity activity, List<StudentsSplitupsBean> students, String sectionID) {
        this.activity = activity;
        this.students = students;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_classwise_fee_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listener can reach it. Rebinding the view for another student
        // replaces the listener with one for that student.
        final StudentsSplitupsBean student = students.get(position);
        // The currency prefix is read from resources on each bind, so it follows the app's string
        // resources for the current locale.
        String rs = activity.getResources().getString(R.string.Rs);
        holder.nameTv.setText(student.getFirst_name());
        holder.allocatedTv.setText(rs + MyFunctions.IndianNumberFormat(student.getTot_allocated()));
        holder.collectedTv.setText(rs + MyFunctions.IndianNumberFormat(student.getTot_collected()));
        holder.pendingTv.setText(rs + MyFunctions.IndianNumberFormat(student.getTot_pending()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, FeesListActivity.class).putExtra("studentID", student.getStudent_id()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv, allocatedTv, collectedTv, pendingTv;

        public ViewHolder(View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.studentNameTv);
            allocatedTv = (TextView) itemView.findViewById(R.id.allocatedTv);
            collectedTv = (TextView) itemView.findViewById(R.id.collectedTv);
            pendingTv = (TextView) itemView.findViewById(R.id.pendingTv);
        }
    }
}
