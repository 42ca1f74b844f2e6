/*
 * Holds one counter's fee collection for one day: the number of students who paid, the total
 * received and total fine as text, and one row per payment. Every field is read-only.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * The fees collected at one counter on one day, with each payment.
 */
public class StudentFeesCollectionsResponse {

    private boolean success;
    private String message;
    /**
     * A single object holding the day's totals and the payment list.
     */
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
         * A primitive int, so a missing key reads as 0, while the two money totals are text and
         * read as null.
         */
        private int tot_student;
        /**
         * Money amounts arrive as text, so they must be parsed before summing or comparing with
         * the row amounts.
         */
        private String tot_received;
        private String tot_fine;
        /**
         * One row per payment, not per student, so the same student can appear more than once.
         */
        private List<StudentsListBean> students_list;

        public int getTot_student() {
            return tot_student;
        }

        public String getTot_received() {
            return tot_received;
        }

        public String getTot_fine() {
            return tot_fine;
        }

        public List<StudentsListBean> getStudents_list() {
            return students_list;
        }

        public static class StudentsListBean {
            private String first_name;
            /**
             * Text like the totals, so summing the rows needs parsing first.
             */
            private String amount;
            private String class_name;
            /**
             * Names the payment schedule the amount was paid against, as display text only.
             */
            private String payment_schedule_title;
            /**
             * A primitive int, so a missing key reads as 0.
             */
            private int student_id;

            public String getFirst_name() {
                return first_name;
            }

            public String getAmount() {
                return amount;
            }

            public String getClass_name() {
                return class_name;
            }

            public String getPayment_schedule_title() {
                return payment_schedule_title;
            }

            public int getStudent_id() {
                return student_id;
            }
        }
    }
}
