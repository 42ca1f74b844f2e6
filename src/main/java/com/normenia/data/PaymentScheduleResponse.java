/*
 * Models the fee-schedule list reply: a success flag and message, plus one ParametersEntity per
 * fee term. Two fields take their names from the reply through @SerializedName, and the rest are
 * read under their own snake_case names. Nothing can be set after the reply is read, because there
 * are no setters.
 */
package com.normenia.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A student's fee schedule (getPaymentSchedule): one entry per fee term, with its amount, period,
 * fine and payment status.
 */
public class PaymentScheduleResponse {
    /**
     * A primitive, so a reply that lacks the key reads as false rather than null.
     */
    private boolean success;
    private String message;
    private List<ParametersEntity> parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<ParametersEntity> getParameters() {
        return parameters;
    }

    public static class ParametersEntity {
        /**
         * The annotation strings, not the camelCase field names, are the keys read; changing
         * either string stops that field from being filled.
         */
        @SerializedName("fees_payment_schedule_id")
        private int feesPaymentScheduleId;
        /**
         * This field stays null if its key is missing.
         */
        @SerializedName("payment_schedule_title")
        private String paymentScheduleTitle;
        private String status;
        private String amount;
        /** "from - to" */
        private String date;
        /**
         * Text here, while the detailed reply of one term holds its fine as an Integer, so the two
         * must be converted before they are compared.
         */
        private String fine;
        private String term_ids;
        private String unpaid_term_ids;
        private String app_fee_view;

        public int getFeesPaymentScheduleId() {
            return feesPaymentScheduleId;
        }

        public String getPaymentScheduleTitle() {
            return paymentScheduleTitle;
        }

        public String getStatus() {
            return status;
        }

        public String getAmount() {
            return amount;
        }

        public String getDate() {
            return date;
        }

        public String getFine() {
            return fine;
        }

        public String getTerm_ids() {
            return term_ids;
        }

        public String getUnpaid_term_ids() {
            return unpaid_term_ids;
        }

        public String getApp_fee_view() {
            return app_fee_view;
        }
    }
}
