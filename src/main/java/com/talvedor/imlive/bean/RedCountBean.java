package com.talvedor.imlive.bean;

public class RedCountBean {
    /** Red packets waiting to be claimed. */
    public int total;
}
