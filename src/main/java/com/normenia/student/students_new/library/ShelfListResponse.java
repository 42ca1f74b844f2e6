/*
 * Decoded shelf list answer. It holds the success flag and message read by LibraryManager's
 * fetch(), plus shelves with an id and a name. Gson fills the fields by name, so they must match
 * the JSON keys.
 */
package com.normenia.student.students_new.library;

import java.util.List;

/**
 * The shelves of the library's racks.
 */
public class ShelfListResponse {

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
        private int shelf_id;
        private String shelf_name;

        public int getShelf_id() {
            return shelf_id;
        }

        public String getShelf_name() {
            return shelf_name;
        }
    }
}
