/*
 * Pairs the stored login id with a caller-given schedule id and class id.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

/**
 * Body of getFeeDetailsByScheduleAndClass: one fee schedule's collection in one class (section).
 */
public class FeeDetailsByScheduleAndClassRequest {

    private String login_id;
    private String schedule_id;
    private String class_id;

    /**
     * Both ids stay strings as passed, and only the login id comes from shared preferences.
     */
    public FeeDetailsByScheduleAndClassRequest(Context context, String scheduleId, String classId) {
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id", "");
        this.schedule_id = scheduleId;
        this.class_id = classId;
    }
}
