/*
 * Shows one post's detail screen: the author header, the text and media of the post, and a paged
 * comment list with a box for sending a new comment. The screen is driven by intent extras: the
 * serialized post fills the header, the post id drives the comment requests, and the author id is
 * sent with new comments. Every server call posts a single "param" field built from a map and
 * changes views only when the reply's m_istatus is 1. Comment pages are kept in mCommentBeans,
 * cleared on refresh and extended on load-more, and the whole list is handed to the adapter after
 * each reply.
 */
package com.talvedor.imlive.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talvedor.imlive.R;
import com.talvedor.imlive.adapter.CommentAdapter;
import com.talvedor.imlive.adapter.ImageGridAdapter;
import com.talvedor.imlive.base.AppManager;
import com.talvedor.imlive.base.BaseActivity;
import com.talvedor.imlive.base.BaseResponse;
import com.talvedor.imlive.bean.ActiveBean;
import com.talvedor.imlive.bean.ActiveCommentBean;
import com.talvedor.imlive.bean.ActiveFileBean;
import com.talvedor.imlive.bean.PageBean;
import com.talvedor.imlive.dialog.ImagePreviewDialog;
import com.talvedor.imlive.glide.CircleTransform;
import com.talvedor.imlive.glide.RoundedCornersTransform;
import com.talvedor.imlive.net.ResponseCallback;
import com.talvedor.imlive.util.DensityUtil;
import com.talvedor.imlive.util.ParamUtil;
import com.talvedor.imlive.util.TimeUtil;
import com.talvedor.imlive.util.ToastUtil;
import com.talvedor.imlive.view.CustomAttachPopup;
import com.talvedor.imlive.view.ExpandTextView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiUrls;
import jp.wasabeef.glide.transformations.BlurTransformation;
import okhttp3.Call;

/**
 * Views are bound by id in onContentAdded, so none of these fields may be used before that method
 * has run.
 */
public class ActiveCommentActivity extends BaseActivity {
    RecyclerView mContentRv;
    SmartRefreshLayout mRefreshLayout;
    private CommentAdapter mAdapter;
    TextView mNumberTv;
    /**
     * Taken from the "comment_number" extra and shown as the comment label followed by the count
     * in brackets; only a successful delete changes it afterwards.
     */
    private int mCommentCount;
    EditText mCommentEt;
    View mHeartLl;
    TextView mNickTv, mTimeTv, mHeartTv, mCommentTv, mFocusTv, mSeeMoreTv, mVideoTimeTv;
    ImageView mHeadIv, mHeartIv,mMoreIv, mOneImageIv, mTwoImageOneIv, mTwoImageTwoIv, mTwoLockOneIv, mTwoLockTwoIv;
    LinearLayout mTextContentLl;
    ExpandTextView mExpandTv;
    FrameLayout mImageFl, mOneImageFl, mTwoImageOneFl, mTwoImageTwoFl, mOneLockFl;
    RecyclerView mThreeRv;
    LinearLayout mTwoImageLl;

    /**
     * Read from the "active_bean" extra; when it is absent, the whole header block in
     * onContentAdded is skipped, but the comment list still loads.
     */
    private ActiveBean<ActiveFileBean> mActor;
    /**
     * Post id from the "active_id" extra, sent with the list and post-comment requests; at 0 or
     * below no list is requested at start.
     */
    private int mDynamicId;
    /**
     * Author id from the "actor_id" extra, sent as coverUserId with a new comment and given to the
     * more-options popup.
     */
    private int mActorId;

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_active_comment_layout);
    }

    /**
     * Runs in a fixed order: bind views, read the extras and start the first list request, set up
     * the list and its adapter, then fill the header from mActor.
     */
    @Override
    protected void onContentAdded() {
        mContentRv = findViewById(R.id.content_rv);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mNumberTv = findViewById(R.id.number_tv);
        mCommentEt = findViewById(R.id.comment_et);
        mNickTv = findViewById(R.id.nick_tv);
        mTimeTv = findViewById(R.id.time_tv);
        mHeadIv = findViewById(R.id.head_iv);
        mHeartTv = findViewById(R.id.heart_tv);
        mHeartIv = findViewById(R.id.heart_iv);
        mCommentTv = findViewById(R.id.comment_tv);
        mFocusTv = findViewById(R.id.focus_tv);
        mTextContentLl = findViewById(R.id.text_content_ll);
        mExpandTv = findViewById(R.id.expand_tv);
        mSeeMoreTv = findViewById(R.id.see_more_tv);
        mImageFl = findViewById(R.id.image_fl);
        mTwoImageLl = findViewById(R.id.two_image_ll);
        mThreeRv = findViewById(R.id.three_rv);
        mOneImageFl = findViewById(R.id.one_image_fl);
        mOneLockFl = findViewById(R.id.one_lock_fl);
        mOneImageIv = findViewById(R.id.one_image_iv);
        mVideoTimeTv = findViewById(R.id.video_time_tv);
        mTwoLockOneIv = findViewById(R.id.two_lock_one_iv);
        mTwoImageOneIv = findViewById(R.id.two_image_one_iv);
        mTwoImageOneFl = findViewById(R.id.two_image_one_fl);
        mTwoImageTwoFl = findViewById(R.id.two_image_two_fl);
        mTwoLockTwoIv = findViewById(R.id.two_lock_two_iv);
        mTwoImageTwoIv = findViewById(R.id.two_image_two_iv);
        mHeartLl = findViewById(R.id.heart_ll);
        mMoreIv = findViewById(R.id.more_iv);
        // Sending reads and checks the typed text itself, so an empty or whitespace-only box
        // produces only a toast.
        findViewById(R.id.send_iv).setOnClickListener(v->{
            postComment();
        });

        // initStart must come after the views are bound because it writes mNumberTv; initRecycler
        // creates mAdapter, which the comment-list reply fills.
        initStart();
        initRecycler();

        if(mActor != null){
            Glide.with(this)
                    .load(mActor.t_handImg)
                    .placeholder(R.drawable.default_avatar)
                    .override(DensityUtil.dp2px(mContext, 40))
                    .transform(new CircleTransform(mContext))
                    .into(mHeadIv);
            mNickTv.setText(mActor.t_nickName);
            mTimeTv.setVisibility(View.GONE);
            // A creation time of 0 or less leaves the time label hidden, because it was set to
            // GONE on the line above.
            if(mActor.t_create_time > 0){
                mTimeTv.setText(TimeUtil.format(mActor.t_create_time));
                mTimeTv.setVisibility(View.VISIBLE);
            }
            mHeartTv.setText(String.valueOf(mActor.praiseCount));
            // An isPraise of 1 marks both the icon and the count as liked; the like click guard
            // reads the icon's selected state.
            mHeartIv.setSelected(mActor.isPraise == 1);
            mHeartTv.setSelected(mActor.isPraise == 1);
            mCommentTv.setText(String.valueOf(mActor.commentCount));
            // Any isFollow value other than 1 shows the follow label and the pink style, which the
            // focus click handler then reads as not yet followed.
            mFocusTv.setText(mActor.isFollow == 1 ? R.string.have_focus : R.string.focus);
            mFocusTv.setSelected(mActor.isFollow == 1);
            if(mActor.isFollow == 1){
                mFocusTv.setTextColor(this.getResources().getColor(R.color.black));
                mFocusTv.setBackgroundResource(R.drawable.corner8_black);
            }else{
                mFocusTv.setTextColor(this.getResources().getColor(R.color.color_F3D9B4));
                mFocusTv.setBackgroundResource(R.drawable.bg_btn_common_pink);
            }
            dealContent(mActor);

            // Likes are only sent when the post has a positive dynamicId and the icon is not
            // already selected, so there is no way to unlike from this screen.
            mHeartLl.setOnClickListener(v->{
                if(mActor.dynamicId > 0 && !mHeartIv.isSelected()){
                    addHeart(mHeartTv, mHeartIv, mActor.dynamicId);
                }
            });
            // The follow button is hidden on the viewer's own post; INVISIBLE keeps its space in
            // the layout.
            mFocusTv.setVisibility(mActor.t_id == AppManager.getInstance().getUserInfo().t_id ? View.INVISIBLE: View.VISIBLE);
            mFocusTv.setOnClickListener(v->{
                if(mActor.t_id > 0) {
                    // The follow state is taken from the label text rather than a field: if it
                    // equals the follow string the user is followed, otherwise unfollowed.
                    // saveFollow and cancelFollow switch the label, so taps alternate between the
                    // two requests.
                    if(mFocusTv.getText().toString().trim().equals(mContext.getResources().getString(R.string.focus))){
                        saveFollow(mActor.t_id, mFocusTv);
                    }else{
                        cancelFollow(mActor.t_id, mFocusTv);
                    }
                }
            });
            mHeadIv.setOnClickListener(v->{
                PersonInfoActivityV2.start(mContext, mActor.t_id);
            });
            // The popup is built from mActorId out of the intent extras, not from mActor.t_id,
            // which only gates whether it opens.
            mMoreIv.setOnClickListener(v->{
                if(mActor.t_id > 0) {
                    new XPopup.Builder(this)
                            .isDestroyOnDismiss(true)
                            .atView(mMoreIv)
                            .f0(true)
                            .offsetY(XPopupUtils.dp2px(mContext, 10))
                            .hasShadowBg(false)
                            .asCustom(new CustomAttachPopup(mContext, mActorId))
                            .show();
                }
            });
        }
        setTitle("动态详情");
    }

    /**
     * Follows followUserId for the current user. On success it gives the button the same followed
     * text, selection, colour and background as the header sets up; on failure or a null reply
     * nothing changes and no message is shown.
     */
    private void saveFollow(int followUserId, final TextView textView){
        Map<String, String> map = new HashMap<>();
        map.put("userId", mContext.getUserIdString());
        map.put("coverFollowUserId", String.valueOf(followUserId));
        // The map is turned into one "param" value by ParamUtil.buildParam; userId and
        // coverFollowUserId are the keys this request sends.
        OkHttpUtils.post().url(ApiUrls.saveFollowUrl())
                .addParams("param", ParamUtil.buildParam(map))
                .build()
                .execute(new ResponseCallback<BaseResponse>(){
                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        if(response != null && response.m_istatus == 1){
                            ToastUtil.showToast(mContext, R.string.focus_success);
                            textView.setText(R.string.have_focus);
                            textView.setSelected(true);
                            textView.setTextColor(getResources().getColor(R.color.black));
                            textView.setBackgroundResource(R.drawable.corner8_black);
                        }
                    }
                });
    }

    /**
     * Fills the post body. The text box appears only for non-empty content, and media use one of
     * three layouts chosen by file count: one file, exactly two, or a three-column grid for three
     * or more.
     */
    private void dealContent(final ActiveBean<ActiveFileBean> active){
        String text = active.t_content;
        if(!TextUtils.isEmpty(text)){
            mTextContentLl.setVisibility(View.VISIBLE);
            // ExpandTextView reports through this callback whether the text is cut short, fully
            // open, or short enough not to need the see-more toggle, and the toggle label follows
            // that state.
            mExpandTv.setContent(text, false, new ExpandTextView.ExpandCallback() {
                @Override
                public void onCollapsed() {
                    mSeeMoreTv.setVisibility(View.VISIBLE);
                    mSeeMoreTv.setText(mContext.getResources().getString(R.string.see_all));
                }

                @Override
                public void onNoExpand() {
                    mSeeMoreTv.setVisibility(View.GONE);
                }

                @Override
                public void onExpanded() {
                    mSeeMoreTv.setVisibility(View.VISIBLE);
                    mSeeMoreTv.setText(mContext.getResources().getString(R.string.collapse));
                }
            });
            // Like the follow button, the toggle decides its next state by comparing its own label
            // with the see-all string, then flips both the text view and the label together.
            mSeeMoreTv.setOnClickListener(v->{
                if(mSeeMoreTv.getText().toString().trim().equals(mContext.getResources().getString(R.string.see_all))){
                    mExpandTv.setChanged(true);
                    mSeeMoreTv.setText(mContext.getResources().getString(R.string.collapse));
                }else{
                    mExpandTv.setChanged(false);
                    mSeeMoreTv.setText(mContext.getResources().getString(R.string.see_all));
                }
            });
        }else{
            mTextContentLl.setVisibility(View.GONE);
        }
        //图片/视频
        List<ActiveFileBean> files = active.dynamicFiles;
        // A null or empty file list hides the whole media frame.
        if(files != null && files.size() > 0){
            mImageFl.setVisibility(View.VISIBLE);
            if(files.size() == 1){
                ActiveFileBean file = files.get(0);
                mTwoImageLl.setVisibility(View.GONE);
                mThreeRv.setVisibility(View.GONE);
                mOneImageFl.setVisibility(View.VISIBLE);
                // file type 1 is a video: show its cover image
                String url = file.t_file_type == 1 ? file.t_cover_img_url : file.t_file_url;
                // An empty URL skips both the lock overlay update and the image load, so the tile
                // keeps whatever the layout shows by default.
                if(!TextUtils.isEmpty(url)){
                    // judgePrivate gets the post owner's id; a true result shows the lock overlay
                    // and makes loadImg use the blurred chain, at a size of 180 by 240 dp.
                    boolean needLock = file.judgePrivate(active.t_id);
                    mOneLockFl.setVisibility(needLock ? View.VISIBLE : View.GONE);
                    loadImg(needLock, url, DensityUtil.dp2px(mContext, 180), DensityUtil.dp2px(mContext, 240), mOneImageIv);
                }
                // The duration label is shown only for a video with a non-empty t_video_time; for
                // an image it stays hidden.
                mVideoTimeTv.setVisibility(View.GONE);
                if(!TextUtils.isEmpty(file.t_video_time) && file.t_file_type == 1){
                    mVideoTimeTv.setVisibility(View.VISIBLE);
                    mVideoTimeTv.setText(file.t_video_time);
                }
                // Preview always opens on index 0 of the full list, with the owner id passed
                // along.
                mOneImageFl.setOnClickListener(v->{
                    ImagePreviewDialog.show(mContext, files, active.t_id, 0);
                });
            }else if(files.size() == 2){
                mOneImageFl.setVisibility(View.GONE);
                mThreeRv.setVisibility(View.GONE);
                mTwoImageLl.setVisibility(View.VISIBLE);

                ActiveFileBean oneFile = files.get(0);
                boolean needLock = oneFile.judgePrivate(active.t_id);
                mTwoLockOneIv.setVisibility(needLock ? View.VISIBLE : View.GONE);
                loadImg(needLock, oneFile.t_file_url, DensityUtil.dp2px(mContext, 126), DensityUtil.dp2px(mContext, 135), mTwoImageOneIv);
                mTwoImageOneFl.setOnClickListener(v->{
                    ImagePreviewDialog.show(mContext, files, active.t_id, 0);
                });

                ActiveFileBean twoFile = files.get(1);
                needLock = twoFile.judgePrivate(active.t_id);
                mTwoLockTwoIv.setVisibility(needLock ? View.VISIBLE : View.GONE);
                loadImg(needLock, twoFile.t_file_url, DensityUtil.dp2px(mContext, 126), DensityUtil.dp2px(mContext, 135), mTwoImageTwoIv);
                // The second tile opens the preview at index 1, so the preview starts on the tile
                // that was tapped.
                mTwoImageTwoFl.setOnClickListener(v->{
                    ImagePreviewDialog.show(mContext, files, active.t_id, 1);
                });
            }else{
                mOneImageFl.setVisibility(View.GONE);
                mTwoImageLl.setVisibility(View.GONE);
                mThreeRv.setVisibility(View.VISIBLE);
                // A new layout manager and adapter are created on each call, replacing whatever
                // the grid held before.
                GridLayoutManager manager = new GridLayoutManager(this, 3);
                ImageGridAdapter adapter = new ImageGridAdapter(this);
                mThreeRv.setLayoutManager(manager);
                mThreeRv.setAdapter(adapter);
                // The grid reports the tapped position, and that position is passed straight to
                // the preview as its start index.
                adapter.setOnImageClickListener(new ImageGridAdapter.OnImageClickListener() {
                    @Override
                    public void onImageClick(int position, ActiveFileBean file) {
                        ImagePreviewDialog.show(mContext, files, active.t_id, position);
                    }
                });
                // The owner id goes to the adapter together with the files, the same id used for
                // the lock checks in the other layouts.
                adapter.setData(files, active.t_id);
            }
        }else{
            mImageFl.setVisibility(View.GONE);
        }
    }

    /**
     * Both branches share the placeholder, the size override and the 6-unit corner radius. The
     * lock flag only changes the call chain: the locked one adds a third transformation with (100,
     * 2) and leaves out dontAnimate().
     */
    private void loadImg(boolean needLock, String url, int imageW, int imageH, ImageView imageView){
        if(needLock){
            Glide.with(mContext)
                    .load(url)
                    .placeholder(R.drawable.default_back)
                    .override(imageW, imageH)
                    .transform(new RoundedCornersTransform(6), new CenterCrop(),
                            new BlurTransformation(100, 2))
                    .into(imageView);
        }else{
            Glide.with(mContext)
                    .load(url)
                    .placeholder(R.drawable.default_back)
                    .override(imageW, imageH)
                    .dontAnimate()
                    .transform(new RoundedCornersTransform(6), new CenterCrop())
                    .into(imageView);
        }
    }

    /**
     * Reads every intent extra, writes the initial comment label, and starts the first page load;
     * each int extra falls back to 0 when absent.
     */
    private void initStart(){
        mActor = (ActiveBean<ActiveFileBean>)getIntent().getSerializableExtra("active_bean");
        mDynamicId = getIntent().getIntExtra("active_id", 0);
        mActorId = getIntent().getIntExtra("actor_id", 0);
        mCommentCount = getIntent().getIntExtra("comment_number", 0);
        // For example, a count of 12 gives the comment_number string followed by "(12)".
        String text = getResources().getString(R.string.comment_number) + "(" + mCommentCount + ")";
        mNumberTv.setText(text);

        // The first load is sent as a refresh of page 1 through mRefreshLayout, so its reply runs
        // the same path as a pull-to-refresh.
        if(mDynamicId > 0){
            getCommentList(mRefreshLayout, true, 1);
        }
    }

    /**
     * Last page merged into mCommentBeans; load-more asks for the page after it. It is reset to 1
     * on a refreshed reply and raised only when a load-more reply carries a list.
     */
    private int mCurrentPage = 1;
    /**
     * Loads one page of comments for mDynamicId. isRefresh decides whether the reply replaces the
     * list or appends to it, and which end call the refresh layout gets.
     */
    private void getCommentList(final RefreshLayout refreshLayout, final boolean isRefresh, final int page){
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserIdString());
        map.put("dynamicId", String.valueOf(mDynamicId));
        map.put("page", String.valueOf(page));
        OkHttpUtils.post().url(ApiUrls.commentListUrl())
                .addParams("param", ParamUtil.buildParam(map))
                .build()
                .execute(new ResponseCallback<BaseResponse<PageBean<ActiveCommentBean>>>(){
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error the list is left as it is; only the spinner that
                        // started the request is stopped.
                        super.onError(call, e, id);
                        ToastUtil.showToast(getApplicationContext(), R.string.system_error);
                        if(isRefresh){
                            refreshLayout.finishRefresh();
                        }else{
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onResponse(BaseResponse<PageBean<ActiveCommentBean>> response, int id) {
                        if(response != null && response.m_istatus == 1){
                            if(response.m_object != null){
                                List<ActiveCommentBean> list = response.m_object.data;
                                if(list != null){
                                    int count = list.size();
                                    // a page holds 10 comments
                                    if(isRefresh){
                                        // Example: a refresh that returns 10 comments resets the
                                        // page to 1, replaces the list and turns load-more on; a
                                        // refresh that returns 4 replaces the list and ends with
                                        // no-more-data.
                                        mCurrentPage = 1;
                                        mCommentBeans.clear();
                                        mCommentBeans.addAll(list);
                                        mAdapter.setData(mCommentBeans);
                                        refreshLayout.finishRefresh();
                                        if(count >= 10){
                                            refreshLayout.setEnableLoadMore(true);
                                        }
                                    }else{
                                        // Example: after page 1, load-more asks for page 2; if 7
                                        // comments come back, mCurrentPage becomes 2, the list
                                        // grows to 17, and no-more-data is set.
                                        mCurrentPage++;
                                        mCommentBeans.addAll(list);
                                        mAdapter.setData(mCommentBeans);
                                        if(count >= 10){
                                            refreshLayout.finishLoadMore();
                                        }
                                    }
                                    // A short page, on refresh or load-more, tells the layout that
                                    // no more pages exist; for load-more this call also ends the
                                    // loading state.
                                    if(count < 10){
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                }
                            }
                            // A reply without a page or list still ends the refresh or load-more.
                            if(response.m_object == null || response.m_object.data == null){
                                if(isRefresh){
                                    refreshLayout.finishRefresh();
                                }else{
                                    refreshLayout.finishLoadMore();
                                }
                            }
                        }else{
                            ToastUtil.showToast(getApplicationContext(), R.string.system_error);
                            if(isRefresh){
                                refreshLayout.finishRefresh();
                            }else{
                                refreshLayout.finishLoadMore();
                            }
                        }
                    }
                });

    }

    /**
     * The one list backing the adapter; the refresh and load-more paths both change it in place
     * and pass it to setData again.
     */
    private List<ActiveCommentBean> mCommentBeans = new ArrayList<>();
    /**
     * Wires pull-to-refresh and load-more to getCommentList, then creates the vertical list and
     * its adapter.
     */
    private void initRecycler(){
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getCommentList(refreshLayout, true, 1);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for one page past the last page merged, so a failed load-more leaves
                // mCurrentPage as it was and the same page is asked for next time.
                getCommentList(refreshLayout, false, mCurrentPage + 1);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mContentRv.setLayoutManager(manager);
        mAdapter = new CommentAdapter(this);
        mContentRv.setAdapter(mAdapter);
        // The adapter reports a delete with the comment id as a String, which goes unchanged into
        // the delete request.
        mAdapter.setOnCommentDeleteListener(new CommentAdapter.OnCommentDeleteListener() {
            @Override
            public void onDelete(String id) {
                deleteComment(id);
            }
        });

    }

    /**
     * Deletes one comment by id. On success it lowers the shown count and reloads from page 1; on
     * failure it shows a toast and changes nothing.
     */
    private void deleteComment(String id){
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserIdString());
        map.put("commentId", id);
        OkHttpUtils.post().url(ApiUrls.deleteCommentUrl())
                .addParams("param", ParamUtil.buildParam(map))
                .build()
                .execute(new ResponseCallback<BaseResponse>(){
                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        if(response != null && response.m_istatus == 1){
                            ToastUtil.showToast(getApplicationContext(), R.string.delete_success);
                            // The count is lowered only while above 0, so the label never shows a
                            // negative number.
                            if(mCommentCount > 0){
                                mCommentCount--;
                                String text = getResources().getString(R.string.comment_number) + "(" + mCommentCount + ")";
                                mNumberTv.setText(text);
                            }
                            // The list is rebuilt from page 1 instead of removing the single row,
                            // so pages already loaded are dropped and fetched again on load-more.
                            getCommentList(mRefreshLayout, true, 1);
                        }else{
                            ToastUtil.showToast(getApplicationContext(), R.string.delete_fail);
                        }
                    }
                });
    }

    /**
     * Sends the trimmed text as a new comment on mDynamicId.
     */
    private void postComment(){
        String text = mCommentEt.getText().toString().trim();
        // trim() runs first, so input of only spaces counts as empty and no request is sent.
        if(TextUtils.isEmpty(text)){
            ToastUtil.showToast(getApplicationContext(), R.string.please_input_comment);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserIdString());
        // The comment is sent to mActorId from the extras, not to mActor.t_id.
        map.put("coverUserId", String.valueOf(mActorId));
        map.put("comment", text);
        map.put("dynamicId", String.valueOf(mDynamicId));
        OkHttpUtils.post().url(ApiUrls.postCommentUrl())
                .addParams("param", ParamUtil.buildParam(map))
                .build()
                .execute(new ResponseCallback<BaseResponse>(){
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        ToastUtil.showToast(getApplicationContext(), R.string.comment_fail_one);
                    }

                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        if(response != null && response.m_istatus == 1){
                            ToastUtil.showToast(getApplicationContext(), R.string.comment_success_one);
                            // The keyboard is closed before finish(), and the screen then closes,
                            // so the new comment is not added to this list.
                            closeSoft(mCommentEt);
                            finish();
                        }else{
                            ToastUtil.showToast(getApplicationContext(), R.string.comment_fail_one);
                        }
                    }
                });
    }

    /**
     * Likes the post with activeId. On success it selects the heart icon and adds 1 to the number
     * shown in textView.
     */
    private void addHeart(final TextView textView, final ImageView heartIv, final int activeId){
        Map<String, String> map = new HashMap<>();
        map.put("userId", mContext.getUserIdString());
        map.put("dynamicId", String.valueOf(activeId));
        OkHttpUtils.post().url(ApiUrls.addHeartUrl())
                .addParams("param", ParamUtil.buildParam(map))
                .build()
                .execute(new ResponseCallback<BaseResponse>(){
                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        // Only the icon is marked selected, which is what the click guard checks,
                        // so once this succeeds another tap sends nothing.
                        if(response != null && response.m_istatus == 1){
                            heartIv.setSelected(true);
                            // The count is read back from the label, which onContentAdded set with
                            // String.valueOf(praiseCount); for example "5" becomes 6.
                            int count = Integer.parseInt(textView.getText().toString().trim());
                            count++;
                            textView.setText(String.valueOf(count));
                            ToastUtil.showToast(mContext, R.string.heart_success);
                        }
                    }
                });
    }

    /**
     * Unfollows followUserId; on success it resets the button to the follow text and pink style,
     * so the next tap calls saveFollow again. On failure nothing changes.
     */
    private void cancelFollow(final int followUserId, final TextView textView){
        Map<String, String> map = new HashMap<>();
        map.put("userId", mContext.getUserIdString());
        // The key here is "coverFollow", while saveFollow sends "coverFollowUserId".
        map.put("coverFollow", String.valueOf(followUserId));
        OkHttpUtils.post().url(ApiUrls.cancelFollowUrl())
                .addParams("param", ParamUtil.buildParam(map))
                .build()
                .execute(new ResponseCallback<BaseResponse>(){
                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        if(response != null && response.m_istatus == 1){
                            ToastUtil.showToast(mContext, R.string.cancel_focus_success);
                            // Setting the follow string here is what makes the focus click
                            // handler's text comparison choose the follow request next time.
                            textView.setText(R.string.focus);
                            textView.setSelected(false);
                            textView.setTextColor(getResources().getColor(R.color.color_F3D9B4));
                            textView.setBackgroundResource(R.drawable.bg_btn_common_pink);
                        }
                    }
                });
    }

    /**
     * Hides the keyboard for mEditText, but only while that field has focus and the input method
     * service is available and active; any exception is printed and ignored.
     */
    private void closeSoft(EditText mEditText) {
        try {
            InputMethodManager inputMethodManager;
            if (mEditText != null && mEditText.hasFocus()) {
                inputMethodManager = (InputMethodManager) getApplicationContext()
                        .getSystemService(INPUT_METHOD_SERVICE);
                // With no input method service or an inactive one there is nothing to hide, so the
                // method returns without calling hideSoftInputFromWindow.
                if (inputMethodManager == null || !inputMethodManager.isActive()) {
                    return;
                }
                inputMethodManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
