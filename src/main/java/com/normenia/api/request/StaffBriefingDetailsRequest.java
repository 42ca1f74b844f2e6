package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

/**
 * Body of getStaffBriefingDetails: the logged-in staff member and the day ("yyyy-MM-dd").
 */
public class StaffBriefingDetailsRequest {

    private String login_id;
    private String staff_id;
    private String date;

    public StaffBriefingDetailsRequest(Context context, String date) {
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id", "");
        this.staff_id = MyFunctions.getSharedPrefs(context, "from_user_id", "");
        this.date = date;
    }
}
