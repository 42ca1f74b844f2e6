package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

/**
 * Body of getStudentAttendanceDetails: the logged-in user, the student, and the month as the
 * month spinner's position ("0" the whole academic year, "1" January ... "12" December).
 */
public class StudentAttendanceDetailsRequest {

    private String login_id;
    private String student_id;
    private String month;

    public StudentAttendanceDetailsRequest(Context context, String studentId, String month) {
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id", "");
        this.student_id = studentId;
        this.month = month;
    }
}
