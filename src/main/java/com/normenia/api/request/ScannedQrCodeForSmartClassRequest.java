package com.normenia.api.request;

/**
 * Hands in a scanned smart-class coupon QR code for a smart-class user.
 */
public class ScannedQrCodeForSmartClassRequest {
    private String user_id;
    private String auth_token;
    private String qr_code;

    public ScannedQrCodeForSmartClassRequest(String userId, String authToken, String qrCode) {
        this.user_id = userId;
        this.auth_token = authToken;
        this.qr_code = qrCode;
    }
}
