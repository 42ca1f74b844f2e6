/*
 * Gson-style model of a chapter's test list. Every field, counts and times included, arrives as a
 * string, so callers have to parse numbers themselves and guard against null. The result fields
 * hold data only for a test the user has taken.
 */
package com.normenia.student.students_new.Response;

import java.util.List;

/**
 * The tests of a chapter, each with whether the user took it and, if so, how it went.
 */
public class ChapterTestResponse {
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
        private String test_id;
        private String test_name;
        private String time_allowed;
        /**
         * A string flag, compared as text rather than as a boolean.
         */
        private String is_test_taken;
        private String correct_answers_percentage;
        private String questions_attempted;
        private String average_time;
        private String total_marks;
        /**
         * Seconds as text; parsing it throws on a null or non-numeric value.
         */
        private String time_taken_in_sec;
        /**
         * Extra marks for time, kept apart from total_marks.
         */
        private String time_bonus_marks;

        public String getTest_id() {
            return test_id;
        }

        public String getTest_name() {
            return test_name;
        }

        public String getTime_allowed() {
            return time_allowed;
        }

        public String getIs_test_taken() {
            return is_test_taken;
        }

        public String getCorrect_answers_percentage() {
            return correct_answers_percentage;
        }

        public String getQuestions_attempted() {
            return questions_attempted;
        }

        public String getAverage_time() {
            return average_time;
        }

        public String getTotal_marks() {
            return total_marks;
        }

        public String getTime_taken_in_sec() {
            return time_taken_in_sec;
        }

        public String getTime_bonus_marks() {
            return time_bonus_marks;
        }
    }
}
