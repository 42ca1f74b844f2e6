/*
 * Fills the HomeworkGroupsAdapter base with days, giving the base each day's homework list, the
 * day's date as its group label and a label for each child. Opening a child hands the data over
 * three ways before starting StaffHomeWorkDetailsActivity: through shared preferences, through a
 * sticky EventBus day, and through an extra. The base class draws the rows and uses the group and
 * child texts supplied here.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.normenia.adapter.HomeworkGroupsAdapter;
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
public class ExpNewHomeWorkAdapter extends HomeworkGroupsAdapter<HwByDateEntity, HwByDateEntity.HomeworksEntity> {

    public ExpNewHomeWorkAdapter(Activity activity, List<HwByDateEntity> days, String datewise, StudentListener listener, String standard, String section) {
        super(activity, days);
    }

    @Override
    protected List<HwByDateEntity.HomeworksEntity> children(HwByDateEntity day) {
        // The list the base shows as this day's children, one row each.
        return day.getHomeworks();
    }

    @Override
    protected String groupText(HwByDateEntity day) {
        return day.getDate();
    }

    @Override
    protected String childText(HwByDateEntity day, HwByDateEntity.HomeworksEntity hw) {
        // A subject of "Physics" and a title of "Lab 3" give "Physics: Lab 3".
        return hw.getSubject_name() + ": " + hw.getTitle();
    }

    @Override
    protected View.OnClickListener onChild(final HwByDateEntity day, final HwByDateEntity.HomeworksEntity hw) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The details screen's student date branch reads these prefs and the sticky day.
                MyFunctions.setSharedPrefs(context, "studentHomeworkDescription", hw.getHomeworkDescription());
                MyFunctions.setSharedPrefs(context, "studentHomeworkSUbject", hw.getSubject_name());
                MyFunctions.setSharedPrefs(context, "studentHomeworkImage", hw.getImage_path());
                MyFunctions.setSharedPrefs(context, "studentHomeworkAttach", hw.getAttachment());
                // The whole day is posted, not only the tapped homework. The prefs are written
                // first so the details screen finds both when it starts.
                EventBus.getDefault().postSticky(day);
                // The extra's key and value are the same text. The details screen uses it to
                // choose its student date branch.
                context.startActivity(new Intent(context, StaffHomeWorkDetailsActivity.class).putExtra("studentDateHomework", "studentDateHomework"));
            }
        };
    }
}
