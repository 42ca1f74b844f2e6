/*
 * Holds a sent-messages answer: a success flag, a message, and a list of sent items. Each item
 * carries its text, date, category and attachment addresses, plus the recipients it went to. The
 * nested beans are Serializable, so a message and its recipients can be put into an Intent or
 * Bundle as one extra.
 */
package com.normenia.management.managment_new;

import java.io.Serializable;
import java.util.List;

/**
 * Messages a staff member or the management sent, each with the users it went to.
 */
public class InboxSentData {

    private boolean success;
    private String message;
    private List<ParametersBean> parameters;

    public boolean isSuccess() { return success; }
    public String getMessage() { return message; }
    public List<ParametersBean> getParameters() { return parameters; }

    public static class ParametersBean implements Serializable {
        private String message;
        private String date;
        private String image_path;
        private String attachment_url;
        private String category_image;
        private String message_category_name;
        /**
         * Recipients sit inside each message, so UserDetailsBean must stay Serializable too.
         * Otherwise serializing a ParametersBean fails.
         */
        private List<UserDetailsBean> user_details;

        public String getMessage() { return message; }
        public String getDate() { return date; }
        public String getImage_path() { return image_path; }
        public String getAttachment_url() { return attachment_url; }
        public String getCategory_image() { return category_image; }
        public String getMessage_category_name() { return message_category_name; }
        public List<UserDetailsBean> getUser_details() { return user_details; }
    }

    public static class UserDetailsBean implements Serializable {
        private String name;
        private String imagePath;
        private String standard;
        private String section;

        public String getName() { return name; }
        public String getImagePath() { return imagePath; }
        public String getStandard() { return standard; }
        public String getSection() { return section; }
    }
}
