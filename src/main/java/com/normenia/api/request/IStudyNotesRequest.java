package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

/**
 * Asks for what a smart-class chapter holds (its notes, tutorials and tests) for the logged-in
 * smart-class user and the chapter picked last (pref smart_chapter_id).
 */
public class IStudyNotesRequest {
    private String user_id;
    private String chapter_id;
    private String auth_token;

    public IStudyNotesRequest(Context context) {
        user_id = MyFunctions.getSharedPrefs(context, "smart_class_user_id", "");
        chapter_id = MyFunctions.getSharedPrefs(context, "smart_chapter_id", "");
        auth_token = MyFunctions.md5("<smart-class-salt>" + user_id + chapter_id);
    }
}
