package com.normenia.api.request;

/**
 * Asks whether a smart-class user has already unlocked the smart class with a QR code.
 */
public class CheckQrCodeValidity_smart_class_Request {
    private String user_id;
    private String auth_token;

    public CheckQrCodeValidity_smart_class_Request(String userId, String authToken) {
        this.user_id = userId;
        this.auth_token = authToken;
    }
}
