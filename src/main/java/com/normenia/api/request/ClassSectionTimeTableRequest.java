package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

/**
 * Body of getClassTimeTable: the logged-in user and the class section whose week is asked for.
 */
public class ClassSectionTimeTableRequest {

    private String login_id;
    private String section_id;

    public ClassSectionTimeTableRequest(Context context, String sectionId) {
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id", "");
        this.section_id = sectionId;
    }
}
