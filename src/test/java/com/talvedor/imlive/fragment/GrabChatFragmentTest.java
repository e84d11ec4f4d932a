/*
 * Hosts GrabChatFragment in a SettingActivity against the seeded backend and checks it screen by
 * screen. It covers the header that changes with the user's role, paging of grabChatList until a
 * short or empty page, and failed, malformed and empty loads. It also exercises the publish
 * dialog: the price picker, the required choices, the 1v4 balance rule and the prices that change
 * with membership. Finally it grabs another user's demand. Server state is edited between actions,
 * and signIn is repeated when the app must pick up changed user flags.
 */
package com.talvedor.imlive.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.talvedor.imlive.BackendTest;
import com.talvedor.imlive.R;
import com.talvedor.imlive.activity.SettingActivity;
import com.talvedor.imlive.activity.VipCenterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class GrabChatFragmentTest extends BackendTest {

    private SettingActivity mActivity;
    private View mRoot;

    /** Signs in, then hosts the page in a plain activity as the app does, and waits for page 1. */
    private void start(int userId) {
        signIn(userId);
        mActivity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        GrabChatFragment fragment = new GrabChatFragment();
        mActivity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        mRoot = fragment.requireView();
        // Ten rows is one full page of grabChatList.
        waitFor(() -> rows() == 10);
    }

    private RecyclerView list() {
        return mRoot.findViewById(R.id.content_rv);
    }

    private int rows() {
        return list().getAdapter().getItemCount();
    }

    private SmartRefreshLayout refresh() {
        return mRoot.findViewById(R.id.refreshLayout);
    }

    /** Pulls to refresh or to load more; the gestures animate, so the clock moves on. */
    private boolean pull(boolean more) {
        // Idling before the gesture lets earlier animations finish so a new one can start; idling
        // after lets it run. The return value says whether the gesture started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        boolean started = more ? refresh().autoLoadMore() : refresh().autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return started;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return text(dialog.getWindow().getDecorView(), id);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        // Resets so a later wait for the same text cannot match this toast; failedAndEmptyLoads
        // waits for one text three times.
        ShadowToast.reset();
    }

    private Dialog openPublish() {
        // The dialog is awaited by identity against the latest one before the click, since it may
        // only appear after a looper pass.
        Dialog before = ShadowDialog.getLatestDialog();
        mRoot.findViewById(R.id.btn_publish).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }

    /** Opens the price picker, reads its labels and confirms the preselected first price. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private String pickPrice(Dialog publish) {
        publish.findViewById(R.id.tv_charging_price).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView rv = picker.findViewById(R.id.content_rv);
        RecyclerView.Adapter adapter = rv.getAdapter();
        StringBuilder labels = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Holders are made and bound directly instead of read from laid-out children, so
            // labels of rows off screen are read too.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, 0);
            adapter.bindViewHolder(holder, i);
            labels.append(((TextView) holder.itemView).getText()).append(',');
        }
        // The picker's confirm button must also dismiss it.
        picker.findViewById(R.id.btn_publish).performClick();
        assertFalse(picker.isShowing());
        return labels.toString();
    }

    private JSONObject user(int id) {
        // Indexes users by id minus 1, so the seed must list users in id order starting at 1.
        return server.state().getJSONArray("users").getJSONObject(id - 1);
    }

    @Test
    public void headerFollowsRole() {
        // Users 3 and 2 have different roles in the seed: one sees the grab header with no publish
        // button, the other the request header with it.
        start(3);
        assertEquals("抢聊", text(mRoot, R.id.tv_grab));
        assertEquals(View.GONE, mRoot.findViewById(R.id.btn_publish).getVisibility());
        start(2);
        assertEquals("求聊", text(mRoot, R.id.tv_grab));
        assertEquals(View.VISIBLE, mRoot.findViewById(R.id.btn_publish).getVisibility());
    }

    @Test
    public void listPagesUntilAShortOrEmptyPage() {
        start(2);
        assertEquals(1, requests("grabChatList"));
        // The seed holds 11 demands, so page 2 brings 1 row and the list reaches 11; that short
        // page ends paging, so the next pull does not start and no request is sent.
        pull(true);
        waitFor(() -> rows() == 11);
        settle();
        assertFalse("a short page ends paging", pull(true));
        settle();
        assertEquals(2, requests("grabChatList"));
        // Refresh asks for page 1 again and brings the list back to 10 rows.
        pull(false);
        waitFor(() -> requests("grabChatList") == 3 && rows() == 10);

        // Dropping index 10 leaves exactly 10 demands, so page 2 comes back empty; the rows stay,
        // the refresh layout stays visible, and its state returns to None.
        server.state().getJSONArray("demands").remove(10);
        pull(true);
        waitFor(() -> requests("grabChatList") == 4);
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("an empty page after a full one keeps the rows", 10, rows());
        assertEquals(View.VISIBLE, refresh().getVisibility());
        assertEquals(RefreshState.None, refresh().getState());
    }

    @Test
    public void failedAndEmptyLoads() {
        start(2);
        String host = System.getProperty("imlive.host");
        // A closed port makes both loads fail: load-more keeps the rows, while refresh clears
        // them.
        System.setProperty("imlive.host", "http://127.0.0.1:1");
        pull(true);
        waitForToast("系统错误，请稍后重试");
        assertEquals("a failed load-more keeps the rows", 10, rows());
        pull(false);
        waitForToast("系统错误，请稍后重试");
        assertEquals("a failed refresh clears the list", 0, rows());

        System.setProperty("imlive.host", host);
        // A string in place of the demands array gives the same error toast, while an empty array
        // shows the no-data view and hides the refresh layout.
        server.state().put("demands", "broken");
        pull(false);
        waitForToast("系统错误，请稍后重试");

        server.state().put("demands", new JSONArray());
        pull(false);
        waitFor(() -> mRoot.findViewById(R.id.relative_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, refresh().getVisibility());
    }

    @Test
    public void publishesVideoDemand() {
        start(2);
        Dialog publish = openPublish();
        pickPrice(publish);
        // The first price, 40, is picked. The city toggle stores t_is_location as 2, the video
        // choice stores t_service_type 1, and the new demand gets t_id 12 after the 11 seeded. Not
        // anonymous, it has t_invisible 1; later, anonymous stores 2.
        assertEquals("40金币/次", text(publish, R.id.tv_charging_price));
        publish.findViewById(R.id.intra_city_iv).performClick();
        publish.findViewById(R.id.tv_video).performClick();
        publish.findViewById(R.id.btn_publish).performClick();
        waitForToast("发布成功");
        assertFalse(publish.isShowing());
        // Publishing reloads the list, the second grabChatList request, and the new demand comes
        // first.
        waitFor(() -> requests("grabChatList") == 2 && list().getChildCount() > 0
                && "视频 40金币/次".equals(text(list().getChildAt(0), R.id.demand_tv)));
        JSONArray demands = server.state().getJSONArray("demands");
        JSONObject d = demands.getJSONObject(demands.size() - 1);
        assertEquals(12, d.getIntValue("t_id"));
        assertEquals(2, d.getIntValue("t_user_id"));
        assertEquals(1, d.getIntValue("t_service_type"));
        assertEquals(2, d.getIntValue("t_is_location"));
        assertEquals(1, d.getIntValue("t_invisible"));
    }

    @Test
    public void publishRefusesMissingChoicesAndA1v4OverTheBalance() {
        start(2);
        Dialog publish = openPublish();
        View send = publish.findViewById(R.id.btn_publish);
        // The choices are checked in order: the price first, then the chat type.
        send.performClick();
        assertEquals("请选择计费类型", toast());
        pickPrice(publish);
        send.performClick();
        assertEquals("请选择求聊类型", toast());

        // A 1v4 request with a balance under 800 shows a message dialog. A click while it shows
        // opens no second one, a click after it is dismissed opens a new one, and no publishDemand
        // request is ever sent.
        publish.findViewById(R.id.tv_oneAndfour).performClick();
        send.performClick();
        Dialog message = ShadowDialog.getLatestDialog();
        assertEquals("低于800金币不能发起1v4抢聊订单", text(message, android.R.id.message));
        send.performClick();
        assertSame("one message at a time", message, ShadowDialog.getLatestDialog());
        message.dismiss();
        send.performClick();
        assertNotSame(message, ShadowDialog.getLatestDialog());
        settle();
        assertEquals(0, requests("publishDemand"));

        // 40 * 4 * (10 / 2) = 800: a balance of exactly that is enough.
        user(2).put("amount", 800);
        // A fresh dialog is opened after the balance is raised.
        publish.dismiss();
        publish = openPublish();
        pickPrice(publish);
        publish.findViewById(R.id.tv_oneAndfour).performClick();
        publish.findViewById(R.id.anonymous_iv).performClick();
        publish.findViewById(R.id.btn_publish).performClick();
        waitForToast("发布成功");
        JSONArray demands = server.state().getJSONArray("demands");
        assertEquals(2, demands.getJSONObject(demands.size() - 1).getIntValue("t_invisible"));
    }

    @Test
    public void publishDialogFollowsMembership() {
        start(2);
        Dialog publish = openPublish();
        TextView ticket = publish.findViewById(R.id.tv_ticket_price);
        assertEquals("10金币/次", ticket.getText().toString());
        assertTrue((ticket.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("8金币/次", text(publish, R.id.tv_preferential));
        assertEquals("vip用户,低至30/分钟", text(publish, R.id.tv_vip_title));
        assertEquals("10分钟", text(publish, R.id.tv_time));
        assertEquals("40金币/次,60金币/次,100金币/次,vip30金币/次,vip50金币/次,vip80金币/次,", pickPrice(publish));
        publish.dismiss();

        // signIn saves the edited user again so the app reads the new membership flags; VIP alone
        // shows free pricing, the SVIP title and all nine prices.
        user(2).put("t_is_vip", 1);
        user(2).put("t_is_svip", 0);
        signIn(2);
        publish = openPublish();
        assertEquals("免费", text(publish, R.id.tv_preferential));
        assertEquals("svip用户,低至20/分钟", text(publish, R.id.tv_vip_title));
        assertTrue("the SVIP line shows", publish.findViewById(R.id.tv_vip_title).isShown());
        assertEquals(View.GONE, publish.findViewById(R.id.linear_vip).getVisibility());
        assertEquals("40金币/次,60金币/次,100金币/次,vip30金币/次,vip50金币/次,vip80金币/次,Svip20金币/次,Svip40金币/次,Svip60金币/次,",
                pickPrice(publish));
        publish.dismiss();

        // With both flags set, only the three base prices remain and the preferential price is
        // INVISIBLE.
        user(2).put("t_is_svip", 1);
        signIn(2);
        publish = openPublish();
        assertEquals("开通会员有优惠", text(publish, R.id.tv_vip_title));
        assertEquals(View.INVISIBLE, publish.findViewById(R.id.tv_preferential).getVisibility());
        assertEquals("40金币/次,60金币/次,100金币/次,", pickPrice(publish));
    }

    @Test
    public void grabsAnotherUsersDemand() {
        // User 3 grabs the first row, which the server holds at index 10.
        start(3);
        waitFor(() -> list().getChildCount() > 0);
        View grab = list().getChildAt(0).findViewById(R.id.grab_tv);
        grab.performClick();
        // A loading dialog shows while the request runs and is dismissed when the reply arrives.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        waitForToast("抢单成功");
        assertFalse(loading.isShowing());
        JSONObject d = server.state().getJSONArray("demands").getJSONObject(10);
        assertEquals(1, d.getIntValue("t_state"));
        assertEquals(3, d.getJSONArray("joinInfo").getJSONObject(0).getIntValue("t_user_id"));
        // A successful grab reloads the list, giving the second grabChatList request.
        waitFor(() -> requests("grabChatList") == 2);

        grab = list().getChildAt(0).findViewById(R.id.grab_tv);
        // Grabbing the same demand again is refused with a toast, and no reload follows.
        grab.performClick();
        waitForToast("已抢过该订单");
        settle();
        assertEquals(2, requests("grabChatList"));
    }

    @Test
    public void modelInfoAndVipCentre() {
        start(2);
        // The model entry opens a dialog; in the publish dialog the VIP entry dismisses it and
        // starts VipCenterActivity.
        mRoot.findViewById(R.id.tv_model).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Dialog publish = openPublish();
        publish.findViewById(R.id.tv_vip).performClick();
        assertFalse(publish.isShowing());
        assertEquals(VipCenterActivity.class.getName(),
                shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());
    }

}
