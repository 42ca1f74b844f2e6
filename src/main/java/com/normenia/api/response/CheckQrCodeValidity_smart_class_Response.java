package com.normenia.api.response;

/**
 * Whether the smart-class user has unlocked the smart class; the message says why not.
 */
public class CheckQrCodeValidity_smart_class_Response {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
