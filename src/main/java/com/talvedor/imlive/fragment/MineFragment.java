/*
 * Drives the signed-in user's profile tab. It loads the user-center record, the verification state
 * and the red-packet count from the server, then paints the header, membership badges, balances,
 * counters and chat-fee controls from them. getInfo stores the record in userCenterBean and then
 * calls refreshUser, which also copies role, VIP, avatar and nickname into AppManager's user info
 * and UserPrefs. Many click handlers read userCenterBean and go through checkInvalidBean first,
 * because it stays null until the first successful load. onResume and pull-to-refresh fire all
 * three loads, while unhiding the tab reloads only the profile.
 */
package com.talvedor.imlive.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.robinhood.ticker.TickerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talvedor.imlive.R;
import com.talvedor.imlive.activity.AccountBalanceActivity;
import com.talvedor.imlive.activity.ActorVerifyingActivity;
import com.talvedor.imlive.activity.AnchorAuthenticationActivity;
import com.talvedor.imlive.activity.ApplyCompanyActivity;
import com.talvedor.imlive.activity.ChargeActivity;
import com.talvedor.imlive.activity.CommonWebViewActivity;
import com.talvedor.imlive.activity.InviteActivity;
import com.talvedor.imlive.activity.MessageReminderActivity;
import com.talvedor.imlive.activity.ModifyUserInfoActivity;
import com.talvedor.imlive.activity.MyActorActivity;
import com.talvedor.imlive.activity.MyFollowActivity;
import com.talvedor.imlive.activity.OpinionActivity;
import com.talvedor.imlive.activity.PhoneNaviActivity;
import com.talvedor.imlive.activity.PhoneVerifyActivity;
import com.talvedor.imlive.activity.SetChargeActivity;
import com.talvedor.imlive.activity.SettingActivity;
import com.talvedor.imlive.activity.UserAlbumListActivity;
import com.talvedor.imlive.activity.UserSelfActiveActivity;
import com.talvedor.imlive.activity.VerifyListActivity;
import com.talvedor.imlive.activity.VipCenterActivity;
import com.talvedor.imlive.activity.WhoSawTaActivity;
import com.talvedor.imlive.activity.WithDrawActivity;
import com.talvedor.imlive.adapter.PickerAdapter;
import com.talvedor.imlive.base.AppManager;
import com.talvedor.imlive.base.BaseFragment;
import com.talvedor.imlive.base.BaseListResponse;
import com.talvedor.imlive.base.BaseResponse;
import com.talvedor.imlive.bean.AppConfigBean;
import com.talvedor.imlive.bean.CharSetBean;
import com.talvedor.imlive.bean.ChargeBean;
import com.talvedor.imlive.bean.ReceiveRedBean;
import com.talvedor.imlive.bean.RedCountBean;
import com.talvedor.imlive.bean.UserCenterBean;
import com.talvedor.imlive.bean.VerifyBean;
import com.talvedor.imlive.dialog.CompanyDialogHelper;
import com.talvedor.imlive.face.FUChatActivity;
import com.talvedor.imlive.glide.CircleTransform;
import com.talvedor.imlive.helper.UserInfoHelper;
import com.talvedor.imlive.helper.UserPrefs;
import com.talvedor.imlive.layoutmanager.PickerLayoutManager;
import com.talvedor.imlive.net.ResponseCallback;
import com.talvedor.imlive.util.LogUtil;
import com.talvedor.imlive.util.ParamUtil;
import com.talvedor.imlive.util.ServiceHelper;
import com.talvedor.imlive.util.ToastUtil;
import com.talvedor.imlive.view.recycle.ItemViewHolder;
import com.talvedor.imlive.view.recycle.OnItemClickListener;
import com.talvedor.imlive.view.recycle.RecycleAdapter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiUrls;
import okhttp3.Call;

public class MineFragment extends BaseFragment {
    /**
     * One cell of the grid built in setFunction: an icon, a label and the activity class the click
     * handler opens. Object.class is used as a marker that sends the click to customer service
     * instead of to an activity.
     */
    private static class FunctionItem {
        public FunctionItem(int iconRes, String title, Class targetClass) {
            this.iconRes = iconRes;
            this.title = title;
            this.targetClass = targetClass;
        }
        int iconRes;
        String title;
        Class targetClass;
    }
    /**
     * Last user-center record delivered by getInfo; it stays null until the first successful
     * response, and checkInvalidBean guards the handlers that dereference it.
     */
    private UserCenterBean userCenterBean;
    /**
     * Cached state from getVerifyStatus, where -1 means no record. getVerifyStatus repaints the
     * verify button only when a new value differs from this one, and the apply_for_anchor handler
     * branches on it.
     */
    private int actorVerifyState = -1;
    private SmartRefreshLayout mRefreshLayout;
    private LinearLayout llPrice;
    private LinearLayout llBill;
    /**
     * Dialog type selectors passed to showChargeOptionDialog and matched in both switches of
     * setDialogView. They are separate from the 1/2/3 chat-type tags that the switch handler sends
     * to the server.
     */
    private final int VIDEO = 0;
    private final int TEXT = 1;
    private final int AUDIO = 4;
    /**
     * Fee choices for each chat kind, split from the server's comma-separated lists in
     * getAnchorVideoCost. They start empty, so taps on a price label do nothing until options
     * arrive.
     */
    private String[] mVideoStrs = new String[]{};
    private String[] mTextStrs = new String[]{};
    private String[] mAudioStrs = new String[]{};
    private TextView tvFreeTime;

    /**
     * Returns true when the profile record has not loaded yet. In that case it shows a loading
     * toast and starts getInfo, so callers can simply return and the user can tap again once data
     * is in.
     */
    private boolean checkInvalidBean() {
        boolean result = userCenterBean == null;
        if (result) {
            ToastUtil.showToast("获取数据中");
            getInfo();
        }
        return result;
    }

    /**
     * 获取主播设置的收费标准
     */
    private void getActorSetCharge() {
        // Both userId and anchorId carry the current user's own id, so the request reads this
        // user's own fee settings.
        Map<String, String> maps = new HashMap<>();
        maps.put("userId", AppManager.getInstance().getUserInfo().t_id + "");
        maps.put("anchorId", AppManager.getInstance().getUserInfo().t_id + "");
        String param = ParamUtil.buildParam(maps);
        OkHttpUtils.post().url(ApiUrls.getChargeSetupUrl()).addParams("param", param).build().execute(new ResponseCallback<BaseResponse<ChargeBean>>() {
            @Override
            public void onResponse(BaseResponse<ChargeBean> response, int id) {
                // The response is dropped if the host activity is gone or the call did not return
                // status 1; the labels then keep whatever text they already had.
                if (getActivity() == null || getActivity().isFinishing() || response == null || response.m_istatus != 1) {
                    return;
                }
                // A missing fee object shows zero for all three kinds. This callback writes to
                // mVideoChatTv, mTextChatTv and mAudioChatTv, which refreshUser assigns just
                // before calling this method; those fields are null until that branch has run.
                if (response.m_object != null){
                    ChargeBean chargeBean = response.m_object;
                    String videoPrice = chargeBean.t_video_gold + getResources().getString(R.string.gold);
                    mVideoChatTv.setText(videoPrice);
                    String textPrice = chargeBean.t_text_gold + getResources().getString(R.string.gold);
                    mTextChatTv.setText(textPrice);
                    String audioPrice = chargeBean.t_voice_gold + getString(R.string.gold);
                    mAudioChatTv.setText(audioPrice);
                }else {
                    String videoPrice = getResources().getString(R.string.zero) + getResources().getString(R.string.gold);
                    mVideoChatTv.setText(videoPrice);
                    String textPrice = getResources().getString(R.string.zero) + getResources().getString(R.string.gold);
                    mTextChatTv.setText(textPrice);
                    String audioPrice = getResources().getString(R.string.zero) + getResources().getString(R.string.gold);
                    mAudioChatTv.setText(audioPrice);
                }
            }
        });
    }


    /**
     * 主播视频收费标准
     */
    private void getAnchorVideoCost() {
        Map<String, String> maps = new HashMap<>();
        maps.put("userId", AppManager.getInstance().getUserInfo().t_id + "");
        String param = ParamUtil.buildParam(maps);
        OkHttpUtils.post().url(ApiUrls.getChargeOptionsUrl()).addParams("param", param).build().execute(new ResponseCallback<BaseListResponse<CharSetBean>>() {
            @Override
            public void onResponse(BaseListResponse<CharSetBean> response, int id) {
                // Unlike the other callbacks, this one does not check the host activity, since it
                // only stores arrays and touches no views.
                if (response == null) {
                    return;
                }
                if (response.m_istatus == 1){
                    List<CharSetBean> datas =  response.m_object;
                    if (datas != null && datas.size() > 0) {
                        for (CharSetBean bean : datas) {
                            // Each option set is keyed by t_project_type: 5 fills the video list,
                            // 6 the text list and 12 the audio list, and any other type is
                            // ignored. For example, a video entry with t_extract_ratio "10,20,30"
                            // yields the picker choices "10", "20" and "30".
                            switch (bean.t_project_type) {
                                case 5:
                                    mVideoStrs = bean.t_extract_ratio.split(",");
                                    break;
                                case 6:
                                    mTextStrs = bean.t_extract_ratio.split(",");
                                    break;
                                case 12:
                                    mAudioStrs = bean.t_extract_ratio.split(",");
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取用户个人信息
     */
    private void getInfo() {
        Map maps = new HashMap<>();
        maps.put("userId", AppManager.getInstance().getUserInfo().t_id);

        String param = ParamUtil.buildParam(maps);
        // A failed request still ends the pull-to-refresh spinner, which would otherwise keep
        // turning.
        OkHttpUtils.post().url(ApiUrls.getUserCenterUrl()).addParams("param", param).build().execute(new ResponseCallback<BaseResponse<UserCenterBean>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                mRefreshLayout.finishRefresh();
            }

            @Override
            public void onResponse(BaseResponse<UserCenterBean> response, int id) {
                // The fragment must still be attached and have a view before anything is painted.
                // These early returns come before finishRefresh, so the spinner is ended only once
                // a view exists.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                View view = getView();
                if (view == null) {
                    return;
                }
                mRefreshLayout.finishRefresh();
                if (response == null) {
                    return;
                }
                // Only status 1 replaces the record. A success without an object leaves
                // userCenterBean null, so handlers behave as if nothing has loaded until the next
                // success.
                if (response.m_istatus == 1) {
                    userCenterBean = response.m_object;
                    if (userCenterBean == null) {
                        return;
                    }
                    // VIP and SVIP flags are written to UserPrefs on every successful load, before
                    // any painting.
                    UserPrefs.saveVipState(mContext, userCenterBean.t_is_vip);
                    UserPrefs.saveSvipState(mContext, userCenterBean.t_is_svip);

                    // 刷新用户头像
                    String oldHeadUrl = UserPrefs.getUserInfo(mContext).headUrl;
                    // The stored avatar URL is rewritten whenever the old one is empty or differs,
                    // even when the new value is empty. The in-memory user info only takes a
                    // non-empty URL, so a blank server value never replaces the avatar held in
                    // AppManager.
                    if (!TextUtils.isEmpty(oldHeadUrl) && oldHeadUrl.equals(userCenterBean.handImg)){
                        //do nothing
                    }else {
                        UserPrefs.saveHeadUrl(mContext, userCenterBean.handImg);
                        if (!TextUtils.isEmpty(userCenterBean.handImg)) {
                            AppManager.getInstance().getUserInfo().headUrl = userCenterBean.handImg;
                        }
                    }

                    // 刷新用户昵称
                    String newNickName = userCenterBean.nickName;
                    String oldNickName = UserPrefs.getUserInfo(mContext).t_nickName;
                    // The nickname follows the same compare-then-save rule, but here both
                    // UserPrefs and AppManager take the new value even when it is empty or null.
                    if (!TextUtils.isEmpty(oldNickName) && oldNickName.equals(newNickName)){
                        //do nothing
                    }else {
                        UserPrefs.saveNickName(mContext, newNickName);
                        AppManager.getInstance().getUserInfo().t_nickName = newNickName;
                    }
                    // isApplyGuild 0 hides the guild icon and calls CompanyDialogHelper.show.
                    // getInfo runs on every resume, unhide and refresh, so that call repeats each
                    // time the record still says 0.
                    view.findViewById(R.id.company_iv).setVisibility(userCenterBean.isApplyGuild == 0 ? View.GONE : View.VISIBLE);
                    if (userCenterBean.isApplyGuild == 0) {
                        CompanyDialogHelper.show(getActivity());
                    }

                    // refreshUser reads both userCenterBean and the AppManager fields updated
                    // above, so it has to run after them.
                    refreshUser();
                }
            }
        });
    }

    /**
     * Set once a verify-status response has been handled. The apply_for_anchor handler refuses to
     * branch on actorVerifyState until then, because the initial -1 would otherwise be read as "no
     * verification".
     */
    private boolean isGetState;

    /**
     * 获取认证状态
     */
    private void getVerifyStatus() {
        Map<String, String> maps = new HashMap<>();
        maps.put("userId", mContext.getUserIdString());

        String param = ParamUtil.buildParam(maps);
        OkHttpUtils.post().url(ApiUrls.getVerifyStatusUrl()).addParams("param", param).build().execute(new ResponseCallback<BaseResponse<VerifyBean>>() {
            @Override
            public void onResponse(BaseResponse<VerifyBean> response, int id) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                View view = getView();
                if (view == null) {
                    return;
                }
                if (response != null) {
                    // A response without an object counts as state -1. Because actorVerifyState
                    // also starts at -1, such a first response changes nothing on screen.
                    int actorState = -1;
                    if (response.m_object != null) {
                        actorState = response.m_object.t_review_type;
                    }
                    if (actorState != actorVerifyState) {
                        actorVerifyState = actorState;
                        // The label table is indexed by state + 1 and covers states -1 to 2. State
                        // 0 picks index 1 (actor_ing). State 1 picks index 2 (set_money) and also
                        // hides the apply_for_anchor entry. States -1 and 2 both show
                        // apply_actor2.
                        int[] resId = new int[]{R.string.apply_actor2, R.string.actor_ing, R.string.set_money, R.string.apply_actor2};
                        String state = getString(resId[actorState + 1]);
                        if (actorState == 1) {
                            findViewById(R.id.apply_for_anchor).setVisibility(View.GONE);
                        }

                        ((TextView) view.findViewById(R.id.verify_btn)).setText(state);
                    }
                }
                // 获取到数据
                isGetState = true;
            }
        });
    }

    /**
     * 修改主播设置
     */
    private void modifyChargeSet() {
        // Fees are read back from the three price labels, each of which holds a number followed by
        // the gold suffix. Splitting on that suffix leaves the number at index 0, so "30" plus the
        // suffix gives "30". String.split treats the suffix as a regular expression, and an empty
        // label yields an empty value.
        String[] tempVideoStr = mVideoChatTv.getText().toString().trim().split(getResources().getString(R.string.gold));
        String videoGold = tempVideoStr.length > 0 ? tempVideoStr[0] : "";

        String[] tempAudioStr = mAudioChatTv.getText().toString().trim().split(getResources().getString(R.string.gold));
        String audioGold = tempAudioStr.length > 0 ? tempAudioStr[0] : "";

        String[] tempTextStr = mTextChatTv.getText().toString().trim().split(getResources().getString(R.string.gold));
        String textGold = tempTextStr.length > 0 ? tempTextStr[0] : "";

        // All three fees are sent on every change, not just the one the user picked, so the other
        // two labels must already hold their current values.
        Map<String, String> maps = new HashMap<>();
        maps.put("userId", AppManager.getInstance().getUserInfo().t_id + "");
        maps.put("t_video_gold", videoGold);
        maps.put("t_text_gold", textGold);
        maps.put("t_voice_gold", audioGold);

        String param = ParamUtil.buildParam(maps);
        OkHttpUtils.post().url(ApiUrls.updateChargeSetupUrl()).addParams("param", param).build().execute(new ResponseCallback<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response, int id) {
                // On success, the server message is shown only if there is one. On failure,
                // set_fail is shown when the server gives no message. A null response shows
                // nothing.
                if (response != null) {
                    if (response.m_istatus == 1) {
                        if (!TextUtils.isEmpty(response.m_strMessage)) {
                            ToastUtil.showToast(mContext, response.m_strMessage);
                        }
                    }else{
                        if (!TextUtils.isEmpty(response.m_strMessage)) {
                            ToastUtil.showToast(mContext,response.m_strMessage);
                        } else {
                            ToastUtil.showToast(mContext, R.string.set_fail);
                        }
                    }
                }
            }
        });
    }

    /**
     * Two chained requests. The first asks for the count of pending red packets, and only when
     * total is above zero is a claim request sent. A successful claim reloads the profile through
     * getInfo so the new balances are painted.
     */
    private void receiveRedPacket(){
        Map maps = new HashMap<>();
        maps.put("userId",AppManager.getInstance().getUserInfo().t_id);
        String param = ParamUtil.buildParam(maps);
        OkHttpUtils.post().url(ApiUrls.getRedPacketCountUrl()).addParams("param", param).build().execute(new ResponseCallback<BaseResponse<RedCountBean>>() {
            @Override
            public void onResponse(BaseResponse<RedCountBean> response, int id) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (response != null && response.m_istatus == 1 && response.m_object != null && response.m_object.total > 0) {
                    Map<String, String> maps2 = new HashMap<>();
                    maps2.put("userId", mContext.getUserIdString());
                    String param2 = ParamUtil.buildParam(maps2);
                    OkHttpUtils.post().url(ApiUrls.receiveRedPacketUrl()).addParams("param", param2).build().execute(new ResponseCallback<BaseResponse<ReceiveRedBean>>() {
                        @Override
                        public void onResponse(BaseResponse<ReceiveRedBean> response2, int id1) {
                            if (getActivity() == null || getActivity().isFinishing()) {
                                return;
                            }
                            if (response2 == null) {
                                return;
                            }
                            if (response2.m_istatus == 1){
                                getInfo();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Paints the profile from AppManager's user info and, once it has loaded, from userCenterBean;
     * while the record is still null, only the nickname, sex marker and avatar are drawn before
     * the early return. Each call also rebinds the switch and price listeners. For isWomenActor
     * users it also issues the fee-option and fee-setting requests again.
     */
    @SuppressLint("SetTextI18n")
    private void refreshUser() {
        View view = getView();
        if (view == null) {
            return;
        }
        ((TextView) view.findViewById(R.id.nick_name_tv)).setText(AppManager.getInstance().getUserInfo().t_nickName);
        TextView ageTv = view.findViewById(R.id.age_tv);
        ImageView sexIv = view.findViewById(R.id.img_selector_sex);
        LinearLayout sexSelectIv = view.findViewById(R.id.linear_sex);
        sexSelectIv.setSelected(AppManager.getInstance().getUserInfo().isSexMan());
        sexIv.setSelected(AppManager.getInstance().getUserInfo().isSexMan());
        ImageView headIv = view.findViewById(R.id.head_iv);

        // The avatar comes from AppManager's user info, which getInfo only overwrites with a
        // non-empty URL; the default avatar shows while the image loads.
        Glide.with(mContext)
                .load(AppManager.getInstance().getUserInfo().headUrl)
                .placeholder(R.drawable.default_avatar)
                .transform(new CircleTransform(mContext))
                .into(headIv);

        if (userCenterBean == null) {
            return;
        }

        // The role is written to UserPrefs only when it actually changes, while the VIP flags
        // below are copied into AppManager every time.
        if (AppManager.getInstance().getUserInfo().t_role != userCenterBean.t_role) {
            AppManager.getInstance().getUserInfo().t_role = userCenterBean.t_role;
            UserPrefs.saveRole(mContext, AppManager.getInstance().getUserInfo().t_role);
        }

        AppManager.getInstance().getUserInfo().t_is_vip = userCenterBean.t_is_vip;
        AppManager.getInstance().getUserInfo().t_is_svip = userCenterBean.t_is_svip;
        ImageView headBgIv = view.findViewById(R.id.head_bg_iv);
        ImageView vip_img = view.findViewById(R.id.vip_img);
        ImageView svip_img = view.findViewById(R.id.svip_img);
        // Here 0 marks an active membership, matching the victor_btn handler. t_is_svip 0 shows
        // the head frame and the SVIP badge; otherwise t_is_vip 0 shows the VIP badge; otherwise
        // no badge is shown. The button text is set only in the first two cases and is left
        // unchanged otherwise.
        if (userCenterBean.t_is_svip == 0) {
            headBgIv.setVisibility(View.VISIBLE);
            svip_img.setVisibility(View.VISIBLE);
            vip_img.setVisibility(View.GONE);
            ((TextView)view.findViewById(R.id.btn_open_vip)).setText("立即续费");
        } else {
            if (userCenterBean.t_is_vip == 0) {
                headBgIv.setVisibility(View.GONE);
                svip_img.setVisibility(View.GONE);
                vip_img.setVisibility(View.VISIBLE);
                ((TextView)view.findViewById(R.id.btn_open_vip)).setText("立即续费");
            } else {
                headBgIv.setVisibility(View.GONE);
                svip_img.setVisibility(View.GONE);
                vip_img.setVisibility(View.GONE);
            }
        }

        ImageView goldLevelIv = view.findViewById(R.id.goldLevel_img);
        // Gold levels 1 to 5 each map to their own coin icon; any other level leaves the image as
        // it was.
        switch (userCenterBean.goldLevel) {
            case 1:
                goldLevelIv.setImageResource(R.drawable.gold_coin1);
                break;
            case 2:
                goldLevelIv.setImageResource(R.drawable.gold_coin2);
                break;
            case 3:
                goldLevelIv.setImageResource(R.drawable.gold_coin3);
                break;
            case 4:
                goldLevelIv.setImageResource(R.drawable.gold_coin4);
                break;
            case 5:
                goldLevelIv.setImageResource(R.drawable.gold_coin5);
                break;
        }

        ageTv.setText(String.valueOf(userCenterBean.t_age));
        String signature = TextUtils.isEmpty(userCenterBean.t_autograph) ? getString(R.string.lazy) : userCenterBean.t_autograph;
        ((TextView) view.findViewById(R.id.sign_tv)).setText(signature);
        ((TextView) view.findViewById(R.id.id_tv)).setText(String.format("ID: %s", userCenterBean.t_idcard));
        ((TextView) view.findViewById(R.id.fan_tv)).setText(String.valueOf(userCenterBean.likeMeCount));
        ((TextView) view.findViewById(R.id.follow_tv)).setText(String.valueOf(userCenterBean.myLikeCount));
        ((TextView) view.findViewById(R.id.victor_tv)).setText(String.valueOf(userCenterBean.browerCount));
        ((TextView) view.findViewById(R.id.video_count)).setText(String.valueOf(userCenterBean.albumCount));
        ((TextView) view.findViewById(R.id.my_dynamic_tv)).setText(String.valueOf(userCenterBean.dynamCount));
        // setTicker animates the gold balance from the value currently shown, while the plain
        // balance label set just below gets the number directly.
        TickerView goldTv = view.findViewById(R.id.gold_tv);
        setTicker(goldTv, userCenterBean.amount);
        ((TextView) view.findViewById(R.id.tv_gold_balance)).setText("" + userCenterBean.amount);
        TickerView goldCanTixian = view.findViewById(R.id.gold_get_tv);
        setTicker(goldCanTixian, userCenterBean.extractGold);
        UserInfoHelper.updateSelfInfo(userCenterBean.nickName, userCenterBean.handImg);

        // The free SVIP allowance is shown in minutes. The rule button opens a confirm popup with
        // the rule text supplied by the server.
        tvFreeTime.setText(userCenterBean.freeSVipNumber+"分钟");
        view.findViewById(R.id.tv_free_time_rule).setOnClickListener(v -> {
            new XPopup.Builder(requireActivity()).asConfirm("规则",userCenterBean.freeSvipNumberRule,null).show();
        });

        // Shared handler for every chat on/off switch. The view's tag gives chatType (1 video, 2
        // voice, 3 message), and the request asks for the opposite of the switch's current
        // selected state. The switch flips only after status 1 comes back, so a failed request
        // leaves it as it was. For example, tapping an unselected voice switch sends chatType 2
        // with switchType 1.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tags are set below as Integer objects, so toString followed by parseInt
                // recovers 1, 2 or 3.
                int openType = Integer.parseInt(v.getTag().toString());
                boolean targetState = !v.isSelected();
                int switchInt = targetState ? 1 : 0;
                Map maps2 = new HashMap<>();
                maps2.put("userId", mContext.getUserIdString());
                maps2.put("chatType", openType);
                maps2.put("switchType", switchInt);
                String param2 = ParamUtil.buildParam(maps2);
                OkHttpUtils.post().url(ApiUrls.setChatSwitchUrl()).addParams("param", param2).build().execute(new ResponseCallback<BaseResponse<String>>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mContext.dismissLoadingDialog();
                    }

                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        if (response != null){
                            if (response.m_istatus == 1) {
                                v.setSelected(targetState);
                                ToastUtil.showToast(targetState ? "已开启" : "已关闭");
                            }else{
                                ToastUtil.showToast(mContext, response.m_strMessage);
                            }
                        }
                    }
                });
            }
        };

        // isSexMan users get only video and voice switches, inside ll_price_man. isWomenActor
        // users get the ll_price block with a message switch and tappable fee labels. Anyone else
        // sees neither block. Switch states mirror t_is_not_disturb, t_voice_switch and
        // t_text_switch, where 1 means selected.
        if (AppManager.getInstance().getUserInfo().isSexMan()){
            llPrice.setVisibility(View.GONE);
            findViewById(R.id.ll_price_man).setVisibility(View.VISIBLE);
            View videoSwitch = findViewById(R.id.switch_video_call_man);
            View voiceSwitch = findViewById(R.id.switch_voice_call_man);

            videoSwitch.setSelected(userCenterBean.t_is_not_disturb == 1);
            voiceSwitch.setSelected(userCenterBean.t_voice_switch == 1);

            videoSwitch.setTag(1);
            voiceSwitch.setTag(2);

            videoSwitch.setOnClickListener(onClickListener);
            voiceSwitch.setOnClickListener(onClickListener);
        }else if (AppManager.getInstance().getUserInfo().isWomenActor()) {
            llPrice.setVisibility(View.VISIBLE);
            findViewById(R.id.ll_price_man).setVisibility(View.GONE);
            View videoSwitch = findViewById(R.id.switch_video_call);
            View voiceSwitch = findViewById(R.id.switch_voice_call);
            View messageSwitch = findViewById(R.id.switch_message_fee);

            videoSwitch.setSelected(userCenterBean.t_is_not_disturb == 1);
            voiceSwitch.setSelected(userCenterBean.t_voice_switch == 1);
            messageSwitch.setSelected(userCenterBean.t_text_switch == 1);

            videoSwitch.setTag(1);
            voiceSwitch.setTag(2);
            messageSwitch.setTag(3);

            videoSwitch.setOnClickListener(onClickListener);
            voiceSwitch.setOnClickListener(onClickListener);
            messageSwitch.setOnClickListener(onClickListener);

            // The price labels are assigned only in this branch. getActorSetCharge and the
            // picker's confirm path write to them, so both depend on this branch having run first.
            mVideoChatTv = findViewById(R.id.tv_video_price);
            mVideoChatTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored until getAnchorVideoCost has filled the matching option
                    // array; the same check guards the audio and text labels below.
                    if (mVideoStrs == null || mVideoStrs.length <= 0) {
                        return;
                    }
                    showChargeOptionDialog(VIDEO);
                }
            });

            mAudioChatTv = findViewById(R.id.tv_audio_price);
            mAudioChatTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAudioStrs == null || mAudioStrs.length <= 0) {
                        return;
                    }
                    showChargeOptionDialog(AUDIO);
                }
            });

            mTextChatTv = findViewById(R.id.tv_text_price);
            mTextChatTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mTextStrs == null || mTextStrs.length <= 0) {
                        return;
                    }
                    showChargeOptionDialog(TEXT);
                }
            });
            // Options and current fees load in parallel: the picker uses the options, and the
            // labels show the current fees.
            getAnchorVideoCost();
            getActorSetCharge();
        }else{
            llPrice.setVisibility(View.GONE);
            findViewById(R.id.ll_price_man).setVisibility(View.GONE);
        }
    }

    /**
     * Fee labels bound in refreshUser; they stay null for users who never reach the isWomenActor
     * branch.
     */
    TextView mVideoChatTv;
    TextView mTextChatTv;
    TextView mAudioChatTv;
    /**
     * The option picked in the open fee dialog. setDialogView sets it to null on each opening, the
     * picker listener fills it, and the confirm handler resets it to an empty string after use.
     */
    private String mSelectContent = "";

    /**
     * 显示选项对话框
     */
    private void showChargeOptionDialog(final int type) {
        // Opens a bottom sheet as wide as the screen: the display width is written into the window
        // attributes before show. Outside taps do not close it, so only cancel or confirm end it.
        final Dialog dialog = new Dialog(requireActivity(), R.style.DialogStyle_Dark_Background);
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_set_charge_layout, null);
        setDialogView(view, dialog, type);
        dialog.setContentView(view);
        Point outSize = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(outSize);
        Window window = dialog.getWindow();
        if (window != null) {
            window.getAttributes().width = outSize.x;
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomPopupAnimation);
        }
        dialog.setCanceledOnTouchOutside(false);
        // The dialog is shown only while the activity is not finishing, since a dialog cannot
        // attach its window to an activity that is going away.
        if (!requireActivity().isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Fills the fee picker for the given type. The title is the chat kind plus gold_des, and the
     * rows are copied from the matching option array. Types other than VIDEO, TEXT and AUDIO leave
     * the title and the list empty.
     */
    private void setDialogView(View view, final Dialog dialog, final int type) {
        TextView cancelTv = view.findViewById(R.id.cancel_tv);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView titleTv = view.findViewById(R.id.title_tv);
        final List<String> items = new ArrayList<>();
        switch (type) {
            case VIDEO:
                String videoTr = getResources().getString(R.string.video_chat) + getResources().getString(R.string.gold_des);
                titleTv.setText(videoTr);
                items.addAll(Arrays.asList(mVideoStrs));
                break;
            case TEXT:
                String textTr = getResources().getString(R.string.text_private_chat) + getResources().getString(R.string.gold_des);
                titleTv.setText(textTr);
                items.addAll(Arrays.asList(mTextStrs));
                break;
            case AUDIO:
                String audioTr = getResources().getString(R.string.audio_chat) + getResources().getString(R.string.gold_des);
                titleTv.setText(audioTr);
                items.addAll(Arrays.asList(mAudioStrs));
                break;
            default:
                break;
        }

        PickerAdapter pickerAdapter = new PickerAdapter(requireActivity());
        RecyclerView contentRv = view.findViewById(R.id.content_rv);
        // The picker arguments are passed through as given; the layout manager reports the centred
        // row through the listener registered below.
        PickerLayoutManager layoutManage = new PickerLayoutManager(AppManager.getInstance(), contentRv, RecyclerView.VERTICAL, false, 5, 0.4f, true);
        contentRv.setLayoutManager(layoutManage);
        contentRv.setAdapter(pickerAdapter);
        pickerAdapter.setData(items);
        layoutManage.setOnPickerSelectedListener(new PickerLayoutManager.OnPickerSelectedListener() {
            @Override
            public void onPickerSelected(View view, int position) {
                LogUtil.e("位置: " + position);
                // The position is checked against the list size before reading, so a position past
                // the end leaves the previous selection in place.
                if (position < items.size()) {
                    mSelectContent = items.get(position);
                }
            }
        });
        // Cleared after the listener is registered, so each opening of the dialog starts with no
        // selection.
        mSelectContent = null;
        view.findViewById(R.id.confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the user confirms without scrolling, the first option is used: with options
                // 10, 20 and 30, an untouched picker writes 10 plus the gold suffix. The label is
                // updated before modifyChargeSet because that method reads all three fees back
                // from the labels.
                switch (type) {
                    case VIDEO:
                        if (TextUtils.isEmpty(mSelectContent)) {
                            mSelectContent = mVideoStrs[0];
                        }
                        String videoPrice = mSelectContent + getResources().getString(R.string.gold);
                        mVideoChatTv.setText(videoPrice);
                        mSelectContent = "";
                        break;
                    case TEXT:
                        if (TextUtils.isEmpty(mSelectContent)) {
                            mSelectContent = mTextStrs[0];
                        }
                        String textPrice = mSelectContent + getResources().getString(R.string.gold);
                        mTextChatTv.setText(textPrice);
                        mSelectContent = "";
                        break;
                    case AUDIO:
                        if (TextUtils.isEmpty(mSelectContent)) {
                            mSelectContent = mAudioStrs[0];
                        }
                        String audioPrice = mSelectContent + getResources().getString(R.string.gold);
                        mAudioChatTv.setText(audioPrice);
                        mSelectContent = "";
                        break;
                }
                modifyChargeSet();

                dialog.dismiss();
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_mine;
    }

    /**
     * Builds the four-column function grid. Everyone gets the bill, beauty, phone binding,
     * customer service, feedback, guide, permission and identity-binding entries. Users for whom
     * isSexMan() is false also get guild and invite entries right after the bill entry. Nested
     * scrolling is turned off so the grid moves with the page.
     */
    private void setFunction() {
        final List<FunctionItem> itemList = new ArrayList<>();
        itemList.add(new FunctionItem(R.drawable.mine_funciton_zhangdan, "账单明细", AccountBalanceActivity.class));
        boolean isAnchor = !AppManager.getInstance().getUserInfo().isSexMan();
        if (isAnchor) {
            itemList.add(new FunctionItem(R.drawable.mine_funciton_verify,"我的公会", MyActorActivity.class));
            itemList.add(new FunctionItem(R.drawable.mine_function_invite,"邀请有奖", InviteActivity.class));
        }

        itemList.add(new FunctionItem(R.drawable.mine_function_beauty,"美颜设置", FUChatActivity.class));
        itemList.add(new FunctionItem(R.drawable.mine_funciton_bind,"绑定手机", PhoneVerifyActivity.class));

        itemList.add(new FunctionItem(R.drawable.img_customer_service,"在线客服", Object.class));

        itemList.add(new FunctionItem(R.drawable.mine_function_opinion,"问题反馈", OpinionActivity.class));
        itemList.add(new FunctionItem(R.drawable.mine_function_phone_navi,"平台攻略", PhoneNaviActivity.class));

        itemList.add(new FunctionItem(R.drawable.mine_function_permission,"权限管理", MessageReminderActivity.class));
        itemList.add(new FunctionItem(R.drawable.mine_funciton_call,"身份绑定", VerifyListActivity.class));

        RecyclerView recyclerView = findViewById(R.id.mine_rv);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),4));
        RecycleAdapter adapter = new RecycleAdapter(new RecycleAdapter.ItemConfig(R.layout.item_mine_function_v2, FunctionItem.class)) {

            @Override
            public void convert(ItemViewHolder holder, Object item) {
                FunctionItem functionItem = (FunctionItem) item;
                ((TextView) holder.getView(R.id.tv_name)).setText(functionItem.title);

                ((ImageView) holder.getView(R.id.picture)).setImageResource(functionItem.iconRes);
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                FunctionItem functionItem = (FunctionItem) adapter.getData().get(position);
                final Class targetClass = functionItem.targetClass;
                // Dispatch on the stored class. Object.class opens customer service, phone binding
                // needs the loaded phone number, and the guild entry branches on isGuild. Every
                // other entry just starts its activity.
                if (targetClass == Object.class) {
                    ServiceHelper.openCustomerService(mContext);
                } else if (targetClass == PhoneVerifyActivity.class) {
                    if (checkInvalidBean()) {
                        return;
                    }
                    PhoneVerifyActivity.start(getActivity(), userCenterBean.t_phone);
                } else if (targetClass == MyActorActivity.class) {
                    if (checkInvalidBean()) {
                        return;
                    }
                    // isGuild 0 offers to apply for a guild, 1 shows the in-progress toast, 3 says
                    // the guild was dissolved, and any other value opens the guild screen. The
                    // same mapping is repeated in the my_funciton_verify handler, so a change has
                    // to be made in both places.
                    if (userCenterBean.isGuild == 0) {
                        // 没有公会,需要申请公会
                        showCompanyDialog();
                    } else if (userCenterBean.isGuild == 1) {
                        // 提示审核中
                        ToastUtil.showToast(mContext, R.string.apply_company_ing_des);
                    } else if(userCenterBean.isGuild == 3){
                        //公会已被解散
                        ToastUtil.showToast(getContext(), R.string.company_down);
                    } else {
                        Intent intent = new Intent(getContext(), MyActorActivity.class);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(mContext, targetClass);
                    startActivity(intent);
                }
            }
        });

        recyclerView.setAdapter(adapter);
        adapter.setData(itemList);
    }

    /**
     * Binds the views that later code reads as fields (price block, free-time label, bill row,
     * refresh layout) from the view the base class returns. They therefore exist before
     * onActivityCreated calls refreshUser.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,  Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        llPrice = view.findViewById(R.id.ll_price);
        tvFreeTime = view.findViewById(R.id.tv_free_time);
        llBill = view.findViewById(R.id.ll_bill);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        // Load-more is turned off. A pull reloads the profile, the verification state and the red
        // packets: the same three calls onResume makes.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getInfo();
                getVerifyStatus();
                receiveRedPacket();
            }
        });
        // The user's sex decides the static layout. isSexMan users see spacer1 and lose
        // apply_for_anchor, the mid label row and the dynamics button. Others keep
        // apply_for_anchor and dynamics and lose spacer1. The invitation entry is visible in both
        // cases.
        if (AppManager.getInstance().getUserInfo().isSexMan()) {
            view.findViewById(R.id.invitation).setVisibility(View.VISIBLE);
            view.findViewById(R.id.apply_for_anchor).setVisibility(View.GONE);
            view.findViewById(R.id.spacer1).setVisibility(View.VISIBLE);
            view.findViewById(R.id.ll_mid_label).setVisibility(View.GONE);
            view.findViewById(R.id.my_dynamic_btn).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.invitation).setVisibility(View.VISIBLE);
            view.findViewById(R.id.apply_for_anchor).setVisibility(View.VISIBLE);
            view.findViewById(R.id.spacer1).setVisibility(View.GONE);
            view.findViewById(R.id.my_dynamic_btn).setVisibility(View.VISIBLE);
        }

        View.OnClickListener purchaseOnClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shop is an HTML page bundled in the app's assets, shown in the shared web
                // view screen.
                Intent intent = new Intent(requireContext(), CommonWebViewActivity.class);
                intent.putExtra("title", "商城");
                intent.putExtra("url", "file:///android_asset/purchase.html");
                startActivity(intent);
            }
        };
        view.findViewById(R.id.my_purchase).setOnClickListener(purchaseOnClick);
        setupClickListeners(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * When the tab becomes visible again, only the profile is reloaded; verification state and red
     * packets wait for the next resume or pull.
     */
    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        if (!isHidden) {
            getInfo();
        }
    }

    /**
     * Every resume refetches all three sources, so returning from any screen launched here shows
     * fresh balances and states.
     */
    @Override
    public void onResume() {
        super.onResume();
        getInfo();
        getVerifyStatus();
        receiveRedPacket();
    }

    /**
     * Runs after onCreateView, so the fields bound there are ready. refreshUser draws from
     * AppManager data at this point, plus userCenterBean if an earlier load has already filled it.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setFunction();
        refreshUser();
    }

    /**
     * A centred, full-width prompt to join a guild. Unlike the fee picker, it closes on outside
     * taps. Its buttons are wired by the two-argument setDialogView.
     */
    private void showCompanyDialog() {

        final Dialog dialog = new Dialog(mContext, R.style.DialogStyle_Dark_Background);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_connect_qq_layout, null);
        setDialogView(view, dialog);
        dialog.setContentView(view);
        Point outSize = new Point();
        mContext.getWindowManager().getDefaultDisplay().getSize(outSize);
        Window window = dialog.getWindow();
        if (window != null) {
            window.getAttributes().width = outSize.x;
            window.setGravity(Gravity.CENTER);
        }
        dialog.setCanceledOnTouchOutside(true);
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Two-argument overload for the guild prompt: cancel only closes it, while confirm starts
     * ApplyCompanyActivity and then closes.
     */
    private void setDialogView(View view, final Dialog dialog) {
        view.findViewById(R.id.cancel_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ApplyCompanyActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
    }

    /**
     * Wires the header and shortcut buttons once per view creation, reusing one listener variable
     * and reassigning it for each button. Handlers that read userCenterBean call checkInvalidBean
     * first.
     */
    private void setupClickListeners(View view) {
        // modify_btn
        View.OnClickListener listener = v -> {
                Intent intent = new Intent(getActivity(), ModifyUserInfoActivity.class);
                startActivity(intent);
        };
        view.findViewById(R.id.modify_btn).setOnClickListener(listener);
        // company_iv
        listener = v -> {
            if (checkInvalidBean()) {
                return;
            }

            // Tapping the guild icon shows the guild name only when the record has one; otherwise
            // the tap does nothing.
            if (!TextUtils.isEmpty(userCenterBean.guildName)) {
                final String tip = String.format(getString(R.string.belong_company), userCenterBean.guildName);

                ToastUtil.showToast(getContext(), tip);
            }
        };
        view.findViewById(R.id.company_iv).setOnClickListener(listener);
        // follow_btn
        listener = v -> MyFollowActivity.start(getActivity(), "关注好友", 1);
        view.findViewById(R.id.follow_btn).setOnClickListener(listener);
        // my_like_btn
        listener = v -> MyFollowActivity.start(getActivity(), "粉丝", 0);
        view.findViewById(R.id.my_like_btn).setOnClickListener(listener);
        // photo_btn
        listener = v -> UserAlbumListActivity.start(mContext, "相册", 0);
        view.findViewById(R.id.photo_btn).setOnClickListener(listener);
        // victor_btn
        listener = v -> {
            if (checkInvalidBean()) {
                return;
            }
            // t_is_svip 1 means not an SVIP here, since refreshUser shows the SVIP badge for 0. So
            // only members reach the visitor list, and everyone else gets the toast.
            if (userCenterBean.t_is_svip == 1) {
                Toast.makeText(mContext, "只有SVIP才可以看访客",
                        Toast.LENGTH_SHORT).show();
            } else {
                WhoSawTaActivity.start(getActivity());
            }
        };
        view.findViewById(R.id.victor_btn).setOnClickListener(listener);
        // charge_btn
        listener = v -> {
            // charge_btn and tv_recharge both open the recharge screen.
            Intent intent = new Intent(getContext(), ChargeActivity.class);
            startActivity(intent);
        };
        view.findViewById(R.id.charge_btn).setOnClickListener(listener);
        listener = v -> {
            Intent intent = new Intent(getContext(), ChargeActivity.class);
            startActivity(intent);
        };
        view.findViewById(R.id.tv_recharge).setOnClickListener(listener);

        // with_draw_btn
        listener = v -> {
            if (checkInvalidBean()) {
                return;
            }
            // Withdrawal needs a bound phone: phoneIdentity 0 offers to open phone verification
            // with the current number. Otherwise the app config is fetched and saved to UserPrefs
            // first. WithDrawActivity opens only after a status 1 response that carries a config
            // object, so a failed fetch leaves the user on this screen.
            if (userCenterBean.phoneIdentity == 0) {
                XPopup.Builder builder = new XPopup.Builder(mContext);
                builder.asConfirm("", "为了你的账户安全，请绑定手机号", getString(R.string.cancel), getString(R.string.confirm),
                        () -> {
                            PhoneVerifyActivity.start(getActivity(), userCenterBean.t_phone);
                        }, null, false)
                        .show();
            } else {
                Map maps = new HashMap<>();
                maps.put("userId",AppManager.getInstance().getUserInfo().t_id);
                String param = ParamUtil.buildParam(maps);
                OkHttpUtils.post().url(ApiUrls.getAppConfigUrl()).addParams("param", param)
                        .build()
                        .execute(new ResponseCallback<BaseResponse<AppConfigBean>>() {
                            @Override
                            public void onResponse(BaseResponse<AppConfigBean> response, int id) {
                                if (response != null && response.m_istatus == 1){
                                    if (response.m_object != null) {
                                        UserPrefs.saveAppConfig(AppManager.getInstance(), response.m_object);
                                        Intent intent = new Intent(getContext(), WithDrawActivity.class);
                                        startActivity(intent);
                                    }
                                }
                            }
                        });
            }
        };
        view.findViewById(R.id.with_draw_btn).setOnClickListener(listener);
        // copy_btn
        listener = v -> {
            if (checkInvalidBean()) {
                return;
            }
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);

            // Copies the displayed ID (t_idcard) as plain text; the success toast appears only
            // when the clipboard service was available.
            ClipData mClipData = ClipData.newPlainText("ID", String.valueOf(userCenterBean.t_idcard));
            if (cm != null) {
                cm.setPrimaryClip(mClipData);
                ToastUtil.showToast(R.string.copy_success);
            }
        };
        view.findViewById(R.id.copy_btn).setOnClickListener(listener);
        // my_dynamic_btn
        listener = v -> {
            Intent intent = new Intent(mContext, UserSelfActiveActivity.class);
            startActivity(intent);
        };
        view.findViewById(R.id.my_dynamic_btn).setOnClickListener(listener);
        // invitation
        listener = v -> {
            Intent intent = new Intent(mContext, InviteActivity.class);
            startActivity(intent);
        };
        view.findViewById(R.id.invitation).setOnClickListener(listener);
        // my_funciton_verify
        listener = v -> {
            if (checkInvalidBean()) {
                return;
            }
            if (userCenterBean.isGuild == 0) {
                // 没有公会,需要申请公会
                showCompanyDialog();
            } else if (userCenterBean.isGuild == 1) {
                // 提示审核中
                ToastUtil.showToast(mContext, R.string.apply_company_ing_des);
            } else if(userCenterBean.isGuild == 3){
                //公会已被解散
                ToastUtil.showToast(getContext(), R.string.company_down);
            } else {
                Intent intent = new Intent(getContext(), MyActorActivity.class);
                startActivity(intent);
            }
        };
        view.findViewById(R.id.my_funciton_verify).setOnClickListener(listener);
        // apply_for_anchor
        listener = v -> {
            // Men are refused outright, and others must wait until getVerifyStatus has answered
            // once. States -1 and 2 open authentication, 0 opens the in-progress screen and 1
            // opens fee settings. Any other value does nothing.
            if (AppManager.getInstance().getUserInfo().isSexMan()) {
                ToastUtil.showToast(getContext(), R.string.male_not);
                return;
            }
            if (!isGetState) {
                ToastUtil.showToast("获取数据中");
                getVerifyStatus();
                return;
            }

            if (actorVerifyState == -1 || actorVerifyState == 2) {
                Intent intent = new Intent(getContext(), AnchorAuthenticationActivity.class);
                startActivity(intent);
            } else if (actorVerifyState == 0) {
                Intent intent = new Intent(getContext(), ActorVerifyingActivity.class);
                startActivity(intent);
            } else if (actorVerifyState == 1) {
                Intent intent = new Intent(getContext(), SetChargeActivity.class);
                startActivity(intent);
            }
        };
        view.findViewById(R.id.apply_for_anchor).setOnClickListener(listener);
        // iv_setting
        listener = v -> {
            Intent intent = new Intent(getActivity(), SettingActivity.class);
            startActivity(intent);
        };
        view.findViewById(R.id.iv_setting).setOnClickListener(listener);

        // btn_open_vip
        view.findViewById(R.id.btn_open_vip).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), VipCenterActivity.class);
            startActivity(intent);
        });

        // The bill row opens the same account balance screen as the first entry of the function
        // grid.
        llBill.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, AccountBalanceActivity.class);
            startActivity(intent);
        });

        // The whole price block opens the full fee settings screen, separate from the per-kind
        // picker attached to the individual labels.
        view.findViewById(R.id.ll_price_all).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SetChargeActivity.class);
            startActivity(intent);
        });

    }

    /**
     * Builds a label of the switch name followed by its on or off text. SpanUtils applies the
     * colour chosen by state to the last appended segment, the status text.
     */
    private void setSwitchLabel(TextView tv, boolean isOpen, String name) {
        tv.setText(SpanUtils.with(tv).append(name).append(isOpen ? "已开启" : "未开启").setForegroundColor(isOpen ? 0xE2E2E2 : 0xFF3232).create());
    }

    /**
     * Animates a TickerView to a new integer. The current text is parsed as the old value, falling
     * back to 0 when it is empty or not a number. Equal values skip the update; a rise scrolls up
     * and a fall scrolls down, so with 120 shown and 90 new the digits scroll down.
     */
    private void setTicker(TickerView tickerView, int newValue) {
        int oldValue = 0;
        try {
            if (!TextUtils.isEmpty(tickerView.getText())) {
                oldValue = Integer.parseInt(tickerView.getText());
            }
        }catch (Exception ex) {
            ex.printStackTrace();
        }
        if (newValue == oldValue) {
            return;
        }
        if (newValue > oldValue) {
            tickerView.setPreferredScrollingDirection(TickerView.ScrollingDirection.UP);
        } else {
            tickerView.setPreferredScrollingDirection(TickerView.ScrollingDirection.DOWN);
        }
        tickerView.setText("" + newValue);
    }
}
