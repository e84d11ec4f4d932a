package com.talvedor.imlive.activity;

import android.view.View;

import com.talvedor.imlive.base.BaseActivity;
import com.talvedor.imlive.databinding.ActivityOpinionLayoutBinding;

/**
 * 问题反馈: its title, from the manifest, and its layout.
 */
public class OpinionActivity extends BaseActivity {

    @Override
    protected View getContentView() {
        return ActivityOpinionLayoutBinding.inflate(getLayoutInflater()).getRoot();
    }
}
