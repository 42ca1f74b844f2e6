/*
 * Lists students with name, admission number and photo, and sends a tap to a screen chosen by the
 * module stored in shared preferences. The module name is read once in the constructor, so a later
 * change to that preference does not affect this adapter's clicks. Depending on that value, a tap
 * opens attendance, the student's fees list or the class progress screen. When no module matches,
 * a fees fallback runs, gated on admin_studentFees.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.content.Intent;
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

import com.bumptech.glide.Glide;
import com.normenia.api.response.ListStudentsResponse;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementProgressClassInchargeActivity;
import com.normenia.student.students_new.AttendanceViewActivity;
import com.normenia.student.students_new.FeesListActivity;
import com.garladex.dasmesh.R;

import java.util.List;

public class ManagementProgressReportStudentListAdapter extends RecyclerView.Adapter<ManagementProgressReportStudentListAdapter.ViewHolder> {

    Activity activity;
    List<ListStudentsResponse.ParametersBean> paramStudents;
    String adminStudentFees, title, current_module;

    public ManagementProgressReportStudentListAdapter(Activity activity, List<ListStudentsResponse.ParametersBean> paramStudents, String admin_studentFees) {
        this.activity = activity;
        this.paramStudents = paramStudents;
        this.adminStudentFees = admin_studentFees;
        // Falls back to an empty string when the key is absent; that matches no module name below,
        // so clicks take the final branch.
        current_module = MyFunctions.getSharedPrefs(activity, "CURRENT_MODULE", "");
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_progressreport_studentlist_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final ListStudentsResponse.ParametersBean params = paramStudents.get(position);
        holder.nameTv.setText(params.getFirst_name());
        holder.rollnoTv.setText(params.getAdmission_number());
        // Glide loads the image path asynchronously, applies GlideCircleTransform as a bitmap
        // transform, and shows the boypic drawable until the load finishes. Loading into the
        // holder's own ImageView lets Glide replace a pending request when the row is reused.
        Glide.with(activity).load(params.getImage_path()).bitmapTransform(new GlideCircleTransform(activity)).placeholder(R.drawable.boypic).into(holder.studentsIMG);
        holder.studentLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Module names are compared case-sensitively; any other value falls to the last
                // branch.
                if (current_module.equals("Attendance")) {
                    activity.startActivity(new Intent(activity, AttendanceViewActivity.class));
                } else if (current_module.equals("Fees Details")) {
                    activity.startActivity(new Intent(activity, FeesListActivity.class).putExtra("studentID", params.getStudent_id()));
                    // Only this branch records the to_feesDetails marker; the fallback fees branch
                    // below opens the same screen without it.
                    MyFunctions.setSharedPrefs(activity, "fromStudentReportList", "to_feesDetails");
                    Log.d("stu_id", "" + params.getStudent_id());
                } else if (current_module.equals("Progress Report")) {
                    activity.startActivity(new Intent(activity, ManagementProgressClassInchargeActivity.class));
                } else {
                    // With no matching module, the fees screen opens only when the constructor got
                    // a non-null admin_studentFees; otherwise the tap does nothing.
                    if (adminStudentFees != null) {
                        activity.startActivity(new Intent(activity, FeesListActivity.class).putExtra("studentID", params.getStudent_id()));
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return paramStudents.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.students_IMG)
        ImageView studentsIMG;
        @BindView(R.id.green_tick)
        ImageView greenTick;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.rollno_tv)
        TextView rollnoTv;
        @BindView(R.id.student_LL)
        LinearLayout studentLL;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ImageView imageView = (ImageView) itemView.findViewById(R.id.students_IMG);
        }
    }
}
