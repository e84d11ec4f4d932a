package com.talvedor.imlive.activity;

import com.talvedor.imlive.base.BaseActivity;

/**
 * 问题反馈: its title, from the manifest.
 */
public class OpinionActivity extends BaseActivity {
}
