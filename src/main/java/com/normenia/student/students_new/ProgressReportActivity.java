package com.normenia.student.students_new;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * One student's progress report as management opens it: the class-test results of every subject,
 * shown by ProgressReportSubjectsActivity for the student the caller names, as "student_Id" (from
 * a student list) or "studentId" (from the student's profile hub).
 */
public class ProgressReportActivity extends ProgressReportSubjectsActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        String studentId = intent.getStringExtra("studentId");
        if (studentId == null && intent.hasExtra("student_Id")) {
            studentId = "" + intent.getIntExtra("student_Id", 0);
        }
        intent.putExtra("student_id", studentId);
        super.onCreate(savedInstanceState);
    }
}
