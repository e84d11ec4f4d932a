/*
 * Launcher screen that hosts two pages in one container. Both fragments are added at the start
 * with the mine page hidden. After that the tabs only show one page and hide the other, so neither
 * page is recreated when switching, and each tab's selected state follows the visible page.
 */
package com.talvedor.imlive.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.talvedor.imlive.R;
import com.talvedor.imlive.base.BaseActivity;
import com.talvedor.imlive.fragment.GrabChatFragment;
import com.talvedor.imlive.fragment.MineFragment;

/**
 * The launcher: the grab-chat page and the mine page, switched by two tabs.
 */
public class MainActivity extends BaseActivity {

    private final Fragment mGrabChatFragment = new GrabChatFragment();
    private final Fragment mMineFragment = new MineFragment();

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_main);
    }

    @Override
    protected void onContentAdded() {
        // commitNow applies the transaction at once, so both fragments exist before any tab click
        // can call showTab.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.main_fl, mGrabChatFragment)
                .add(R.id.main_fl, mMineFragment)
                .hide(mMineFragment)
                .commitNow();
        findViewById(R.id.grab_tab).setSelected(true);
        findViewById(R.id.grab_tab).setOnClickListener(v -> showTab(mGrabChatFragment, mMineFragment));
        findViewById(R.id.mine_tab).setOnClickListener(v -> showTab(mMineFragment, mGrabChatFragment));
    }

    private void showTab(Fragment show, Fragment hide) {
        getSupportFragmentManager().beginTransaction().show(show).hide(hide).commitNow();
        // The selected state comes from comparing the shown fragment by identity, so exactly one
        // tab is selected after each switch.
        findViewById(R.id.grab_tab).setSelected(show == mGrabChatFragment);
        findViewById(R.id.mine_tab).setSelected(show == mMineFragment);
    }
}
