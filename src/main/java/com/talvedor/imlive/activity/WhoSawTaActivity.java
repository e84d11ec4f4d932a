/*
 * Screen launched by start() with an intent that carries no extras. Its content is BaseActivity's
 * default empty view.
 */
package com.talvedor.imlive.activity;

import android.content.Context;
import android.content.Intent;

import com.talvedor.imlive.base.BaseActivity;

/**
 * 谁看过我: its title, from the manifest.
 */
public class WhoSawTaActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, WhoSawTaActivity.class));
    }
}
