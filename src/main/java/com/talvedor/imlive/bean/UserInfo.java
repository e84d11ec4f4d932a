package com.talvedor.imlive.bean;

/**
 * The signed-in user, as kept in UserPrefs.
 */
public class UserInfo {
    public int t_id;
    public String headUrl;
    public String t_nickName;
    /** 0 woman, 1 man. */
    public int t_sex;
    /** 1 actor. */
    public int t_role;
    public int t_is_vip;
    public int t_is_svip;

    public boolean isSexMan() {
        return t_sex == 1;
    }

    public boolean isWomenActor() {
        return t_sex == 0 && t_role == 1;
    }
}
