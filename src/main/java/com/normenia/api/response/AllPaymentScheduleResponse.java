/*
 * Holds a parsed list of fee payment schedules. success and message report the outcome, and
 * parameters holds one entry per schedule with its id and title. Nothing here sets a field, so an
 * unset field keeps Java's default.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * The school's fee payment schedules.
 */
public class AllPaymentScheduleResponse {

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
        private int fees_payment_schedule_master_id;
        private String payment_schedule_title;

        public int getFees_payment_schedule_master_id() {
            return fees_payment_schedule_master_id;
        }

        public String getPayment_schedule_title() {
            return payment_schedule_title;
        }
    }
}
