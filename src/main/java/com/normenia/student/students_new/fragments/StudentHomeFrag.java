/*
 * Gives its base class two arrays for the home tiles, the captions and the drawables. Everything
 * else about the tab comes from DashboardTilesFragment.
 */
package com.normenia.student.students_new.fragments;

import com.garladex.dasmesh.R;
import com.normenia.global.DashboardTilesFragment;

/**
 * The student's and parent's home tab on the dashboard: a tile for each of the role's modules.
 */
public class StudentHomeFrag extends DashboardTilesFragment {

    @Override
    protected String[] labels() {
        // The two arrays match by position, with 21 entries each. For example, index 17 is "Bus
        // Details" with ic_bus and index 18 is "Driver Details" with default_pic_driverxhdpi. To
        // keep them matching, a tile added or moved here needs the same change in icons().
        return new String[]{"Attendance", "Assesment", "Homework", "Fees Details", "News", "Articles", "Notice Board", "Gallery", "Today's Thoughts", "Holiday List", "Progress Report", "Inbox", "Project Work", "Competitions", "Contact Us", "About Us", "Time Table", "Bus Details", "Driver Details", "Library", "Settings"};
    }

    @Override
    protected int[] icons() {
        return new int[]{R.drawable.attendance_effect, R.drawable.marks_effect, R.drawable.homework, R.drawable.fees, R.drawable.news_new, R.drawable.articles, R.drawable.notice_board, R.drawable.ic_gallery, R.drawable.ic_thought_of_the_day, R.drawable.ic_holiday_list, R.drawable.ic_progress_report, R.drawable.ic_inbox, R.drawable.ic_project_work, R.drawable.ic_competitions, R.drawable.ic_contact_us, R.drawable.ic_about_us, R.drawable.ic_time_table, R.drawable.ic_bus, R.drawable.default_pic_driverxhdpi, R.drawable.ic_library, R.drawable.ic_settings};
    }
}
