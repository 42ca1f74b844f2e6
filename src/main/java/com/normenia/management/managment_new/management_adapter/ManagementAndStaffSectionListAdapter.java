/*
 * Shows one standard's sections as rows inside a dialog owned by the calling class-list screen.
 * Each row displays a section description; tapping it starts ManagementStudentListActivity with
 * the matching section id and a smart_class extra, then dismisses the dialog. The id and
 * description lists are read by the same index, so section_id must hold at least as many entries
 * as section_description, in the same order.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementAndStaffSmartClass_ClassList;
import com.normenia.management.managment_new.ManagementStudentListActivity;
import com.garladex.dasmesh.R;

import java.util.ArrayList;

public class ManagementAndStaffSectionListAdapter extends RecyclerView.Adapter<ManagementAndStaffSectionListAdapter.ViewHolder> {
    Activity activity;
    Dialog dialog;
    ArrayList<String> section_id;
    ArrayList<String> section_description;
    ArrayList<String> standard_description;
    /**
     * Of these strings only standardDescription and currentModule are assigned in the constructor;
     * currentModule is read through MyFunctions.getSharedPrefs under the key CURRENT_MODULE.
     */
    String title, classHomeWork, classWise, studentWise, adminFees, admin_fees_detail, adminStudentWiseFees, classwiseAdminHomework, adminStudentTimetable, timeTable, standardDescription, currentModule;

    public ManagementAndStaffSectionListAdapter(ManagementAndStaffSmartClass_ClassList activity, Dialog dialog, ArrayList<String> section_id, ArrayList<String> section_description, String standardDescription) {
        this.activity = activity;
        this.dialog = dialog;
        this.section_id = section_id;
        this.section_description = section_description;
        this.standardDescription = standardDescription;
        currentModule = MyFunctions.getSharedPrefs(activity, "CURRENT_MODULE", "");
    }

    @Override
    public ManagementAndStaffSectionListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.management_class_progressreport_sections_adapter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // Row count follows section_description, so the description at this position always
        // exists; section_id is expected to line up with it index for index.
        viewHolder.sectionTv.setText(section_description.get(position));

        viewHolder.cardLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured at bind time picks the section id: tapping the third row
                // sends section_id.get(2). The dialog is dismissed only after the activity has
                // been started.
                activity.startActivity(new Intent(activity, ManagementStudentListActivity.class)
                        .putExtra("smart_class", "smart_class")
                        .putExtra("section_id", section_id.get(position) ));
                dialog.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        return section_description.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.section_tv)
        TextView sectionTv;
        @BindView(R.id.card_LL)
        LinearLayout cardLL;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
