/*
 * Lists attendance detail entries in a RecyclerView, with one staff_brief_homework_item row per
 * entry holding one line of text. The list passed in is kept by reference, and getItemCount reads
 * its size.
 */
package com.normenia.staff.staff_new.Adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.StaffBriefingDetailsResponse;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;

public class StudentsAttendanceBriefAdapter extends RecyclerView.Adapter<StudentsAttendanceBriefAdapter.ViewHolder> {
    List<StaffBriefingDetailsResponse.ParametersBean.AttendanceDetailsBean> attendanceList = new ArrayList<>();
    Activity activity;

    public StudentsAttendanceBriefAdapter(Activity activity, List<StaffBriefingDetailsResponse.ParametersBean.AttendanceDetailsBean> attendanceList) {
        this.activity = activity;
        this.attendanceList = attendanceList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_brief_homework_item, parent,false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final StaffBriefingDetailsResponse.ParametersBean.AttendanceDetailsBean bean = attendanceList.get(position);
        // The line is built as standard, a space, section, " - (", subject, ") " and then status;
        // for example, 5, A, Maths and Present give "5 A - (Maths) Present". Any null part appears
        // as the text "null" because of string concatenation.
        holder.txtData.setText(attendanceList.get(position).getStandard_description()+" "+attendanceList.get(position).getSection_description()+ " - ("+attendanceList.get(position).getSubject_name()+") " + attendanceList.get(position).getStatus());
    }

    @Override
    public int getItemCount() {
        return attendanceList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_data)
        TextView txtData;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
