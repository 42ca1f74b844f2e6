package com.normenia.adapter;

import android.app.Activity;

import com.normenia.data.StaffAttendanceData;
import com.normenia.management.managment_new.management_adapter.ManagementStaffAttendanceReportAdapter;

import java.util.ArrayList;

/**
 * The staff attendance report's list: each row is the management staff attendance row (photo,
 * serial number, name, forenoon and afternoon status), bound by ManagementStaffAttendanceReportAdapter.
 */
public class StaffAttendanceAdapter extends RecyclerRowsAdapter<ManagementStaffAttendanceReportAdapter.ViewHolder> {

    public StaffAttendanceAdapter(Activity activity, ArrayList<StaffAttendanceData> staffs) {
        super(staffs, new ManagementStaffAttendanceReportAdapter(activity, staffs));
    }
}
