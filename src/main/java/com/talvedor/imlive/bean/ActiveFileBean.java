package com.talvedor.imlive.bean;

import com.talvedor.imlive.base.AppManager;

import java.io.Serializable;

/**
 * A picture or video (t_file_type 1) of a post.
 */
public class ActiveFileBean implements Serializable {
    public int t_file_type;
    public String t_file_url;
    public String t_cover_img_url;
    public String t_video_time;
    /** 1 when only paying viewers see it. */
    public int t_is_private;

    /** A private file stays locked for everyone but the post's owner. */
    public boolean judgePrivate(int ownerId) {
        return t_is_private == 1 && ownerId != AppManager.getInstance().getUserInfo().t_id;
    }
}
