package com.normenia.student.students_new.Request;

import android.content.Context;

import com.normenia.global.MyFunctions;

/**
 * Names one chapter test of the logged-in smart-class user: for its questions or its result.
 */
public class ChapterTetQuestionRequest {
    private String user_id;
    private String test_id;
    private String auth_token;

    public ChapterTetQuestionRequest(Context context, String testId) {
        user_id = MyFunctions.getSharedPrefs(context, "smart_class_user_id", "");
        test_id = testId;
        auth_token = MyFunctions.md5("<smart-class-salt>" + user_id + test_id);
    }
}
