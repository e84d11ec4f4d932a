package com.talvedor.imlive.bean;

/**
 * A user who grabbed a demand.
 */
public class JoinInfoBean {
    public int t_user_id;
    public String t_nickName;
    public String t_handImg;
}
