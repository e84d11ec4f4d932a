/*
 * Stores and reads string values in the app's default SharedPreferences through one lazily created
 * instance. getString falls back to an empty default for a missing key. putString writes
 * synchronously with commit and returns whether the write succeeded.
 */
package com.talvedor.imlive.web;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 本地存储 SharedPreferences
 */
public class SharedPrefsHelper {

    private static SharedPrefsHelper instance;

    private static Context appContext;

    private SharedPrefsHelper(Context context) {
        // Keeps only the application context, so an activity passed in is not held by the static
        // field.
        appContext = context.getApplicationContext();
    }

    public static SharedPrefsHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPrefsHelper(context);
        }
        return instance;
    }

    private SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    public String getString(String key) {
        return getPreferences().getString(key, "");
    }

    public boolean putString(String key, String value) {
        return getPreferences().edit().putString(key, value).commit();
    }
}
