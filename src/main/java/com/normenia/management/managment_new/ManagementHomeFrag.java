package com.normenia.management.managment_new;

import com.garladex.dasmesh.R;
import com.normenia.global.DashboardTilesFragment;
import com.normenia.global.MyFunctions;

/**
 * The management's home tab on the dashboard: a tile for each of the role's modules.
 */
public class ManagementHomeFrag extends DashboardTilesFragment {

    @Override
    protected String[] labels() {
        return new String[]{"Bus Tracker", "Articles", "News", "Notice Board", "Gallery", "Today's Thoughts", "Holiday List", "Staff Directory", "About Us", "Fee Collection", "Attendance", "HomeWork Report", "Sent Messages", "Library", "Class Test Report", "Progress Report", "Fees Details", "Students", "Time Table", "Subject Allocation", "Smart Class", "Settings"};
    }

    @Override
    protected int[] icons() {
        return new int[]{R.drawable.ic_bus, R.drawable.articles, R.drawable.news_new, R.drawable.notice_board, R.drawable.ic_gallery, R.drawable.ic_thought_of_the_day, R.drawable.ic_holiday_list, R.drawable.ic_staff_directory, R.drawable.ic_about_us, R.drawable.ic_fee_collection, R.drawable.attendance_effect, R.drawable.ic_homework_report, R.drawable.ic_inbox, R.drawable.ic_library, R.drawable.ic_class_test, R.drawable.ic_progress_report, R.drawable.fees, R.drawable.ic_students, R.drawable.ic_time_table, R.drawable.ic_subject_allocation, R.drawable.ic_smart_class, R.drawable.ic_settings};
    }

    /**
     * The class, section and student lists that a module opens read which module the user chose:
     * the tile's label ("Attendance", "Progress Report", "HomeWork Report"...).
     */
    @Override
    protected void onTile(String label) {
        MyFunctions.setSharedPrefs(getActivity(), "CURRENT_MODULE", label);
        super.onTile(label);
    }
}
