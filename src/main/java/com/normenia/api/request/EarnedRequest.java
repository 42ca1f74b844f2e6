package com.normenia.api.request;

/**
 * Asks for the points a smart-class student earned, one entry per chapter test.
 */
public class EarnedRequest {
    private String student_id;

    public EarnedRequest(String studentId) {
        this.student_id = studentId;
    }
}
