// Stand-in for XPopup's entry point (com.lxj, not on the registries). The builder keeps the names
// that the app calls.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private View atView;
        private int offsetY;
        private boolean hasShadowBg = true;

        public Builder(Context context) {
            this.context = context;
        }

        /** Destroy on dismiss: a stand-in popup is always dropped when dismissed. */
        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            return this;
        }

        /** The view to attach to. */
        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        /** A setting that the call does not name; the stand-in ignores it. */
        public Builder f0(boolean light) {
            return this;
        }

        /** Vertical offset from the anchor, in px. */
        public Builder offsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        /** Dim the background. */
        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        /** A custom popup, with this builder's settings. */
        public BasePopupView asCustom(BasePopupView popup) {
            popup.atView = atView;
            popup.offsetY = offsetY;
            popup.hasShadowBg = hasShadowBg;
            return popup;
        }

        /** A confirm box with a title and a text. */
        public BasePopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirm) {
            return asConfirm(title, content, null, null, confirm, null, false);
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText, CharSequence confirmText,
                                       OnConfirmListener confirm, OnCancelListener cancel, boolean hideCancel) {
            return asCustom(new ConfirmPopupView(context, title, content, cancelText, confirmText, confirm, cancel, hideCancel));
        }
    }
}
