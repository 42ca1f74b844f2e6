/*
 * Packs one attendance sheet: who marks it comes from prefs, and the section, day and per-student
 * marks come from the caller.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

import java.util.List;

/**
 * Body of markStudentAttendance: the staff member, the section, the day ("yyyy-MM-dd") and each
 * student's forenoon and afternoon marks ("1" present, "0" absent).
 */
public class MarkAttendanceRequest {

    private String login_id;
    private String staff_id;
    private String section_id;
    private String date;
    private List<StudentMark> students;

    public MarkAttendanceRequest(Context context, String sectionId, String date, List<StudentMark> students) {
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id", "");
        // The staff id is the from_user_id pref, not a parameter, so a sheet is always sent as the
        // logged-in user.
        this.staff_id = MyFunctions.getSharedPrefs(context, "from_user_id", "");
        this.section_id = sectionId;
        this.date = date;
        // The list is kept by reference, so later changes the caller makes to that list are
        // visible through this field.
        this.students = students;
    }

    /**
     * One student's row. The two halves are separate strings, so a student can be present in the
     * forenoon ("1") and absent in the afternoon ("0"); nothing here checks the values.
     */
    public static class StudentMark {
        private String student_id;
        private String forenoon;
        private String afternoon;

        public StudentMark(String studentId, String forenoon, String afternoon) {
            this.student_id = studentId;
            this.forenoon = forenoon;
            this.afternoon = afternoon;
        }
    }
}
