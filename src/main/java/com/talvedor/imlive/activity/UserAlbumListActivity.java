/*
 * Album list screen. start() puts a title and an int type into the intent, and onContentAdded()
 * sets the screen title from the "title" extra.
 */
package com.talvedor.imlive.activity;

import android.content.Context;
import android.content.Intent;

import com.talvedor.imlive.base.BaseActivity;

/**
 * An album list, titled by its caller.
 */
public class UserAlbumListActivity extends BaseActivity {

    public static void start(Context context, String title, int type) {
        context.startActivity(new Intent(context, UserAlbumListActivity.class).putExtra("title", title).putExtra("type", type));
    }

    @Override
    protected void onContentAdded() {
        // If the extra is missing, getStringExtra returns null.
        setTitle(getIntent().getStringExtra("title"));
    }
}
