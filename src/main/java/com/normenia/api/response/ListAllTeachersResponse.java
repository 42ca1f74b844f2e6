/*
 * Holds a parsed list of staff records. success and message report the outcome, and each entry
 * carries one person's id, name, photo, role, subject, class, contacts, dates, address, family and
 * category details. Only staff_id is numeric and every other field is a String. Any field left
 * unset is null, or 0 for staff_id.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * Staff members with their details (one, for getTeacherDetailss).
 */
public class ListAllTeachersResponse {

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
        private int staff_id;
        private String first_name;
        private String image_path;
        private String designation;
        private String subject_name;
        private String standard_description;
        private String section_description;
        private String incharge_class;
        private String phone_number;
        private String emergency_mobile_number;
        /**
         * Dates are text with no format fixed here, so parse them before comparing or ordering.
         */
        private String date_of_birth;
        /**
         * Field names mix styles, such as dateOfJoining next to date_of_birth. Each must match its
         * reply key exactly, so don't rename any without a mapping annotation.
         */
        private String dateOfJoining;
        private String emailId;
        private String permanentAddress;
        private String fatherName;
        private String marital_status;
        /**
         * is_incharge and incharge_class are both text. This class does not tie one to the other
         * and fixes no format for is_incharge.
         */
        private String staff_catogories;
        private String is_incharge;

        public int getStaff_id() {
            return staff_id;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getImage_path() {
            return image_path;
        }

        public String getDesignation() {
            return designation;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public String getStandard_description() {
            return standard_description;
        }

        public String getSection_description() {
            return section_description;
        }

        public String getIncharge_class() {
            return incharge_class;
        }

        public String getPhone_number() {
            return phone_number;
        }

        public String getEmergency_mobile_number() {
            return emergency_mobile_number;
        }

        public String getDate_of_birth() {
            return date_of_birth;
        }

        public String getDateOfJoining() {
            return dateOfJoining;
        }

        public String getEmailId() {
            return emailId;
        }

        public String getPermanentAddress() {
            return permanentAddress;
        }

        public String getFatherName() {
            return fatherName;
        }

        public String getMarital_status() {
            return marital_status;
        }

        public String getStaff_catogories() {
            return staff_catogories;
        }

        public String getIs_incharge() {
            return is_incharge;
        }
    }
}
