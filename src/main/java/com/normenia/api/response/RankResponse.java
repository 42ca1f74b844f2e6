/*
 * Holds a smart-class leaderboard reply as a list of name and point-total pairs.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * A smart-class ranking, best first: each student's name and total points.
 */
public class RankResponse {
    private boolean success;
    private String message;
    /**
     * Nothing here sorts the list, so the rank is its position: index 0 is rank 1.
     */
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
        private String student_name;
        /**
         * A primitive int, so a missing total reads as 0.
         */
        private int grand_total;

        public String getStudent_name() {
            return student_name;
        }

        public int getGrand_total() {
            return grand_total;
        }
    }
}
