/*
 * ExpandableListView adapter over a list of days from a StudentTimeTableResponse. Group rows show
 * the day name and an arrow that follows expansion. Child rows show the period name and hide the
 * subject, teacher and time lines when a value is empty, so a recycled view does not keep stale
 * text.
 */
package com.normenia.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normenia.api.response.StudentTimeTableResponse;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;

import java.util.List;

/**
 * Expandable list of a class section's week: a group for each day, a child for each period with
 * its subject, teacher and time.
 */
public class TimeTableAdapter extends BaseExpandableListAdapter {
    Activity activity;
    List<StudentTimeTableResponse.Parameter> timeTableArray;

    public TimeTableAdapter(Activity activity, List<StudentTimeTableResponse.Parameter> timeTableArray) {
        this.activity = activity;
        this.timeTableArray = timeTableArray;
    }

    @Override
    public int getGroupCount() {
        return timeTableArray.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A day with no periods list counts as having none, so it expands to nothing.
        List<StudentTimeTableResponse.Parameter.Period> periods = timeTableArray.get(groupPosition).getPeriods();
        return periods == null ? 0 : periods.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // The group object is the day's name string, not the Parameter itself.
        return timeTableArray.get(groupPosition).getDay_name();
    }

    @Override
    public StudentTimeTableResponse.Parameter.Period getChild(int groupPosition, int childPosition) {
        // Called only for positions below getChildrenCount, which is zero when the periods list is
        // null.
        return timeTableArray.get(groupPosition).getPeriods().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inf = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inf.inflate(R.layout.adap_timetable_group_item, null);
        }
        ImageView iv_indicator = (ImageView) convertView.findViewById(R.id.iv_indicator);
        // The arrow is chosen from isExpanded on every bind, so a recycled group view points the
        // right way.
        iv_indicator.setImageResource(isExpanded ? R.drawable.collapse_upxhdpi : R.drawable.collapse_downxhdpi);
        ((TextView) convertView.findViewById(R.id.tv_day_name)).setText(timeTableArray.get(groupPosition).getDay_name());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        StudentTimeTableResponse.Parameter.Period child = getChild(groupPosition, childPosition);
        if (convertView == null) {
            LayoutInflater inf = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inf.inflate(R.layout.adap_timetable_child_item, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_period)).setText(child.getPeriod_name());
        show(convertView, R.id.ll_subject, R.id.tv_subject, child.getSubject_name());
        show(convertView, R.id.ll_teacher, R.id.tv_teacher, child.getTeacher_name());
        // The time shows only when both ends are present; each end goes through
        // MyFunctions.myTimeFormatter and the two are joined by " - ". If either end is missing or
        // empty, the duration row is hidden.
        String duration = empty(child.getStart_time()) || empty(child.getEnd_time()) ? null
                : MyFunctions.myTimeFormatter(child.getStart_time()) + " - " + MyFunctions.myTimeFormatter(child.getEnd_time());
        show(convertView, R.id.ll_duration, R.id.tv_duration, duration);
        return convertView;
    }

    /** Shows the row with the value, or hides it when there is none (a recycled view may hold an old one). */
    private static void show(View item, int rowId, int textId, String value) {
        LinearLayout row = (LinearLayout) item.findViewById(rowId);
        // Both null and "" count as empty.
        if (empty(value)) {
            row.setVisibility(View.GONE);
        } else {
            row.setVisibility(View.VISIBLE);
            ((TextView) item.findViewById(textId)).setText(value);
        }
    }

    private static boolean empty(String s) {
        return s == null || s.equals("");
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Periods are display-only, so tapping one does nothing.
        return false;
    }
}
