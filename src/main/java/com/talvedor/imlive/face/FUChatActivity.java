package com.talvedor.imlive.face;

import com.talvedor.imlive.base.BaseActivity;

/**
 * 美颜设置: its title, from the manifest.
 */
public class FUChatActivity extends BaseActivity {
}
