/*
 * Glide transformation that rounds a bitmap's corners by a fixed pixel radius. equals, hashCode
 * and the disk cache key all use the same ID plus radius. Glide's memory and disk caches therefore
 * treat two instances with the same radius as one, and keep results for different radii apart.
 */
package com.talvedor.imlive.glide;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Rounds an image's corners by a radius in pixels (post images).
 */
public class RoundedCornersTransform extends BitmapTransformation {

    /**
     * Fixed identity string; it is combined with the radius in both hashCode and the disk key.
     */
    private static final String ID = "com.talvedor.imlive.glide.RoundedCornersTransform";
    private final int mRadius;

    public RoundedCornersTransform(int radius) {
        mRadius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored. Only the radius shapes the result, and the output
        // bitmap comes from Glide's pool.
        return TransformationUtils.roundedCorners(pool, toTransform, mRadius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).mRadius == mRadius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + mRadius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The disk key for radius 8 is the UTF-8 bytes of ID followed by "8". Changing ID or this
        // format invalidates entries already cached.
        messageDigest.update((ID + mRadius).getBytes(StandardCharsets.UTF_8));
    }
}
