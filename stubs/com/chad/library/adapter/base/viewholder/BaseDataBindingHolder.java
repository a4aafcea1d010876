/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3's data-binding view holder (not served here).
 */
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Extends RecyclerView.ViewHolder, not BaseViewHolder like the library's holder.
 */
public class BaseDataBindingHolder<DB extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private final DB dataBinding;

    public BaseDataBindingHolder(View view) {
        super(view);
        dataBinding = DataBindingUtil.bind(view);
    }

    public DB getDataBinding() {
        return dataBinding;
    }
}
