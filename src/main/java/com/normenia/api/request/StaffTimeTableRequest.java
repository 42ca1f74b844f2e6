package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

/**
 * Body of getStaffTimeTable: the logged-in user, the staff member and the timetable asked for.
 */
public class StaffTimeTableRequest {

    private String login_id;
    private String staff_id;
    private String time_table_id;

    public StaffTimeTableRequest(Context context, String staffId, String timeTableId) {
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id", "");
        this.staff_id = staffId;
        this.time_table_id = timeTableId;
    }
}
