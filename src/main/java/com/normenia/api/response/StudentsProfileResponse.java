/*
 * Holds a student's profile reply. The parameters list carries the profile entry with personal
 * details, parents' contacts, class and photo path. Every field is text and is read only through
 * getters, so dates, roll numbers and phone numbers arrive exactly as the reply sent them. Any
 * parsing or formatting is left to the caller.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * A student's profile: one entry with the personal, family and class details.
 */
public class StudentsProfileResponse {
    private boolean success;
    private String message;
    /**
     * This is a list even though the profile is a single entry, so readers take its first element
     * and must handle an empty or null list before doing so.
     */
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
        private String admission_number;
        private String first_name;
        private String father_mail_id;
        private String aadhar_card_no;
        /**
         * Kept as the reply's text; no date parsing happens in this class.
         */
        private String date_of_birth;
        private String father_name;
        private String mother_name;
        private String father_mobile_phone;
        private String roll_number;
        private String permanent_address;
        private String standard_description;
        private String section_description;
        /**
         * A path string as sent; nothing here resolves or checks it.
         */
        private String image_path;

        public String getAdmission_number() {
            return admission_number;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getFather_mail_id() {
            return father_mail_id;
        }

        public String getAadhar_card_no() {
            return aadhar_card_no;
        }

        public String getDate_of_birth() {
            return date_of_birth;
        }

        public String getFather_name() {
            return father_name;
        }

        public String getMother_name() {
            return mother_name;
        }

        public String getFather_mobile_phone() {
            return father_mobile_phone;
        }

        public String getRoll_number() {
            return roll_number;
        }

        public String getPermanent_address() {
            return permanent_address;
        }

        public String getStandard_description() {
            return standard_description;
        }

        public String getSection_description() {
            return section_description;
        }

        public String getImage_path() {
            return image_path;
        }
    }
}
