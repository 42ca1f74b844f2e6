package com.normenia.api.response;

/**
 * Whether a scanned coupon QR code unlocked the smart class; the message says why not.
 */
public class ScannedQrCodeForSmartClassResponse {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
