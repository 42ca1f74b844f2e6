/*
 * Holds a parsed list of messages. success and message report the outcome, and each entry carries
 * its text, send time, attachment link, and category name and image.
 */
package com.normenia.api.response;

import java.io.Serializable;
import java.util.List;

/**
 * Messages of one category (achievements), as the achievement pages read them.
 */
public class FilteredInboxMessageResponse {

    private boolean success;
    private String message;
    private List<ParametersBean> parameters;

    public boolean isSuccess() { return success; }
    public String getMessage() { return message; }
    public List<ParametersBean> getParameters() { return parameters; }

    /**
     * Entries are Serializable so each can go through Java serialization, and all their fields are
     * Strings, which serialize too. No serialVersionUID is declared, so changing any field changes
     * the computed stream id.
     */
    public static class ParametersBean implements Serializable {
        private String message;
        private String sent_at;
        private String attachment_url;
        private String category_image;
        private String message_category_name;

        public String getMessage() { return message; }
        public String getSent_at() { return sent_at; }
        public String getAttachment_url() { return attachment_url; }
        public String getCategory_image() { return category_image; }
        public String getMessage_category_name() { return message_category_name; }
    }
}
