package com.normenia.api.request;

/**
 * Asks for a smart-class student's gold, silver and bronze badges and champion records.
 */
public class BadgesRequest {
    private String student_id;

    public BadgesRequest(String studentId) {
        this.student_id = studentId;
    }
}
