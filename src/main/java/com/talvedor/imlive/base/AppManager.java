package com.talvedor.imlive.base;

import android.app.Application;

import com.talvedor.imlive.bean.UserInfo;
import com.talvedor.imlive.helper.UserPrefs;

/**
 * The application: a singleton that also answers who is signed in.
 */
public class AppManager extends Application {

    private static AppManager instance;

    public static AppManager getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public UserInfo getUserInfo() {
        return UserPrefs.getUserInfo(this);
    }
}
