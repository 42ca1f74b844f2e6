/*
 * Holds a parsed list of earned points. success and message report the outcome, and each entry
 * names a subject and chapter with the time it was added and a total, all as text.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * The points a smart-class student earned, one entry per chapter test.
 */
public class EarnedResponse {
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
        private String subject_name;
        private String chapter_name;
        private String added_at;
        /**
         * Because total_marks is text, summing entries means parsing each one, and
         * Integer.parseInt throws on null or non-numeric text.
         */
        private String total_marks;

        public String getSubject_name() {
            return subject_name;
        }

        public String getChapter_name() {
            return chapter_name;
        }

        public String getAdded_at() {
            return added_at;
        }

        public String getTotal_marks() {
            return total_marks;
        }
    }
}
