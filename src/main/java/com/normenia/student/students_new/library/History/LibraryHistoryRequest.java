package com.normenia.student.students_new.library.History;

import android.content.Context;

import com.normenia.global.MyFunctions;

/**
 * Body of the user's library history: the logged-in user and the window [start, end) of the page.
 */
public class LibraryHistoryRequest {

    private String login_id;
    private int start;
    private int end;

    public LibraryHistoryRequest(Context context, int start, int end) {
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id", "");
        this.start = start;
        this.end = end;
    }
}
