/*
 * All overloads end in the last one, which shows a short toast through the application context.
 * The overloads that take no context use AppManager's instance. A null context or empty text shows
 * nothing.
 */
package com.talvedor.imlive.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.talvedor.imlive.base.AppManager;

public class ToastUtil {

    public static void showToast(String text) {
        showToast(AppManager.getInstance(), text);
    }

    public static void showToast(@StringRes int resId) {
        showToast(AppManager.getInstance(), resId);
    }

    public static void showToast(Context context, @StringRes int resId) {
        showToast(context, context.getString(resId));
    }

    public static void showToast(Context context, String text) {
        if (context != null && !TextUtils.isEmpty(text)) {
            // The application context keeps the toast from holding on to the calling screen.
            Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
        }
    }
}
