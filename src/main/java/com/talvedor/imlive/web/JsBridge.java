package com.talvedor.imlive.web;

import android.app.Activity;

/**
 * The object pages reach as "Android".
 */
public class JsBridge {

    private final Activity mActivity;

    public JsBridge(Activity activity) {
        mActivity = activity;
    }
}
