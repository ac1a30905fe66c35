// Stand-in for SimpleLib (com.cchao.simplelib): BRVAH adapter whose rows are data-binding layouts.
package com.cchao.simplelib.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class DataBindQuickAdapter<T> extends BaseQuickAdapter<T, DataBindQuickAdapter.DataBindViewHolder> {

    public DataBindQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    public DataBindQuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected DataBindViewHolder createBaseViewHolder(ViewGroup parent, int layoutResId) {
        View view = mLayoutInflater.inflate(layoutResId, parent, false);
        return new DataBindViewHolder(view, bindOrNull(view));
    }

    @Override
    protected DataBindViewHolder createBaseViewHolder(View view) {
        return new DataBindViewHolder(view, null);
    }

    /**
     * Null for a view that is not the root of a data-binding layout (root tag "layout/<name>_0").
     */
    public static <B extends ViewDataBinding> B bindOrNull(View view) {
        if (view.getTag() instanceof String && ((String) view.getTag()).startsWith("layout/")) {
            return DataBindingUtil.bind(view);
        }
        return null;
    }

    public static class DataBindViewHolder extends BaseViewHolder {
        private final ViewDataBinding mBinding;

        public DataBindViewHolder(View view, ViewDataBinding binding) {
            super(view);
            mBinding = binding;
        }

        public ViewDataBinding getBinding() {
            return mBinding;
        }
    }
}
