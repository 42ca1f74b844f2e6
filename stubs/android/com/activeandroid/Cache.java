/*
 * Stand-in for ActiveAndroid's Cache: the application context and the database (see ActiveAndroid).
 */
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class Cache {

    private static Context context;
    private static SQLiteDatabase database;

    private Cache() {
    }

    static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    static synchronized SQLiteDatabase openDatabase() {
        if (database == null) {
            // Opened directly here; ActiveAndroid goes through an open helper that runs
            // migrations.
            database = context.openOrCreateDatabase("Application.db", Context.MODE_PRIVATE, null);
        }
        return database;
    }
}
