/*
 * Web page screen. getContentView() creates the WebView and keeps it. BaseActivity then calls
 * onContentAdded() after attaching the view, and that method sets the title and loads the URL from
 * the intent extras.
 */
package com.talvedor.imlive.activity;

import android.view.View;
import android.webkit.WebView;

import com.talvedor.imlive.base.BaseActivity;

/**
 * Shows the page "url" under the title "title".
 */
public class CommonWebViewActivity extends BaseActivity {

    private WebView mWebView;

    @Override
    protected View getContentView() {
        mWebView = new WebView(this);
        return mWebView;
    }

    @Override
    protected void onContentAdded() {
        setTitle(getIntent().getStringExtra("title"));
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }
}
