/*
 * A ViewHolder whose getView searches itemView for a child by id on every call.
 */
package com.talvedor.imlive.view.recycle;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public View getView(@IdRes int id) {
        return itemView.findViewById(id);
    }
}
