package com.normenia.staff.staff_new.Adapter;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.normenia.api.response.StaffDateWiseHomeworkResponse;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.StudentListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Homework by day: a group per day ("18 Dec 2026 (2)"), a row per homework
 * ("VIII-A (English): Essay"). A tapped row is told to the listener by its homework id.
 */
public class StaffHomeWorkAdapter extends BaseExpandableListAdapter {

    private final FragmentActivity activity;
    private final List<StaffDateWiseHomeworkResponse.ParametersBean.HwByDateBean.DatesBean> days = new ArrayList<>();
    private final StudentListener listener;

    public StaffHomeWorkAdapter(FragmentActivity activity, List<StaffDateWiseHomeworkResponse.ParametersBean.HwByDateBean> months, String mode, StudentListener listener) {
        this.activity = activity;
        this.listener = listener;
        for (StaffDateWiseHomeworkResponse.ParametersBean.HwByDateBean month : months) {
            days.addAll(month.getDates());
        }
    }

    @Override
    public int getGroupCount() {
        return days.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return days.get(groupPosition).getHome_works().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return days.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return days.get(groupPosition).getHome_works().get(childPosition);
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
        StaffDateWiseHomeworkResponse.ParametersBean.HwByDateBean.DatesBean day = days.get(groupPosition);
        ((TextView) view.findViewById(R.id.group_TV)).setText(MyFunctions.datedobFormatterConvert(day.getDate()) + " (" + day.getHome_works().size() + ")");
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(activity).inflate(R.layout.homework_child_item, parent, false);
        final StaffDateWiseHomeworkResponse.ParametersBean.HwByDateBean.DatesBean.HomeWorksBean hw = days.get(groupPosition).getHome_works().get(childPosition);
        ((TextView) view.findViewById(R.id.child_TV)).setText(hw.getStandard() + "-" + hw.getSection() + " (" + hw.getSubject_name() + "): " + hw.getTitle());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onStudentViewClicked(hw.getHomework_id());
            }
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
