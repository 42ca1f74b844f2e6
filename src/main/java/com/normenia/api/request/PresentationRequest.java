/*
 * Builds a signed slide request for one chapter of the stored smart-class user.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

/**
 * Asks for the slides of a chapter's presentation.
 */
public class PresentationRequest {
    private String user_id;
    private String chapter_id;
    private String auth_token;

    public PresentationRequest(Context context, String chapterId) {
        user_id = MyFunctions.getSharedPrefs(context, "smart_class_user_id", "");
        chapter_id = chapterId;
        // Must run after user_id and chapter_id are set, because it hashes the fixed prefix
        // followed by both; a missing user pref leaves only prefix plus chapter id.
        auth_token = MyFunctions.md5("<smart-class-salt>" + user_id + chapter_id);
    }
}
