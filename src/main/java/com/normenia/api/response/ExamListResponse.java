/*
 * Holds a parsed list of exams. success and message report the outcome, and each entry has a
 * single text field, exam_details, with no separate id or date.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * The exams of a student's class.
 */
public class ExamListResponse {

    private boolean success;
    private String message;
    private List<ParametersBean> parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public static class ParametersBean {
        private String exam_details;

        public String getExam_details() {
            return exam_details;
        }
    }
}
