/*
 * Drives the account-page fragment against the test backend from BackendTest. Each test edits the
 * server's user records, hosts the fragment in a SettingActivity, and waits for the replies to be
 * shown. It then checks labels, visibilities, started screens, toasts and saved user state. open
 * only attaches the fragment, while openLoaded also waits for the first round of requests, so any
 * test that reads loaded data must use openLoaded. Server edits made after loading only reach the
 * page through refresh. Screen launches are read one at a time from the host activity's queue
 * through next and click.
 */
package com.talvedor.imlive.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.robinhood.ticker.TickerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talvedor.imlive.BackendTest;
import com.talvedor.imlive.R;
import com.talvedor.imlive.activity.*;
import com.talvedor.imlive.base.AppManager;
import com.talvedor.imlive.bean.UserInfo;
import com.talvedor.imlive.face.FUChatActivity;
import com.talvedor.imlive.helper.UserPrefs;
import com.talvedor.imlive.web.SharedPrefsHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

public class MineFragmentTest extends BackendTest {

    /**
     * Set by open; every view helper below reads them, so open or openLoaded must run before any
     * of them.
     */
    private SettingActivity activity;
    private MineFragment fragment;

    /** Hosts the page in a plain screen, as the app does, without waiting for any reply. */
    private void open(int userId) {
        // The account is signed in before the activity and fragment exist, because the fragment
        // starts loading as soon as it is attached.
        signIn(userId);
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        fragment = new MineFragment();
        // commitNow attaches the fragment synchronously, so fragment.getView is usable as soon as
        // open returns; android.R.id.content is the activity's root container.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    private void openLoaded(int userId) {
        open(userId);
        // The ID label turning into "ID:…" marks the user-centre reply as shown. The two request
        // counts make sure the follow-up verify-status and red-packet requests have already gone
        // out before settle runs.
        waitFor(() -> text(R.id.id_tv).startsWith("ID:") && requests("getVerifyStatus") > 0 && requests("getRedPacketCount") > 0);
        settle();
    }

    private View v(int id) {
        // Only valid while the fragment still has its view; after the fragment is removed getView
        // returns null and this throws.
        return fragment.getView().findViewById(id);
    }

    private String text(int id) {
        // Casts, so it may only be used on TextView ids.
        return ((TextView) v(id)).getText().toString();
    }

    private JSONObject user(int id) {
        // Linear scan of the server state's users array by t_id; returns null when no record
        // matches. Tests put fields on the returned record before opening or refreshing, so the
        // next reply carries them.
        for (Object u : server.state().getJSONArray("users")) {
            if (((JSONObject) u).getIntValue("t_id") == id) {
                return (JSONObject) u;
            }
        }
        return null;
    }

    private void refresh() {
        // The count is captured before pulling, so the wait below needs a new user-centre request
        // rather than being met by the initial load.
        int before = requests("getUserCenter");
        ((SmartRefreshLayout) v(R.id.refreshLayout)).autoRefresh();
        // Advancing the main looper clock lets the refresh layout run the refresh it started,
        // which sends the request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> requests("getUserCenter") > before);
        settle();
        // A second idle after the reply lets the layout finish closing, so its state is back to
        // None when a test continues.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private Intent click(int id) {
        // Returns the next started activity, or null when the click launched none.
        v(id).performClick();
        return next();
    }

    private Intent next() {
        // Robolectric removes the intent from the queue when it is read, so each launch can be
        // checked exactly once and a later call returns the next one.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String toast() {
        // Null when no toast has been shown yet.
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Depth-first search through the view tree that matches by substring; it stops at the first
     * hit.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static View latestDialogView() {
        // The decor view covers the dialog's whole window, so findViewById and hasText reach every
        // widget in it.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static void assertStarts(Class<?> screen, Intent intent) {
        // Compares only the component's class name; a null intent (nothing started) fails here
        // with an exception rather than an assertion message.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** Clicks the grid entry with this title, once the grid is laid out. */
    private void clickEntry(String title) {
        // The short idle lets the RecyclerView lay out its children. Only children that are
        // currently laid out are searched, so a title that is missing or off-screen ends in the
        // AssertionError below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView rv = (RecyclerView) v(R.id.mine_rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View item = rv.getChildAt(i);
            if (((TextView) item.findViewById(R.id.tv_name)).getText().toString().equals(title)) {
                item.performClick();
                return;
            }
        }
        throw new AssertionError("no entry " + title);
    }

    @Test
    public void profileShowsServerDataAndSavesIt() {
        // The record is edited before openLoaded, so the very first user-centre reply already
        // carries the new nickname and VIP flag.
        user(1).put("t_nickName", "新昵称");
        user(1).put("t_is_vip", 0);
        openLoaded(1);
        assertEquals("新昵称", text(R.id.nick_name_tv));
        assertEquals("24", text(R.id.age_tv));
        assertEquals("喜欢聊天的小雨", text(R.id.sign_tv));
        assertEquals("ID: 10001", text(R.id.id_tv));
        assertEquals("56", text(R.id.victor_tv));
        assertEquals("4", text(R.id.video_count));
        assertEquals("2", text(R.id.my_dynamic_tv));
        assertEquals("30分钟", text(R.id.tv_free_time));
        assertEquals("40", ((TickerView) v(R.id.gold_get_tv)).getText());
        assertEquals(R.drawable.gold_coin3, shadowOf(((ImageView) v(R.id.goldLevel_img)).getDrawable()).getCreatedFromResId());
        // t_is_svip 0 reads as SVIP
        assertEquals(View.VISIBLE, v(R.id.svip_img).getVisibility());
        assertEquals(View.GONE, v(R.id.vip_img).getVisibility());
        assertEquals("立即续费", text(R.id.btn_open_vip));
        assertEquals(View.VISIBLE, v(R.id.company_iv).getVisibility());
        // The loaded profile is also written into AppManager's user info, not only shown on
        // screen.
        UserInfo saved = AppManager.getInstance().getUserInfo();
        assertEquals("新昵称", saved.t_nickName);
        assertEquals(0, saved.t_is_vip);
        assertEquals(0, saved.t_is_svip);
    }

    @Test
    public void roleFromTheServerIsSavedAndShowsTheActorBlock() {
        // Starts as role 0, where the price block stays hidden. Switching the server record to
        // role 1 and refreshing shows that a later reply both updates UserPrefs and reveals the
        // block.
        user(1).put("t_role", 0);
        openLoaded(1);
        assertEquals(View.GONE, v(R.id.ll_price).getVisibility());
        user(1).put("t_role", 1);
        refresh();
        assertEquals(1, UserPrefs.getUserInfo(activity).t_role);
        assertEquals(View.VISIBLE, v(R.id.ll_price).getVisibility());
    }

    @Test
    public void actorWithoutSetupSignatureOrGuildApplication() {
        user(3).put("t_autograph", "");
        user(3).put("isApplyGuild", 0);
        user(3).put("t_is_vip", 0);
        openLoaded(3);
        // An empty signature falls back to the app's lazy placeholder string.
        assertEquals(AppManager.getInstance().getString(R.string.lazy), text(R.id.sign_tv));
        assertEquals("1", text(R.id.fan_tv));
        assertEquals(View.VISIBLE, v(R.id.vip_img).getVisibility());
        assertEquals(View.GONE, v(R.id.svip_img).getVisibility());
        assertEquals("0金币", text(R.id.tv_video_price));
        assertEquals("0金币", text(R.id.tv_text_price));
        assertEquals("0金币", text(R.id.tv_audio_price));
        // no guild application: no badge, the guild dialog instead, whose confirm opens the application
        assertEquals(View.GONE, v(R.id.company_iv).getVisibility());
        // The guild dialog is already showing after load, without any tap.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        latestDialogView().findViewById(R.id.confirm_tv).performClick();
        assertStarts(ApplyCompanyActivity.class, next());
    }

    @Test
    public void verifyStateLabelsAndTargets() {
        open(3);
        // before the first reply a tap only fetches again
        v(R.id.apply_for_anchor).performClick();
        assertEquals("获取数据中", toast());
        assertNull(next());
        // A count of two covers the request from the initial load plus the one sent by the early
        // tap.
        waitFor(() -> requests("getVerifyStatus") == 2);
        settle();
        assertEquals(activity.getString(R.string.apply_actor2), text(R.id.verify_btn));
        assertStarts(AnchorAuthenticationActivity.class, click(R.id.apply_for_anchor));
        // Each refresh below reads a new t_review_type: 0 switches the button to the in-review
        // label and target, and 1 hides the apply entry altogether.
        user(3).put("t_review_type", 0);
        refresh();
        assertEquals(activity.getString(R.string.actor_ing), text(R.id.verify_btn));
        assertStarts(ActorVerifyingActivity.class, click(R.id.apply_for_anchor));
        user(3).put("t_review_type", 1);
        refresh();
        assertEquals(activity.getString(R.string.set_money), text(R.id.verify_btn));
        assertEquals(View.GONE, v(R.id.apply_for_anchor).getVisibility());
    }

    @Test
    public void redPacketsAreClaimedOnce() {
        openLoaded(1);
        // The claim happens on its own after load; the wait ends once the balance label shows the
        // new amount.
        waitFor(() -> text(R.id.tv_gold_balance).equals("150"));
        assertEquals("150", ((TickerView) v(R.id.gold_tv)).getText());
        assertEquals(150, user(1).getIntValue("amount"));
        // After a refresh the count is asked for again (two requests), but the packet is claimed
        // only once.
        refresh();
        assertEquals(2, requests("getRedPacketCount"));
        assertEquals(1, requests("receiveRedPacket"));
    }

    @Test
    public void actorSwitchesFlipOnlyWhenTheServerAgrees() {
        openLoaded(1);
        assertEquals(View.VISIBLE, v(R.id.ll_price).getVisibility());
        assertEquals(View.GONE, v(R.id.ll_price_man).getVisibility());
        View video = v(R.id.switch_video_call);
        assertFalse(video.isSelected());
        video.performClick();
        // The switch flips only after the server reply arrives, which is why the test waits
        // instead of checking right after the click.
        waitFor(video::isSelected);
        assertEquals("已开启", toast());
        assertEquals(1, user(1).getIntValue("t_is_not_disturb"));
        View message = v(R.id.switch_message_fee);
        message.performClick();
        waitFor(() -> !message.isSelected());
        assertEquals("已关闭", toast());
        assertEquals(0, user(1).getIntValue("t_text_switch"));
        // A refresh reads both switches back from the server, confirming the flipped values were
        // stored there.
        refresh();
        assertTrue(v(R.id.switch_video_call).isSelected());
        assertFalse(v(R.id.switch_message_fee).isSelected());
        // a refused request keeps the switch and shows the server's message
        server.state().getJSONArray("users").remove(user(1));
        View voice = v(R.id.switch_voice_call);
        voice.performClick();
        waitFor(() -> "用户不存在".equals(toast()));
        assertTrue(voice.isSelected());
    }

    @Test
    public void pickedPricesAreSavedAndReadBack() {
        openLoaded(1);
        assertEquals("40金币", text(R.id.tv_video_price));
        assertEquals("2金币", text(R.id.tv_text_price));
        assertEquals("20金币", text(R.id.tv_audio_price));
        // confirming without scrolling takes the first option
        v(R.id.tv_video_price).performClick();
        View dialog = latestDialogView();
        assertTrue(hasText(dialog, "视频聊天收费（金币）"));
        dialog.findViewById(R.id.confirm_tv).performClick();
        waitFor(() -> "设置成功".equals(toast()));
        // With no scrolling, the first option in the video picker is 20 coins.
        assertEquals("20金币", text(R.id.tv_video_price));
        // the picker reports the centred option
        v(R.id.tv_audio_price).performClick();
        Dialog audio = ShadowDialog.getLatestDialog();
        RecyclerView rv = audio.findViewById(R.id.content_rv);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Scrolling by three item heights moves a different option into the centre; the two-second
        // idle lets the smooth scroll finish before confirming.
        rv.smoothScrollBy(0, 3 * rv.getChildAt(0).getHeight());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        audio.findViewById(R.id.confirm_tv).performClick();
                waitFor(() -> "40".equals(charge("t_voice_gold")));
        assertEquals("20", charge("t_video_gold"));
        assertEquals("2", charge("t_text_gold"));
        ((TextView) v(R.id.tv_video_price)).setText("");
        ((TextView) v(R.id.tv_audio_price)).setText("");
        refresh();
        assertEquals("20金币", text(R.id.tv_video_price));
        assertEquals("40金币", text(R.id.tv_audio_price));
    }

    /**
     * Returns the field as a string from user 1's entry in chargeSetups, or null when that user
     * has no entry.
     */
    private String charge(String key) {
        for (Object s : server.state().getJSONArray("chargeSetups")) {
            if (((JSONObject) s).getIntValue("userId") == 1) {
                return ((JSONObject) s).getString(key);
            }
        }
        return null;
    }

    @Test
    public void gridEntriesOpenTheirScreens() {
        openLoaded(1);
        // User 1 has ten entries: eight are checked through the table, and the phone and
        // customer-service entries are checked separately because their intents carry extras.
        assertEquals(10, ((RecyclerView) v(R.id.mine_rv)).getAdapter().getItemCount());
        Object[][] entries = {{"账单明细", AccountBalanceActivity.class}, {"我的公会", MyActorActivity.class},
                {"邀请有奖", InviteActivity.class}, {"美颜设置", FUChatActivity.class}, {"问题反馈", OpinionActivity.class},
                {"平台攻略", PhoneNaviActivity.class}, {"权限管理", MessageReminderActivity.class},
                {"身份绑定", VerifyListActivity.class}};
        for (Object[] e : entries) {
            clickEntry((String) e[0]);
            assertStarts((Class<?>) e[1], next());
        }
        clickEntry("绑定手机");
        Intent phone = next();
        assertStarts(PhoneVerifyActivity.class, phone);
        // The phone entry passes the bound number from the server record along to the verify
        // screen.
        assertEquals("13800000001", phone.getStringExtra("phone"));
        clickEntry("在线客服");
        Intent service = next();
        assertStarts(CommonWebViewActivity.class, service);
        assertEquals("在线客服", service.getStringExtra("title"));
        // The service page address is built from the test server's base URL.
        assertEquals(server.url() + "/h5/service.html", service.getStringExtra("url"));
    }

    @Test
    public void guildRulesFollowIsGuild() {
        // Walks isGuild through 0, 1, 3 and 2. Only 0 offers the application dialog, 1 and 3 each
        // show their own toast, and only 2 opens the guild screen.
        user(1).put("isGuild", 0);
        openLoaded(1);
        clickEntry("我的公会");
        latestDialogView().findViewById(R.id.confirm_tv).performClick();
        assertStarts(ApplyCompanyActivity.class, next());
        user(1).put("isGuild", 1);
        refresh();
        v(R.id.my_funciton_verify).performClick();
        assertEquals(activity.getString(R.string.apply_company_ing_des), toast());
        user(1).put("isGuild", 3);
        refresh();
        v(R.id.my_funciton_verify).performClick();
        assertEquals(activity.getString(R.string.company_down), toast());
        user(1).put("isGuild", 2);
        refresh();
        assertStarts(MyActorActivity.class, click(R.id.my_funciton_verify));
    }

    @Test
    public void buttonsOpenTheirScreensOrMessages() {
        openLoaded(1);
        Object[][] buttons = {{R.id.modify_btn, ModifyUserInfoActivity.class}, {R.id.follow_btn, MyFollowActivity.class},
                {R.id.my_like_btn, MyFollowActivity.class}, {R.id.photo_btn, UserAlbumListActivity.class},
                {R.id.victor_btn, WhoSawTaActivity.class}, {R.id.charge_btn, ChargeActivity.class},
                {R.id.tv_recharge, ChargeActivity.class}, {R.id.my_dynamic_btn, UserSelfActiveActivity.class},
                {R.id.invitation, InviteActivity.class}, {R.id.iv_setting, SettingActivity.class},
                {R.id.btn_open_vip, VipCenterActivity.class}, {R.id.ll_bill, AccountBalanceActivity.class},
                {R.id.ll_price_all, SetChargeActivity.class}};
        for (Object[] b : buttons) {
            assertStarts((Class<?>) b[1], click((Integer) b[0]));
        }
        Intent shop = click(R.id.my_purchase);
        assertStarts(CommonWebViewActivity.class, shop);
        assertEquals("商城", shop.getStringExtra("title"));
        // The shop opens a page packaged in the app's assets rather than a server page.
        assertEquals("file:///android_asset/purchase.html", shop.getStringExtra("url"));
        v(R.id.company_iv).performClick();
        assertEquals("所属公会：星光公会", toast());
        v(R.id.copy_btn).performClick();
        assertEquals("复制成功", toast());
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("10001", cm.getPrimaryClip().getItemAt(0).getText().toString());
        v(R.id.tv_free_time_rule).performClick();
        assertTrue(hasText(latestDialogView(), "SVIP每天可免费视频30分钟"));
        v(R.id.with_draw_btn).performClick();
        // Withdrawing first fetches the app config once and stores it under app_config, then opens
        // the withdraw screen.
        waitFor(() -> requests("getAppConfig") == 1);
        settle();
        assertStarts(WithDrawActivity.class, next());
        assertTrue(SharedPrefsHelper.getInstance(activity).getString("app_config").contains("t_withdraw_min"));
    }

    @Test
    public void manGetsTwoSwitchesEightEntriesAndNoAnchorPath() {
        // User 2 gets the male layout: two switches, no price block and eight grid entries.
        openLoaded(2);
        assertEquals(View.VISIBLE, v(R.id.ll_price_man).getVisibility());
        assertEquals(View.GONE, v(R.id.ll_price).getVisibility());
        assertEquals(View.GONE, v(R.id.ll_mid_label).getVisibility());
        assertEquals(8, ((RecyclerView) v(R.id.mine_rv)).getAdapter().getItemCount());
        View voice = v(R.id.switch_voice_call_man);
        voice.performClick();
        waitFor(() -> !voice.isSelected());
        assertEquals(0, user(2).getIntValue("t_voice_switch"));
        v(R.id.apply_for_anchor).performClick();
        assertEquals(activity.getString(R.string.male_not), toast());
        v(R.id.victor_btn).performClick();
        assertEquals("只有SVIP才可以看访客", toast());
        // no bound phone: withdrawing asks to bind one first
        v(R.id.with_draw_btn).performClick();
        View confirm = latestDialogView();
        assertTrue(hasText(confirm, "请绑定手机号"));
        clickText(confirm, activity.getString(R.string.confirm));
        Intent phone = next();
        assertStarts(PhoneVerifyActivity.class, phone);
        assertEquals("13800000002", phone.getStringExtra("phone"));
        assertEquals(0, requests("getAppConfig"));
    }

    /**
     * Unlike hasText, this needs an exact match and clicks every matching view, not just the
     * first.
     */
    private static void clickText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    @Test
    public void refreshReloadsAndEarlyTapsFetch() {
        open(3);
        // Tapping copy before any data has arrived only shows the loading toast and triggers
        // another fetch, hence the user-centre count of two below.
        v(R.id.copy_btn).performClick();
        assertEquals("获取数据中", toast());
        waitFor(() -> requests("getUserCenter") == 2 && text(R.id.id_tv).startsWith("ID:"));
        settle();
        refresh();
        // A refresh sends one more request of each kind.
        assertEquals(3, requests("getUserCenter"));
        assertEquals(2, requests("getVerifyStatus"));
        assertEquals(2, requests("getRedPacketCount"));
        assertEquals(com.scwang.smart.refresh.layout.constant.RefreshState.None,
                ((SmartRefreshLayout) v(R.id.refreshLayout)).getState());
    }

    @Test
    public void repliesAfterThePageIsGoneAreDropped() throws InterruptedException {
        open(1);
        // Waits until no calls are in flight, so the locked block below starts from a quiet state.
        while (calls() > 0) {
            Thread.sleep(10);
        }
        // The server waits while the user-centre reply asks for the prices and the page goes.
        synchronized (ReflectionHelpers.getField(server, "lock")) {
            // Idling while the lock is held delivers the pending main-thread work, and the
            // fragment is removed before the server can continue.
            shadowOf(Looper.getMainLooper()).idle();
            activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        }
        waitFor(() -> requests("getChargeSetup") == 1 && calls() == 0);
        // The fragment is detached, yet the late getChargeSetup reply was still received and
        // handled without any error.
        assertNull(fragment.getActivity());
    }
}
