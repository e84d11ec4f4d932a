package com.talvedor.imlive.activity;

import com.talvedor.imlive.base.BaseActivity;

/**
 * 设置: its title, from the manifest.
 */
public class SettingActivity extends BaseActivity {
}
