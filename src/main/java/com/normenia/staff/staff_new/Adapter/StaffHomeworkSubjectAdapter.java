package com.normenia.staff.staff_new.Adapter;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.normenia.api.response.StaffClassWiseHomeworkResponse;
import com.normenia.global.MyFunctions;

import java.util.ArrayList;
import java.util.List;

/**
 * Homework by class: a group per class section and subject ("VIII-A (English) (2)"), a row per
 * homework ("17 Dec 2026: Essay").
 */
public class StaffHomeworkSubjectAdapter extends BaseExpandableListAdapter {

    private final FragmentActivity activity;
    private final List<StaffClassWiseHomeworkResponse.ParametersBean.HwByClassBean> classes;

    public StaffHomeworkSubjectAdapter(FragmentActivity activity, List<StaffClassWiseHomeworkResponse.ParametersBean.HwByClassBean> classes, String mode) {
        this.activity = activity;
        this.classes = classes == null ? new ArrayList<StaffClassWiseHomeworkResponse.ParametersBean.HwByClassBean>() : classes;
    }

    @Override
    public int getGroupCount() {
        return classes.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return classes.get(groupPosition).getHome_works().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return classes.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return classes.get(groupPosition).getHome_works().get(childPosition);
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
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(activity).inflate(R.layout.homework_group_item, parent, false);
        StaffClassWiseHomeworkResponse.ParametersBean.HwByClassBean group = classes.get(groupPosition);
        StaffClassWiseHomeworkResponse.ParametersBean.HwByClassBean.ClassBean c = group.getClassX();
        ((TextView) view.findViewById(R.id.group_TV)).setText(c.getStandard() + "-" + c.getSection() + " (" + c.getSubject_name() + ") (" + group.getHome_works().size() + ")");
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(activity).inflate(R.layout.homework_child_item, parent, false);
        StaffClassWiseHomeworkResponse.ParametersBean.HwByClassBean.HomeWorksBean hw = classes.get(groupPosition).getHome_works().get(childPosition);
        ((TextView) view.findViewById(R.id.child_TV)).setText(MyFunctions.datedobFormatterConvert(hw.getDate()) + ": " + hw.getTitle());
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
