/*
 * Minimal RecyclerView adapter for picker rows. setData() replaces the list of strings and
 * refreshes every row, and each row's single text view shows one string. It keeps no selection.
 * PriceAdapter reuses it through loadData().
 */
package com.talvedor.imlive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvedor.imlive.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the price picker: one option text each.
 */
public class PickerAdapter extends RecyclerView.Adapter<PickerAdapter.Holder> {

    private final Context mContext;
    private List<String> mData = new ArrayList<>();

    public PickerAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<String> data) {
        // Kept by reference, so edits the caller makes to the list appear only after the next
        // refresh.
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_picker_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // A null entry shows as empty text.
        holder.mContentTv.setText(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView mContentTv;

        Holder(View itemView) {
            super(itemView);
            mContentTv = itemView.findViewById(R.id.content_tv);
        }
    }
}
