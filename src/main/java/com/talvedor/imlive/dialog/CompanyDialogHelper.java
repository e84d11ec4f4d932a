/*
 * Shows a dark dialog inviting the user to apply: the confirm text opens ApplyCompanyActivity and
 * then dismisses, and the cancel icon only dismisses.
 */
package com.talvedor.imlive.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.talvedor.imlive.R;
import com.talvedor.imlive.activity.ApplyCompanyActivity;

/**
 * Invites a user who has not applied to a guild to apply.
 */
public class CompanyDialogHelper {

    public static void show(Activity activity) {
        final Dialog dialog = new Dialog(activity, R.style.DialogStyle_Dark_Background);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_connect_qq_layout, null);
        view.findViewById(R.id.cancel_iv).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.confirm_tv).setOnClickListener(v -> {
            activity.startActivity(new Intent(activity, ApplyCompanyActivity.class));
            dialog.dismiss();
        });
        dialog.setContentView(view);
        // Showing a dialog over an activity that is already finishing can fail on its window
        // token, so in that case the dialog is built but never shown.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }
}
