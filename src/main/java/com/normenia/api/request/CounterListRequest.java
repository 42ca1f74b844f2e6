package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

/**
 * Body of getCounters: the logged-in user asking for the school's fee collection counters.
 */
public class CounterListRequest {

    private String login_id;

    public CounterListRequest(Context context) {
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id", "");
    }
}
