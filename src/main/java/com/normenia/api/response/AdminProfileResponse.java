/*
 * Holds the management or transport user's own profile as a success flag, a message and a flat
 * block of string fields.
 */
package com.normenia.api.response;

/**
 * Reply of getProfileDetails: the management or transport user's own profile.
 */
public class AdminProfileResponse {

    /**
     * A boolean field defaults to false, so a reply without success reads as a failure.
     */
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
        private String first_name;
        /**
         * Both dates are plain strings and this class sets no format, so parse them only with the
         * format the server actually sends.
         */
        private String date_of_birth;
        private String date_of_joining;
        /**
         * The field and its getter are spelled designtion; no correctly spelled alias exists to
         * call.
         */
        private String designtion;
        private String father_or_guardian_name;
        private String marital_status;
        private String emergency_contact;
        private String address;
        private String email_id;
        /** Relative to image_base_url; "" when the user has no photo. */
        private String image_path;

        public String getFirst_name() {
            return first_name;
        }

        public String getDate_of_birth() {
            return date_of_birth;
        }

        public String getDate_of_joining() {
            return date_of_joining;
        }

        public String getDesigntion() {
            return designtion;
        }

        public String getFather_or_guardian_name() {
            return father_or_guardian_name;
        }

        public String getMarital_status() {
            return marital_status;
        }

        public String getEmergency_contact() {
            return emergency_contact;
        }

        public String getAddress() {
            return address;
        }

        public String getEmail_id() {
            return email_id;
        }

        /**
         * Returns the path as stored; the caller must prefix image_base_url and skip loading when
         * the value is "".
         */
        public String getImage_path() {
            return image_path;
        }
    }
}
