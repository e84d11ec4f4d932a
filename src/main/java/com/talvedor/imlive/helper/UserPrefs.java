/*
 * Stores the signed-in user and the app config as fastjson strings under two SharedPrefsHelper
 * keys. Every save method reads the whole stored UserInfo, changes one field and writes the whole
 * object back. Because of this, two saves in a row, as in UserInfoHelper, each build on what the
 * previous one wrote.
 */
package com.talvedor.imlive.helper;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.talvedor.imlive.bean.AppConfigBean;
import com.talvedor.imlive.bean.UserInfo;
import com.talvedor.imlive.web.SharedPrefsHelper;

import api.ApiUrls;

/**
 * The signed-in user and the app settings, kept as JSON strings through SharedPrefsHelper.
 */
public class UserPrefs {

    /**
     * These two keys keep the user and the config in separate entries, so saving one never touches
     * the other.
     */
    private static final String USER_INFO = "user_info";
    private static final String APP_CONFIG = "app_config";

    public static UserInfo getUserInfo(Context context) {
        String json = SharedPrefsHelper.getInstance(context).getString(USER_INFO);
        // When nothing is stored yet, a default UserInfo is returned, so a first save starts from
        // a blank object.
        return TextUtils.isEmpty(json) ? new UserInfo() : JSON.parseObject(json, UserInfo.class);
    }

    private static void saveUserInfo(Context context, UserInfo userInfo) {
        // The whole object is serialized each time, replacing the previous entry rather than
        // merging into it.
        SharedPrefsHelper.getInstance(context).putString(USER_INFO, JSON.toJSONString(userInfo));
    }

    public static void saveVipState(Context context, int vip) {
        // Read-modify-write: only t_is_vip changes, and the other stored fields are carried over
        // as they were read.
        UserInfo userInfo = getUserInfo(context);
        userInfo.t_is_vip = vip;
        saveUserInfo(context, userInfo);
    }

    public static void saveSvipState(Context context, int svip) {
        UserInfo userInfo = getUserInfo(context);
        userInfo.t_is_svip = svip;
        saveUserInfo(context, userInfo);
    }

    public static void saveHeadUrl(Context context, String headUrl) {
        UserInfo userInfo = getUserInfo(context);
        userInfo.headUrl = headUrl;
        saveUserInfo(context, userInfo);
    }

    public static void saveNickName(Context context, String nickName) {
        UserInfo userInfo = getUserInfo(context);
        userInfo.t_nickName = nickName;
        saveUserInfo(context, userInfo);
    }

    public static void saveRole(Context context, int role) {
        UserInfo userInfo = getUserInfo(context);
        userInfo.t_role = role;
        saveUserInfo(context, userInfo);
    }

    public static void saveAppConfig(Context context, AppConfigBean config) {
        SharedPrefsHelper.getInstance(context).putString(APP_CONFIG, JSON.toJSONString(config));
    }

    /** The H5 home page, on the app's server. */
    public static String getHomeUrl(Context context) {
        // context is unused here; the URL is rebuilt from the current host on every call.
        return ApiUrls.host() + "/h5/home.html";
    }
}
