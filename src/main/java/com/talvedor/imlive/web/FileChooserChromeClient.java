/*
 * Sends a page's alert() calls and file-chooser requests to the ChromeClientCallback given at
 * construction. Alerts are confirmed immediately, so the page continues without a system dialog.
 * The pre-Android-5 hidden method and onShowFileChooser are routed to separate callback methods.
 */
package com.talvedor.imlive.web;

import android.net.Uri;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Hands a page's alerts and file choosers to its activity.
 */
public class FileChooserChromeClient extends WebChromeClient {

    public interface ChromeClientCallback {

        void onJsAlert(String message);

        void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);

        boolean openFileChooserCallBackAndroid5(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);
    }

    private final ChromeClientCallback mCallback;

    public FileChooserChromeClient(ChromeClientCallback callback) {
        mCallback = callback;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        mCallback.onJsAlert(message);
        // Confirming and returning true means WebView shows no dialog of its own, and the page's
        // alert() returns at once.
        result.confirm();
        return true;
    }

    // Before Android 5 WebView calls this hidden method
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        mCallback.openFileChooserCallBack(uploadMsg, acceptType);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // The callback's answer tells WebView whether it takes over the chooser. When it returns
        // true, filePathCallback must later receive a value, even null, or the page's file input
        // stays blocked.
        return mCallback.openFileChooserCallBackAndroid5(webView, filePathCallback, fileChooserParams);
    }
}
