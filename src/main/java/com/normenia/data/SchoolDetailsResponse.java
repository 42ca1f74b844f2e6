/*
 * Models the reply that carries the school's contact details: a success flag, a message and a list
 * of Parameter entries. Three contact fields take their names from the reply through
 * @SerializedName; the others use their own names.
 */
package com.normenia.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The school's contact details as getSchoolDetails answers them (About Us, Contact Us).
 */
public class SchoolDetailsResponse {
    /**
     * Boxed, so null when the reply lacks the key.
     */
    private Boolean success;
    private String message;
    private List<Parameter> parameters;

    public Boolean getSuccess() {
        return success;
    }

    public List<Parameter> getParameters() {
        return parameters;
    }

    public static class Parameter {
        private String address;
        /**
         * The reply keys are the annotation strings; the Java names differ only in case style.
         */
        @SerializedName("email_id")
        private String emailId;
        @SerializedName("phone_number")
        private String phoneNumber;
        @SerializedName("website_address")
        private String websiteAddress;
        /**
         * The coordinates are kept as text, so a caller must parse them first, and an empty or
         * missing value fails that parse.
         */
        private String latitude;
        private String longitude;

        public String getAddress() { return address; }
        public String getEmailId() { return emailId; }
        public String getPhoneNumber() { return phoneNumber; }
        public String getWebsiteAddress() { return websiteAddress; }
        public String getLatitude() { return latitude; }
        public String getLongitude() { return longitude; }
    }
}
