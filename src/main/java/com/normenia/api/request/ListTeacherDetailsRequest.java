package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

/**
 * Body of getTeacherDetailss: the logged-in user and the staff member whose details are asked.
 */
public class ListTeacherDetailsRequest {

    private String login_id;
    private String staff_id;

    public ListTeacherDetailsRequest(Context context, String staffId) {
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id", "");
        this.staff_id = staffId;
    }
}
