/*
 * Base class for pages. onCreateView inflates the layout id from initLayout() without attaching
 * it, onViewCreated then passes that root to initView, and findViewById searches the stored root.
 * onAttach stores the host activity as a BaseActivity.
 */
package com.talvedor.imlive.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the pages: inflates initLayout() and hands the root to initView().
 */
public abstract class BaseFragment extends Fragment {

    protected BaseActivity mContext;
    private View mRootView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host activity does not extend BaseActivity.
        mContext = (BaseActivity) getActivity();
    }

    protected abstract int initLayout();

    protected void initView(View view, Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(initLayout(), container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
    }

    protected <T extends View> T findViewById(@IdRes int id) {
        // Works only after onCreateView; before then mRootView is null and the call throws.
        return mRootView.findViewById(id);
    }
}
