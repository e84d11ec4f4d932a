/*
 * Opens a fullscreen dialog holding a ViewPager2 whose inline adapter makes one match-parent
 * ImageView per file in files. Binding picks the cover image for videos and the file URL
 * otherwise, then loads it with Glide, blurred when judgePrivate(ownerId) is true for that file.
 * Every page's tap dismisses the whole dialog, and the pager starts at the tapped position with no
 * scroll animation. files is read live by the adapter, so it must not change while the dialog is
 * open.
 */
package com.talvedor.imlive.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.talvedor.imlive.R;
import com.talvedor.imlive.bean.ActiveFileBean;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Full-screen pages of a post's files, opened at the tapped one; a locked file stays blurred and a
 * tap closes the preview.
 */
public class ImagePreviewDialog {

    public static void show(Context ctx, final List<ActiveFileBean> files, final int ownerId, int position) {
        final Dialog dialog = new Dialog(ctx, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_image_preview);
        ViewPager2 pager = dialog.findViewById(R.id.preview_vp);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                // Each page's own view closes the dialog, so tapping anywhere on an image ends the
                // preview.
                imageView.setOnClickListener(v -> dialog.dismiss());
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to
                // wrap the ImageView.
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ActiveFileBean file = files.get(position);
                // file type 1 is a video: show its cover image
                String url = file.t_file_type == 1 ? file.t_cover_img_url : file.t_file_url;
                // Blur is chosen per file at bind time, so in one post a locked page can sit
                // between clear pages.
                if (file.judgePrivate(ownerId)) {
                    Glide.with(holder.itemView).load(url).transform(new BlurTransformation(100, 2)).into((ImageView) holder.itemView);
                } else {
                    Glide.with(holder.itemView).load(url).into((ImageView) holder.itemView);
                }
            }

            @Override
            public int getItemCount() {
                return files.size();
            }
        });
        // This runs after the adapter is set, so ViewPager2 clamps the index to the item range;
        // for example, position 7 with 3 files opens the last page.
        pager.setCurrentItem(position, false);
        dialog.show();
    }
}
