/*
 * Hosts a WebView that loads the stored home URL and lets its page pick files for upload from the
 * album, the camera or a document picker. FileChooserChromeClient hands each file-input request to
 * one of the two chooser callbacks here, which store the WebView's ValueCallback in uploadMsg or
 * uploadMsgAndroid5. The chosen source then checks or requests a permission and launches an
 * activity with one of the REQUEST_* codes. onActivityResult delivers the picked Uri to whichever
 * callback is pending and clears it. Denials, cancels and caught failures end in restoreUploadMsg,
 * and back presses walk the WebView's history first.
 */
package com.talvedor.imlive.web;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.talvedor.imlive.R;
import com.talvedor.imlive.helper.UserPrefs;
import com.talvedor.imlive.util.permissionutil.PermissionRequest;

import java.io.File;

public class WebViewActivity extends AppCompatActivity implements FileChooserChromeClient.ChromeClientCallback {


    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to tell
     * album, camera and file results apart.
     */
    private static final int REQUEST_PICK_IMAGE = 1;
    private static final int REQUEST_CAPTURE = 2;
    private static final int REQUEST_FILE = 3;
    /**
     * Permission request codes matched in onRequestPermissionsResult; each one's handler repeats
     * the album, camera or file launch once the permission is granted.
     */
    private static final int PERMISSION_REQUEST_ALBUM = 257;
    private static final int PERMISSION_REQUEST_CAMERA = 258;
    private static final int PERMISSION_REQUEST_FILE = 259;

    private WebView webView;
    /**
     * Kept from the last album launch so onActivityResult can hand the same intent to
     * ImagePicker.parseResult along with the returned data.
     */
    private Intent pickImageIntent;
    /**
     * Pending single-Uri callback from the legacy chooser path; set in openFileChooserCallBack and
     * nulled once answered.
     */
    private ValueCallback<Uri> uploadMsg;
    /**
     * Pending Uri-array callback from the Lollipop-and-later path; each delivery nulls the field,
     * so a later result for the same request finds nothing to answer.
     */
    private ValueCallback<Uri[]> uploadMsgAndroid5;
    /**
     * Content Uri of the file the camera is asked to write, set just before the camera starts and
     * read back in onActivityResult, because the camera result is taken from this field.
     */
    private Uri captureUri;

    /**
     * Answers the pending upload callback with null when the source dialog is dismissed by back or
     * an outside tap, so the page's file input is not left waiting.
     */
    private class CancelListener implements DialogInterface.OnCancelListener {
        @Override
        public void onCancel(DialogInterface dialogInterface) {
            restoreUploadMsg();
        }
    }

    // Only the first http(s) navigation is loaded inside the WebView; later ones open outside it
    private boolean loadInWebView = true;

    /**
     * Configures the WebView and installs the navigation, chooser, download and long-press
     * handlers, then loads the home URL; the handlers are set before loadUrl so the first page's
     * events reach them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web_view_layout);
        webView = findViewById(R.id.content_wb);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        // Under this mode an https page may not load http subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(true);
        // Pages are always fetched from the network rather than the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");

        // Page JavaScript reaches the JsBridge object as window.Android; only its methods
        // annotated for JavaScript are callable.
        webView.addJavascriptInterface(new JsBridge(this), "Android");
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                DebugLog.log("onPageFinished");
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
                DebugLog.log("onPageStarted");
                // Shows the WebView whenever any page begins to load, whatever its visibility was
                // before.
                WebViewActivity.this.webView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webView, request, error);
                DebugLog.log("onReceivedError: " + error.getDescription());
            }

            @Override
            public void onReceivedSslError(WebView webView, final SslErrorHandler handler, SslError error) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(WebViewActivity.this.webView.getContext());
                builder.setMessage("SSL error, continue or not\uff1f");
                builder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                builder.create().show();
            }

            // Non-http URLs such as tel: or mailto:, and every http navigation after the first,
            // are handed to another app, and returning true stops the WebView from loading them.
            // loadUrl itself does not pass through this method, so the flag is used up by the
            // first link or redirect the page triggers.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                DebugLog.log("shouldOverrideUrlLoading: " + url);
                if (!url.startsWith("http") || !loadInWebView) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // Clearing component and selector means the intent cannot target a
                        // specific activity named in the URL; it resolves only by action, data and
                        // the BROWSABLE category.
                        intent.setComponent(null);
                        intent.setSelector(null);
                        WebViewActivity.this.startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        // If no app can handle the URL, startActivity throws, and returning false
                        // lets the WebView try to load it itself.
                        e.printStackTrace();
                        return false;
                    }
                }
                // First http navigation: clear the flag so this one loads here and later ones take
                // the branch above.
                if (loadInWebView) {
                    loadInWebView = false;
                    return false;
                }
                return true;
            }
        });
        webView.setWebChromeClient(new FileChooserChromeClient(this));
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                DebugLog.log("url: " + url);
                DebugLog.log("userAgent: " + userAgent);
                DebugLog.log("contentDisposition: " + contentDisposition);
                DebugLog.log("mimeType: " + mimeType);
                DebugLog.log("contentLength: " + contentLength);
            }
        });
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Phone, email and link presses are consumed by returning true and passed to
                // handleLongPress. Image links are consumed with no action, which suppresses the
                // WebView's own long-press handling for them. Any other hit returns false so the
                // default behaviour, such as text selection, goes on.
                WebView.HitTestResult hitTestResult = webView.getHitTestResult();
                int hitTestResultType = hitTestResult.getType();
                DebugLog.log("hitTestResultType: " + hitTestResultType);
                DebugLog.log("hitTestResultExtra: " + hitTestResult.getExtra());
                if (hitTestResultType == WebView.HitTestResult.PHONE_TYPE) {
                    handleLongPress();
                    return true;
                }
                if (hitTestResultType == WebView.HitTestResult.EMAIL_TYPE) {
                    handleLongPress();
                    return true;
                }
                if (hitTestResultType == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                    handleLongPress();
                    return true;
                }
                if (hitTestResultType == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    return true;
                }
                return false;
            }
        });
        // The device flag starts a query string, e.g. a stored host/app becomes
        // host/app?device=android.
        String url = UserPrefs.getHomeUrl(getApplicationContext());
        webView.loadUrl(url + "?device=android");
    }

    public void handleLongPress() {
    }

    /**
     * Opens the system document picker for any MIME type. From Android 13 the
     * READ_EXTERNAL_STORAGE check is skipped, since that permission has no effect for apps
     * targeting that level. Below it, a missing permission triggers a request whose grant calls
     * this method again and whose denial answers the page with null.
     */
    private void openFilePicker() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || PermissionChecker.hasPermission(WebViewActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            try {
                Intent filePickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
                filePickerIntent.setType("*/*");
                filePickerIntent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(filePickerIntent, REQUEST_FILE);
            } catch (Exception e) {
                e.printStackTrace();
                DebugLog.error(e.getLocalizedMessage());
                Toast.makeText(WebViewActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                restoreUploadMsg();
            }
        } else {
            PermissionRequest.builder().permissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})
                    .rationale("\u7533\u8bf7\u83b7\u53d6\u5b58\u50a8\u6743\u9650", "\u4e91\u68a6\u9700\u8981\u7533\u8bf7\u5b58\u50a8\u6743\u9650\uff0c\u4ee5\u4fbf\u60a8\u53ef\u4ee5\u6b63\u5e38\u4f7f\u7528\u7167\u7247\u3001\u89c6\u9891\u3001\u6587\u4ef6\u5939\uff0c\u5934\u50cf\u4e0a\u4f20\uff0c\u89c6\u9891\u4e0a\u4f20\uff0c\u610f\u89c1\u5efa\u8bae\u4fe1\u606f\u4e0a\u4f20\u7b49\u3002\u62d2\u7edd\u6216\u53d6\u6d88\u6388\u6743\u4e0d\u5f71\u54cd\u4f7f\u7528\u5176\u4ed6\u670d\u52a1",
                            "\u5728\u8bbe\u7f6e-\u5e94\u7528\u6743\u9650\u4e2d\u5f00\u542f\u5b58\u50a8\u6743\u9650\uff0c\u4ee5\u6b63\u5e38\u4f7f\u7528\u4fdd\u5b58\u7167\u7247\u548c\u89c6\u9891\u529f\u80fd", 0)
                    .callback(new PermissionRequest.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            openFilePicker();
                        }

                        @Override
                        public void onDenied() {
                            restoreUploadMsg();
                        }
                    }).request();
        }
    }

    /**
     * Starts the camera to write a new JPEG into the capture directory. If the camera permission
     * is missing it requests it and, on grant, re-enters this method so the check passes and the
     * capture proceeds; denial answers the pending callback with null.
     */
    private void openCamera() {
        if (PermissionChecker.hasPermissions(WebViewActivity.this, Manifest.permission.CAMERA)) {
            try {
                String pathDirs = PathHelper.getCapturePath(WebViewActivity.this);
                File dirs = new File(pathDirs);
                // The capture directory is created on first use; if it cannot be made, the upload
                // is abandoned before any Uri is built.
                if (!dirs.exists()) {
                    if (!dirs.mkdirs()) {
                        Toast.makeText(WebViewActivity.this, "\u62cd\u7167\u5931\u8d25\uff0c\u65e0\u6cd5\u521b\u5efa\u6839\u76ee\u5f55", Toast.LENGTH_SHORT).show();
                        restoreUploadMsg();
                        return;
                    }
                }
                // The file is named by the current time in milliseconds, e.g. a clock reading of
                // 123456 ms gives 123456.jpg.
                File captureImageFile = new File(pathDirs, System.currentTimeMillis() + ".jpg");
                DebugLog.log("captureImageFile path: " + captureImageFile.getAbsolutePath());
                captureUri = FileProvider.getUriForFile(WebViewActivity.this, "com.example.h5demo.fileprovider", captureImageFile);
                ImagePicker.startCamera(WebViewActivity.this, captureUri, REQUEST_CAPTURE);
            } catch (Exception e) {
                e.printStackTrace();
                DebugLog.error(e.getLocalizedMessage());
                Toast.makeText(WebViewActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                restoreUploadMsg();
            }
        } else {
            PermissionRequest.builder().permissions(new String[]{Manifest.permission.CAMERA})
                    .rationale("\u7533\u8bf7\u76f8\u673a\u6743\u9650", "\u4e91\u68a6\u9700\u8981\u7533\u8bf7\u76f8\u673a\u6743\u9650\uff0c\u4ee5\u4fbf\u60a8\u53ef\u4ee5\u6b63\u5e38\u4f7f\u7528\u5b58\u50a8\u3001\u62cd\u7167\u3001\u76f8\u518c\u529f\u80fd\uff0c\u5934\u50cf\u4e0a\u4f20\u3001\u62cd\u7167\u3001\u610f\u89c1\u5efa\u8bae\u7684\u56fe\u7247\u4e0a\u4f20\u3002\u62d2\u7edd\u6216\u53d6\u6d88\u6388\u6743\u4e0d\u5f71\u54cd\u4f7f\u7528\u5176\u4ed6\u670d\u52a1",
                            "\u5728\u8bbe\u7f6e-\u5e94\u7528\u6743\u9650\u4e2d\u5f00\u542f\u76f8\u673a\u6743\u9650\uff0c\u4ee5\u6b63\u5e38\u4f7f\u7528\u62cd\u7167\u529f\u80fd", 0)
                    .callback(new PermissionRequest.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            openCamera();
                        }

                        @Override
                        public void onDenied() {
                            restoreUploadMsg();
                        }
                    }).request();
        }
    }

    /**
     * Opens the image picker after checking READ_MEDIA_IMAGES on Android 13 and later and
     * READ_EXTERNAL_STORAGE below. Unlike the other two paths, a grant launches the picker inline
     * instead of calling this method again, with the same failure handling.
     */
    private void requestPickImage() {
        String needPermission = Manifest.permission.READ_EXTERNAL_STORAGE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            needPermission = Manifest.permission.READ_MEDIA_IMAGES;
        }
        if (PermissionChecker.hasPermission(WebViewActivity.this, needPermission)) {
            try {
                pickImageIntent = ImagePicker.createPickIntent();
                startActivityForResult(pickImageIntent, REQUEST_PICK_IMAGE);
            } catch (Exception e) {
                e.printStackTrace();
                DebugLog.error(e.getLocalizedMessage());
                Toast.makeText(WebViewActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                restoreUploadMsg();
            }
        } else {
            PermissionRequest.builder().permissions(new String[]{needPermission})
                    .rationale("\u7533\u8bf7\u83b7\u53d6\u5b58\u50a8\u6743\u9650", "\u4e91\u68a6\u9700\u8981\u7533\u8bf7\u5b58\u50a8\u6743\u9650\uff0c\u4ee5\u4fbf\u60a8\u53ef\u4ee5\u6b63\u5e38\u4f7f\u7528\u7167\u7247\u3001\u89c6\u9891\u3001\u6587\u4ef6\u5939\uff0c\u5934\u50cf\u4e0a\u4f20\uff0c\u89c6\u9891\u4e0a\u4f20\uff0c\u610f\u89c1\u5efa\u8bae\u4fe1\u606f\u4e0a\u4f20\u7b49\u3002\u62d2\u7edd\u6216\u53d6\u6d88\u6388\u6743\u4e0d\u5f71\u54cd\u4f7f\u7528\u5176\u4ed6\u670d\u52a1",
                            "\u5728\u8bbe\u7f6e-\u5e94\u7528\u6743\u9650\u4e2d\u5f00\u542f\u5b58\u50a8\u6743\u9650\uff0c\u4ee5\u6b63\u5e38\u4f7f\u7528\u4fdd\u5b58\u7167\u7247\u548c\u89c6\u9891\u529f\u80fd", 0)
                    .callback(new PermissionRequest.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            try {
                                pickImageIntent = ImagePicker.createPickIntent();
                                startActivityForResult(pickImageIntent, REQUEST_PICK_IMAGE);
                            } catch (Exception e) {
                                e.printStackTrace();
                                DebugLog.error(e.getLocalizedMessage());
                                Toast.makeText(WebViewActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                                restoreUploadMsg();
                            }
                        }

                        @Override
                        public void onDenied() {
                            restoreUploadMsg();
                        }
                    }).request();
        }
    }

    /**
     * Answers whichever upload callback is pending with null, which WebView treats as a cancelled
     * chooser, and drops it; an unanswered callback would leave the page's file input waiting.
     * With none pending it does nothing.
     */
    private void restoreUploadMsg() {
        if (uploadMsg != null) {
            uploadMsg.onReceiveValue(null);
            uploadMsg = null;
        }
        if (uploadMsgAndroid5 != null) {
            uploadMsgAndroid5.onReceiveValue(null);
            uploadMsgAndroid5 = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        DebugLog.log("onActivityResult: " + requestCode + "x" + resultCode);
        // Any non-OK result, including the user backing out of the picker or camera, cancels the
        // pending upload.
        if (resultCode != Activity.RESULT_OK) {
            restoreUploadMsg();
            return;
        }
        if (requestCode == REQUEST_PICK_IMAGE) {
            // ImagePicker.parseResult turns the result and the original pick intent into a Uri;
            // null means nothing usable came back.
            Uri uri = ImagePicker.parseResult(intent, pickImageIntent);
            if (uri == null) {
                Toast.makeText(this, "\u83b7\u53d6\u56fe\u7247\u5931\u8d25", Toast.LENGTH_SHORT).show();
                restoreUploadMsg();
                return;
            }
            // The array callback takes priority; the legacy one is used only when no array
            // callback is pending.
            if (uploadMsgAndroid5 != null) {
                DebugLog.log("mUploadMsgForAndroid5.onReceiveValue");
                uploadMsgAndroid5.onReceiveValue(new Uri[]{uri});
                uploadMsgAndroid5 = null;
                return;
            }
            if (uploadMsg != null) {
                DebugLog.log("mUploadMsg.onReceiveValue");
                uploadMsg.onReceiveValue(uri);
                uploadMsg = null;
                return;
            }
        } else if (requestCode == REQUEST_CAPTURE) {
            // The camera result is taken from captureUri rather than from the returned intent,
            // since the photo was written to that Uri.
            if (uploadMsgAndroid5 != null) {
                Uri[] uris = new Uri[]{captureUri};
                DebugLog.log("mUploadMsgForAndroid5.onReceiveValue");
                uploadMsgAndroid5.onReceiveValue(uris);
                uploadMsgAndroid5 = null;
                return;
            }
            if (uploadMsg != null) {
                DebugLog.log("mUploadMsg.onReceiveValue");
                // The legacy callback uses the returned intent's data when an intent comes back,
                // and captureUri otherwise.
                Uri uri = intent == null ? captureUri : intent.getData();
                uploadMsg.onReceiveValue(uri);
                uploadMsg = null;
                return;
            }
        } else if (requestCode == REQUEST_FILE) {
            // A document result is used only when both the intent and its data Uri are present; if
            // either is missing, a toast is shown and the upload is cancelled.
            if (intent == null) {
                Toast.makeText(this, "\u83b7\u53d6\u6587\u4ef6\u5931\u8d25", Toast.LENGTH_SHORT).show();
                restoreUploadMsg();
                return;
            }
            Uri uri = intent.getData();
            if (uri == null) {
                Toast.makeText(this, "\u83b7\u53d6\u6587\u4ef6\u5931\u8d25", Toast.LENGTH_SHORT).show();
                restoreUploadMsg();
                return;
            }
            DebugLog.log("Uri path: " + uri.getPath());
            if (uploadMsgAndroid5 != null) {
                DebugLog.log("mUploadMsgForAndroid5.onReceiveValue");
                uploadMsgAndroid5.onReceiveValue(new Uri[]{uri});
                uploadMsgAndroid5 = null;
                return;
            }
            if (uploadMsg != null) {
                DebugLog.log("mUploadMsg.onReceiveValue");
                uploadMsg.onReceiveValue(uri);
                uploadMsg = null;
                return;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView's history first and leaves the activity only when there
        // is no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Legacy chooser entry from FileChooserChromeClient: stores the callback and goes straight to
     * the image picker; acceptType is not consulted.
     */
    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
        DebugLog.log("openFileChooserCallBack");
        this.uploadMsg = uploadMsg;
        showImageDialog();
    }

    /**
     * Lollipop-and-later chooser entry. A single-file input opens the image picker directly, and a
     * multi-file input offers album, camera or file. Returning true tells WebView that
     * filePathCallback will be answered later.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean openFileChooserCallBackAndroid5(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        DebugLog.log("openFileChooserCallBackAndroid5");
        uploadMsgAndroid5 = filePathCallback;
        int mode = fileChooserParams.getMode();
        if (mode == WebChromeClient.FileChooserParams.MODE_OPEN) {
            showImageDialog();
        } else if (mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
            showFileDialog();
        }
        return true;
    }

    public void showFileDialog() {
        // Cancelling the dialog with back or an outside tap goes to CancelListener; choosing an
        // item does not, so each item's handler must answer the callback itself.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setOnCancelListener(new CancelListener());
        builder.setTitle("\u8bf7\u9009\u62e9\u64cd\u4f5c");
        builder.setItems(new String[]{"\u76f8\u518c", "\u62cd\u7167", "\u6587\u4ef6"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 0 is the album, 1 the camera, and any other index the document picker, in
                // the order of the labels above.
                if (which == 0) {
                    requestPickImage();
                } else if (which == 1) {
                    openCamera();
                } else {
                    openFilePicker();
                }
            }
        }).show();
    }

    /**
     * Delegates directly to requestPickImage; both chooser callbacks use it for single-file
     * inputs.
     */
    public void showImageDialog() {
        requestPickImage();
    }

    /**
     * Shows a page alert forwarded through the ChromeClientCallback as a short toast rather than a
     * dialog.
     */
    @Override
    public void onJsAlert(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles results for the PERMISSION_REQUEST_* codes. For each code, any entry not granted
     * shows a toast and cancels the upload. When all are granted but no callback is pending, there
     * is nothing to deliver and it returns; otherwise it performs the album, camera or file launch
     * the permission guarded.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        DebugLog.log("onRequestPermissionsResult: " + requestCode);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_ALBUM: {
                // 请求读取存储权限的回调
                DebugLog.log("requestPermissions REQUEST_PERMISSIONS_ALBUM");
                for (int i : grantResults) {
                    if (i != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, "\u8bf7\u53bb\"\u8bbe\u7f6e\"\u4e2d\u5f00\u542f\u672c\u5e94\u7528\u7684\u5a92\u4f53\u6587\u4ef6\u8bfb\u53d6\u6743\u9650", Toast.LENGTH_SHORT).show();
                        restoreUploadMsg();
                        return;
                    }
                }
                // A callback may already have been answered or cleared while the permission dialog
                // was up, so the launch is skipped when none is pending.
                if (uploadMsgAndroid5 == null && uploadMsg == null) {
                    DebugLog.log("requestPermissions null");
                    return;
                }
                try {
                    pickImageIntent = ImagePicker.createPickIntent();
                    startActivityForResult(pickImageIntent, REQUEST_PICK_IMAGE);
                } catch (Exception e) {
                    e.printStackTrace();
                    DebugLog.error(e.getLocalizedMessage());
                    Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    restoreUploadMsg();
                }
                break;
            }
            case PERMISSION_REQUEST_CAMERA: {
                DebugLog.log("requestPermissions REQUEST_PERMISSIONS_CAMERA");
                for (int i : grantResults) {
                    DebugLog.log("requestPermissions grantResults: " + i);
                    if (i != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, "\u8bf7\u53bb\"\u8bbe\u7f6e\"\u4e2d\u5f00\u542f\u672c\u5e94\u7528\u7684\u5a92\u4f53\u6587\u4ef6\u8bfb\u5199\u6743\u9650\u548c\u76f8\u673a\u6743\u9650", Toast.LENGTH_SHORT).show();
                        restoreUploadMsg();
                        return;
                    }
                }
                if (uploadMsgAndroid5 == null && uploadMsg == null) {
                    DebugLog.log("requestPermissions null");
                    return;
                }
                try {
                    // Same capture setup as openCamera: create the directory, build a timestamped
                    // JPEG and its FileProvider Uri, then start the camera.
                    String pathDirs = PathHelper.getCapturePath(WebViewActivity.this);
                    File dirs = new File(pathDirs);
                    if (!dirs.exists()) {
                        if (!dirs.mkdirs()) {
                            Toast.makeText(WebViewActivity.this, "\u62cd\u7167\u5931\u8d25\uff0c\u65e0\u6cd5\u521b\u5efa\u6839\u76ee\u5f55", Toast.LENGTH_SHORT).show();
                            restoreUploadMsg();
                            return;
                        }
                    }
                    File captureImageFile = new File(pathDirs, System.currentTimeMillis() + ".jpg");
                    DebugLog.log("captureImageFile path: " + captureImageFile.getAbsolutePath());
                    captureUri = FileProvider.getUriForFile(WebViewActivity.this, "com.example.h5demo.fileprovider", captureImageFile);
                    ImagePicker.startCamera(WebViewActivity.this, captureUri, REQUEST_CAPTURE);
                } catch (Exception e) {
                    e.printStackTrace();
                    DebugLog.error(e.getLocalizedMessage());
                    Toast.makeText(WebViewActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    restoreUploadMsg();
                }
                break;
            }
            case PERMISSION_REQUEST_FILE: {
                DebugLog.log("requestPermissions REQUEST_PERMISSIONS_FILE");
                for (int i : grantResults) {
                    DebugLog.log("requestPermissions grantResults: " + i);
                    if (i != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, "\u8bf7\u53bb\"\u8bbe\u7f6e\"\u4e2d\u5f00\u542f\u672c\u5e94\u7528\u7684\u5a92\u4f53\u6587\u4ef6\u8bfb\u53d6\u6743\u9650", Toast.LENGTH_SHORT).show();
                        restoreUploadMsg();
                        return;
                    }
                }
                if (uploadMsgAndroid5 == null && uploadMsg == null) {
                    DebugLog.log("requestPermissions null");
                    return;
                }
                // Same document-picker launch as openFilePicker.
                Intent filePickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
                filePickerIntent.setType("*/*");
                filePickerIntent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(filePickerIntent, REQUEST_FILE);
            }
        }
    }
}
