package com.talvedor.imlive.activity;

import com.talvedor.imlive.base.BaseActivity;

/**
 * 我的公会: its title, from the manifest.
 */
public class MyActorActivity extends BaseActivity {
}
