package com.talvedor.imlive.activity;

import android.view.View;

import com.talvedor.imlive.base.BaseActivity;
import com.talvedor.imlive.databinding.ActivityPhoneNaviLayoutBinding;

/**
 * 平台攻略: its title, from the manifest, and its layout.
 */
public class PhoneNaviActivity extends BaseActivity {

    @Override
    protected View getContentView() {
        return ActivityPhoneNaviLayoutBinding.inflate(getLayoutInflater()).getRoot();
    }
}
