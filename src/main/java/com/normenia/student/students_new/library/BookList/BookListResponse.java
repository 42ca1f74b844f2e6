/*
 * Holds one page of catalogue results: success, message and a list of ParametersBean, one per
 * book, each with its ids, names, cover image, index number, status, a float rating and a nested
 * list of comment objects.
 */
package com.normenia.student.students_new.library.BookList;

import java.util.List;

/**
 * A page of the library's catalogue: each book with its place, its average rating and its
 * readers' comments.
 */
public class BookListResponse {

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
     * One book; LibraryHistoryResponse.ParametersBean.toBook copies history entries into this type
     * by matching field names, so renaming a field here silently breaks that copy.
     */
    public static class ParametersBean {
        private int book_id;
        private String title;
        private String author;
        private String language_name;
        private String genre_name;
        private String book_image;
        private String auto_index_no;
        private String status;
        private float rating;
        private List<CommentsBean> comments;

        public int getBook_id() {
            return book_id;
        }

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getLanguage_name() {
            return language_name;
        }

        public String getGenre_name() {
            return genre_name;
        }

        public String getBook_image() {
            return book_image;
        }

        public String getAuto_index_no() {
            return auto_index_no;
        }

        public String getStatus() {
            return status;
        }

        public float getRating() {
            return rating;
        }

        public List<CommentsBean> getComments() {
            return comments;
        }

        /**
         * Each comment arrives as an object with a single comments string, not as a bare string,
         * hence this wrapper.
         */
        public static class CommentsBean {
            private String comments;

            public String getComments() {
                return comments;
            }
        }
    }
}
