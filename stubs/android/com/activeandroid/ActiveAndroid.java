/*
 * Stand-in for ActiveAndroid (not served here): a small ORM over Android's SQLite with only the
 * members the app calls. Tables are made from the @Table classes as they are first used.
 */
package com.activeandroid;

import android.content.Context;

public final class ActiveAndroid {

    private ActiveAndroid() {
    }

    public static void initialize(Context context) {
        Cache.initialize(context);
    }
}
