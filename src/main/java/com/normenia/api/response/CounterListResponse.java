/*
 * Holds a parsed list of fee counters. success and message report the outcome, and each entry
 * pairs a display name with a numeric login id.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * The school's fee collection counters.
 */
public class CounterListResponse {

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
        private String first_name;
        /**
         * This is an int, so it reads 0 when never set.
         */
        private int counter_login_id;

        public String getFirst_name() {
            return first_name;
        }

        public int getCounter_login_id() {
            return counter_login_id;
        }
    }
}
