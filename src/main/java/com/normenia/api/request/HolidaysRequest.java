package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

/**
 * Body of getHolidaysList: the logged-in user and the academic year whose holidays are wanted.
 */
public class HolidaysRequest {

    private String login_id;
    private String academic_id;

    public HolidaysRequest(Context context) {
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id", "");
        this.academic_id = MyFunctions.getSharedPrefs(context, "AcademicId", "");
    }
}
