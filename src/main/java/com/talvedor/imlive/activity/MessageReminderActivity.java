package com.talvedor.imlive.activity;

import com.talvedor.imlive.base.BaseActivity;

/**
 * 权限管理: its title, from the manifest.
 */
public class MessageReminderActivity extends BaseActivity {
}
