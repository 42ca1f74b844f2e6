/*
 * Represents the news feed reply, a success flag and message with a list of news items. Each item
 * is Serializable so it can be passed whole to a detail page. Four of its fields have setters, so
 * code can fill an item without a reply. The attachment and image URLs can only come from a parsed
 * reply.
 */
package com.normenia.api.response;

import java.io.Serializable;
import java.util.List;

/**
 * The school's news feed (getNewsFeeds); the knowledge bank builds the same items by hand.
 */
public class NewsResponse {

    private boolean success;
    private String message;
    /**
     * Null when the reply has no parameters list.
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

    /** One news item (or article); a detail page gets it as a Serializable argument. */
    public static class ParametersBean implements Serializable {
        /**
         * Has a setter but no getter, so no code shown here can read this id back.
         */
        private int news_id;
        private String news_title;
        private String news_description;
        private String updated_date;
        /**
         * No setter: items built by hand keep this and image_url null, so the detail page must
         * cope with both being missing.
         */
        private String attachment_url;
        private String image_url;

        public void setNews_id(int news_id) {
            this.news_id = news_id;
        }

        public String getNews_title() {
            return news_title;
        }

        public void setNews_title(String news_title) {
            this.news_title = news_title;
        }

        public String getNews_description() {
            return news_description;
        }

        public void setNews_description(String news_description) {
            this.news_description = news_description;
        }

        public String getUpdated_date() {
            return updated_date;
        }

        public void setUpdated_date(String updated_date) {
            this.updated_date = updated_date;
        }

        public String getAttachment_url() {
            return attachment_url;
        }

        public String getImage_url() {
            return image_url;
        }
    }
}
