/*
 * Shows one row per class for a management attendance report: class name, incharge teacher,
 * strength, present, absent and leave counts, and the teacher's round photo. A punched flag
 * switches between the count block and a not-punched label. The adapter reads the caller's list
 * directly and never changes it, so the caller must notify it after changing that list.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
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
import com.normenia.data.StudAttendanceReportData;
import com.normenia.global.GlideCircleTransform;
import com.garladex.dasmesh.R;

import java.util.ArrayList;

public class ManagementStudentAttendanceReportAdapter extends RecyclerView.Adapter<ManagementStudentAttendanceReportAdapter.ViewHolder> {
    /**
     * The empty list is replaced by the constructor's argument, so a null argument makes
     * getItemCount throw.
     */
    ArrayList<StudAttendanceReportData> classes = new ArrayList<>();
    Activity activity;


    public ManagementStudentAttendanceReportAdapter(Activity activity, ArrayList<StudAttendanceReportData> classes) {


        this.activity = activity;
        this.classes = classes;


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_student_attendance_report_adapter, parent, false));
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        final StudAttendanceReportData params = classes.get(position);
        // A null entry binds nothing, so a recycled holder keeps the texts and image of whatever
        // row it showed before.
        if (params != null) {
            // An is_punched value of 1 shows the counts and hides the label. Any other value, such
            // as 0, does the reverse. Both views are set each time because holders are reused.
            if(params.getIs_punched()==1){
                holder.tvPunchedLL.setVisibility(View.VISIBLE);
                holder.notPunched.setVisibility(View.GONE);
            }else{
                holder.tvPunchedLL.setVisibility(View.GONE);
                holder.notPunched.setVisibility(View.VISIBLE);
            }
            holder.inchargeTv.setText(params.getStaff_name());
            holder.classSecTv.setText(params.getClass_name());
            // Appending "" turns each count into text, so setText always gets a string and never
            // an int that it would treat as a resource id.
            holder.strengthTv.setText(params.getTotal_strength() + "");
            holder.presentTv.setText(params.getPresent() + "");
            holder.absentTv.setText(params.getAbsent() + "");
            holder.leaveTv.setText(params.getLeave() + "");

            // The image path is appended to the base URL as it is, with no trimming or space
            // encoding, and the boy picture shows until the image loads.
            Glide.with(activity).load(activity.getResources().getString(R.string.image_base_url) + params.getImage_path())
                    .bitmapTransform(new GlideCircleTransform(activity)).placeholder(R.drawable.boypic).into(holder.teacherIMG);
            // Log.d needs a non-null message, so the image path is passed through String.valueOf.
            Log.d("stu_image",String.valueOf(params.getImage_path()));

        }
    }

    @Override
    public int getItemCount() {

        return classes.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classSec_tv)
        TextView classSecTv;
        @BindView(R.id.incharge_tv)
        TextView inchargeTv;
        @BindView(R.id.not_punched)
        TextView notPunched;
        @BindView(R.id.tvPunched_LL)
        LinearLayout tvPunchedLL;
        @BindView(R.id.strength_tv)
        TextView strengthTv;
        @BindView(R.id.present_tv)
        TextView presentTv;
        @BindView(R.id.absent_tv)
        TextView absentTv;
        @BindView(R.id.leave_tv)
        TextView leaveTv;
        @BindView(R.id.teacherIMG)
        ImageView teacherIMG;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
