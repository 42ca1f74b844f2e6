package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

/**
 * Body of getStudentTimeTable: the logged-in user and the student whose week is asked for.
 */
public class StudentTimeTableRequest {

    private String login_id;
    private String student_id;

    public StudentTimeTableRequest(Context context, String studentId) {
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id", "");
        this.student_id = studentId;
    }
}
