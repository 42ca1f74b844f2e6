package com.normenia.api.response;

/**
 * The answer to recording a smart-class unlock.
 */
public class IstudyQrcodeLogResponse {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
