package com.talvedor.imlive.activity;

import android.view.View;

import com.talvedor.imlive.base.BaseActivity;
import com.talvedor.imlive.databinding.ActivityVerifyListBinding;

/**
 * 身份绑定: its title, from the manifest, and its layout.
 */
public class VerifyListActivity extends BaseActivity {

    @Override
    protected View getContentView() {
        return ActivityVerifyListBinding.inflate(getLayoutInflater()).getRoot();
    }
}
