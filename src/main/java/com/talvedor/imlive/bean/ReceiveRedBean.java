package com.talvedor.imlive.bean;

public class ReceiveRedBean {
    /** Gold of the packets just claimed. */
    public int gold;
    public int count;
}
