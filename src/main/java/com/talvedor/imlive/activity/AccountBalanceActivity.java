package com.talvedor.imlive.activity;

import com.talvedor.imlive.base.BaseActivity;

/**
 * 账单明细: its title, from the manifest.
 */
public class AccountBalanceActivity extends BaseActivity {
}
