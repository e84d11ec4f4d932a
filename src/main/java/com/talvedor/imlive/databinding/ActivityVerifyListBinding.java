/*
 * Connects the activity_verify_list layout to typed references for its eight child views and its
 * LinearLayout root. Callers get an instance from inflate, which inflates the layout, optionally
 * adds it to a parent and then hands the root to bind, or from bind called directly on a root
 * inflated elsewhere. bind fetches the eight IDs one at a time in a fixed order and builds the
 * binding only when every one is found; the first missing ID ends the search with a
 * NullPointerException that names it.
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

/**
 * Every field is final and set once by the private constructor, so an instance always refers to
 * the tree it was bound to; a fresh inflate needs a fresh binding.
 */
public final class ActivityVerifyListBinding implements ViewBinding {
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final TextView identityTv;
    @NonNull
    public final ImageView imgIdentity;
    @NonNull
    public final ImageView imgPhone;
    @NonNull
    public final ImageView imgVideo;
    @NonNull
    public final TextView phoneTv;
    @NonNull
    public final TextView titleNickTv;
    @NonNull
    public final TextView videoTv;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Reached only from bind, after all eight lookups succeeded; the arguments are positional, so
     * swapping two views of the same type would compile yet bind the wrong widgets.
     */
    private ActivityVerifyListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv, @NonNull TextView identityTv, @NonNull ImageView imgIdentity, @NonNull ImageView imgPhone, @NonNull ImageView imgVideo, @NonNull TextView phoneTv, @NonNull TextView titleNickTv, @NonNull TextView videoTv) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.identityTv = identityTv;
        this.imgIdentity = imgIdentity;
        this.imgPhone = imgPhone;
        this.imgVideo = imgVideo;
        this.phoneTv = phoneTv;
        this.titleNickTv = titleNickTv;
        this.videoTv = videoTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityVerifyListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityVerifyListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the root's layout attributes can be resolved against it;
        // attaching is left to the explicit addView below.
        View root = layoutInflater.inflate(R.layout.activity_verify_list, viewGroup, false);
        // With attachToParent true the parent must be non-null, because addView is called on it
        // without a check.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVerifyListBinding bind(@NonNull View view) {
        // missingId is overwritten just before each lookup, so when one returns null it holds that
        // lookup's ID; with back_iv present but identity_tv absent, it is R.id.identity_tv.
        int missingId = R.id.back_iv;
        ImageView backIv = ViewBindings.findChildViewById(view, R.id.back_iv);
        if (backIv != null) {
            missingId = R.id.identity_tv;
            TextView identityTv = ViewBindings.findChildViewById(view, R.id.identity_tv);
            if (identityTv != null) {
                missingId = R.id.img_identity;
                ImageView imgIdentity = ViewBindings.findChildViewById(view, R.id.img_identity);
                if (imgIdentity != null) {
                    missingId = R.id.img_phone;
                    ImageView imgPhone = ViewBindings.findChildViewById(view, R.id.img_phone);
                    if (imgPhone != null) {
                        missingId = R.id.img_video;
                        ImageView imgVideo = ViewBindings.findChildViewById(view, R.id.img_video);
                        if (imgVideo != null) {
                            missingId = R.id.phone_tv;
                            TextView phoneTv = ViewBindings.findChildViewById(view, R.id.phone_tv);
                            if (phoneTv != null) {
                                missingId = R.id.title_nick_tv;
                                TextView titleNickTv = ViewBindings.findChildViewById(view, R.id.title_nick_tv);
                                if (titleNickTv != null) {
                                    missingId = R.id.video_tv;
                                    TextView videoTv = ViewBindings.findChildViewById(view, R.id.video_tv);
                                    if (videoTv != null) {
                                        // The root itself is never searched and must be a
                                        // LinearLayout, otherwise this cast fails with
                                        // ClassCastException even though all eight views were
                                        // found.
                                        return new ActivityVerifyListBinding((LinearLayout) view, backIv, identityTv, imgIdentity, imgPhone, imgVideo, phoneTv, titleNickTv, videoTv);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view through img_video is found but phone_tv is not, missingId is
        // R.id.phone_tv and the message names id/phone_tv.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
