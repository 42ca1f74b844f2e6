/*
 * Collects four stored identifiers of the management user plus a caller-given date into one
 * request; with no getters or setters, the fields are fixed after construction.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

/**
 * Body of getManageBriefingDetails: the logged-in management user and the day ("yyyy-MM-dd") the
 * briefing is for.
 */
public class ManagementBriefingDetailsRequest {

    private String login_id;
    private String user_id;
    private String user_type_id;
    private String api_key;
    private String date;

    public ManagementBriefingDetailsRequest(Context context, String date) {
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id", "");
        // login_id and user_id come from two separate prefs (login_id and from_user_id). The date
        // is stored unchecked, so the caller must already have it as yyyy-MM-dd.
        this.user_id = MyFunctions.getSharedPrefs(context, "from_user_id", "");
        this.user_type_id = MyFunctions.getSharedPrefs(context, "loginType", "");
        this.api_key = MyFunctions.getSharedPrefs(context, "apiKey", "");
        this.date = date;
    }
}
