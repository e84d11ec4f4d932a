package com.talvedor.imlive.activity;

import com.talvedor.imlive.base.BaseActivity;

/**
 * 平台攻略: its title, from the manifest.
 */
public class PhoneNaviActivity extends BaseActivity {
}
