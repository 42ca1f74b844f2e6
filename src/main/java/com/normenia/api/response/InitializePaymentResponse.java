/*
 * Holds the parsed answer to starting a payment. success and message report the outcome, and
 * parameters carries the transaction id plus the student's and father's details as text. Gson maps
 * the snake_case keys into it, some through @SerializedName and the rest by matching field names.
 */
package com.normenia.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * The server's start of an online fee payment (initializeTransaction): the transaction id and the
 * student's details the payment gateway is given.
 */
public class InitializePaymentResponse {
    private boolean success;
    private String message;
    private ParametersEntity parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ParametersEntity getParameters() {
        return parameters;
    }

    public static class ParametersEntity {
        private String admission_number;
        private String date_of_birth;
        private String father_name;
        @SerializedName("first_name")
        private String firstName;
        private String standard_description;
        private String section_description;
        @SerializedName("father_mail_id")
        private String fatherMailId;
        /**
         * transactionId stays null if its key is missing, so check it before passing the details
         * on.
         */
        @SerializedName("transaction_id")
        private String transactionId;
        @SerializedName("father_mobile_phone")
        private String fatherMobilePhone;

        public String getAdmission_number() {
            return admission_number;
        }

        public String getDate_of_birth() {
            return date_of_birth;
        }

        public String getFather_name() {
            return father_name;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getStandard_description() {
            return standard_description;
        }

        public String getSection_description() {
            return section_description;
        }

        public String getFatherMailId() {
            return fatherMailId;
        }

        public String getTransactionId() {
            return transactionId;
        }

        public String getFatherMobilePhone() {
            return fatherMobilePhone;
        }
    }
}
