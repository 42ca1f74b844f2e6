package com.normenia.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.normenia.data.StudAttendanceReportData;
import com.normenia.management.managment_new.management_adapter.ManagementStudentAttendanceReportAdapter;

import java.util.ArrayList;

/**
 * The class-wise student attendance report's list: each row is the management class attendance
 * row (class, incharge, strength, present, absent, leave, marked or not), bound by
 * ManagementStudentAttendanceReportAdapter.
 */
public class StudAttendenceReportAdapter extends BaseAdapter {
    ArrayList<StudAttendanceReportData> classes;
    ManagementStudentAttendanceReportAdapter rows;

    public StudAttendenceReportAdapter(Activity activity, ArrayList<StudAttendanceReportData> classes) {
        this.classes = classes;
        rows = new ManagementStudentAttendanceReportAdapter(activity, classes);
    }

    @Override
    public int getCount() {
        return classes.size();
    }

    @Override
    public Object getItem(int position) {
        return classes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ManagementStudentAttendanceReportAdapter.ViewHolder holder = convertView == null
                ? rows.onCreateViewHolder(parent, 0)
                : (ManagementStudentAttendanceReportAdapter.ViewHolder) convertView.getTag();
        holder.itemView.setTag(holder);
        rows.onBindViewHolder(holder, position);
        return holder.itemView;
    }
}
