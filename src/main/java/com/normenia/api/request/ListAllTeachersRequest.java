package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

/**
 * Body of getListAllTeachers: the logged-in management user and the admin whose staff are listed.
 */
public class ListAllTeachersRequest {

    private String login_id;
    private String admin_id;

    public ListAllTeachersRequest(Context context, String adminId) {
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id", "");
        this.admin_id = adminId;
    }
}
