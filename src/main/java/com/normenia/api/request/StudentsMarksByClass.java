package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

/**
 * Body of getAllStudentsMarkByClassTest: the logged-in user and the class test whose students and
 * marks are asked for.
 */
public class StudentsMarksByClass {

    private String login_id;
    private String api_key;
    private String test_id;

    public StudentsMarksByClass(Context context, String test_id) {
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id", "");
        this.api_key = MyFunctions.getSharedPrefs(context, "apiKey", "");
        this.test_id = test_id;
    }
}
