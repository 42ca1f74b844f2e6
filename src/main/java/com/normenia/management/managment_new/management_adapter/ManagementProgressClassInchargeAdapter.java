/*
 * Lists a fixed ten class cards, each with a coloured strip, and opens a progress report screen on
 * tap. The strip colour cycles through the first six entries of the colors list by position. Which
 * activity opens depends on the admin_teacher_wise string given to the constructor.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.management.managment_new.ManagementClassTeacherWiseReportActivity;
import com.normenia.staff.staff_new.StaffClassDetailProgressReportActivity;
import com.garladex.dasmesh.R;

import java.util.List;

public class ManagementProgressClassInchargeAdapter extends RecyclerView.Adapter<ManagementProgressClassInchargeAdapter.ViewHolder> {
    Activity activity;
    List<Integer> colors;
    /**
     * Forwarded as the admin_teacher_wise extra; a null value selects the other screen.
     */
    String teacherWiseAdmin;

    public ManagementProgressClassInchargeAdapter(Activity activity, List<Integer> colors, String admin_teacher_wise) {
        this.activity = activity;
        this.colors = colors;
        this.teacherWiseAdmin = admin_teacher_wise;
    }

    @Override
    public ManagementProgressClassInchargeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ManagementProgressClassInchargeAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_progress_classincharge_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ManagementProgressClassInchargeAdapter.ViewHolder holder, int position) {
        // colors holds colour resource ids resolved through Resources. position % 6 repeats the
        // palette, so row 7 uses index 1, and the list needs at least six entries.
        holder.layColor.setBackgroundColor(activity.getResources().getColor(colors.get(position % 6)));

        holder.cardLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-null string always equals itself ignoring case, so every non-null value
                // opens StaffClassDetailProgressReportActivity. Only null reaches
                // ManagementClassTeacherWiseReportActivity.
                if (teacherWiseAdmin != null && teacherWiseAdmin.equalsIgnoreCase(teacherWiseAdmin)) {
                    activity.startActivity(new Intent(activity, StaffClassDetailProgressReportActivity.class).putExtra("admin_teacher_wise", teacherWiseAdmin));
                } else {
                    activity.startActivity(new Intent(activity, ManagementClassTeacherWiseReportActivity.class));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count does not depend on colors or any data list; it is always ten.
        return 10;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lay_color)
        LinearLayout layColor;
        @BindView(R.id.card_LL)
        LinearLayout cardLL;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
