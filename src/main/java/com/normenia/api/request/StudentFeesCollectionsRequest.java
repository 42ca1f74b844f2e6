package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

/**
 * Body of getStudentFeesCollection: the fees collected at one counter on one day ("yyyy-MM-dd").
 */
public class StudentFeesCollectionsRequest {

    private String login_id;
    private String date;
    private int counter_login_id;

    public StudentFeesCollectionsRequest(Context context, String date, int counterLoginId) {
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id", "");
        this.date = date;
        this.counter_login_id = counterLoginId;
    }
}
