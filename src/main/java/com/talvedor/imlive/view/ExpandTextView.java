package com.talvedor.imlive.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that folds to a few lines. Once laid out it tells whether the text fits or is folded.
 */
public class ExpandTextView extends AppCompatTextView {

    /** Lines shown while collapsed. */
    private static final int COLLAPSED_LINES = 3;

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String text, final boolean expanded, final ExpandCallback callback) {
        setMaxLines(Integer.MAX_VALUE);
        setText(text);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (getLineCount() <= COLLAPSED_LINES) {
                    callback.onNoExpand();
                    return;
                }
                setChanged(expanded);
                if (expanded) {
                    callback.onExpanded();
                } else {
                    callback.onCollapsed();
                }
            }
        });
    }

    /** Shows the whole text, or folds it to the collapsed lines. */
    public void setChanged(boolean expand) {
        setMaxLines(expand ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }

    public interface ExpandCallback {
        void onCollapsed();

        void onNoExpand();

        void onExpanded();
    }
}
