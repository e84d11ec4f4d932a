/*
 * Hosts a WebView that loads the URL handed over in the launching intent and lets the page upload
 * a picture or file. When the page asks for a file, FileChooserChromeClient calls back here. The
 * pending ValueCallback is stored and a choice dialog is shown. The choice runs a permission check
 * and then starts a gallery, camera or document activity, and onActivityResult returns the chosen
 * Uri to whichever callback is pending, then clears it. Each failure, denial, cancel or non-OK
 * result goes through restoreUploadMsg, which answers the pending callbacks with null.
 */
package com.talvedor.imlive.web;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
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
import com.talvedor.imlive.util.permissionutil.PermissionRequest;

import java.io.File;

public class LGVerifyWebViewActivity extends AppCompatActivity implements FileChooserChromeClient.ChromeClientCallback {

    /**
     * Request codes passed to startActivityForResult; onActivityResult branches on them to decide
     * where the result Uri comes from.
     */
    private static final int REQUEST_IMAGE_PICK = 1;
    private static final int REQUEST_CAMERA = 2;
    private static final int REQUEST_FILE = 3;

    /**
     * Codes matched by the switch in onRequestPermissionsResult, one per kind of upload source.
     */
    private static final int PERMISSION_REQUEST_ALBUM = 0x101;
    private static final int PERMISSION_REQUEST_CAMERA = 0x102;
    private static final int PERMISSION_REQUEST_FILE = 0x103;

    /**
     * Extra key written by start and read back in onCreate to get the page to load.
     */
    public static final String KEY_WEB_URL = "key_web_url";

    // Only the first http(s) navigation is allowed to load inside the WebView; later ones open outside it
    private boolean firstLoad = true;
    /**
     * Kept from ImagePicker.createPickIntent so ImagePicker.parseResult can interpret the returned
     * data against the same intent.
     */
    private Intent chooserIntent;
    /**
     * Pending single-Uri chooser callback from openFileChooserCallBack; it is set when the page
     * asks for a file and set back to null once it has been answered.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Pending array callback from openFileChooserCallBackAndroid5; when both callbacks are set,
     * results go to this one first.
     */
    private ValueCallback<Uri[]> uploadCallbackAndroid5;
    /**
     * Content Uri of the file the camera writes into; it is set before the camera starts and read
     * again when REQUEST_CAMERA returns.
     */
    private Uri captureUri;

    private WebView webView;

    /**
     * Dismissing a chooser dialog without picking an item answers the pending callback with null,
     * so the page is not left waiting.
     */
    private class UploadCancelListener implements DialogInterface.OnCancelListener {

        @Override
        public void onCancel(DialogInterface dialog) {
            restoreUploadMsg();
        }
    }

    /**
     * Called from the long-click listener for phone, email and link hits; that listener returns
     * true afterwards, so those presses are consumed.
     */
    public void onLongPressAction(){

    }

    /**
     * Any result other than RESULT_OK, such as the user backing out of the picker, answers null
     * and stops here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        DebugLog.log("onActivityResult: " + requestCode + "x" + resultCode);
        if(resultCode != RESULT_OK){
            restoreUploadMsg();
            return;
        }
        if(requestCode == REQUEST_IMAGE_PICK){
            // A null Uri from the picker shows a toast and answers null instead of passing an
            // empty value on.
            Uri mediaUri = ImagePicker.parseResult(data, chooserIntent);
            if(mediaUri == null){
                Toast.makeText(LGVerifyWebViewActivity.this, "获取图片失败", Toast.LENGTH_SHORT).show();
                restoreUploadMsg();
                return;
            }
            if(uploadCallbackAndroid5 != null){
                DebugLog.log("mUploadMsgForAndroid5.onReceiveValue");
                uploadCallbackAndroid5.onReceiveValue(new Uri[]{mediaUri});
                uploadCallbackAndroid5 = null;
            }else if(uploadCallback != null){
                DebugLog.log("mUploadMsg.onReceiveValue");
                uploadCallback.onReceiveValue(mediaUri);
                uploadCallback = null;
            }
        }else if(requestCode == REQUEST_CAMERA){
            // The array callback always gets captureUri, because the camera wrote the photo to
            // that file. The single callback prefers the returned intent's Uri and falls back to
            // captureUri when no intent came back.
            if (uploadCallbackAndroid5 != null) {
                Uri[] uris = new Uri[] {captureUri};
                DebugLog.log("mUploadMsgForAndroid5.onReceiveValue");
                uploadCallbackAndroid5.onReceiveValue(uris);
                uploadCallbackAndroid5 = null;
            }else if(uploadCallback != null){
                DebugLog.log("mUploadMsg.onReceiveValue");
                Uri uri = data == null ? captureUri : data.getData();
                uploadCallback.onReceiveValue(uri);
                uploadCallback = null;
            }
        }else if(requestCode == REQUEST_FILE){
            // The document picker must return both an intent and a Uri inside it. If either is
            // null, a toast is shown and the pending callback gets null.
            if(data == null){
                Toast.makeText(LGVerifyWebViewActivity.this, "获取文件失败", Toast.LENGTH_SHORT).show();
                restoreUploadMsg();
                return;
            }
            Uri uri = data.getData();
            if(uri == null){
                Toast.makeText(LGVerifyWebViewActivity.this, "获取文件失败", Toast.LENGTH_SHORT).show();
                restoreUploadMsg();
                return;
            }
            DebugLog.log("Uri path: " + uri.getPath());
            if (uploadCallbackAndroid5 != null) {
                DebugLog.log("mUploadMsgForAndroid5.onReceiveValue");
                uploadCallbackAndroid5.onReceiveValue(new Uri[]{uri});
                uploadCallbackAndroid5 = null;
            }else if(uploadCallback != null){
                DebugLog.log("mUploadMsg.onReceiveValue");
                uploadCallback.onReceiveValue(uri);
                uploadCallback = null;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView's history first and leaves the activity only when there
        // is no earlier page.
        if(webView.canGoBack()){
            webView.goBack();
        }else{
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web_view_layout);
        webView = findViewById(R.id.content_wb);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        // An HTTPS page will not load any plain-HTTP subresource.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(true);
        // Every load goes to the network and ignores the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        // Exposes a JsBridge object to page scripts under the global name Android.
        webView.addJavascriptInterface(new JsBridge(this), "Android");
        webView.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                DebugLog.log("onPageFinished");
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                DebugLog.log("onPageStarted");
                // The WebView is made visible as soon as a page starts loading.
                webView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                DebugLog.log("onReceivedError: " + error.getDescription());
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                DebugLog.log("onReceivedSslError: " + error.getPrimaryError());
                // The default handling cancels the load on an SSL error; this override only adds
                // logging.
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                DebugLog.log("shouldOverrideUrlLoading: " + url);
                if(url.startsWith("http")){
                    if(firstLoad){
                        firstLoad = false;
                        return false;
                    }
                }
                try {
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });
        // Passing this activity as the ChromeClientCallback routes file-chooser requests and JS
        // alerts back here.
        webView.setWebChromeClient(new FileChooserChromeClient(this));
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                DebugLog.log("url: " +url);
                DebugLog.log("userAgent: " +userAgent);
                DebugLog.log("contentDisposition: " +contentDisposition);
                DebugLog.log("mimeType: " +mimetype);
                DebugLog.log("contentLength: " +contentLength);
            }
        });
        webView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // The hit test describes the element under the press; getExtra holds its number,
                // address or link.
                WebView.HitTestResult hitTestResult = webView.getHitTestResult();
                int hitTestResultType = hitTestResult.getType();
                DebugLog.log("hitTestResultType: " +hitTestResultType);
                DebugLog.log("hitTestResultExtra: " +hitTestResult.getExtra());
                if(hitTestResultType == WebView.HitTestResult.PHONE_TYPE){
                    onLongPressAction();
                    return true;
                }else if(hitTestResultType == WebView.HitTestResult.EMAIL_TYPE){
                    onLongPressAction();
                    return true;
                }else if(hitTestResultType == WebView.HitTestResult.SRC_ANCHOR_TYPE){
                    onLongPressAction();
                    return true;
                }
                // Phone, email, link and image-link presses are consumed. Other types return
                // false, so the WebView's default long-press handling still runs.
                return hitTestResultType == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE;
            }
        });
        // The page URL comes from the KEY_WEB_URL extra set by start.
        String url = getIntent().getStringExtra(KEY_WEB_URL);
        webView.loadUrl(url);
    }

    public static void start(Context context, String url){
        Intent intent = new Intent(context, LGVerifyWebViewActivity.class);
        intent.putExtra(KEY_WEB_URL, url);
        // NEW_TASK lets a context that is not an Activity, such as an application context, start
        // this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onJsAlert(String message) {
        // Alerts from the page are shown as a short toast rather than a dialog.
        Toast.makeText(LGVerifyWebViewActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        DebugLog.log("onRequestPermissionsResult: " + requestCode);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_ALBUM: {
                DebugLog.log("requestPermissions REQUEST_PERMISSIONS_ALBUM");
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, "请去\"设置\"中开启本应用的媒体文件读取权限", Toast.LENGTH_SHORT).show();
                        restoreUploadMsg();
                        return;
                    }
                }
                if (uploadCallbackAndroid5 != null || uploadCallback != null) {
                    try {
                        chooserIntent = ImagePicker.createPickIntent();
                        startActivityForResult(chooserIntent, REQUEST_IMAGE_PICK);
                    } catch (Exception e) {
                        e.printStackTrace();
                        DebugLog.error(e.getLocalizedMessage());
                        Toast.makeText(LGVerifyWebViewActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                        restoreUploadMsg();
                    }
                } else {
                    DebugLog.log("requestPermissions null");
                }
                break;
            }
            case PERMISSION_REQUEST_CAMERA: {
                DebugLog.log("requestPermissions REQUEST_PERMISSIONS_CAMERA");
                for (int grantResult : grantResults) {
                    DebugLog.log("requestPermissions grantResults: " + grantResult);
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, "请去\"设置\"中开启本应用的媒体文件读写权限和相机权限", Toast.LENGTH_SHORT).show();
                        restoreUploadMsg();
                        return;
                    }
                }

                if (uploadCallbackAndroid5 != null || uploadCallback != null) {
                    try {
                        // Same steps as captureImage: make sure the capture directory exists,
                        // create a new file named from the current milliseconds, wrap it in a
                        // FileProvider Uri and launch the camera.
                        String imageDir = PathHelper.getCapturePath(this);
                        File rootDir = new File(imageDir);
                        if (!rootDir.exists()) {
                            if (!rootDir.mkdirs()) {
                                Toast.makeText(this, "拍照失败，无法创建根目录", Toast.LENGTH_SHORT).show();
                                restoreUploadMsg();
                                return;
                            }
                        }
                        File captureImageFile = new File(imageDir, System.currentTimeMillis() + ".jpg");
                        DebugLog.log("captureImageFile path: " + captureImageFile.getAbsolutePath());
                        // getUriForFile throws when the authority or path is not set up for the
                        // provider. The catch below turns that into a toast and a null answer.
                        captureUri = FileProvider.getUriForFile(this, "com.example.h5demo.fileprovider", captureImageFile);
                        ImagePicker.startCamera(this, captureUri, REQUEST_CAMERA);
                    } catch (Exception e) {
                        e.printStackTrace();
                        DebugLog.error(e.getLocalizedMessage());
                        Toast.makeText(LGVerifyWebViewActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                        restoreUploadMsg();
                    }
                } else {
                    DebugLog.log("requestPermissions null");
                }
                break;
            }
            case PERMISSION_REQUEST_FILE: {
                DebugLog.log("requestPermissions REQUEST_PERMISSIONS_FILE");
                for (int grantResult : grantResults) {
                    DebugLog.log("requestPermissions grantResults: " + grantResult);
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, "请去\"设置\"中开启本应用的媒体文件读取权限", Toast.LENGTH_SHORT).show();
                        restoreUploadMsg();
                        return;
                    }
                }

                if (uploadCallbackAndroid5 != null || uploadCallback != null) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(intent, REQUEST_FILE);
                } else {
                    DebugLog.log("requestPermissions null");
                }
                break;
            }
        }
    }

    /**
     * Only the CAMERA permission is checked. If it is held, a new file under PathHelper's capture
     * path is prepared and the camera is started. If not, PermissionRequest shows its rationale; a
     * grant calls captureImage again, which then takes the first branch.
     */
    private void captureImage() {
        if(PermissionChecker.hasPermissions(this, Manifest.permission.CAMERA)){
            try {
                String imageDir = PathHelper.getCapturePath(this);
                File rootDir = new File(imageDir);
                // If the capture directory cannot be created, the camera never starts and the
                // callback gets null, since there would be nowhere to store the photo.
                if(!rootDir.exists()){
                    if(!rootDir.mkdirs()){
                        Toast.makeText(LGVerifyWebViewActivity.this, "拍照失败，无法创建根目录", Toast.LENGTH_SHORT).show();
                        restoreUploadMsg();
                        return;
                    }
                }
                File captureImageFile = new File(imageDir, System.currentTimeMillis() + ".jpg");
                DebugLog.log("captureImageFile path: " + captureImageFile.getAbsolutePath());
                captureUri = FileProvider.getUriForFile(this, "com.example.h5demo.fileprovider", captureImageFile);
                ImagePicker.startCamera(this, captureUri, REQUEST_CAMERA);
            } catch (Exception e) {
                e.printStackTrace();
                DebugLog.error(e.getLocalizedMessage());
                Toast.makeText(LGVerifyWebViewActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                restoreUploadMsg();
            }
        } else {
            PermissionRequest.builder().permissions(new String[]{
                    Manifest.permission.CAMERA
            }).rationale("申请相机权限", "示例应用需要申请相机权限，以便您可以正常使用存储、拍照、相册功能，头像上传、拍照、意见建议的图片上传。拒绝或取消授权不影响使用其他服务","在设置-应用权限中开启相机权限，以正常使用拍照功能", 0).callback(new PermissionRequest.PermissionCallback() {
                @Override
                public void onGranted() {
                    captureImage();
                }

                @Override
                public void onDenied() {
                    restoreUploadMsg();
                }
            }).request();
        }
    }

    private void requestPickImage() {
        // API 33 and above use READ_MEDIA_IMAGES, and older releases READ_EXTERNAL_STORAGE. The
        // request always goes through PermissionRequest, with no prior check here.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                new String[]{Manifest.permission.READ_MEDIA_IMAGES} :
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        PermissionRequest.builder().permissions(permissions).rationale("申请相机、存储权限", "示例应用需要申请相机、存储权限，以便您可以正常使用摄像头照相、相册功能。拒绝或取消授权不影响使用其他服务", "在设置-应用权限中开启相机、存储权限，以正常使用保存照片和视频功能", 0).callback(new PermissionRequest.PermissionCallback() {
            @Override
            public void onGranted() {
                try {
                    // chooserIntent is stored before launch because onActivityResult needs it to
                    // parse the gallery result.
                    chooserIntent = ImagePicker.createPickIntent();
                    startActivityForResult(chooserIntent, REQUEST_IMAGE_PICK);
                } catch (Exception e) {
                    e.printStackTrace();
                    DebugLog.error(e.getLocalizedMessage());
                    Toast.makeText(LGVerifyWebViewActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    restoreUploadMsg();
                }
            }

            @Override
            public void onDenied() {
                restoreUploadMsg();
            }
        }).request();
    }

    /**
     * A null answer tells the WebView the chooser was dismissed so the page can ask again. Each
     * callback is cleared after answering, so a second call does nothing.
     */
    private void restoreUploadMsg(){
        if(uploadCallback != null){
            uploadCallback.onReceiveValue(null);
            uploadCallback = null;
        }
        if (uploadCallbackAndroid5 != null) {
            uploadCallbackAndroid5.onReceiveValue(null);
            uploadCallbackAndroid5 = null;
        }
    }

    private void pickFile() {
        // On API 33 and above no storage permission is checked before the document picker starts.
        // On older releases READ_EXTERNAL_STORAGE must be held, and a grant from PermissionRequest
        // calls pickFile again.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || PermissionChecker.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)){
            try {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, REQUEST_FILE);
            } catch (Exception e) {
                e.printStackTrace();
                DebugLog.error(e.getLocalizedMessage());
                Toast.makeText(LGVerifyWebViewActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                restoreUploadMsg();
            }
        } else {
            PermissionRequest.builder().permissions(new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE
            }).rationale("申请获取存储权限", "示例应用需要申请存储权限，以便您可以正常使用照片、视频、文件夹，头像上传，视频上传，意见建议信息上传等。拒绝或取消授权不影响使用其他服务","在设置-应用权限中开启存储权限，以正常使用保存照片和视频功能", 0).callback(new PermissionRequest.PermissionCallback() {
                @Override
                public void onGranted() {
                    pickFile();
                }

                @Override
                public void onDenied() {
                    restoreUploadMsg();
                }
            }).request();
        }
    }

    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
        DebugLog.log("openFileChooserCallBack");
        // Stores the callback before the dialog appears, so every later path has something to
        // answer or cancel.
        this.uploadCallback = uploadMsg;
        showImageDialog();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public boolean openFileChooserCallBackAndroid5(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        DebugLog.log("openFileChooserCallBackAndroid5");
        this.uploadCallbackAndroid5 = filePathCallback;
        // MODE_OPEN shows the image dialog and MODE_OPEN_MULTIPLE the file dialog. Any other mode
        // shows no dialog, and the callback stays pending until a later restoreUploadMsg.
        if (fileChooserParams.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN) {
            showImageDialog();
        } else if (fileChooserParams.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
            showFileDialog();
        }
        // Returning true tells the WebView this activity will answer filePathCallback itself.
        return true;
    }

    public void showFileDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setOnCancelListener(new UploadCancelListener());
        builder.setTitle("请选择操作");
        // The tapped index picks the source: 0 for the gallery, 1 for the camera and anything else
        // for the document picker. The array passed to setItems sets which indexes can be tapped.
        builder.setItems(new String[]{"相册"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    requestPickImage();
                } else if(which == 1){
                    captureImage();
                } else {
                    pickFile();
                }
            }
        }).show();
    }

    public void showImageDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setOnCancelListener(new UploadCancelListener());
        builder.setTitle("请选择操作");
        // Index 0 opens the gallery and any other index opens the camera.
        builder.setItems(new String[]{"相册"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    requestPickImage();
                } else {
                    captureImage();
                }
            }
        }).show();
    }

}
