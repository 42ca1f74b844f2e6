/*
 * Holds one list of issue records for the librarian: success, message and one ParametersBean per
 * issue, joining the book's title, author, language, images and index number with the borrower's
 * name, standard and section descriptions, user type, status, both dates and the fine.
 */
package com.normenia.student.students_new.library.IssuedBooks;

import java.util.List;

/**
 * The librarian's lists of issues (issued, returned, expected back, late): the book, the member it
 * went to, the dates, the status ("Taken" or "Available") and the fine due.
 */
public class IssuedBooksResponse {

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
     * Every field is a String, ids and the fine included, so numbers must be parsed before any
     * arithmetic and are otherwise compared as text.
     */
    public static class ParametersBean {
        /**
         * Kept as text, the same type AcceptReturnRequest takes for issueBookId, so it can be
         * passed straight through.
         */
        private String issue_book_id;
        private String title;
        private String author;
        private String language_name;
        private String image_path;
        private String book_image;
        private String auto_index_no;
        private String name;
        private String standard_description;
        private String section_description;
        private String user_type;
        private String status;
        private String issue_date;
        private String return_date;
        /**
         * The fine comes as text; an absent key leaves it null rather than zero, so callers need a
         * null check before parsing.
         */
        private String fine;

        public String getIssue_book_id() {
            return issue_book_id;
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

        public String getImage_path() {
            return image_path;
        }

        public String getBook_image() {
            return book_image;
        }

        public String getAuto_index_no() {
            return auto_index_no;
        }

        public String getName() {
            return name;
        }

        public String getStandard_description() {
            return standard_description;
        }

        public String getSection_description() {
            return section_description;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getStatus() {
            return status;
        }

        public String getIssue_date() {
            return issue_date;
        }

        public String getReturn_date() {
            return return_date;
        }

        public String getFine() {
            return fine;
        }
    }
}
