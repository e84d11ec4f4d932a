package com.talvedor.imlive.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import com.talvedor.imlive.R;

/**
 * Small message dialogs with one confirm button.
 */
public class DialogUtil {

    /**
     * A message shown over owner; confirming closes the message only, so owner stays open.
     */
    public static Dialog createMessageDialog(Context context, String message, Dialog owner) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.confirm, null)
                .create();
    }

    public static void showInfoDialog(Context context, String title, String content) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(R.string.confirm, null)
                .show();
    }
}
