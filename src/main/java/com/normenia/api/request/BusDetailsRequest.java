package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

/**
 * Asks for the logged-in student's bus, stop, driver and where the bus is.
 */
public class BusDetailsRequest {

    private String user_id;
    private String user_type_id;
    private String api_key;

    public BusDetailsRequest(Context context) {
        user_id = MyFunctions.getSharedPrefs(context, "from_user_id", "");
        user_type_id = MyFunctions.getSharedPrefs(context, "loginType", "");
        api_key = MyFunctions.getSharedPrefs(context, "apiKey", "");
    }
}
