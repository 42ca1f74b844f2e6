package com.normenia.api.request;

/**
 * Asks the server to send an OTP to a mobile number registered for a login type.
 */
public class ValidUserRequest {
    private String auth_token;
    private String user_type_id;
    private String mobile_number;

    public ValidUserRequest(String auth_token, String user_type_id, String mobile_number) {
        this.auth_token = auth_token;
        this.user_type_id = user_type_id;
        this.mobile_number = mobile_number;
    }
}
