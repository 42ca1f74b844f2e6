/*
 * Supplies the staff dashboard's tiles to the base tile fragment. It gives seventeen labels and
 * seventeen icons in matching order. Its tap handler opens the topic-progress fragment itself and
 * passes every other label back to the base class.
 */
package com.normenia.staff.staff_new;

import com.garladex.dasmesh.R;
import com.normenia.global.DashboardTilesFragment;
import com.normenia.staff.ViewTopicProgress;

/**
 * The staff's home tab on the dashboard: a tile for each of the role's modules.
 */
public class StaffHomeFrag extends DashboardTilesFragment {

    @Override
    protected String[] labels() {
        // Order matters here: the i-th label goes with the i-th icon in icons(). Add, remove or
        // move entries in both arrays together, or tiles get the wrong pictures.
        return new String[]{"Class Attendance", "Homework", "Class Test", "Time Table", "Articles", "News", "Notice Board", "Gallery", "Today's Thoughts", "Holiday List", "Inbox", "Topic Progress", "Progress Report", "Syllabus", "About Us", "Sent Messages", "Settings"};
    }

    @Override
    protected int[] icons() {
        // Inbox and Sent Messages both use ic_inbox, so the 11th and 16th icons are the same
        // drawable.
        return new int[]{R.drawable.attendance_effect, R.drawable.homework, R.drawable.ic_class_test, R.drawable.ic_time_table, R.drawable.articles, R.drawable.news_new, R.drawable.notice_board, R.drawable.ic_gallery, R.drawable.ic_thought_of_the_day, R.drawable.ic_holiday_list, R.drawable.ic_inbox, R.drawable.ic_topic_progress, R.drawable.ic_progress_report, R.drawable.ic_syllabus, R.drawable.ic_about_us, R.drawable.ic_inbox, R.drawable.ic_settings};
    }

    @Override
    protected void onTile(String label) {
        // The label is matched by its exact text, so renaming the "Topic Progress" entry in
        // labels() needs the same change here. addToBackStack lets Back return to the fragment
        // that held container_second before.
        if (label.equals("Topic Progress")) {
            // The topics screen is a fragment: it opens in the dashboard's own container.
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container_second, new ViewTopicProgress()).addToBackStack(null).commit();
        } else {
            super.onTile(label);
        }
    }
}
