/*
 * Holds the server's language list reply: success, message and one ParametersBean per language,
 * pairing language_id with language_name.
 */
package com.normenia.student.students_new.library;

import java.util.List;

/**
 * The languages of the library's books, "All" first.
 */
public class LanguageListResponse {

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
         * Shares its name with the language_id filter that BookListRequest sends; it is 0 when the
         * reply omits it.
         */
        private int language_id;
        private String language_name;

        public int getLanguage_id() {
            return language_id;
        }

        public String getLanguage_name() {
            return language_name;
        }
    }
}
