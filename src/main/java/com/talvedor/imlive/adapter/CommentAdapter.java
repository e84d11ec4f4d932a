/*
 * RecyclerView adapter for the comments on a post. The constructor reads the signed-in user's id
 * once from AppManager. onBindViewHolder fills in the avatar, name, formatted time and text, and
 * shows the delete control only on rows whose author id equals that id. Tapping delete passes the
 * comment id, as a string, to the listener. The adapter never removes the row itself, so the
 * caller must supply the new list through setData.
 */
package com.talvedor.imlive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvedor.imlive.R;
import com.talvedor.imlive.base.AppManager;
import com.talvedor.imlive.bean.ActiveCommentBean;
import com.talvedor.imlive.glide.CircleTransform;
import com.talvedor.imlive.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Comments of a post. The signed-in user's own comments carry a delete control.
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentHolder> {

    private final Context mContext;
    /** The signed-in user, whose comments can be deleted. */
    private final int mUserId;
    private List<ActiveCommentBean> mBeans = new ArrayList<>();
    private OnCommentDeleteListener mOnCommentDeleteListener;

    public CommentAdapter(Context context) {
        mContext = context;
        // Read once here, so every row is compared with the user who was signed in when this
        // adapter was built.
        mUserId = AppManager.getInstance().getUserInfo().t_id;
    }

    public void setData(List<ActiveCommentBean> beans) {
        // The caller's list is kept by reference, not copied. A null list would throw in
        // getItemCount.
        mBeans = beans;
        notifyDataSetChanged();
    }

    public void setOnCommentDeleteListener(OnCommentDeleteListener listener) {
        mOnCommentDeleteListener = listener;
    }

    @NonNull
    @Override
    public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentHolder(LayoutInflater.from(mContext).inflate(R.layout.item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentHolder holder, int position) {
        final ActiveCommentBean bean = mBeans.get(position);
        Glide.with(mContext)
                .load(bean.t_handImg)
                .placeholder(R.drawable.default_avatar)
                .transform(new CircleTransform(mContext))
                .into(holder.mHeadIv);
        holder.mNickTv.setText(bean.t_nickName);
        holder.mTimeTv.setText(TimeUtil.format(bean.t_create_time));
        holder.mContentTv.setText(bean.t_comment);
        // GONE frees the space on other users' comments. Setting visibility on every bind also
        // resets recycled holders.
        holder.mDeleteTv.setVisibility(bean.t_user_id == mUserId ? View.VISIBLE : View.GONE);
        // The listener field is read at tap time, so a listener set after binding still receives
        // the click.
        holder.mDeleteTv.setOnClickListener(v -> {
            if (mOnCommentDeleteListener != null) {
                // For example, a comment with t_id 42 is reported as "42".
                mOnCommentDeleteListener.onDelete(String.valueOf(bean.t_id));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBeans.size();
    }

    static class CommentHolder extends RecyclerView.ViewHolder {
        ImageView mHeadIv;
        TextView mNickTv, mTimeTv, mContentTv, mDeleteTv;

        CommentHolder(View itemView) {
            super(itemView);
            mHeadIv = itemView.findViewById(R.id.avatar_iv);
            mNickTv = itemView.findViewById(R.id.name_tv);
            mTimeTv = itemView.findViewById(R.id.date_tv);
            mContentTv = itemView.findViewById(R.id.content_tv);
            mDeleteTv = itemView.findViewById(R.id.delete_tv);
        }
    }

    public interface OnCommentDeleteListener {
        void onDelete(String id);
    }
}
