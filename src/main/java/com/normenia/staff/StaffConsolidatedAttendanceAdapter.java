/*
 * Fills a ListView-style list with one row per consolidated attendance record. Each call to
 * getView reuses the recycled row when one is given, or else inflates the item layout. It then
 * writes the roll number, the name, a day-count line and the percentage into the row's four text
 * views. Rows are read straight from the list handed to the constructor, so that list's size is
 * the row count.
 */
package com.normenia.staff;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garladex.dasmesh.R;

import java.util.List;

/**
 * Rows of the consolidated attendance: a student with the days present, absent and on leave
 * between the two dates, and the present percentage.
 */
public class StaffConsolidatedAttendanceAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Held by reference, not copied, so changes to it show only after the list view is told the
     * data changed.
     */
    private final List<StaffConsolidatedAttendanceResponse.ParametersBean> rows;

    public StaffConsolidatedAttendanceAdapter(Context context, List<StaffConsolidatedAttendanceResponse.ParametersBean> rows) {
        this.context = context;
        this.rows = rows;
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay fixed when rows are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        if (row == null) {
            row = LayoutInflater.from(context).inflate(R.layout.staff_consolidated_attendance_item, parent, false);
        }
        StaffConsolidatedAttendanceResponse.ParametersBean r = rows.get(position);
        ((TextView) row.findViewById(R.id.tvRollNo)).setText(r.getRoll_number());
        ((TextView) row.findViewById(R.id.tvName)).setText(r.getStudent_name());
        ((TextView) row.findViewById(R.id.tvDays)).setText(context.getString(R.string.consolidated_days, r.getPresent_days(), r.getAbsent_days(), r.getLeave_days(), r.getTotal_days()));
        ((TextView) row.findViewById(R.id.tvPercentage)).setText(r.getPercentage() + "%");
        return row;
    }
}
