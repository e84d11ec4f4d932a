/*
 * RecyclerView adapter for a post's picture grid. setData() stores the files along with the post
 * owner's id. Each bind asks the file whether it is locked for the signed-in user: if so, it shows
 * the lock icon over a blurred, center-cropped image, otherwise a plain center-cropped one. Videos
 * show their cover image instead of the file. A tap reports the holder's current position and the
 * file to the listener.
 */
package com.talvedor.imlive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.talvedor.imlive.R;
import com.talvedor.imlive.bean.ActiveFileBean;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * The pictures of a post with three or more files, one cell each; a locked file shows the lock
 * over its blurred image.
 */
public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ImageHolder> {

    private final Context mContext;
    private List<ActiveFileBean> mFiles = new ArrayList<>();
    /**
     * Passed to judgePrivate, which keeps private files unlocked for their owner.
     */
    private int mOwnerId;
    private OnImageClickListener mOnImageClickListener;

    public ImageGridAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<ActiveFileBean> files, int ownerId) {
        mFiles = files;
        mOwnerId = ownerId;
        notifyDataSetChanged();
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        mOnImageClickListener = listener;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(mContext).inflate(R.layout.item_image_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        final ActiveFileBean file = mFiles.get(position);
        // True only when t_is_private is 1 and the signed-in user is not the owner.
        boolean needLock = file.judgePrivate(mOwnerId);
        holder.mLockIv.setVisibility(needLock ? View.VISIBLE : View.GONE);
        // file type 1 is a video: show its cover image
        String url = file.t_file_type == 1 ? file.t_cover_img_url : file.t_file_url;
        // Both branches set the lock icon and the transform on every bind, so a recycled holder
        // never keeps the lock or blur of a file it showed before.
        if (needLock) {
            // CenterCrop is listed first, so the blur is applied to the cropped image.
            Glide.with(mContext).load(url).placeholder(R.drawable.default_back)
                    .transform(new CenterCrop(), new BlurTransformation(100, 2)).into(holder.mImageIv);
        } else {
            Glide.with(mContext).load(url).placeholder(R.drawable.default_back)
                    .transform(new CenterCrop()).into(holder.mImageIv);
        }
        holder.itemView.setOnClickListener(v -> {
            if (mOnImageClickListener != null) {
                // getAdapterPosition() is read at tap time, so it reflects moves since binding. It
                // can be RecyclerView.NO_POSITION (-1) while the adapter is updating.
                mOnImageClickListener.onImageClick(holder.getAdapterPosition(), file);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFiles.size();
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        ImageView mImageIv, mLockIv;

        ImageHolder(View itemView) {
            super(itemView);
            mImageIv = itemView.findViewById(R.id.image_iv);
            mLockIv = itemView.findViewById(R.id.lock_iv);
        }
    }

    public interface OnImageClickListener {
        void onImageClick(int position, ActiveFileBean file);
    }
}
