package com.talvedor.imlive.activity;

import com.talvedor.imlive.base.BaseActivity;

/**
 * 认证审核中: its title, from the manifest.
 */
public class ActorVerifyingActivity extends BaseActivity {
}
