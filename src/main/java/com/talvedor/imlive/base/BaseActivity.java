package com.talvedor.imlive.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen: the content view comes from getContentView(), and onContentAdded() runs
 * once it is attached. Screens that only show their title keep both defaults.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected BaseActivity mContext;
    protected Dialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getContentView());
        onContentAdded();
    }

    protected View getContentView() {
        return new FrameLayout(this);
    }

    protected void onContentAdded() {
    }

    protected View inflate(@LayoutRes int layoutId) {
        return LayoutInflater.from(this).inflate(layoutId, null);
    }

    /**
     * The signed-in user's id, as the request maps take it. Named getUserIdString because the
     * framework's ContextWrapper already has an int getUserId().
     */
    public String getUserIdString() {
        return String.valueOf(AppManager.getInstance().getUserInfo().t_id);
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
