/*
 * Logs errors under one tag; String.valueOf turns null into "null".
 */
package com.talvedor.imlive.util;

import android.util.Log;

public class LogUtil {

    public static void e(String message) {
        Log.e("imlive", String.valueOf(message));
    }
}
