/*
 * Decoded answer to an ISBN lookup. It carries the success flag and message checked by
 * LibraryManager's fetch(), and under parameters a single book object rather than a list. Gson
 * fills the private fields by their names, so each must match its JSON key.
 */
package com.normenia.student.students_new.library.SearchBook;

/**
 * The catalogue's book with this ISBN.
 */
public class SearchISBNResponse {

    private boolean success;
    private String message;
    /**
     * Read only by the screen after fetch() has seen success true.
     */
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
        /**
         * An int field, so a missing book_id key leaves 0 after decoding.
         */
        private int book_id;
        private String isbn;
        private String title;
        private String author;
        private String publisher;
        private String status;

        public int getBook_id() {
            return book_id;
        }

        public String getIsbn() {
            return isbn;
        }

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getPublisher() {
            return publisher;
        }

        public String getStatus() {
            return status;
        }
    }
}
