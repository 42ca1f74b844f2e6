/*
 * Holds a parsed list of book groups. success and message report the outcome, and each entry pairs
 * a numeric group id with its name.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * The library's book groups (the series its index numbers run in).
 */
public class GroupListResponse {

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
        /**
         * This is an int, so it reads 0 when never set.
         */
        private int group_id;
        private String group_name;

        public int getGroup_id() {
            return group_id;
        }

        public String getGroup_name() {
            return group_name;
        }
    }
}
