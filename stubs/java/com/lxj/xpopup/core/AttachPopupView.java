// Stand-in for XPopup's attach popup (com.lxj, not on the registries): a popup shown at a view.
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }
}
