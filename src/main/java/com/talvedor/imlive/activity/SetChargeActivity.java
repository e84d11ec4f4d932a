package com.talvedor.imlive.activity;

import com.talvedor.imlive.base.BaseActivity;

/**
 * 价格设置: its title, from the manifest.
 */
public class SetChargeActivity extends BaseActivity {
}
