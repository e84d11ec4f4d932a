/*
 * Profile screen. start() puts the user id into the intent as the int extra "userId", and the
 * content is the root view of the inflated view binding.
 */
package com.talvedor.imlive.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talvedor.imlive.base.BaseActivity;
import com.talvedor.imlive.databinding.ActivityPersonInfoV2Binding;

/**
 * A user's profile; the user travels as "userId".
 */
public class PersonInfoActivityV2 extends BaseActivity {

    public static void start(Context context, int userId) {
        context.startActivity(new Intent(context, PersonInfoActivityV2.class).putExtra("userId", userId));
    }

    @Override
    protected View getContentView() {
        // Only the root view is returned; the binding object is not kept, so later code must find
        // views another way.
        return ActivityPersonInfoV2Binding.inflate(getLayoutInflater()).getRoot();
    }
}
