package com.talvedor.imlive.view;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;
import com.talvedor.imlive.R;
import com.talvedor.imlive.util.ToastUtil;

/**
 * The post's "more" menu: report or block its author.
 */
public class CustomAttachPopup extends AttachPopupView {

    /** actorId: the author the caller passes; the items only toast, so it is not kept. */
    public CustomAttachPopup(Context context, int actorId) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_active_more;
    }

    @Override
    protected void onCreate() {
        findViewById(R.id.report_tv).setOnClickListener(v -> {
            ToastUtil.showToast(R.string.popup_report_done);
            dismiss();
        });
        findViewById(R.id.block_tv).setOnClickListener(v -> {
            ToastUtil.showToast(R.string.popup_block_done);
            dismiss();
        });
    }
}
