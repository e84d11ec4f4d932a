package com.talvedor.imlive.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A dynamic post, handed to the detail screen as an intent extra.
 */
public class ActiveBean<T> implements Serializable {
    public int dynamicId;
    /** The owner's id. */
    public int t_id;
    public String t_handImg;
    public String t_nickName;
    public long t_create_time;
    public String t_content;
    public int praiseCount;
    public int isPraise;
    public int commentCount;
    public int isFollow;
    public List<T> dynamicFiles;
}
