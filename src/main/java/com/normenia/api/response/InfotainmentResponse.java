/*
 * Holds a parsed list of articles. success and message report the outcome, and each entry carries
 * a title, description, category name and image, article image, update date and attachment link,
 * all as text.
 */
package com.normenia.api.response;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getArticlesList: the infotainment articles.
 */
public class InfotainmentResponse {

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
     * Entries are Serializable so one can pass through Java serialization on its own; the outer
     * reply is not. All fields are Strings, and since no serialVersionUID is declared, any field
     * change alters the computed stream id.
     */
    public static class ParametersBean implements Serializable {
        private String article_tittle;
        private String article_description;
        private String category_name;
        private String category_image;
        private String article_image;
        private String updated_date;
        private String attachment_url;

        public String getArticle_tittle() {
            return article_tittle;
        }

        public String getArticle_description() {
            return article_description;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getCategory_image() {
            return category_image;
        }

        public String getArticle_image() {
            return article_image;
        }

        public String getUpdated_date() {
            return updated_date;
        }

        public String getAttachment_url() {
            return attachment_url;
        }
    }
}
