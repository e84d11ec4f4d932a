package com.talvedor.imlive.glide;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Crops an image to a circle (avatars).
 */
public class CircleTransform extends CircleCrop {

    public CircleTransform(Context context) {
    }
}
