package com.talvedor.imlive.util;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.talvedor.imlive.R;

/**
 * A spinner in a dialog that the user cannot cancel, while a request runs.
 */
public class LoadingDialogUtil {

    public static Dialog createLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.DialogStyle_Dark_Background);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
        return dialog;
    }
}
