package com.talvedor.imlive.activity;

import com.talvedor.imlive.base.BaseActivity;

/**
 * 我的动态: its title, from the manifest.
 */
public class UserSelfActiveActivity extends BaseActivity {
}
