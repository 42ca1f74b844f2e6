package com.normenia.global;

import android.content.Context;

/**
 * Helpers that go with MyFunctions, on the same preferences file.
 */
public class HelperMethods {

    public static void setSharedPrefs(Context context, String key, int value) {
        MyFunctions.setSharedPrefs(context, key, value);
    }
}
