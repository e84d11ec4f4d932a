// Stand-in for XPopup's popup base (com.lxj, not on the registries): shows the view in a dialog,
// or in a popup window below its anchor when the builder gave one.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupView extends FrameLayout {

    /** Set by the builder. */
    public View atView;
    public int offsetY;
    public boolean hasShadowBg = true;
    private Dialog dialog;
    private PopupWindow window;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout a subclass shows; onCreate runs once it is inflated. */
    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    /** Shows the popup. */
    public BasePopupView show() {
        if (getChildCount() == 0 && getImplLayoutId() != 0) {
            inflate(getContext(), getImplLayoutId(), this);
            onCreate();
        }
        if (atView != null) {
            window = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            window.showAsDropDown(atView, 0, offsetY);
        } else {
            dialog = new Dialog(getContext());
            dialog.setContentView(this);
            if (!hasShadowBg) {
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            dialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (window != null) {
            window.dismiss();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
