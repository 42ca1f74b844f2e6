/*
 * Carries a login log entry whose six values all come from the caller rather than from shared
 * preferences, so the caller must have them ready before building it.
 */
package com.normenia.api.request;

/**
 * Records that an account logged in on this device.
 */
public class AddLogRequest {
    private String auth_token;
    private String user_type_id;
    private String user_details_id;
    private String login_id;
    private String unique_device_id;
    private String device_type;

    /**
     * Each argument is stored exactly as given, with no null or empty checks.
     */
    public AddLogRequest(String auth_token, String user_type_id, String user_details_id, String login_id, String unique_device_id, String device_type) {
        this.auth_token = auth_token;
        this.user_type_id = user_type_id;
        this.user_details_id = user_details_id;
        this.login_id = login_id;
        this.unique_device_id = unique_device_id;
        this.device_type = device_type;
    }
}
