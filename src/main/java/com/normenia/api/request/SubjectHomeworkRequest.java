package com.normenia.api.request;

/**
 * Body of getSubjectWiseHomeworks: a student id with is_student "1", or a section id with "0".
 */
public class SubjectHomeworkRequest {

    private String student_id;
    private String is_student;

    public SubjectHomeworkRequest(String studentId, String isStudent) {
        this.student_id = studentId;
        this.is_student = isStudent;
    }
}
