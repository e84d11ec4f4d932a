package com.talvedor.imlive.activity;

import android.content.Context;
import android.content.Intent;

import com.talvedor.imlive.base.BaseActivity;

/**
 * 绑定手机: its title, from the manifest; the bound phone travels as "phone".
 */
public class PhoneVerifyActivity extends BaseActivity {

    public static void start(Context context, String phone) {
        context.startActivity(new Intent(context, PhoneVerifyActivity.class).putExtra("phone", phone));
    }
}
