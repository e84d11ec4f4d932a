/*
 * A LinearLayoutManager that works as a wheel picker with an attached LinearSnapHelper. In
 * vertical orientation, onMeasure sizes the view from the first item's height to exactly
 * visibleCount rows, and pads the top and bottom so the end items can reach the centre. After
 * every layout and every vertical scroll, scaleChildren shrinks each child, and optionally fades
 * it, by its distance from the vertical centre. When scrolling settles, the snap helper's centred
 * view and its position go to the listener.
 */
package com.talvedor.imlive.layoutmanager;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A wheel picker: shows visibleCount items, snaps one to the centre, shrinks (and fades) the
 * others by scale, and reports the centred item when scrolling stops.
 */
public class PickerLayoutManager extends LinearLayoutManager {

    public interface OnPickerSelectedListener {
        void onPickerSelected(View view, int position);
    }

    /**
     * The same helper snaps the list during scrolling and names the centred view once scrolling
     * stops.
     */
    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper();
    private final RecyclerView mRecyclerView;
    private final int mVisibleCount;
    /**
     * The fraction taken off at the maximum distance; for example, 0.4 leaves an edge item at 0.6
     * of its size.
     */
    private final float mScale;
    private final boolean mAlpha;
    private OnPickerSelectedListener mListener;

    public PickerLayoutManager(Context context, RecyclerView recyclerView, int orientation, boolean reverseLayout,
                               int visibleCount, float scale, boolean alpha) {
        super(context, orientation, reverseLayout);
        mVisibleCount = visibleCount;
        mScale = scale;
        mAlpha = alpha;
        mRecyclerView = recyclerView;
        mSnapHelper.attachToRecyclerView(recyclerView);
    }

    public void setOnPickerSelectedListener(OnPickerSelectedListener listener) {
        mListener = listener;
    }

    /** The window is measured here (visibleCount items), not from the children. */
    @Override
    public boolean isAutoMeasureEnabled() {
        // Returning false makes RecyclerView call the onMeasure below instead of measuring the
        // children itself.
        return false;
    }

    @Override
    public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int widthSpec, int heightSpec) {
        if (state.getItemCount() > 0 && getOrientation() == VERTICAL) {
            // Item 0's height is taken as the height of every row.
            View item = recycler.getViewForPosition(0);
            // An unspecified height spec lets the item report its natural height regardless of the
            // parent's limits.
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            recycler.recycleView(item);
            // Padding of half the window lets the first and the last item reach the centre.
            int padding = item.getMeasuredHeight() * (mVisibleCount / 2);
            // Without this, children scrolled into the padding area would be clipped away.
            mRecyclerView.setClipToPadding(false);
            mRecyclerView.setPadding(0, padding, 0, padding);
            // With rows 50 px high and visibleCount 5, the padding is 100 on each side and the
            // window is 250 high, so the centre row spans 100 to 150. An even count of 4 gives
            // padding 100 and a window of 200.
            setMeasuredDimension(View.MeasureSpec.getSize(widthSpec), item.getMeasuredHeight() * mVisibleCount);
        } else {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Scaling right after layout means the first frame already shows the sizes, before any
        // scroll happens.
        scaleChildren();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        scaleChildren();
        return scrolled;
    }

    private void scaleChildren() {
        float centre = getHeight() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The distance is a fraction of half the height, capped at 1. With centre 125 and a
            // child centred at 25, it is 100/125 = 0.8, and mScale 0.5 then gives scale 0.6.
            // max(1, centre) avoids dividing by zero before the view has a height.
            float distance = Math.min(1f, Math.abs(centre - (child.getTop() + child.getBottom()) / 2f) / Math.max(1f, centre));
            float scale = 1f - mScale * distance;
            child.setScaleX(scale);
            child.setScaleY(scale);
            if (mAlpha) {
                // Alpha reuses the scale value, so an item fades by the same fraction it shrinks.
                child.setAlpha(scale);
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Selection is reported only once the list is idle, not during drags or flings.
        if (state == RecyclerView.SCROLL_STATE_IDLE && mListener != null) {
            View centred = mSnapHelper.findSnapView(this);
            if (centred != null) {
                // getPosition turns the centred child into its adapter position.
                mListener.onPickerSelected(centred, getPosition(centred));
            }
        }
    }
}
