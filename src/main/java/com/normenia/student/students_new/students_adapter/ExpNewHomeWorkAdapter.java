package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.normenia.data.HwByDateEntity;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.StaffHomeWorkDetailsActivity;
import com.normenia.staff.staff_new.StudentListener;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Homework by day: a day per group ("05, Mar 2026(Thursday) (2)"), its homework as children
 * ("Mathematics: Exercise 4.2"). A child opens the homework's details.
 */
public class ExpNewHomeWorkAdapter extends BaseExpandableListAdapter {

    private Activity activity;
    private List<HwByDateEntity> days;
    private String datewise;
    private StudentListener listener;
    private String standard, section;

    public ExpNewHomeWorkAdapter(Activity activity, List<HwByDateEntity> days, String datewise, StudentListener listener, String standard, String section) {
        this.activity = activity;
        this.days = days;
        this.datewise = datewise;
        this.listener = listener;
        this.standard = standard;
        this.section = section;
    }

    @Override
    public int getGroupCount() {
        return days.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return days.get(groupPosition).getHomeworks().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return days.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return days.get(groupPosition).getHomeworks().get(childPosition);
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
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.homework_group_item, parent, false);
        }
        HwByDateEntity day = days.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.group_TV)).setText(day.getDate() + " (" + day.getHomeworks().size() + ")");
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.homework_child_item, parent, false);
        }
        final HwByDateEntity day = days.get(groupPosition);
        final HwByDateEntity.HomeworksEntity hw = day.getHomeworks().get(childPosition);
        ((TextView) convertView.findViewById(R.id.child_TV)).setText(hw.getSubject_name() + ": " + hw.getTitle());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The details screen's student date branch reads these prefs and the sticky day.
                MyFunctions.setSharedPrefs(activity, "studentHomeworkDescription", hw.getHomeworkDescription());
                MyFunctions.setSharedPrefs(activity, "studentHomeworkSUbject", hw.getSubject_name());
                MyFunctions.setSharedPrefs(activity, "studentHomeworkImage", hw.getImage_path());
                MyFunctions.setSharedPrefs(activity, "studentHomeworkAttach", hw.getAttachment());
                EventBus.getDefault().postSticky(day);
                activity.startActivity(new Intent(activity, StaffHomeWorkDetailsActivity.class).putExtra("studentDateHomework", "studentDateHomework"));
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
