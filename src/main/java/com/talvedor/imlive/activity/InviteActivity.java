package com.talvedor.imlive.activity;

import com.talvedor.imlive.base.BaseActivity;

/**
 * 邀请赚钱: its title, from the manifest.
 */
public class InviteActivity extends BaseActivity {
}
