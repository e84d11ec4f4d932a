package com.talvedor.imlive.activity;

import com.talvedor.imlive.base.BaseActivity;

/**
 * VIP中心: its title, from the manifest.
 */
public class VipCenterActivity extends BaseActivity {
}
