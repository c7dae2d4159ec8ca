/*
 * Wraps a RecyclerView row, optionally with the data binding whose root view is the row;
 * getBinding returns null when built from a plain View.
 */
package com.jy.eval.corelib.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private B mBinding;

    public B getBinding() {
        return mBinding;
    }

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(B binding) {
        super(binding.getRoot());
        mBinding = binding;
    }
}
