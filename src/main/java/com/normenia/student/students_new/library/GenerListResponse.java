/*
 * Holds the server's genre list reply: success, message and one ParametersBean per genre, each a
 * numeric id with its genre_name.
 */
package com.normenia.student.students_new.library;

import java.util.List;

/**
 * The library's genres, "All" first.
 */
public class GenerListResponse {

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
         * Named id here, unlike language_id and age_id in the sibling lists; it is 0 when the
         * reply omits it.
         */
        private int id;
        private String genre_name;

        public int getId() {
            return id;
        }

        public String getGenre_name() {
            return genre_name;
        }
    }
}
