/*
 * Holds parsed class-test results. success and message report the outcome, and parameters holds
 * one entry per test with its subject, dates, marks and topic. Every entry field is a String, so
 * marks and dates need parsing before any arithmetic or sorting, and an unset field stays null.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * A student's class-test results: per test the marks obtained, the class's highest and average.
 */
public class ClassTestResponse {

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
        private String subject_id;
        private String subject_name;
        private String test_name;
        private String conducted_on;
        private String published_on;
        private String max_mark;
        /**
         * is_absent is text as well. This class fixes no format for it, so any check on it depends
         * on the form the server sends.
         */
        private String is_absent;
        private String marks_obtained;
        private String highest_mark;
        /**
         * This class only carries highest_mark and avg_mark; it derives neither from the marks it
         * holds.
         */
        private String avg_mark;
        private String topic_covered;

        public String getSubject_id() {
            return subject_id;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public String getTest_name() {
            return test_name;
        }

        public String getConducted_on() {
            return conducted_on;
        }

        public String getPublished_on() {
            return published_on;
        }

        public String getMax_mark() {
            return max_mark;
        }

        public String getIs_absent() {
            return is_absent;
        }

        public String getMarks_obtained() {
            return marks_obtained;
        }

        public String getHighest_mark() {
            return highest_mark;
        }

        public String getAvg_mark() {
            return avg_mark;
        }

        public String getTopic_covered() {
            return topic_covered;
        }
    }
}
