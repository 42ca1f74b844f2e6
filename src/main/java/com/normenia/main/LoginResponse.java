/*
 * Holds a login answer: a success flag, a message, and the list of accounts it covers. It has
 * getters only, with no setters or constructor arguments, so its fields are filled from outside
 * the class.
 */
package com.normenia.main;

import java.util.List;

/**
 * A login answer as a saved account keeps it (Account.detail): the account(s) it logged in, with
 * the keys of the OTP answer.
 */
public class LoginResponse {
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

    /** One account of the answer. */
    public static class ParametersBean {
        private String loginId;
        /**
         * Unlike the string ids, the user type is an int. Accounts.typeName turns it into the type
         * label shown on the accounts screen.
         */
        private int userTypeId;
        private String userDetailsId;
        private String name;
        private String imagePath;
        private String apiKey;
        /**
         * Fields such as is_sub_admin, smartClassUserId, standard and gender have no getter in
         * this class.
         */
        private String is_sub_admin;
        private String smartClassUserId;
        private String standard;
        private String section;
        private String gender;
        private String father_name;
        private String academicId;
        private String academicYear;

        public String getLoginId() {
            return loginId;
        }

        public int getUserTypeId() {
            return userTypeId;
        }

        public String getUserDetailsId() {
            return userDetailsId;
        }

        public String getName() {
            return name;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getAcademicId() {
            return academicId;
        }

        public String getAcademicYear() {
            return academicYear;
        }
    }
}
