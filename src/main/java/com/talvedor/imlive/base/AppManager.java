/*
 * The Application subclass, exposed as a static singleton that onCreate sets. Lifecycle callbacks
 * track the foreground activity: it is set on resume and cleared when that same activity is
 * destroyed. getUserInfo loads the signed-in user from UserPrefs on first request and then keeps
 * it in memory.
 */
package com.talvedor.imlive.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.talvedor.imlive.bean.UserInfo;
import com.talvedor.imlive.helper.UserPrefs;

/**
 * The application: a singleton that also answers who is signed in.
 */
public class AppManager extends Application {

    /**
     * Null until onCreate runs, so getInstance returns null before then.
     */
    private static AppManager instance;

    private Activity mTopActivity;

    private UserInfo mUserInfo;

    public static AppManager getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                // The last activity to resume replaces the reference, so no pause handling is
                // needed when screens switch.
                mTopActivity = activity;
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The field is cleared only when the destroyed activity is still the stored one,
                // so destroying a background activity does not clear the current top.
                if (mTopActivity == activity) {
                    mTopActivity = null;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /** The activity in the foreground (last resumed), or null. */
    public Activity getTopActivity() {
        return mTopActivity;
    }

    /** The signed-in user, loaded from UserPrefs once and then kept in memory. */
    public UserInfo getUserInfo() {
        // Only a null value triggers a load. A user saved to UserPrefs later is not picked up once
        // one is cached, while a null result is retried on the next call.
        if (mUserInfo == null) {
            mUserInfo = UserPrefs.getUserInfo(this);
        }
        return mUserInfo;
    }
}
