package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

/**
 * Asks for the names of the logged-in smart-class user's subjects.
 */
public class SmartSubjectsRequest {
    private String user_id;

    public SmartSubjectsRequest(Context context) {
        user_id = MyFunctions.getSharedPrefs(context, "smart_class_user_id", "");
    }
}
