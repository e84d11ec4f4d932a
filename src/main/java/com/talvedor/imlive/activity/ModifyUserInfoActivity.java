package com.talvedor.imlive.activity;

import com.talvedor.imlive.base.BaseActivity;

/**
 * 编辑资料: its title, from the manifest.
 */
public class ModifyUserInfoActivity extends BaseActivity {
}
