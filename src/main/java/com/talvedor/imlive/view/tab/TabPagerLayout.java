package com.talvedor.imlive.view.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row of tabs above a profile's pages.
 */
public class TabPagerLayout extends LinearLayout {

    public TabPagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
