package com.talvedor.imlive.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The picture banner at the top of a profile.
 */
public class MZBannerView extends FrameLayout {

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
