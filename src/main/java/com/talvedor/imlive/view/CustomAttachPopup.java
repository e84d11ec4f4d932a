/*
 * An XPopup attach menu with two actions, report and block. Each action posts the signed-in user
 * and the post's author to its own URL and dismisses at once. The reply later shows a done or fail
 * toast, and because ToastUtil uses the application context, that toast does not depend on the
 * closed popup.
 */
package com.talvedor.imlive.view;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;
import com.talvedor.imlive.R;
import com.talvedor.imlive.base.AppManager;
import com.talvedor.imlive.base.BaseResponse;
import com.talvedor.imlive.net.ResponseCallback;
import com.talvedor.imlive.util.ParamUtil;
import com.talvedor.imlive.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import api.ApiUrls;

/**
 * The post's "more" menu: report or block its author.
 */
public class CustomAttachPopup extends AttachPopupView {

    /**
     * The author being reported or blocked, sent as coverUserId.
     */
    private final int actorId;

    public CustomAttachPopup(Context context, int actorId) {
        super(context);
        this.actorId = actorId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_active_more;
    }

    @Override
    protected void onCreate() {
        findViewById(R.id.report_tv).setOnClickListener(v -> {
            send(ApiUrls.reportUserUrl(), R.string.popup_report_done, R.string.popup_report_fail);
            // The popup closes without waiting for the request; the toast comes from the reply
            // later.
            dismiss();
        });
        findViewById(R.id.block_tv).setOnClickListener(v -> {
            send(ApiUrls.blockUserUrl(), R.string.popup_block_done, R.string.popup_block_fail);
            dismiss();
        });
    }

    /** Posts the signed-in user and the author to url, then toasts done or fail by the reply. */
    private void send(String url, final int done, final int fail) {
        Map<String, String> map = new HashMap<>();
        // The reporter is the user held by AppManager, sent as a string id.
        map.put("userId", String.valueOf(AppManager.getInstance().getUserInfo().t_id));
        map.put("coverUserId", String.valueOf(actorId));
        // Both ids travel inside the single form field "param" as JSON, for example
        // {"userId":"7","coverUserId":"12"}.
        OkHttpUtils.post().url(url)
                .addParams("param", ParamUtil.buildParam(map))
                .build()
                .execute(new ResponseCallback<BaseResponse>(){
                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        // Only status 1 counts as done, and a null reply shows the fail text.
                        // Network errors reach ResponseCallback.onError, which only logs, so they
                        // show no toast.
                        ToastUtil.showToast(response != null && response.m_istatus == 1 ? done : fail);
                    }
                });
    }
}
