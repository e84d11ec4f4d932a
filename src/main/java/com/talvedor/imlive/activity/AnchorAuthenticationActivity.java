package com.talvedor.imlive.activity;

import com.talvedor.imlive.base.BaseActivity;

/**
 * 主播认证: its title, from the manifest.
 */
public class AnchorAuthenticationActivity extends BaseActivity {
}
