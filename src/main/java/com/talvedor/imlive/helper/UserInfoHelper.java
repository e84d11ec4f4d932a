package com.talvedor.imlive.helper;

import com.talvedor.imlive.base.AppManager;

/**
 * Keeps the signed-in user's nick and head as the server last gave them.
 */
public class UserInfoHelper {

    public static void updateSelfInfo(String nickName, String headImg) {
        UserPrefs.saveNickName(AppManager.getInstance(), nickName);
        UserPrefs.saveHeadUrl(AppManager.getInstance(), headImg);
    }
}
