/*
 * Drives WebViewActivity against the backend replacement that BackendTest starts. Tests cover the
 * page it loads, its WebView settings and bridge, link handling, back navigation, file chooser
 * flows, permission flows, JS alerts and SSL errors. Each test calls the WebView's clients
 * directly through Robolectric shadows. It then answers the activities the screen starts for a
 * result and checks what reaches the page's ValueCallback. The helpers choose, answer and
 * answerPermissions each consume the next started-for-result intent, so they must be called in the
 * order the screen starts them.
 */
package com.talvedor.imlive.web;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static android.webkit.WebChromeClient.FileChooserParams.MODE_OPEN;
import static android.webkit.WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.FileProvider;

import com.talvedor.imlive.BackendTest;
import com.talvedor.imlive.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class WebViewActivityTest extends BackendTest {

    private WebViewActivity activity;
    private WebView webView;

    @Before
    public void open() throws Exception {
        // Must run before building the activity; otherwise the capture test could resolve folders
        // cached for an earlier test's application.
        forgetFileProviderRoots();
        // setup() takes the activity through create, start and resume, so the home page has
        // already been loaded when a test starts.
        activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        webView = activity.findViewById(R.id.content_wb);
    }

    @Test
    public void opensHomePageWithBridgeAndLaterLinksOutside() throws Exception {
        String url = shadowOf(webView).getLastLoadedUrl();
        assertEquals(server.url() + "/h5/home.html?device=android", url);
        // A separate OkHttpClient fetches the loaded URL, proving the backend really serves that
        // page with status 200.
        assertEquals(200, new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().code());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.getSettings().getMixedContentMode());
        assertTrue(shadowOf(webView).getJavascriptInterface("Android") instanceof JsBridge);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // The URL already loaded stays in the WebView (false). Any other URL, even on the same
        // host, returns true and is handed to an outside activity whose data is that URL.
        assertFalse(client.shouldOverrideUrlLoading(webView, url));
        assertTrue(client.shouldOverrideUrlLoading(webView, server.url() + "/h5/next.html"));
        assertEquals(server.url() + "/h5/next.html", shadowOf(activity).getNextStartedActivity().getDataString());
        // A non-http scheme takes the same outside path, as an ACTION_VIEW intent in the browsable
        // category.
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:10086"));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("tel:10086", view.getDataString());
        assertTrue(view.hasCategory(Intent.CATEGORY_BROWSABLE));
    }

    @Test
    public void backGoesBackInThePageBeforeLeaving() {
        // With two history entries the WebView can go back, so the first back press calls goBack
        // once instead of finishing. After that the second press finds no earlier entry and
        // finishes.
        shadowOf(webView).pushEntryToHistory("a");
        shadowOf(webView).pushEntryToHistory("b");
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickedImageReachesThePageAndCancelOrNoImageHandsNull() {
        // Granting storage up front lets MODE_OPEN start ACTION_PICK directly, with no permission
        // request in between.
        grant(READ_MEDIA_IMAGES);
        Page<Uri[]> page = choose(webView, MODE_OPEN);
        Uri image = Uri.parse("content://media/external/images/media/7");
        answer(activity, Intent.ACTION_PICK, RESULT_OK, new Intent().setData(image));
        assertArrayEquals(new Uri[]{image}, page.value);

        page = choose(webView, MODE_OPEN);
        answer(activity, Intent.ACTION_PICK, RESULT_CANCELED, null);
        // called separates an answer of null from no answer at all; the page must always be
        // answered so its chooser is released.
        assertTrue(page.called);
        assertNull(page.value);

        page = choose(webView, MODE_OPEN);
        // RESULT_OK without a data URI counts as a failure: a toast, then null for the page.
        answer(activity, Intent.ACTION_PICK, RESULT_OK, new Intent());
        assertEquals("获取图片失败", ShadowToast.getTextOfLatestToast());
        assertTrue(page.called);
        assertNull(page.value);
    }

    @Test
    public void missingPermissionIsAskedThenDenialHintsAndGrantPicks() {
        Page<Uri[]> page = choose(webView, MODE_OPEN);
        // Without a grant, the first started-for-result intent is the permission request, and it
        // names only the image permission.
        assertArrayEquals(new String[]{READ_MEDIA_IMAGES}, answerPermissions(activity, PERMISSION_DENIED));
        assertEquals("在设置-应用权限中开启存储权限，以正常使用保存照片和视频功能", ShadowToast.getTextOfLatestToast());
        // After a denial no picker is started; the page is answered with null right away.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertTrue("a refusal answers the page", page.called);
        assertNull(page.value);

        page = choose(webView, MODE_OPEN);
        // Nothing was granted before, so the second choose asks again, and this time a grant
        // continues to the picker.
        answerPermissions(activity, PERMISSION_GRANTED);
        Uri image = Uri.parse("content://media/external/images/media/8");
        answer(activity, Intent.ACTION_PICK, RESULT_OK, new Intent().setData(image));
        assertArrayEquals(new Uri[]{image}, page.value);
    }

    @Test
    public void cameraAskedOnlyForTheCameraCapturesThroughTheFileProvider() {
        // MODE_OPEN_MULTIPLE shows a list dialog instead of picking at once. In these tests, item
        // 1 leads to the camera and item 2 to a file chooser.
        Page<Uri[]> page = choose(webView, MODE_OPEN_MULTIPLE);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        grant(CAMERA);
        // Taking a picture asks for the camera permission alone, not for storage as well.
        assertArrayEquals(new String[]{CAMERA}, answerPermissions(activity, PERMISSION_GRANTED));
        // The capture result carries no data; the page receives the EXTRA_OUTPUT URI the screen
        // created before starting the camera.
        Intent capture = answer(activity, MediaStore.ACTION_IMAGE_CAPTURE, RESULT_OK, null);
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.example.h5demo.fileprovider", output.getAuthority());
        // The capture folder exists on disk once the capture has been answered.
        assertTrue(new File(PathHelper.getCapturePath(activity)).isDirectory());
        assertArrayEquals(new Uri[]{output}, page.value);
    }

    @Test
    public void pickedFileReachesThePageWithoutStoragePermissionAndNoFileHandsNull() {
        // Choosing a file asks for no permission: the first started-for-result intent is
        // ACTION_GET_CONTENT itself.
        Page<Uri[]> page = choose(webView, MODE_OPEN_MULTIPLE);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        Uri file = Uri.parse("content://downloads/doc/3");
        answer(activity, Intent.ACTION_GET_CONTENT, RESULT_OK, new Intent().setData(file));
        assertArrayEquals(new Uri[]{file}, page.value);

        page = choose(webView, MODE_OPEN_MULTIPLE);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        // A null result intent gives the file-failure toast and answers the page with null.
        answer(activity, Intent.ACTION_GET_CONTENT, RESULT_OK, null);
        assertEquals("获取文件失败", ShadowToast.getTextOfLatestToast());
        assertTrue(page.called);
        assertNull(page.value);
    }

    @Test
    public void permissionResultsFollowTheirRequestCodes() {
        Page<Uri[]> page = choose(webView, WebChromeClient.FileChooserParams.MODE_SAVE);
        // Results are fed in by request code directly. A grant on 257 starts the image picker. A
        // denial on 258 shows the camera-and-storage hint and answers the pending page with null.
        activity.onRequestPermissionsResult(257, new String[]{READ_MEDIA_IMAGES}, new int[]{PERMISSION_GRANTED});
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        activity.onRequestPermissionsResult(258, new String[]{CAMERA}, new int[]{PERMISSION_DENIED});
        assertEquals("请去\"设置\"中开启本应用的媒体文件读写权限和相机权限", ShadowToast.getTextOfLatestToast());
        assertTrue(page.called);
        assertNull(page.value);
    }

    @Test
    public void jsAlertToastsAndSslErrorNeverProceeds() {
        // The JsResult's receiver does nothing; the test checks that onJsAlert claims the alert,
        // shows its message as a toast and confirms the result.
        JsResult result = new JsResult(r -> { });
        assertTrue(shadowOf(webView).getWebChromeClient().onJsAlert(webView, "", "你好", result));
        assertEquals("你好", ShadowToast.getTextOfLatestToast());
        assertTrue(result.getResult());

        // Both dialog buttons end in cancel, so an SSL error never lets the load proceed.
        assertEquals("cancel", sslAnswer(DialogInterface.BUTTON_POSITIVE));
        assertEquals("cancel", sslAnswer(DialogInterface.BUTTON_NEGATIVE));
    }

    /**
     * Records which handler method ran; "none" remains until one of them is called.
     */
    private String sslAnswer(int button) {
        final String[] answer = {"none"};
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                answer[0] = "proceed";
            }

            @Override
            public void cancel() {
                answer[0] = "cancel";
            }
        };
        shadowOf(webView).getWebViewClient().onReceivedSslError(webView, handler,
                new SslError(SslError.SSL_UNTRUSTED, (SslCertificate) null, "https://x"));
        // Before any button is pressed, the handler has been neither cancelled nor allowed to
        // proceed: the decision waits for the dialog.
        assertEquals("none", answer[0]);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idling the main looper lets any work posted by the click run before the answer is read.
        shadowOf(Looper.getMainLooper()).idle();
        return answer[0];
    }

    /** FileProvider keeps the first test's folders in a static cache: drop them for this test's. */
    static void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** The page asks for a file in the given mode; the returned callback records the answer. */
    static Page<Uri[]> choose(WebView webView, int mode) {
        Page<Uri[]> page = new Page<>();
        // onShowFileChooser must return true, meaning the screen keeps the callback and will
        // answer it later. The params accept images, ask for no capture and give no intent of
        // their own.
        assertTrue(shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, page, new WebChromeClient.FileChooserParams() {
            @Override
            public int getMode() {
                return mode;
            }

            @Override
            public String[] getAcceptTypes() {
                return new String[]{"image/*"};
            }

            @Override
            public boolean isCaptureEnabled() {
                return false;
            }

            @Override
            public CharSequence getTitle() {
                return null;
            }

            @Override
            public String getFilenameHint() {
                return null;
            }

            @Override
            public Intent createIntent() {
                return null;
            }
        }));
        // Idling lets a dialog or a request the screen posts appear before the caller inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** Checks the activity started for a result with this action and answers it; returns the started intent. */
    static Intent answer(Activity activity, String action, int resultCode, Intent data) {
        // getNextStartedActivityForResult removes the entry it returns, so each call sees the next
        // intent in start order.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(action, started.getAction());
        shadowOf(activity).receiveResult(started, resultCode, data);
        return started;
    }

    /** The system's permission dialog answers the activity's request with the given result for each permission. */
    static String[] answerPermissions(Activity activity, int result) {
        // Robolectric records a permission request as a started-for-result intent carrying the
        // requested names.
        Intent dialog = shadowOf(activity).getNextStartedActivityForResult().intent;
        String[] names = dialog.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        Arrays.fill(results, result);
        // The reply carries names and results in the extras of a system permission answer, so the
        // activity's permission callback receives them.
        shadowOf(activity).receiveResult(dialog, RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        return names;
    }

    /**
     * Stores the last value handed back by the page's callback, together with a flag set whenever
     * the callback runs.
     */
    static class Page<T> implements ValueCallback<T> {
        boolean called;
        T value;

        @Override
        public void onReceiveValue(T value) {
            called = true;
            this.value = value;
        }
    }
}
