/*
 * Holds the presentations of a chapter, each only a list of slide image URLs. The reply gives no
 * titles or other fields.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * A chapter's presentations, each with the addresses of its slides.
 */
public class PresentationResponse {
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
        /**
         * Slide addresses kept in the order the reply's JSON array gives them, so index 0 is the
         * first slide.
         */
        private List<String> image_url;

        public List<String> getImage_url() {
            return image_url;
        }
    }
}
