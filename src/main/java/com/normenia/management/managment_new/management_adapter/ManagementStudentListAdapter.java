/*
 * Shows students as rows with first name, admission number and a circular photo, and opens a
 * screen chosen by the mode strings when a row is tapped. The checks run in a fixed order, so the
 * first non-null mode wins. With no mode set, the student profile opens and receives the student
 * through a sticky EventBus post. The list is used exactly as passed, with no copy or filtering.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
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
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.normenia.api.response.ListStudentsResponse;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementStudentsProfileActivity;
import com.normenia.student.AttendanceReport;
import com.normenia.student.TimeTable;
import com.normenia.student.students_new.AssessmentActivity;
import com.normenia.student.students_new.AttendanceViewActivity;
import com.normenia.student.students_new.IStudyActivity;
import com.normenia.student.students_new.ProgressReportActivity;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ManagementStudentListAdapter extends RecyclerView.Adapter<ManagementStudentListAdapter.VIewHolder> {
    Activity activity;
    /**
     * Only whether these strings are null matters; their values are never forwarded to the opened
     * screens.
     */
    String studentWise, calendar, calendarReport, adminStudentTimetable, assessmentStaff, assessmentAdmin, smart_class, studentsLists;
    List<ListStudentsResponse.ParametersBean> students = new ArrayList<>();


    public ManagementStudentListAdapter(Activity activity, String studentWise, List<ListStudentsResponse.ParametersBean> students, String calendar, String calendarReport, String adminStudentTimetable, String assessmentStaff, String assessmentAdmin, String smart_class) {
        this.activity = activity;
        this.studentWise = studentWise;
        // The caller's list object is kept, so the caller must notify the adapter after changing
        // it.
        this.students = students;
        this.calendar = calendar;
        this.calendarReport = calendarReport;
        this.adminStudentTimetable = adminStudentTimetable;
        this.assessmentStaff = assessmentStaff;
        this.assessmentAdmin = assessmentAdmin;
        this.smart_class = smart_class;
    }

    @Override
    public VIewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VIewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_progressreport_studentlist_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final VIewHolder holder, final int position) {
        final ListStudentsResponse.ParametersBean params = students.get(position);
        holder.nameTv.setText(params.getFirst_name());
        holder.rollnoTv.setText(params.getAdmission_number());

        // The image path is loaded without a base URL prefix. asBitmap lets the custom target
        // receive a Bitmap, which setResource wraps in a circular drawable in place of the plain
        // bitmap.
        Glide.with(activity).load(params.getImage_path())
                .asBitmap().centerCrop().placeholder(R.drawable.boypic).into(new BitmapImageViewTarget(holder.studentsIMG) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                holder.studentsIMG.setImageDrawable(circularBitmapDrawable);
            }
        });


        Log.d("classwisecal", "" + calendarReport);


        holder.studentLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The order of these checks is the priority. For example, with both calendar and
                // smart_class set, the attendance view opens.
                if (studentWise != null) {

                    // The id goes out in its getter's type under "student_Id". The two attendance
                    // branches send it as a string under "student_id", and the timetable and
                    // assessment branches use "students_id".
                    activity.startActivity(new Intent(activity, ProgressReportActivity.class).putExtra("student_Id", params.getStudent_id()));


                } else if (calendar != null) {
                    activity.startActivity(new Intent(activity, AttendanceViewActivity.class).putExtra("student_id", "" + params.getStudent_id()));
                    Log.d("stuIDCal", "" + params.getStudent_id());
                } else if (calendarReport != null) {

                    activity.startActivity(new Intent(activity, AttendanceReport.class).putExtra("student_id", "" + params.getStudent_id()));


                } else if (adminStudentTimetable != null) {
                    activity.startActivity(new Intent(activity, TimeTable.class).putExtra("students_id", params.getStudent_id()));
                    Log.d("stuID", "" + params.getStudent_id());
                } else if (assessmentStaff != null) {
                    activity.startActivity(new Intent(activity, AssessmentActivity.class).putExtra("students_id", params.getStudent_id()));
                    Log.d("stuID", "" + params.getStudent_id());
                } else if (assessmentAdmin != null) {
                    activity.startActivity(new Intent(activity, AssessmentActivity.class).putExtra("students_id", params.getStudent_id()));
                    Log.d("stuID", "" + params.getStudent_id());
                } else if (smart_class != null) {
                    // The smart-class user id is stored in shared preferences under
                    // "smart_class_user_id" before the screen starts. The intent itself carries
                    // only the name, image, section and standard.
                    MyFunctions.setSharedPrefs(activity, "smart_class_user_id", params.getSmart_class_user_id());
                    activity.startActivity(new Intent(activity, IStudyActivity.class)
                            .putExtra("name", params.getFirst_name())
                            .putExtra("image", params.getImage_path())
                            .putExtra("section", params.getSection_description())
                            .putExtra("standard", params.getStandard_description()));

                } else {
                    activity.startActivity(new Intent(activity, ManagementStudentsProfileActivity.class));
                    // A sticky post stays available, so the profile screen still gets this student
                    // if it subscribes after it starts.
                    EventBus.getDefault().postSticky(students.get(position));
                    Log.d("studentProfile", "success");
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    /**
     * The fields stay non-private so the binding class can assign them. greenTick is bound but
     * this adapter never sets it.
     */
    public class VIewHolder extends RecyclerView.ViewHolder {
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

        /**
         * ButterKnife.bind must run here so every field is filled before onBindViewHolder uses the
         * holder.
         */
        public VIewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
