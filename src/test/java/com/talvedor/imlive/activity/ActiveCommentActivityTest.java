/*
 * Drives ActiveCommentActivity against the seeded backend set up by BackendTest. Each test signs a
 * viewer in, opens dynamic 1 through intent extras and waits for the first page of ten comments.
 * It then checks the header views bound from the passed bean, paging through SmartRefreshLayout,
 * and what posting, deleting, liking, following, reporting and blocking do to both the views and
 * the server's JSON state. The post helper builds the bean from that same server state, so the
 * header matches what the viewer would be shown. Tests change server state before open or between
 * clicks, and waitFor or waitAnimated pump the main looper until the replies land.
 */
package com.talvedor.imlive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.talvedor.imlive.BackendTest;
import com.talvedor.imlive.R;
import com.talvedor.imlive.bean.ActiveBean;
import com.talvedor.imlive.bean.ActiveFileBean;
import com.talvedor.imlive.view.CustomAttachPopup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * JUnit makes a new instance for each test, so activity and the server from BackendTest start
 * fresh every time.
 */
public class ActiveCommentActivityTest extends BackendTest {

    /**
     * Set only by open; the view helpers below read it and fail if a test has not opened the
     * screen first.
     */
    private ActiveCommentActivity activity;

    /** Dynamic 1 as the server shows it to the signed-in user. */
    private ActiveBean<ActiveFileBean> post(int viewer) {
        // Round-trips the first seed dynamic through fastjson so the bean carries the server's own
        // field values; the per-viewer flags are not stored on the dynamic and are worked out
        // next.
        JSONObject d = server.state().getJSONArray("dynamics").getJSONObject(0);
        ActiveBean<ActiveFileBean> bean = JSON.parseObject(d.toJSONString(), new TypeReference<ActiveBean<ActiveFileBean>>() {
        });
        // The heart is liked when the viewer's id is in praiseUserIds; for viewer 2 on the seed
        // this gives 1, which opensWithHeaderFromPostAndFirstPage sees as a selected heart.
        bean.isPraise = d.getJSONArray("praiseUserIds").contains(viewer) ? 1 : 0;
        bean.isFollow = 0;
        // Looks for a follow from the viewer to user 3, the author passed as actor_id; any match
        // sets isFollow to 1, and duplicate entries change nothing.
        for (Object f : server.state().getJSONArray("follows")) {
            if (((JSONObject) f).getIntValue("userId") == viewer && ((JSONObject) f).getIntValue("coverUserId") == 3) {
                bean.isFollow = 1;
            }
        }
        return bean;
    }

    /** Signs in, opens post 1 as its callers do and waits for its first page of comments. */
    private void open(int viewer, ActiveBean<ActiveFileBean> bean, int commentNumber) {
        signIn(viewer);
        // active_id and actor_id name dynamic 1 and its author 3; comment_number is what number_tv
        // shows, so 12 becomes "评论(12)" whatever the list holds.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActiveCommentActivity.class)
                .putExtra("active_id", 1).putExtra("actor_id", 3).putExtra("comment_number", commentNumber);
        // With a null bean, active_bean is left out and the header has nothing to bind, which
        // withoutPostTheHeaderStaysUnbound relies on.
        if (bean != null) {
            intent.putExtra("active_bean", bean);
        }
        activity = Robolectric.buildActivity(ActiveCommentActivity.class, intent).setup().get();
        // Ten rows is one full page; the seed holds 12 comments, so the second page brings the
        // last 2.
        waitFor(() -> comments().getItemCount() == 10);
    }

    private void open(ActiveBean<ActiveFileBean> bean) {
        // The default case: viewer 2, who likes and follows in the seed, with the seed's 12
        // comments.
        open(2, bean, 12);
    }

    /** As waitFor, moving the clock on so the refresh layout's animations run. */
    private static void waitAnimated(BooleanSupplier condition) {
        waitFor(() -> {
            // Moves the virtual clock 100 ms on each pass, which plain idle does not do, so
            // animation steps timed on that clock get to run; waitFor's 5-second real-time limit
            // still applies.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    private RecyclerView.Adapter<?> comments() {
        return ((RecyclerView) activity.findViewById(R.id.content_rv)).getAdapter();
    }

    private TextView text(int id) {
        return activity.findViewById(id);
    }

    private int shown(int id) {
        return activity.findViewById(id).getVisibility();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private View commentRow(int position) {
        // Only rows the RecyclerView has laid out have a holder; for any other position
        // findViewHolderForAdapterPosition returns null and this throws.
        return ((RecyclerView) activity.findViewById(R.id.content_rv)).findViewHolderForAdapterPosition(position).itemView;
    }

    private JSONArray serverComments() {
        return server.state().getJSONArray("comments");
    }

    @Test
    public void opensWithHeaderFromPostAndFirstPage() {
        open(post(2));
        assertEquals("晓晓", text(R.id.nick_tv).getText().toString());
        assertEquals(View.VISIBLE, shown(R.id.time_tv));
        // The like count and the selected heart both come from the bean that post built for viewer
        // 2.
        assertEquals("1", text(R.id.heart_tv).getText().toString());
        assertTrue(activity.findViewById(R.id.heart_iv).isSelected());
        assertEquals("12", text(R.id.comment_tv).getText().toString());
        assertEquals("已关注", text(R.id.focus_tv).getText().toString());
        assertEquals(View.VISIBLE, shown(R.id.focus_tv));
        assertEquals("今天的晚霞真好看", text(R.id.expand_tv).getText().toString());
        assertEquals(View.GONE, shown(R.id.see_more_tv));
        assertEquals(View.VISIBLE, shown(R.id.two_image_ll));
        assertEquals(View.GONE, shown(R.id.one_image_fl));
        assertEquals(View.GONE, shown(R.id.three_rv));
        assertEquals(View.GONE, shown(R.id.two_lock_one_iv));
        // The count is the intent's comment_number, and only one commentList request has gone out
        // so far.
        assertEquals("评论(12)", text(R.id.number_tv).getText().toString());
        assertEquals(1, requests("commentList"));
    }

    @Test
    public void singleLockedVideoWithoutTimeShowsLockCoverAndDuration() {
        ActiveBean<ActiveFileBean> bean = post(2);
        // A zero time hides time_tv, and removing the second file leaves one, which picks the
        // single-file layout; a private video viewed by someone other than its owner shows the
        // lock cover and the duration.
        bean.t_create_time = 0;
        bean.dynamicFiles.remove(1);
        ActiveFileBean video = bean.dynamicFiles.get(0);
        video.t_file_type = 1;
        video.t_is_private = 1;
        video.t_video_time = "00:15";
        open(bean);
        assertEquals(View.GONE, shown(R.id.time_tv));
        assertEquals(View.VISIBLE, shown(R.id.one_image_fl));
        assertEquals(View.GONE, shown(R.id.two_image_ll));
        assertEquals(View.VISIBLE, shown(R.id.one_lock_fl));
        assertEquals("00:15", text(R.id.video_time_tv).getText().toString());
        assertEquals(View.VISIBLE, shown(R.id.video_time_tv));
    }

    @Test
    public void ownPostWithThreeFilesAndLongTextUsesGridAndFolds() {
        ActiveBean<ActiveFileBean> bean = post(3);
        // The added entry is the same object as the first file, so marking index 2 private marks
        // index 0 as well; three files switch the layout to the grid.
        bean.dynamicFiles.add(bean.dynamicFiles.get(0));
        bean.dynamicFiles.get(2).t_is_private = 1;
        // Five lines are more than the three that fit folded, so the see-more toggle appears.
        bean.t_content = "一\n二\n三\n四\n五";
        // Viewer 3 is the author, so the follow button is INVISIBLE rather than GONE.
        open(3, bean, 12);
        assertEquals(View.INVISIBLE, shown(R.id.focus_tv));
        assertEquals(View.VISIBLE, shown(R.id.three_rv));
        assertEquals(View.GONE, shown(R.id.two_image_ll));
        RecyclerView grid = activity.findViewById(R.id.three_rv);
        assertEquals(3, grid.getAdapter().getItemCount());
        // the owner sees a private file unlocked
        assertEquals(View.GONE, grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.lock_iv).getVisibility());

        // Awaited rather than checked at once, since the toggle only becomes visible on a later
        // pass of the main looper.
        waitFor(() -> shown(R.id.see_more_tv) == View.VISIBLE);
        assertEquals("全文", text(R.id.see_more_tv).getText().toString());
        assertEquals(3, text(R.id.expand_tv).getMaxLines());
        click(R.id.see_more_tv);
        assertEquals("收起", text(R.id.see_more_tv).getText().toString());
        assertEquals(Integer.MAX_VALUE, text(R.id.expand_tv).getMaxLines());
        click(R.id.see_more_tv);
        assertEquals(3, text(R.id.expand_tv).getMaxLines());

        // Tapping the third grid cell opens the preview dialog at the same index, 2.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        ViewPager2 pager = ShadowDialog.getLatestDialog().findViewById(R.id.preview_vp);
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void withoutPostTheHeaderStaysUnbound() {
        open(null);
        assertEquals("", text(R.id.nick_tv).getText().toString());
        // With no bean bound there is no author to open, so the avatar click starts nothing.
        click(R.id.head_iv);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void loadMoreAsksNextPageThenPagingEndsAndRefreshReloads() {
        open(post(2));
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // autoLoadMore returns true while a load can start; page 2 brings the list to 12, and
        // because it was short, paging ends and the next autoLoadMore returns false without
        // sending a request.
        assertTrue(refresh.autoLoadMore());
        waitAnimated(() -> comments().getItemCount() == 12 && refresh.getState() == RefreshState.None);
        assertFalse(refresh.autoLoadMore());
        assertEquals(2, requests("commentList"));

        // Refresh asks for page 1 again, the third commentList request, and replaces the 12 rows
        // with 10.
        assertTrue(refresh.autoRefresh());
        waitAnimated(() -> requests("commentList") == 3 && comments().getItemCount() == 10);
    }

    @Test
    public void listErrorToastsAndStopsTheSpinner() {
        open(post(2));
        // Port 1 on localhost refuses connections; changing the property after opening still makes
        // the next request fail, so the host is read for each request.
        System.setProperty("imlive.host", "http://127.0.0.1:1");
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        assertTrue(refresh.autoRefresh());
        waitAnimated(() -> "系统错误，请稍后重试".equals(toast()) && refresh.getState() == RefreshState.None);
        // The failed refresh leaves the rows already on screen.
        assertEquals(10, comments().getItemCount());
    }

    @Test
    public void blankCommentIsRefusedAndAPostedOneIsListed() {
        open(post(2));
        // Whitespace-only text is refused on the device: the toast shows, settle gives any stray
        // reply time, and no postComment request is sent.
        text(R.id.comment_et).setText("   ");
        click(R.id.send_iv);
        assertEquals("请输入评论内容", toast());
        settle();
        assertEquals(0, requests("postComment"));

        // The text is sent trimmed; on success the activity finishes and the server raises
        // commentCount from 12 to 13.
        text(R.id.comment_et).setText(" 真好看 ");
        click(R.id.send_iv);
        waitFor(() -> activity.isFinishing());
        assertEquals("评论成功", toast());
        JSONObject last = serverComments().getJSONObject(serverComments().size() - 1);
        assertEquals("真好看", last.getString("t_comment"));
        assertEquals(2, last.getIntValue("t_user_id"));
        assertEquals(3, last.getIntValue("t_cover_user_id"));
        assertEquals(13, server.state().getJSONArray("dynamics").getJSONObject(0).getIntValue("commentCount"));
    }

    @Test
    public void refusedCommentToastsFailureAndStays() {
        open(post(2));
        // With the dynamics list emptied, the server turns the comment down, so the failure toast
        // shows and the screen stays open.
        server.state().getJSONArray("dynamics").clear();
        text(R.id.comment_et).setText("真好看");
        click(R.id.send_iv);
        waitFor(() -> "评论失败".equals(toast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void deletingOwnCommentDropsCountAndReloads() {
        open(post(2));
        // newest first: comment 12 is user 3's, comment 11 the signed-in user's
        assertEquals(View.GONE, commentRow(0).findViewById(R.id.delete_tv).getVisibility());
        // Row 1 is the viewer's own comment. Deleting it lowers the count from 12 to 11 and
        // reloads page 1, giving the second commentList request. Newest first, comments 12 and 10
        // down to 2 fill the ten rows, so row 9 is comment 2.
        commentRow(1).findViewById(R.id.delete_tv).performClick();
        waitFor(() -> "删除成功".equals(toast()) && requests("commentList") == 2);
        assertEquals("评论(11)", text(R.id.number_tv).getText().toString());
        assertEquals(11, serverComments().size());
        waitFor(() -> "评论2".equals(((TextView) commentRow(9).findViewById(R.id.content_tv)).getText().toString()));
    }

    @Test
    public void failedDeleteToastsAndCountNeverGoesBelowZero() {
        open(2, post(2), 0);
        // Removing the second-to-last server comment makes deleting row 1 fail; a failed delete
        // does not reload, so commentList stays at 1.
        serverComments().remove(serverComments().size() - 2);
        commentRow(1).findViewById(R.id.delete_tv).performClick();
        waitFor(() -> "删除失败".equals(toast()));
        assertEquals(1, requests("commentList"));

        // Opened with a count of 0, a successful delete still shows "评论(0)", so the count stops at
        // zero.
        commentRow(3).findViewById(R.id.delete_tv).performClick();
        waitFor(() -> "删除成功".equals(toast()));
        assertEquals("评论(0)", text(R.id.number_tv).getText().toString());
    }

    @Test
    public void likeSelectsHeartAddsOneAndOnlyOnce() {
        // Clearing praiseUserIds makes viewer 2 not liked; liking once takes the count from 1 to
        // 2.
        server.state().getJSONArray("dynamics").getJSONObject(0).getJSONArray("praiseUserIds").clear();
        open(post(2));
        assertFalse(activity.findViewById(R.id.heart_iv).isSelected());
        click(R.id.heart_ll);
        waitFor(() -> activity.findViewById(R.id.heart_iv).isSelected());
        assertEquals("2", text(R.id.heart_tv).getText().toString());
        assertEquals("点赞成功", toast());
        // A second tap on an already liked post sends no request, so addHeart stays at 1 and
        // praiseCount at 2.
        click(R.id.heart_ll);
        settle();
        assertEquals(1, requests("addHeart"));
        assertEquals(2, server.state().getJSONArray("dynamics").getJSONObject(0).getIntValue("praiseCount"));
    }

    @Test
    public void followThenUnfollowSwapsTheButtonAndIsRemembered() {
        // With no follows, the button starts as follow, in 0xFFF3D9B4 text; following swaps in
        // black text and the corner8_black background, and unfollowing restores both.
        server.state().getJSONArray("follows").clear();
        open(post(2));
        TextView focus = text(R.id.focus_tv);
        assertEquals("关注", focus.getText().toString());
        assertEquals(0xFFF3D9B4, focus.getCurrentTextColor());
        click(R.id.focus_tv);
        waitFor(() -> focus.isSelected());
        assertEquals("已关注", focus.getText().toString());
        assertEquals("关注成功", toast());
        assertEquals(0xFF000000, focus.getCurrentTextColor());
        assertEquals(R.drawable.corner8_black, shadowOf(focus.getBackground()).getCreatedFromResId());
        assertEquals(1, server.state().getJSONArray("follows").size());

        click(R.id.focus_tv);
        waitFor(() -> !focus.isSelected());
        assertEquals("关注", focus.getText().toString());
        assertEquals("已取消关注", toast());
        assertEquals(0xFFF3D9B4, focus.getCurrentTextColor());
        assertEquals(R.drawable.bg_btn_common_pink, shadowOf(focus.getBackground()).getCreatedFromResId());
        assertTrue(server.state().getJSONArray("follows").isEmpty());
    }

    @Test
    public void avatarOpensTheAuthorsProfile() {
        open(post(2));
        click(R.id.head_iv);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonInfoActivityV2.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra("userId", 0));
    }

    @Test
    public void moreIconShowsThePopupAtIt() {
        open(post(2));
        click(R.id.more_iv);
        // The popup is reached through the shadow application; PopupWindow keeps its anchor in a
        // WeakReference field, mAnchor, read here to check that it points at more_iv.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertTrue(popup.getContentView() instanceof CustomAttachPopup);
        WeakReference<View> anchor = ReflectionHelpers.getField(popup, "mAnchor");
        assertSame(activity.findViewById(R.id.more_iv), anchor.get());

        // Reporting dismisses the popup first and then records userId 2 against coverUserId 3 on
        // the server.
        popup.getContentView().findViewById(R.id.report_tv).performClick();
        assertFalse(popup.isShowing());
        waitFor(() -> "举报成功".equals(toast()));
        JSONObject report = server.state().getJSONArray("reports").getJSONObject(0);
        assertEquals(2, report.getIntValue("userId"));
        assertEquals(3, report.getIntValue("coverUserId"));
    }

    @Test
    public void blockingTheAuthorAgainFails() {
        open(post(2));
        // The first block succeeds; the second, for the same author, is refused, and the server
        // keeps one entry.
        for (String expected : new String[]{"已拉黑", "拉黑失败"}) {
            click(R.id.more_iv);
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                    .findViewById(R.id.block_tv).performClick();
            waitFor(() -> expected.equals(toast()));
        }
        assertEquals(1, server.state().getJSONArray("blocks").size());
    }

    @Test
    public void tappingAPictureOpensThePreviewAtIt() {
        open(post(2));
        // The second of the two pictures opens the two-page preview at index 1.
        click(R.id.two_image_two_fl);
        ViewPager2 pager = ShadowDialog.getLatestDialog().findViewById(R.id.preview_vp);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, pager.getCurrentItem());
        assertEquals(2, pager.getAdapter().getItemCount());
    }
}
