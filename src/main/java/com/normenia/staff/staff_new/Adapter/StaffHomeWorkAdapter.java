/*
 * Feeds homework grouped by day to the shared HomeworkGroupsAdapter base, overriding its hooks for
 * each day's children, header text, row text and click handler. The constructor flattens every
 * month's days into the inherited groups list, in month order and then day order. A tapped row
 * does four things in turn. It stores the homework's details in shared preferences, posts its day
 * as a sticky event, opens the details screen with the "staff_datewise" extra, and then reports
 * the homework id to the listener.
 */
package com.normenia.staff.staff_new.Adapter;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.normenia.adapter.HomeworkGroupsAdapter;
import com.normenia.api.response.StaffDateWiseHomeworkResponse.ParametersBean.HwByDateBean;
import com.normenia.api.response.StaffDateWiseHomeworkResponse.ParametersBean.HwByDateBean.DatesBean;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.StaffHomeWorkDetailsActivity;
import com.normenia.staff.staff_new.StudentListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Homework by day: a group per day ("18 Dec 2026 (2)"), a row per homework
 * ("VIII-A (English): Essay"). A tapped row opens the homework's details and is told to the
 * listener by its homework id.
 */
public class StaffHomeWorkAdapter extends HomeworkGroupsAdapter<DatesBean, DatesBean.HomeWorksBean> {

    private final StudentListener listener;

    public StaffHomeWorkAdapter(FragmentActivity activity, List<HwByDateBean> months, String mode, StudentListener listener) {
        // Starts the base from an empty list; the days are added afterwards through groups.
        super(activity, new ArrayList<DatesBean>());
        this.listener = listener;
        for (HwByDateBean month : months) {
            groups.addAll(month.getDates());
        }
    }

    @Override
    protected List<DatesBean.HomeWorksBean> children(DatesBean day) {
        return day.getHome_works();
    }

    @Override
    protected String groupText(DatesBean day) {
        return MyFunctions.datedobFormatterConvert(day.getDate());
    }

    @Override
    protected String childText(DatesBean day, DatesBean.HomeWorksBean hw) {
        return hw.getStandard() + "-" + hw.getSection() + " (" + hw.getSubject_name() + "): " + hw.getTitle();
    }

    @Override
    protected View.OnClickListener onChild(DatesBean day, final DatesBean.HomeWorksBean hw) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The details screen's staff date-wise branch reads these prefs and the sticky day.
                MyFunctions.setSharedPrefs(context, "staffHomeworkDescription", hw.getDescription());
                MyFunctions.setSharedPrefs(context, "staffHomeworkSubjects", hw.getSubject_name());
                MyFunctions.setSharedPrefs(context, "standardDesc", hw.getStandard());
                MyFunctions.setSharedPrefs(context, "sectionDesc", hw.getSection());
                // postSticky keeps this day as the latest DatesBean event, so the details screen
                // still receives it if it registers after this post. That is why the prefs and
                // this post all come before startActivity.
                EventBus.getDefault().postSticky(day);
                context.startActivity(new Intent(context, StaffHomeWorkDetailsActivity.class).putExtra("staff_datewise", "staff_datewise"));
                // The listener must be non-null, and it runs only after the activity has been
                // asked to start.
                listener.onStudentViewClicked(hw.getHomework_id());
            }
        };
    }
}
