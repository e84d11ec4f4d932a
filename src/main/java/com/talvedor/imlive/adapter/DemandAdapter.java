/*
 * RecyclerView adapter for the grab page's list of demands. loadData() swaps in a list.
 * onBindViewHolder writes the nickname and a line made of service type, fee and unit. The grab
 * control passes the demand's t_id to the listener. The adapter keeps no grab state, so the
 * listener decides what a grab does.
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
import com.talvedor.imlive.bean.GrabChatBean;
import com.talvedor.imlive.bean.JoinInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The demand list of the grab page: who asks, for what and at what price, with a grab control
 * that reports the demand id.
 */
public class DemandAdapter extends RecyclerView.Adapter<DemandAdapter.ViewHolder> {

    public interface OnDemandClickListener {
        void onDemandClick(int demandId);
    }

    /** By t_service_type: 1 video, 2 voice, 3 1v4. */
    private static final String[] TYPES = {"", "视频", "语音", "1v4"};

    private final Context mContext;
    private List<GrabChatBean<JoinInfoBean>> mList = new ArrayList<>();
    private OnDemandClickListener mListener;

    public DemandAdapter(Context context) {
        mContext = context;
    }

    public void loadData(List<GrabChatBean<JoinInfoBean>> list) {
        // Kept by reference. A null list would throw in getItemCount.
        mList = list;
        notifyDataSetChanged();
    }

    public void setOnDemandClickListener(OnDemandClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_demand, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final GrabChatBean<JoinInfoBean> bean = mList.get(position);
        holder.mNickTv.setText(bean.t_nickName);
        // t_service_type is used directly as an index into TYPES. For example, type 2 with fee
        // "30" gives "语音 30金币/次". Type 0 gives a leading space with an empty label, and any value
        // outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        holder.mDemandTv.setText(TYPES[bean.t_service_type] + " " + bean.t_fee + "金币/次");
        // A new listener is created on each bind and captures this row's bean, so a recycled
        // holder reports the demand it currently shows.
        holder.mGrabTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onDemandClick(bean.t_id);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mNickTv;
        final TextView mDemandTv;
        final TextView mGrabTv;

        ViewHolder(View itemView) {
            super(itemView);
            mNickTv = itemView.findViewById(R.id.nick_tv);
            mDemandTv = itemView.findViewById(R.id.demand_tv);
            mGrabTv = itemView.findViewById(R.id.grab_tv);
        }
    }
}
