package com.normenia.api.response;

/**
 * The server's plain answer: whether it worked, and its message.
 */
public class AddLogResponse {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
