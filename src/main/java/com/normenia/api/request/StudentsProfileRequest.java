package com.normenia.api.request;

/**
 * Asks for one student's profile.
 */
public class StudentsProfileRequest {
    private String student_id;

    public StudentsProfileRequest(String studentId) {
        this.student_id = studentId;
    }
}
