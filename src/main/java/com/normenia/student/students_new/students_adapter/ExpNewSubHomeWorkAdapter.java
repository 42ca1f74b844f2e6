package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.normenia.api.response.HomeworkSubResponse;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.StaffHomeWorkDetailsActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Homework by subject: a subject per group ("Mathematics (2)"), its homework as children
 * ("2026-03-05: Exercise 4.2"). A child opens the homework's details.
 */
public class ExpNewSubHomeWorkAdapter extends BaseExpandableListAdapter {

    private Activity activity;
    private List<HomeworkSubResponse.ParametersEntity.HwBySubjectsEntity> subjects;
    private String subjectwise;
    private HomeworkSubResponse.ParametersEntity parameters;

    public ExpNewSubHomeWorkAdapter(Activity activity, List<HomeworkSubResponse.ParametersEntity.HwBySubjectsEntity> subjects, String subjectwise, HomeworkSubResponse.ParametersEntity parameters) {
        this.activity = activity;
        this.subjects = subjects;
        this.subjectwise = subjectwise;
        this.parameters = parameters;
    }

    @Override
    public int getGroupCount() {
        return subjects.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return subjects.get(groupPosition).getHomeWorks().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return subjects.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return subjects.get(groupPosition).getHomeWorks().get(childPosition);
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
        HomeworkSubResponse.ParametersEntity.HwBySubjectsEntity subject = subjects.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.group_TV)).setText(subject.getSubject_name() + " (" + subject.getHomeWorks().size() + ")");
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.homework_child_item, parent, false);
        }
        final HomeworkSubResponse.ParametersEntity.HwBySubjectsEntity subject = subjects.get(groupPosition);
        final HomeworkSubResponse.ParametersEntity.HwBySubjectsEntity.HomeWorksEntity hw = subject.getHomeWorks().get(childPosition);
        ((TextView) convertView.findViewById(R.id.child_TV)).setText(hw.getDate() + ": " + hw.getTitle());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The details screen's student subject branch reads the sticky homework and the
                // subject name pref.
                MyFunctions.setSharedPrefs(activity, "studentSubjectName", subject.getSubject_name());
                EventBus.getDefault().postSticky(hw);
                activity.startActivity(new Intent(activity, StaffHomeWorkDetailsActivity.class).putExtra("studentSubjectHomework", "studentSubjectHomework"));
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
