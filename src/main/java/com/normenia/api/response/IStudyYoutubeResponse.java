/*
 * Holds a parsed list of video entries. success and message report the outcome, and each entry
 * carries an image link, a title, a description and the time it was added, all as text.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * A chapter's tutorial videos.
 */
public class IStudyYoutubeResponse {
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
        private String image_url;
        private String title;
        private String description;
        /**
         * added_at is a String, so sorting entries by time needs a parsed date.
         */
        private String added_at;

        public String getImage_url() {
            return image_url;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getAdded_at() {
            return added_at;
        }
    }
}
