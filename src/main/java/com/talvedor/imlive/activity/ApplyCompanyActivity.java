package com.talvedor.imlive.activity;

import com.talvedor.imlive.base.BaseActivity;

/**
 * 申请公会: its title, from the manifest.
 */
public class ApplyCompanyActivity extends BaseActivity {
}
