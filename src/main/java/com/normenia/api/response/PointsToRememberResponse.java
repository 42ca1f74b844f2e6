/*
 * Holds a chapter's tip cards in a two-level list. The outer list holds entries, and each entry
 * holds the cards to show, with HTML content and an optional image. Every member is read-only.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * A chapter's tip cards (points to remember): each card's HTML and an optional picture.
 */
public class PointsToRememberResponse {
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

    /**
     * An extra wrapper level: each entry holds its own card list, so the cards sit two lists deep.
     */
    public static class ParametersBean {
        private List<ContentsBean> contents;

        public List<ContentsBean> getContents() {
            return contents;
        }

        public static class ContentsBean {
            /**
             * HTML markup, not plain text, so it needs an HTML-aware view to display properly.
             */
            private String content;
            /**
             * Null when the key is absent, which is how a card without a picture shows up.
             */
            private String image;

            public String getContent() {
                return content;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
