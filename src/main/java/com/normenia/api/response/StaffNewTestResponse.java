package com.normenia.api.response;

/**
 * Reply of getNewTest; parameters hold the stored test.
 */
public class StaffNewTestResponse {

    private boolean success;
    private String message;
    private Object parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Object getParameters() {
        return parameters;
    }
}
