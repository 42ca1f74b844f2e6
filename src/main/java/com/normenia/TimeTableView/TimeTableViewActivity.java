/*
 * Builds a scrollable week grid in code from a timetable response handed over as a sticky EventBus
 * event. Both sticky types are taken off the bus first, and then the intent's "from" extra picks
 * which one, if present, fills the grid. Each day becomes a horizontal row of text cells, with the
 * day name first and then one cell per period, and the grid scrolls both ways.
 */
package com.normenia.TimeTableView;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.normenia.api.response.StaffTimeTableResponse;
import com.normenia.api.response.StudentTimeTableResponse;
import com.normenia.global.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * The whole week of a timetable at a glance: a row for each day with its periods side by side.
 * Opened with extra "from" = "staff" after the staff timetable screen posts its
 * StaffTimeTableResponse as a sticky event, or "from" = "student" after the student's timetable
 * screen posts its StudentTimeTableResponse.
 */
public class TimeTableViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout week = new LinearLayout(this);
        week.setOrientation(LinearLayout.VERTICAL);
        // removeStickyEvent returns the event and clears it, so a later opening cannot show this
        // timetable again; it is null when none was posted.
        StaffTimeTableResponse resp = EventBus.getDefault().removeStickyEvent(StaffTimeTableResponse.class);
        // The staff rows are built only when "from" is "staff" and the event has parameters; in
        // every other case the event has still been discarded.
        if ("staff".equals(getIntent().getStringExtra("from")) && resp != null && resp.getParameters() != null) {
            for (StaffTimeTableResponse.ParametersBean day : resp.getParameters()) {
                LinearLayout row = new LinearLayout(this);
                row.addView(cell(day.getDay_name()));
                if (day.getPeriods() != null) {
                    for (StaffTimeTableResponse.ParametersBean.PeriodsBean p : day.getPeriods()) {
                        // A period cell has three lines: period name, subject, then class; nonNull
                        // turns a missing subject or class into an empty line rather than the text
                        // "null".
                        row.addView(cell(p.getPeriod_name() + "\n" + nonNull(p.getSubject_name()) + "\n" + nonNull(p.getClassX())));
                    }
                }
                week.addView(row);
            }
        }
        // This is also removed whatever "from" says, so a leftover student event is not kept for a
        // later opening.
        StudentTimeTableResponse student = EventBus.getDefault().removeStickyEvent(StudentTimeTableResponse.class);
        if ("student".equals(getIntent().getStringExtra("from")) && student != null && student.getParameters() != null) {
            for (StudentTimeTableResponse.Parameter day : student.getParameters()) {
                LinearLayout row = new LinearLayout(this);
                row.addView(cell(day.getDay_name()));
                if (day.getPeriods() != null) {
                    for (StudentTimeTableResponse.Parameter.Period p : day.getPeriods()) {
                        // Same three-line cell as the staff branch, with the teacher's name in
                        // place of the class.
                        row.addView(cell(p.getPeriod_name() + "\n" + nonNull(p.getSubject_name()) + "\n" + nonNull(p.getTeacher_name())));
                    }
                }
                week.addView(row);
            }
        }
        // Wrapping the grid in a horizontal scroller and then a vertical one lets a wide row of
        // periods and a long list of days both scroll.
        HorizontalScrollView across = new HorizontalScrollView(this);
        across.addView(week);
        ScrollView down = new ScrollView(this);
        down.addView(across);
        setContentView(down);
    }

    private TextView cell(String text) {
        TextView tv = new TextView(this);
        tv.setText(text);
        // These padding values are raw pixels, not dp.
        tv.setPadding(16, 12, 16, 12);
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
