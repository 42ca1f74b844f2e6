package com.normenia.ApiRequest;

import android.content.Context;

import com.normenia.global.MyFunctions;

/**
 * Body of getArticlesList: the logged-in user asking for the infotainment articles.
 */
public class ArticleRequest {

    private String login_id;

    public ArticleRequest(Context context) {
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id", "");
    }
}
