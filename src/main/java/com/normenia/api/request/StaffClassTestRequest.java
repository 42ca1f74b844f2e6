package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

/**
 * Body of getClassTestsByStaffId: the logged-in teacher and the section and subject whose class
 * tests are asked for.
 */
public class StaffClassTestRequest {

    private String login_id;
    private String api_key;
    private String staff_id;
    private String section_id;
    private String subject_id;

    public StaffClassTestRequest(Context context, String section_id, String subject_id) {
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id", "");
        this.api_key = MyFunctions.getSharedPrefs(context, "apiKey", "");
        this.staff_id = MyFunctions.getSharedPrefs(context, "from_user_id", "");
        this.section_id = section_id;
        this.subject_id = subject_id;
    }
}
