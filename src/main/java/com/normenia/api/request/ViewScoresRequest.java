package com.normenia.api.request;

/**
 * Asks for a smart-class student's score totals: marks, medals and champion count.
 */
public class ViewScoresRequest {
    private String student_id;

    public ViewScoresRequest(String studentId) {
        this.student_id = studentId;
    }
}
