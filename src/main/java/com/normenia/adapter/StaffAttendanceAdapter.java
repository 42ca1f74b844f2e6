package com.normenia.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.normenia.data.StaffAttendanceData;
import com.normenia.management.managment_new.management_adapter.ManagementStaffAttendanceReportAdapter;

import java.util.ArrayList;

/**
 * The staff attendance report's list: each row is the management staff attendance row (photo,
 * serial number, name, forenoon and afternoon status), bound by ManagementStaffAttendanceReportAdapter.
 */
public class StaffAttendanceAdapter extends BaseAdapter {
    ArrayList<StaffAttendanceData> staffs;
    ManagementStaffAttendanceReportAdapter rows;

    public StaffAttendanceAdapter(Activity activity, ArrayList<StaffAttendanceData> staffs) {
        this.staffs = staffs;
        rows = new ManagementStaffAttendanceReportAdapter(activity, staffs);
    }

    @Override
    public int getCount() {
        return staffs.size();
    }

    @Override
    public Object getItem(int position) {
        return staffs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ManagementStaffAttendanceReportAdapter.ViewHolder holder = convertView == null
                ? rows.onCreateViewHolder(parent, 0)
                : (ManagementStaffAttendanceReportAdapter.ViewHolder) convertView.getTag();
        holder.itemView.setTag(holder);
        rows.onBindViewHolder(holder, position);
        return holder.itemView;
    }
}
