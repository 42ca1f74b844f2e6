package com.normenia.api.request;

/**
 * Records that a smart-class user unlocked the smart class, and with which plan ("Basic" or
 * "Premium").
 */
public class IstudyQrcodeLogRequest {
    private String user_id;
    private String auth_token;
    private String plan;

    public IstudyQrcodeLogRequest(String userId, String authToken, String plan) {
        this.user_id = userId;
        this.auth_token = authToken;
        this.plan = plan;
    }
}
