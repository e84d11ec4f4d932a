/*
 * Connects the activity_verify_option layout to five typed child views plus its LinearLayout root.
 * inflate inflates the layout, adds it to the parent when asked, then delegates to bind; bind
 * looks the IDs up one by one and returns a binding only when all five exist, otherwise it throws
 * a NullPointerException naming the first absent ID.
 */
package com.talvedor.imlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvedor.imlive.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVerifyOptionBinding implements ViewBinding {
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final TextView identityBtn;
    @NonNull
    public final TextView modifyBtn;
    @NonNull
    public final TextView titleNickTv;
    @NonNull
    public final TextView verifyBtn;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Called only by bind; argument order must match the call there, because four of the views
     * share the TextView type and a swap would still compile.
     */
    private ActivityVerifyOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv, @NonNull TextView identityBtn, @NonNull TextView modifyBtn, @NonNull TextView titleNickTv, @NonNull TextView verifyBtn) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.identityBtn = identityBtn;
        this.modifyBtn = modifyBtn;
        this.titleNickTv = titleNickTv;
        this.verifyBtn = verifyBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityVerifyOptionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent the inflater has nothing to resolve the root's layout_ attributes
        // against, and the root is returned unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityVerifyOptionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_verify_option, viewGroup, false);
        // If bind later throws, the root has already been added to the parent and stays there.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVerifyOptionBinding bind(@NonNull View view) {
        // Lookups run in alphabetical order of ID name, so when both modify_btn and verify_btn are
        // missing only modify_btn is reported.
        int missingId = R.id.back_iv;
        ImageView backIv = ViewBindings.findChildViewById(view, R.id.back_iv);
        if (backIv != null) {
            missingId = R.id.identity_btn;
            TextView identityBtn = ViewBindings.findChildViewById(view, R.id.identity_btn);
            if (identityBtn != null) {
                missingId = R.id.modify_btn;
                TextView modifyBtn = ViewBindings.findChildViewById(view, R.id.modify_btn);
                if (modifyBtn != null) {
                    missingId = R.id.title_nick_tv;
                    TextView titleNickTv = ViewBindings.findChildViewById(view, R.id.title_nick_tv);
                    if (titleNickTv != null) {
                        missingId = R.id.verify_btn;
                        TextView verifyBtn = ViewBindings.findChildViewById(view, R.id.verify_btn);
                        if (verifyBtn != null) {
                            return new ActivityVerifyOptionBinding((LinearLayout) view, backIv, identityBtn, modifyBtn, titleNickTv, verifyBtn);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
