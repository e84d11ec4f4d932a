package com.talvedor.imlive.activity;

import android.content.Context;
import android.content.Intent;

import com.talvedor.imlive.base.BaseActivity;

/**
 * A follow or fan list (type 1 follows, 0 fans), titled by its caller.
 */
public class MyFollowActivity extends BaseActivity {

    public static void start(Context context, String title, int type) {
        context.startActivity(new Intent(context, MyFollowActivity.class).putExtra("title", title).putExtra("type", type));
    }

    @Override
    protected void onContentAdded() {
        setTitle(getIntent().getStringExtra("title"));
    }
}
