package com.talvedor.imlive.activity;

import com.talvedor.imlive.base.BaseActivity;

/**
 * 充值: its title, from the manifest.
 */
public class ChargeActivity extends BaseActivity {
}
