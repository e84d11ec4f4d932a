/*
 * Logs debug and error messages under the tag "web"; error() turns null into "null".
 */
package com.talvedor.imlive.web;

import android.util.Log;

public class DebugLog {

    private static final String TAG = "web";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
