package com.talvedor.imlive.adapter;

import android.content.Context;

import java.util.List;

/**
 * The rows of the publish dialog's price picker: one label per price, as the mine page's picker.
 */
public class PriceAdapter extends PickerAdapter {

    public PriceAdapter(Context context) {
        super(context);
    }

    public void loadData(List<String> list) {
        setData(list);
    }
}
