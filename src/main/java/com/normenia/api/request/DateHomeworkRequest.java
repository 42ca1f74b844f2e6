package com.normenia.api.request;

/**
 * Body of getDatewiseHomeworks: a student id with is_student "1", or a section id with "0".
 */
public class DateHomeworkRequest {

    private String student_id;
    private String is_student;

    public DateHomeworkRequest(String studentId, String isStudent) {
        this.student_id = studentId;
        this.is_student = isStudent;
    }
}
