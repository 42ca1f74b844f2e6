/*
 * Lists staff attendance in a RecyclerView, one row per StaffAttendanceData in the constructor's
 * list, with name, photo, running number and two status icons. onBindViewHolder loads the photo
 * through Glide, numbers the row from its position, and maps the Fn_status and An_status strings
 * to drawables by the same rule. ViewHolder binds the row's five views once when the row is
 * created.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.data.StaffAttendanceData;
import com.normenia.global.GlideCircleTransform;
import com.garladex.dasmesh.R;

import java.util.ArrayList;

public class ManagementStaffAttendanceReportAdapter extends RecyclerView.Adapter<ManagementStaffAttendanceReportAdapter.ViewHolder> {
    Activity activity;
    /**
     * Kept by reference, and its size is the row count.
     */
    ArrayList<StaffAttendanceData> staffs;

    public ManagementStaffAttendanceReportAdapter(Activity activity, ArrayList<StaffAttendanceData> staffs) {
        this.activity = activity;
        this.staffs = staffs;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with attachToRoot false, because RecyclerView adds each row to the
        // parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.management_staff_attendance_report_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StaffAttendanceData params = staffs.get(position);

        holder.staffNameTv.setText(params.getName());
        // The photo URL is the image_base_url string resource followed by the staff image path.
        // Glide applies GlideCircleTransform as a bitmap transform and shows boypic until the load
        // finishes.
        Glide.with(activity)
                .load(activity.getString(R.string.image_base_url) + params.getImage_path())
                .bitmapTransform(new GlideCircleTransform(activity)).placeholder(R.drawable.boypic)
                .into(holder.staffIMG);

        // Log.d throws on a null message, so the path is concatenated with "" to log "null" instead.
        Log.d("staffImg", "" + params.getImage_path());


        // The first row, at position 0, is numbered 1.
        int rolno = position + 1;
        holder.rollNoTv.setText("" + rolno);

        Log.d("ROlLLLL", "" + params.getStaff_id());

        // Exact, case-sensitive matches pick the Absent, Leave or On Duty icons. Any other value,
        // and null in the else below, shows present_back.
        if (params.getFn_status() != null) {
            if (params.getFn_status().equals("Absent")) {
                holder.imgFnP.setImageResource(R.drawable.abscent_back);
            } else if (params.getFn_status().equals("Leave")) {
                holder.imgFnP.setImageResource(R.drawable.icn_leaveee);
            } else if (params.getFn_status().equals("On Duty")) {
                holder.imgFnP.setImageResource(R.drawable.ic_od);
            } else {
                holder.imgFnP.setImageResource(R.drawable.present_back);
            }
        } else {
            holder.imgFnP.setImageResource(R.drawable.present_back);

        }
        Log.d("presentAN-->", "" + params.getAn_status());
        Log.d("presentFN-->", "" + params.getFn_status());
        // The same rule as the status above, applied to imgAnA. Each branch sets an image, so a
        // recycled row never keeps the icon of the row it showed before.
        if (params.getAn_status() != null) {
            if (params.getAn_status().equals("Absent")) {
                holder.imgAnA.setImageResource(R.drawable.abscent_back);
            } else if (params.getAn_status().equals("Leave")) {
                holder.imgAnA.setImageResource(R.drawable.icn_leaveee);
            } else if (params.getAn_status().equals("On Duty")) {
                holder.imgAnA.setImageResource(R.drawable.ic_od);
            } else {
                holder.imgAnA.setImageResource(R.drawable.present_back);
            }
        } else {
            holder.imgAnA.setImageResource(R.drawable.present_back);

        }
    }

    @Override
    public int getItemCount() {
        return staffs.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.staffName_tv)
        TextView staffNameTv;
        @BindView(R.id.img_fn_p)
        ImageView imgFnP;
        @BindView(R.id.img_an_a)
        ImageView imgAnA;
        @BindView(R.id.staffIMG)
        ImageView staffIMG;
        @BindView(R.id.rollNo_tv)
        TextView rollNoTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
