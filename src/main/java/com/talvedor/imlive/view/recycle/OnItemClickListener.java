/*
 * Receives a tapped row's view, its item and its adapter position.
 */
package com.talvedor.imlive.view.recycle;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, Object item, int position);
}
