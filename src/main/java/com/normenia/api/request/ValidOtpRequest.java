package com.normenia.api.request;

/**
 * The OTP the user received for a mobile number and login type.
 */
public class ValidOtpRequest {
    private String mobile_number;
    private String user_type_id;
    private String otp;

    public ValidOtpRequest(String mobile_number, String user_type_id, String otp) {
        this.mobile_number = mobile_number;
        this.user_type_id = user_type_id;
        this.otp = otp;
    }
}
