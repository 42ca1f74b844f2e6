/*
 * Feeds an ExpandableListView in which each group is one day's ParametersBean and each child is
 * one of that day's periods. The group row shows the day name and an arrow that reflects whether
 * the group is expanded. The child row always shows the period name and shows the subject, class
 * and time-range rows only when that data is present. Both view methods reuse convertView when the
 * list passes one in, so every visibility and image is set on every call.
 */
package com.normenia.staff.staff_new.Adapter;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normenia.api.response.StaffTimeTableResponse;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Expandable list adapter showing timetable periods grouped by day.
 */
public class StaffTimeTableAdapter extends BaseExpandableListAdapter {
    FragmentActivity activity;
    /**
     * The empty list from this initializer is replaced by the constructor argument, which is kept
     * by reference.
     */
    List<StaffTimeTableResponse.ParametersBean> timeTableArray = new ArrayList<>();



    public StaffTimeTableAdapter(FragmentActivity activity, List<StaffTimeTableResponse.ParametersBean> timeTableArray) {
        this.activity = activity;
        this.timeTableArray = timeTableArray;

    }

    @Override
    public int getGroupCount() {
        return this.timeTableArray.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of that day's periods list; for example, a day with six
        // periods expands into six rows.
        return this.timeTableArray.get(groupPosition).getPeriods().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns only the day name string, not the bean; the view methods read the bean directly
        // from timeTableArray.
        return this.timeTableArray.get(groupPosition).getDay_name();
    }

    @Override
    public StaffTimeTableResponse.ParametersBean.PeriodsBean getChild(int groupPosition, int childPosition) {
        return this.timeTableArray.get(groupPosition).getPeriods().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so reordering the list changes them.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is the position within its own day alone, so the first period of every day
        // has id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        StaffTimeTableResponse.ParametersBean group = this.timeTableArray.get(groupPosition);
        // A new row is inflated only when there is no recycled view to reuse, and it is inflated
        // without attaching it to a parent.
        if (convertView == null) {
            LayoutInflater inf = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
            convertView = inf.inflate(R.layout.adap_timetable_group_item, null);
        }

        ImageView iv_indicator = (ImageView) convertView.findViewById(R.id.iv_indicator);

        // The arrow is set on every call, since a reused view may still show the other state from
        // a different group.
        if(isExpanded){
            iv_indicator.setImageResource(R.drawable.collapse_upxhdpi);
        }
        else{
            iv_indicator.setImageResource(R.drawable.collapse_downxhdpi);
        }
        TextView tv = (TextView) convertView.findViewById(R.id.tv_day_name);
        tv.setText(group.getDay_name());
        return convertView;

    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        StaffTimeTableResponse.ParametersBean.PeriodsBean child = this.timeTableArray.get(groupPosition).getPeriods().get(childPosition);
        if (convertView == null) {
            LayoutInflater inf = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
            convertView = inf.inflate(R.layout.adap_timetable_child_item, null);
        }

        TextView tv_period = (TextView) convertView.findViewById(R.id.tv_period);
        TextView tv_subject = (TextView) convertView.findViewById(R.id.tv_subject);
        TextView tv_duration = (TextView) convertView.findViewById(R.id.tv_duration);
        TextView tv_teacher = (TextView) convertView.findViewById(R.id.tv_teacher);

        LinearLayout ll_teacher = (LinearLayout) convertView.findViewById(R.id.ll_teacher);
        LinearLayout ll_duration = (LinearLayout) convertView.findViewById(R.id.ll_duration);
        LinearLayout ll_subject = (LinearLayout) convertView.findViewById(R.id.ll_subject);

        tv_period.setText(child.getPeriod_name());

        // An empty or null subject hides the whole subject row, and the else branch makes it
        // visible again in case a reused view hid it earlier.
        if(child.getSubject_name()==null || child.getSubject_name().equals("")){
            ll_subject.setVisibility(View.GONE);
        }
        else{
            ll_subject.setVisibility(View.VISIBLE);
            tv_subject.setText(child.getSubject_name());
        }

        // The row with the teacher ids shows the period's class value, under the same
        // empty-or-null rule as the subject.
        if(child.getClassX()==null || child.getClassX().equals("")){
            ll_teacher.setVisibility(View.GONE);
        }
        else{
            ll_teacher.setVisibility(View.VISIBLE);
            tv_teacher.setText(child.getClassX());
        }


        // The time range needs both ends; for example, a start of 09:00 with an empty end hides
        // the whole row rather than showing half a range.
        if( (child.getStart_time()==null || child.getStart_time().equals("")) || (child.getEnd_time()==null || child.getEnd_time().equals("")) ){
            ll_duration.setVisibility(View.GONE);
        }
        else{
            // Each end goes through MyFunctions.myTimeFormatter, and the two are joined with " -
            // ".
            tv_duration.setText(MyFunctions.myTimeFormatter(child.getStart_time()) +" - "+ MyFunctions.myTimeFormatter(child.getEnd_time()));
            ll_duration.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Periods are display-only, so the list does not treat them as selectable items.
        return false;
    }


}
