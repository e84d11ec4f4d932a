// Stand-in for XPopup's confirm box (com.lxj, not on the registries): title, content, cancel and confirm.
package com.lxj.xpopup.core;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends BasePopupView {

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence cancelText,
                            CharSequence confirmText, OnConfirmListener confirm, OnCancelListener cancel, boolean hideCancel) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        if (!TextUtils.isEmpty(title)) {
            addText(box, title);
        }
        addText(box, content);
        TextView cancelTv = addText(box, TextUtils.isEmpty(cancelText) ? "取消" : cancelText);
        cancelTv.setVisibility(hideCancel ? View.GONE : View.VISIBLE);
        cancelTv.setOnClickListener(v -> {
            dismiss();
            if (cancel != null) {
                cancel.onCancel();
            }
        });
        addText(box, TextUtils.isEmpty(confirmText) ? "确定" : confirmText).setOnClickListener(v -> {
            dismiss();
            if (confirm != null) {
                confirm.onConfirm();
            }
        });
        addView(box);
    }

    private static TextView addText(LinearLayout box, CharSequence text) {
        TextView tv = new TextView(box.getContext());
        tv.setText(text);
        tv.setPadding(0, 12, 0, 12);
        box.addView(tv);
        return tv;
    }
}
