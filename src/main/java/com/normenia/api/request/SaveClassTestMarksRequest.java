package com.normenia.api.request;

import android.content.Context;

import com.normenia.api.response.StudentDetailsPojo;
import com.normenia.global.MyFunctions;

import java.util.ArrayList;

/**
 * Body of getSaveClassTestMarks: the logged-in staff member, the class test and one entry per
 * student (id, absent flag, marks).
 */
public class SaveClassTestMarksRequest {

    private String login_id;
    private String staff_id;
    private String api_key;
    private String test_id;
    private ArrayList<StudentDetailsPojo> student_details;

    public SaveClassTestMarksRequest(Context context, String test_id, ArrayList<StudentDetailsPojo> student_details) {
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id", "");
        this.staff_id = MyFunctions.getSharedPrefs(context, "from_user_id", "");
        this.api_key = MyFunctions.getSharedPrefs(context, "apiKey", "");
        this.test_id = test_id;
        this.student_details = student_details;
    }
}
