package com.talvedor.imlive.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The star rating on a profile.
 */
public class StarView extends View {

    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
