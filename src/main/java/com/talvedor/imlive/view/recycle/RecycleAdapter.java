/*
 * Each item's view type is the index of the first ItemConfig whose class accepts the item, or 0
 * when none matches. onCreateViewHolder inflates that config's layout. Binding calls convert and
 * then sets a row click that passes the item and its current position to the listener. setData
 * replaces the list and redraws every row.
 */
package com.talvedor.imlive.view.recycle;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose item layout is chosen by the item's class; subclasses fill each item in convert().
 */
public abstract class RecycleAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {

    public static class ItemConfig {
        final int layoutId;
        final Class<?> itemClass;

        public ItemConfig(@LayoutRes int layoutId, Class<?> itemClass) {
            this.layoutId = layoutId;
            this.itemClass = itemClass;
        }
    }

    /**
     * Order matters: the first config that matches wins, so a superclass listed before its
     * subclass takes both.
     */
    private final ItemConfig[] mConfigs;
    private List<T> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public RecycleAdapter(ItemConfig... configs) {
        mConfigs = configs;
    }

    public abstract void convert(ItemViewHolder holder, T item);

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public List<T> getData() {
        return mData;
    }

    public void setData(List<T> data) {
        // A null list becomes empty. Other lists are kept by reference, so the caller's later
        // edits appear after the next notify.
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < mConfigs.length; i++) {
            // With configs (A, layout_a) and (B, layout_b), an item of class B gets type 1 and is
            // inflated from layout_b.
            if (mConfigs[i].itemClass.isInstance(mData.get(position))) {
                return i;
            }
        }
        return 0;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the config index returned by getItemViewType.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(mConfigs[viewType].layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        T item = mData.get(position);
        convert(holder, item);
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The item is the one captured at bind time, while the position is read at click
                // time, so it reflects moves since then.
                mOnItemClickListener.onItemClick(v, item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
