package com.talvedor.imlive.activity;

import com.talvedor.imlive.base.BaseActivity;

/**
 * 提现: its title, from the manifest.
 */
public class WithDrawActivity extends BaseActivity {
}
