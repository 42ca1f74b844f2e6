/*
 * Pairs the stored login id with a schedule id and a counter's login id.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

/**
 * Body of getFeesDetailSchedule: one fee schedule's collection at one counter.
 */
public class FeesDetailScheduleRequest {

    private String login_id;
    private String schedule_id;
    /**
     * Unlike the string fields, this one is an int, so the body sends it as a number.
     */
    private int counter_login_id;

    public FeesDetailScheduleRequest(Context context, String scheduleId, int counterLoginId) {
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id", "");
        this.schedule_id = scheduleId;
        this.counter_login_id = counterLoginId;
    }
}
