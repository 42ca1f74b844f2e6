/*
 * Lists the section names of one standard inside a dialog. On a tap it starts the screen chosen by
 * the mode strings the dialog's opener passed, then dismisses the dialog. The mode strings act as
 * flags: any non-null value turns its branch on. The branches are tried in a fixed order, so the
 * first non-null flag wins. Section ids and names are parallel lists read at the tapped position,
 * and the standard's name goes along with the homework and progress branches.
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

import com.garladex.dasmesh.R;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementProgressReportStudentList;
import com.normenia.management.managment_new.ManagementStudentListActivity;
import com.normenia.management.managment_new.SubjectStaffAllocatonActivity;
import com.normenia.student.students_new.HomeworksActivity;

import java.util.ArrayList;


/**
 * The sections of the standard picked in the class grid. A tap opens the section's screen for the
 * mode the class grid was opened in: class-wise its subject teachers (each opening that subject's
 * tests), student-wise or for timetables its students, for the "Subject Allocation" module its
 * subject teachers, else its students for the chosen module (progress, fees, attendance).
 */
public class ManagementClassProgressReportSectionAdapter extends RecyclerView.Adapter<ManagementClassProgressReportSectionAdapter.ViewHolder> {

    Activity activity;
    /**
     * Owned by the caller and dismissed after every tap, so it must be non-null whenever a row can
     * be clicked.
     */
    Dialog dialog;
    /**
     * section_id and section_description must line up index by index. The row count comes from
     * section_description, so section_id needs at least as many entries.
     */
    ArrayList<String> section_id;
    ArrayList<String> section_description;
    String title, classHomeWork, classWise, studentWise, standardDescription, admin_fees_detail, adminStudentWiseFees, classwiseAdminHomework, adminStudentTimetable;

    public ManagementClassProgressReportSectionAdapter(Activity activity, String title, String classHomeWork, Dialog dialog, String classWise, String studentWise,
                                                       ArrayList<String> section_id, ArrayList<String> section_description, String standardDescription,
                                                       String admin_fees_detail, String adminStudentWiseFees, String classwiseAdminHomework, String adminStudentTimetable) {
        this.activity = activity;
        this.title = title;
        this.classHomeWork = classHomeWork;
        this.dialog = dialog;
        this.classWise = classWise;
        this.studentWise = studentWise;
        this.section_id = section_id;
        this.section_description = section_description;
        this.standardDescription = standardDescription;
        this.admin_fees_detail = admin_fees_detail;
        this.adminStudentWiseFees = adminStudentWiseFees;
        this.classwiseAdminHomework = classwiseAdminHomework;
        this.adminStudentTimetable = adminStudentTimetable;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_class_progressreport_sections_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The bound position is captured by the click listener and used against both lists when
        // the row is tapped.
        holder.sectionTv.setText(section_description.get(position));
        holder.cardLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String sectionId = section_id.get(position);
                Intent intent;
                // classWise wins over every other flag, even when studentWise is also set.
                // Example: with classWise null and adminStudentTimetable set, the tap reaches the
                // next branch and opens the student list with studentWise passed as null beside
                // the timetable flag.
                if (classWise != null) {
                    intent = new Intent(activity, SubjectStaffAllocatonActivity.class).putExtra("section_ID", sectionId).putExtra("from_classWise", classWise);
                } else if (studentWise != null || adminStudentTimetable != null) {
                    intent = new Intent(activity, ManagementStudentListActivity.class).putExtra("section_id", sectionId)
                            .putExtra("studentWise", studentWise).putExtra("adminStudentTimetable", adminStudentTimetable);
                } else if (classwiseAdminHomework != null) {
                    // The homework tabs read the section and its names for the "HomeWork Report" module.
                    MyFunctions.setSharedPrefs(activity, "sectionIdHomework", sectionId);
                    MyFunctions.setSharedPrefs(activity, "stdNameHomework", standardDescription);
                    MyFunctions.setSharedPrefs(activity, "secNameHomework", section_description.get(position));
                    intent = new Intent(activity, HomeworksActivity.class);
                } else if (MyFunctions.getSharedPrefs(activity, "CURRENT_MODULE", "").equals("Subject Allocation")) {
                    intent = new Intent(activity, SubjectStaffAllocatonActivity.class).putExtra("section_ID", sectionId);
                } else {
                    // The fallback for every other module passes adminStudentWiseFees along, which
                    // is null when the opener did not set it.
                    intent = new Intent(activity, ManagementProgressReportStudentList.class).putExtra("sectionID", sectionId)
                            .putExtra("section", section_description.get(position)).putExtra("standard", standardDescription)
                            .putExtra("adminStudentFees", adminStudentWiseFees);
                }
                activity.startActivity(intent);
                // The dialog closes after the new screen has started, whichever branch ran.
                dialog.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        return section_description.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView sectionTv;
        LinearLayout cardLL;

        public ViewHolder(View itemView) {
            super(itemView);
            sectionTv = (TextView) itemView.findViewById(R.id.section_tv);
            cardLL = (LinearLayout) itemView.findViewById(R.id.card_LL);
        }
    }
}
