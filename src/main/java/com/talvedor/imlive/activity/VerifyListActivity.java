package com.talvedor.imlive.activity;

import com.talvedor.imlive.base.BaseActivity;

/**
 * 身份绑定: its title, from the manifest.
 */
public class VerifyListActivity extends BaseActivity {
}
