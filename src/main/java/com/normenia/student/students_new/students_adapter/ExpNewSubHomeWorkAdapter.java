/*
 * Fills the HomeworkGroupsAdapter base with subjects, giving the base each subject's homework
 * list, the subject name as its group label and a label for each child. Opening a child stores the
 * subject name in shared preferences, posts the tapped homework as a sticky EventBus event, and
 * starts StaffHomeWorkDetailsActivity with a subject flag.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.normenia.adapter.HomeworkGroupsAdapter;
import com.normenia.api.response.HomeworkSubResponse;
import com.normenia.api.response.HomeworkSubResponse.ParametersEntity.HwBySubjectsEntity;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.StaffHomeWorkDetailsActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Homework by subject: a subject per group ("Mathematics (2)"), its homework as children
 * ("2026-03-05: Exercise 4.2"). A child opens the homework's details.
 */
public class ExpNewSubHomeWorkAdapter extends HomeworkGroupsAdapter<HwBySubjectsEntity, HwBySubjectsEntity.HomeWorksEntity> {

    public ExpNewSubHomeWorkAdapter(Activity activity, List<HwBySubjectsEntity> subjects, String subjectwise, HomeworkSubResponse.ParametersEntity parameters) {
        super(activity, subjects);
    }

    @Override
    protected List<HwBySubjectsEntity.HomeWorksEntity> children(HwBySubjectsEntity subject) {
        // The homework list shown under this subject, one row per entry.
        return subject.getHomeWorks();
    }

    @Override
    protected String groupText(HwBySubjectsEntity subject) {
        // The group row label, which the base class may extend, as in the count shown in the class
        // comment.
        return subject.getSubject_name();
    }

    @Override
    protected String childText(HwBySubjectsEntity subject, HwBySubjectsEntity.HomeWorksEntity hw) {
        // A date "2026-04-01" and a title "Essay" give "2026-04-01: Essay". The date is shown
        // exactly as the entity holds it.
        return hw.getDate() + ": " + hw.getTitle();
    }

    @Override
    protected View.OnClickListener onChild(final HwBySubjectsEntity subject, final HwBySubjectsEntity.HomeWorksEntity hw) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The details screen's student subject branch reads the sticky homework and the
                // subject name pref.
                MyFunctions.setSharedPrefs(context, "studentSubjectName", subject.getSubject_name());
                // Unlike the date adapter, this posts only the tapped homework rather than the
                // whole group.
                EventBus.getDefault().postSticky(hw);
                // The flag's value repeats its key. The details screen switches on it to read the
                // sticky homework.
                context.startActivity(new Intent(context, StaffHomeWorkDetailsActivity.class).putExtra("studentSubjectHomework", "studentSubjectHomework"));
            }
        };
    }
}
