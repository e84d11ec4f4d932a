/*
 * Data holder with two int settings from the app configuration and no logic.
 */
package com.talvedor.imlive.bean;

public class AppConfigBean {
    public int t_withdraw_min;
    public int t_gold_rate;
}
