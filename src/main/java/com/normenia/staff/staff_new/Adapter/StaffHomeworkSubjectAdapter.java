/*
 * Feeds homework grouped by class section and subject to the HomeworkGroupsAdapter base through
 * its overridden hooks. Group headers come from the group's class bean, and rows come from each
 * homework's formatted date and title. A tapped row stores only the description in shared
 * preferences, posts the class bean as a sticky event and opens the details screen without any
 * extra. That missing extra is how it differs from the date-wise adapter.
 */
package com.normenia.staff.staff_new.Adapter;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.normenia.adapter.HomeworkGroupsAdapter;
import com.normenia.api.response.StaffClassWiseHomeworkResponse.ParametersBean.HwByClassBean;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.StaffHomeWorkDetailsActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Homework by class: a group per class section and subject ("VIII-A (English) (2)"), a row per
 * homework ("17 Dec 2026: Essay"). A tapped row opens the homework's details.
 */
public class StaffHomeworkSubjectAdapter extends HomeworkGroupsAdapter<HwByClassBean, HwByClassBean.HomeWorksBean> {

    public StaffHomeworkSubjectAdapter(FragmentActivity activity, List<HwByClassBean> classes, String mode) {
        // A null list becomes an empty one, so the adapter then shows no groups.
        super(activity, classes == null ? new ArrayList<HwByClassBean>() : classes);
    }

    @Override
    protected List<HwByClassBean.HomeWorksBean> children(HwByClassBean group) {
        return group.getHome_works();
    }

    @Override
    protected String groupText(HwByClassBean group) {
        HwByClassBean.ClassBean c = group.getClassX();
        return c.getStandard() + "-" + c.getSection() + " (" + c.getSubject_name() + ")";
    }

    @Override
    protected String childText(HwByClassBean group, HwByClassBean.HomeWorksBean hw) {
        return MyFunctions.datedobFormatterConvert(hw.getDate()) + ": " + hw.getTitle();
    }

    @Override
    protected View.OnClickListener onChild(final HwByClassBean group, final HwByClassBean.HomeWorksBean hw) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The details screen's class-wise branch (no extra) reads this pref and the sticky class.
                MyFunctions.setSharedPrefs(context, "staffHomeworkDescription", hw.getDescription());
                // Posting a new sticky ClassBean replaces the one posted before, so the details
                // screen sees the class of the row tapped last.
                EventBus.getDefault().postSticky(group.getClassX());
                context.startActivity(new Intent(context, StaffHomeWorkDetailsActivity.class));
            }
        };
    }
}
