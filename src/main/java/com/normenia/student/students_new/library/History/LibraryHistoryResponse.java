/*
 * Holds the user's library history reply: success, message and one ParametersBean per issue,
 * carrying the issue and book ids, title, author, language, issue and return dates, status, rating
 * and comments. toBook turns an entry into BookListResponse's book type, so history entries can go
 * where catalogue books are expected.
 */
package com.normenia.student.students_new.library.History;

import com.google.gson.Gson;
import com.normenia.student.students_new.library.BookList.BookListResponse;

import java.util.List;

/**
 * The books issued to the user, newest first, each with the user's rating and the book's comments.
 */
public class LibraryHistoryResponse {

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
        private int issue_book_id;
        private int book_id;
        private String title;
        private String author;
        private String language_name;
        private String issue_date;
        private String return_date;
        private String status;
        private float rating;
        private List<CommentsBean> comments;

        public int getIssue_book_id() {
            return issue_book_id;
        }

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

        public String getIssue_date() {
            return issue_date;
        }

        public String getReturn_date() {
            return return_date;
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
         * The same book as the book details screen reads it.
         */
        public BookListResponse.ParametersBean toBook() {
            // Round-trips through JSON: fields that share a name (book_id, title, author,
            // language_name, status, rating, comments) carry over, issue_book_id and the two dates
            // are dropped, and genre_name, book_image and auto_index_no come out null.
            Gson gson = new Gson();
            return gson.fromJson(gson.toJson(this), BookListResponse.ParametersBean.class);
        }

        /**
         * Same shape as BookListResponse's CommentsBean, which is what lets toBook move comments
         * across by name.
         */
        public static class CommentsBean {
            private String comments;

            public String getComments() {
                return comments;
            }
        }
    }
}
