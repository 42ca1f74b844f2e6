package com.normenia.adapter;

import android.app.Activity;

import com.normenia.data.StudAttendanceReportData;
import com.normenia.management.managment_new.management_adapter.ManagementStudentAttendanceReportAdapter;

import java.util.ArrayList;

/**
 * The class-wise student attendance report's list: each row is the management class attendance
 * row (class, incharge, strength, present, absent, leave, marked or not), bound by
 * ManagementStudentAttendanceReportAdapter.
 */
public class StudAttendenceReportAdapter extends RecyclerRowsAdapter<ManagementStudentAttendanceReportAdapter.ViewHolder> {

    public StudAttendenceReportAdapter(Activity activity, ArrayList<StudAttendanceReportData> classes) {
        super(classes, new ManagementStudentAttendanceReportAdapter(activity, classes));
    }
}
