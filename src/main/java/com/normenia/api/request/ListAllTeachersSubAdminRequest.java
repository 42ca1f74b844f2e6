package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

/**
 * Body of getListAllTeachersSub: the logged-in sub-admin, whose own staff are listed.
 */
public class ListAllTeachersSubAdminRequest {

    private String login_id;

    public ListAllTeachersSubAdminRequest(Context context) {
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id", "");
    }
}
