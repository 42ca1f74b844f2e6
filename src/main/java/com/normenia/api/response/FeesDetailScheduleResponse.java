/*
 * Holds a parsed fee collection summary. success and message report the outcome, and parameters
 * carries the amounts as text and the two student counts as ints. This ParametersBean is also the
 * parent of FeeDetailsByScheduleAndClassResponse's parameters, so its fields serve both replies.
 */
package com.normenia.api.response;

/**
 * One fee schedule's collection totals at one counter.
 */
public class FeesDetailScheduleResponse {

    private boolean success;
    private String message;
    private ParametersBean parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ParametersBean getParameters() {
        return parameters;
    }

    public static class ParametersBean {
        /**
         * The amounts are Strings, so parse them, for example with BigDecimal, before adding or
         * comparing. This class enforces no rule that links one total to another.
         */
        private String tot_collected;
        private String tot_receivable;
        private String tot_fine_collected;
        private String per_collected;
        private String tot_insta_charge;
        private String tot_insta_waiver;
        private String tot_concession;
        private String tot_pending;
        private String tot_allocated;
        /**
         * The student counts are ints and read 0 when unset, so a 0 can mean either none or never
         * sent.
         */
        private int tot_student;
        private int tot_collected_student;

        public String getTot_collected() {
            return tot_collected;
        }

        public String getTot_receivable() {
            return tot_receivable;
        }

        public String getTot_fine_collected() {
            return tot_fine_collected;
        }

        public String getPer_collected() {
            return per_collected;
        }

        public String getTot_insta_charge() {
            return tot_insta_charge;
        }

        public String getTot_insta_waiver() {
            return tot_insta_waiver;
        }

        public String getTot_concession() {
            return tot_concession;
        }

        public String getTot_pending() {
            return tot_pending;
        }

        public String getTot_allocated() {
            return tot_allocated;
        }

        public int getTot_student() {
            return tot_student;
        }

        public int getTot_collected_student() {
            return tot_collected_student;
        }
    }
}
