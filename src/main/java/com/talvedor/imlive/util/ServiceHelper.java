package com.talvedor.imlive.util;

import android.content.Context;

import com.talvedor.imlive.R;

/**
 * The customer service entry.
 */
public class ServiceHelper {

    public static void openCustomerService(Context context) {
        ToastUtil.showToast(context, R.string.customer_service_des);
    }
}
