/*
 * Holds the reply for one book: a success flag, a message and a single ParametersBean, not a list,
 * which carries only the description text.
 */
package com.normenia.student.students_new.library.BookList;

/**
 * One book's details: its summary.
 */
public class BookDetailResponse {

    private boolean success;
    private String message;
    private ParametersBean parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ParametersBean getParameters() {
        return parameters;
    }

    public static class ParametersBean {
        private String description;

        public String getDescription() {
            return description;
        }
    }
}
