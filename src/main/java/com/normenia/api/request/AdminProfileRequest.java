/*
 * Builds the profile request entirely from stored session values, so it needs only a Context.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

/**
 * Body of getProfileDetails: the logged-in management or transport user whose profile is asked.
 */
public class AdminProfileRequest {

    private String login_id;
    private String user_id;
    private String user_type_id;
    private String api_key;

    /**
     * Reads each of the four values from shared preferences at construction, passing "" as the
     * default, so build it after login has stored them.
     */
    public AdminProfileRequest(Context context) {
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id", "");
        this.user_id = MyFunctions.getSharedPrefs(context, "from_user_id", "");
        this.user_type_id = MyFunctions.getSharedPrefs(context, "loginType", "");
        this.api_key = MyFunctions.getSharedPrefs(context, "apiKey", "");
    }
}
