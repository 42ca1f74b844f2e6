package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

/**
 * Asks for the smart-class subjects, with their chapters, of the logged-in smart-class user.
 */
public class IStudyRequest {
    private String user_id;
    private String auth_token;

    public IStudyRequest(Context context) {
        user_id = MyFunctions.getSharedPrefs(context, "smart_class_user_id", "");
        auth_token = MyFunctions.md5("SMART_CLASS_SALT_PLACEHOLDER" + user_id);
    }
}
