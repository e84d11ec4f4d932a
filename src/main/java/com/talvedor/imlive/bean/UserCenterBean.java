/*
 * Data holder with only public fields and no logic. It holds the mine page's profile, counters and
 * int switches, and callers read the fields directly.
 */
package com.talvedor.imlive.bean;

/**
 * The mine page's profile.
 */
public class UserCenterBean {
    public int t_is_vip;
    public int t_is_svip;
    public String handImg;
    public String nickName;
    public int isApplyGuild;
    public int t_role;
    public int goldLevel;
    public int t_age;
    public String t_autograph;
    public String t_idcard;
    public int likeMeCount;
    public int myLikeCount;
    public int browerCount;
    public int albumCount;
    public int dynamCount;
    public int amount;
    public int extractGold;
    public int freeSVipNumber;
    public String freeSvipNumberRule;
    public int t_is_not_disturb;
    public int t_voice_switch;
    public int t_text_switch;
    public String t_phone;
    public int isGuild;
    public String guildName;
    public int phoneIdentity;
}
