package com.normenia.student.students_new.library.IssuedBooks;

/**
 * The server's word on an accepted return.
 */
public class AcceptReturnResponse {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
