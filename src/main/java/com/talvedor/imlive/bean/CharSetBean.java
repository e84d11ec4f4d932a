package com.talvedor.imlive.bean;

/**
 * The price options of one chat type (5 video, 6 text, 12 voice), comma separated.
 */
public class CharSetBean {
    public int t_project_type;
    public String t_extract_ratio;
}
