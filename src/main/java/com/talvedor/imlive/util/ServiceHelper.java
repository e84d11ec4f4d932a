package com.talvedor.imlive.util;

import android.content.Context;
import android.content.Intent;

import com.talvedor.imlive.activity.CommonWebViewActivity;

import api.ApiUrls;

/**
 * The customer service entry: the service page on the app's server.
 */
public class ServiceHelper {

    public static void openCustomerService(Context context) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("title", "在线客服");
        intent.putExtra("url", ApiUrls.host() + "/h5/service.html");
        context.startActivity(intent);
    }
}
