package com.talvedor.imlive.bean;

/**
 * An actor's prices in gold.
 */
public class ChargeBean {
    public int t_video_gold;
    public int t_text_gold;
    public int t_voice_gold;
}
