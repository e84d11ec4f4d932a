package com.talvedor.imlive.bean;

/**
 * A comment on a post.
 */
public class ActiveCommentBean {
    public int t_id;
    public int t_user_id;
    public String t_nickName;
    public String t_handImg;
    public String t_comment;
    public long t_create_time;
}
