/*
 * Holds the reply to a verified OTP: success, message and a list with one ParametersBean per
 * account of that mobile number and login type. Only the login id and the academic id and year
 * have getters here; the other thirteen fields have none in this class.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * The answer to a verified OTP: the accounts of that mobile number and login type.
 */
public class ValidOtpResponse {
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

    /** One account; the keys are those AccountListDialog reads. */
    public static class ParametersBean {
        private String apiKey;
        private String imagePath;
        private String loginId;
        private String name;
        private String smartClassUserId;
        private String userDetailsId;
        private String userTypeId;
        private String gender;
        /**
         * These flags are text, not booleans, so any check on them compares strings.
         */
        private String is_qr_code_activated;
        private String section;
        private String standard;
        private String is_smart_class_activated;
        private String father_name;
        private String is_sub_admin;
        /**
         * Academic id and year are the two fields that AccountListModalClass does not have, so
         * they can only be read from here.
         */
        private String academicId;
        private String academicYear;

        public String getLoginId() {
            return loginId;
        }

        public String getAcademicId() {
            return academicId;
        }

        public String getAcademicYear() {
            return academicYear;
        }
    }
}
