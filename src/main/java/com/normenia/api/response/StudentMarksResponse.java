/*
 * Holds the parsed reply of a student's exam marks: the success flag and message wrap a list with
 * one ParametersBean per subject. Nothing in these classes writes the fields, so callers can only
 * read them through the getters.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * A student's marks in one exam, one entry per subject.
 */
public class StudentMarksResponse {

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
        private String grade;
        /**
         * Mark, max mark and grade stay text here. Any percentage or comparison needs the caller
         * to parse them first, for example "45" out of "50".
         */
        private String mark;
        private String max_mark;
        private String exam_id;
        private String subject_id;

        public String getSubject_name() {
            return subject_name;
        }

        public String getGrade() {
            return grade;
        }

        public String getMark() {
            return mark;
        }

        public String getMax_mark() {
            return max_mark;
        }

        public String getExam_id() {
            return exam_id;
        }

        public String getSubject_id() {
            return subject_id;
        }
    }
}
