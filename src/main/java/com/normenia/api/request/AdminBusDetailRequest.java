package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

/**
 * Asks for one bus's details and where it is, as the logged-in user.
 */
public class AdminBusDetailRequest {

    private String user_id;
    private String user_type_id;
    private String api_key;
    private String bus_id;

    public AdminBusDetailRequest(Context context, String busId) {
        user_id = MyFunctions.getSharedPrefs(context, "from_user_id", "");
        user_type_id = MyFunctions.getSharedPrefs(context, "loginType", "");
        api_key = MyFunctions.getSharedPrefs(context, "apiKey", "");
        bus_id = busId;
    }
}
