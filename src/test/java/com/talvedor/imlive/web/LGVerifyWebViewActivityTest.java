/*
 * Checks the verification web screen, which is launched through a static start method. The Before
 * step calls start with the application context, requires FLAG_ACTIVITY_NEW_TASK on the resulting
 * intent, builds the activity from that intent and finds its web view. Tests then drive the shadow
 * web view's clients directly to check link routing, JavaScript alerts, the album/camera/file
 * chooser and permission outcomes. Helpers from WebViewActivityTest are reused for this: choose
 * opens a chooser request whose Page records whether the callback ran and with what value, and
 * answer replies to a started intent with a result.
 */
package com.talvedor.imlive.web;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.app.Activity.RESULT_OK;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static android.webkit.WebChromeClient.FileChooserParams.MODE_OPEN;
import static com.talvedor.imlive.web.WebViewActivityTest.answer;
import static com.talvedor.imlive.web.WebViewActivityTest.choose;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.JsResult;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talvedor.imlive.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LGVerifyWebViewActivityTest {

    private static final String URL = "https://verify.example.com/face?id=2";

    private LGVerifyWebViewActivity activity;
    private WebView webView;

    @Before
    public void start() throws Exception {
        WebViewActivityTest.forgetFileProviderRoots();
        Application app = RuntimeEnvironment.getApplication();
        LGVerifyWebViewActivity.start(app, URL);
        Intent started = shadowOf(app).getNextStartedActivity();
        // The application context is not an activity, so start must add NEW_TASK or the launch
        // would fail.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        activity = Robolectric.buildActivity(LGVerifyWebViewActivity.class, started).setup().get();
        webView = activity.findViewById(R.id.content_wb);
    }

    @Test
    public void startOpensTheUrlWithTheSameLinkRules() {
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.getSettings().getMixedContentMode());
        assertTrue(shadowOf(webView).getJavascriptInterface("Android") instanceof JsBridge);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // The loaded URL stays in the web view. Both another https link and a non-http scheme are
        // taken out of it, and each becomes its own started ACTION_VIEW-style intent.
        assertFalse(client.shouldOverrideUrlLoading(webView, URL));
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://verify.example.com/next"));
        assertEquals("https://verify.example.com/next", shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(client.shouldOverrideUrlLoading(webView, "alipays://platformapi"));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("alipays://platformapi", view.getDataString());
    }

    @Test
    public void albumPickReachesThePageAndCancelHandsNull() {
        // The read permission is granted up front, so choosing the album goes straight to the pick
        // intent without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_MEDIA_IMAGES);
        WebViewActivityTest.Page<Uri[]> page = choose(webView, MODE_OPEN);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The chooser offers exactly one item.
        assertEquals(1, dialog.getListView().getAdapter().getCount());
        shadowOf(dialog).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        Uri image = Uri.parse("content://media/external/images/media/9");
        answer(activity, Intent.ACTION_PICK, RESULT_OK, new Intent().setData(image));
        assertArrayEquals(new Uri[]{image}, page.value);

        page = choose(webView, MODE_OPEN);
        // Cancelling the chooser still invokes the callback with null, so the page is never left
        // waiting.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.called);
        assertNull(page.value);

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(READ_MEDIA_IMAGES);
        page = choose(webView, MODE_OPEN);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        // A denied permission likewise ends with the callback called with null.
        WebViewActivityTest.answerPermissions(activity, PERMISSION_DENIED);
        assertTrue("a refusal answers the page", page.called);
        assertNull(page.value);
    }

    @Test
    public void jsAlertToasts() {
        // A JsResult with a no-op receiver. onJsAlert returning true means the alert is handled
        // here: the result is confirmed and the message becomes a toast instead of a dialog.
        JsResult result = new JsResult(r -> { });
        assertTrue(shadowOf(webView).getWebChromeClient().onJsAlert(webView, URL, "认证成功", result));
        assertTrue(result.getResult());
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void permissionResultsFollowTheirRequestCodes() {
        WebViewActivityTest.Page<Uri[]> page = choose(webView, MODE_OPEN);
        // Each request code leads down its own path. Here a granted camera permission leads to a
        // capture intent whose EXTRA_OUTPUT comes from the app's file provider, and that same uri
        // is what the page receives.
        activity.onRequestPermissionsResult(0x102, new String[]{CAMERA}, new int[]{PERMISSION_GRANTED});
        Intent capture = answer(activity, MediaStore.ACTION_IMAGE_CAPTURE, RESULT_OK, null);
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.example.h5demo.fileprovider", output.getAuthority());
        assertArrayEquals(new Uri[]{output}, page.value);

        page = choose(webView, MODE_OPEN);
        activity.onRequestPermissionsResult(0x103, new String[]{READ_EXTERNAL_STORAGE}, new int[]{PERMISSION_GRANTED});
        // A result with no data produces the failure toast and still answers the page with null.
        answer(activity, Intent.ACTION_GET_CONTENT, RESULT_OK, new Intent());
        assertEquals("获取文件失败", ShadowToast.getTextOfLatestToast());
        assertTrue(page.called);
        assertNull(page.value);

        page = choose(webView, MODE_OPEN);
        // A denied media-read permission shows the settings hint and answers the page with null.
        activity.onRequestPermissionsResult(0x101, new String[]{READ_MEDIA_IMAGES}, new int[]{PERMISSION_DENIED});
        assertEquals("请去\"设置\"中开启本应用的媒体文件读取权限", ShadowToast.getTextOfLatestToast());
        assertNull(page.value);
        assertTrue(page.called);
    }
}
