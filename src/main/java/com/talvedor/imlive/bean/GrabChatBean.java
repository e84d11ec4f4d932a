package com.talvedor.imlive.bean;

import java.util.List;

/**
 * A published chat demand; T is the grabber's info.
 */
public class GrabChatBean<T> {
    public int t_id;
    public int t_user_id;
    public String t_nickName;
    public String t_handImg;
    public String t_fee;
    /** 1 video, 2 voice, 3 1v4. */
    public int t_service_type;
    public int t_is_location;
    public long t_create_time;
    /** 0 open, 1 grabbed. */
    public int t_state;
    public List<T> joinInfo;
}
