package com.talvedor.imlive.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text that shows a call's remaining time.
 */
public class TextCountDownView extends AppCompatTextView {

    public TextCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
