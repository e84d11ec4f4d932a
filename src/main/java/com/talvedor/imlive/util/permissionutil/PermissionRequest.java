/*
 * A builder: permissions, rationale and callback store their arguments, and request() registers a
 * launcher on the top activity's result registry and launches it. When the result arrives, the
 * launcher is unregistered, then onGranted runs only if every permission was granted, and
 * otherwise the denied hint is toasted and onDenied runs. The callback must be set before
 * request(), because the result handler calls it without a check.
 */
package com.talvedor.imlive.util.permissionutil;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.talvedor.imlive.base.AppManager;
import com.talvedor.imlive.util.ToastUtil;

import java.util.Map;

/**
 * Asks the system, from the foreground activity, for permissions and calls back granted or denied.
 */
public class PermissionRequest {

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    private String[] mPermissions;
    private String mDeniedHint;
    private PermissionCallback mCallback;
    private ActivityResultLauncher<String[]> mLauncher;

    public static PermissionRequest builder() {
        return new PermissionRequest();
    }

    public PermissionRequest permissions(String[] permissions) {
        mPermissions = permissions;
        return this;
    }

    /** deniedHint (go to Settings) is shown when the permissions are refused. */
    public PermissionRequest rationale(String title, String explanation, String deniedHint, int flag) {
        // Only the denied hint is kept; title, explanation and flag are accepted but have no
        // effect.
        mDeniedHint = deniedHint;
        return this;
    }

    public PermissionRequest callback(PermissionCallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        ComponentActivity activity = (ComponentActivity) AppManager.getInstance().getTopActivity();
        // The top activity must be a ComponentActivity. Registering through the registry with a
        // key and no lifecycle owner works at any time, but the registration stays until it is
        // unregistered.
        mLauncher = activity.getActivityResultRegistry().register("permission_request",
                new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        // Unregistering first frees the fixed key, so a later request can register
                        // it again.
                        mLauncher.unregister();
                        // An empty result counts as a refusal. A mix such as CAMERA true and
                        // RECORD_AUDIO false is also a refusal.
                        if (!result.isEmpty() && !result.containsValue(false)) {
                            mCallback.onGranted();
                        } else {
                            // A null hint shows no toast, because showToast skips empty text.
                            ToastUtil.showToast(mDeniedHint);
                            mCallback.onDenied();
                        }
                    }
                });
        // mPermissions must be set by permissions() before this call.
        mLauncher.launch(mPermissions);
    }
}
