// Stand-in for SimpleLib (com.cchao.simplelib): BRVAH multi-type adapter whose rows are data-binding layouts.
package com.cchao.simplelib.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;
import java.util.Map;

public abstract class DataBindMultiQuickAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, DataBindMultiQuickAdapter.DataBindViewHolder> {
    private boolean mTypesAdded;

    public DataBindMultiQuickAdapter(List<T> data) {
        super(data);
    }

    /**
     * Item type to row layout.
     */
    public abstract Map<Integer, Integer> getTypeLayoutMap();

    @Override
    protected DataBindViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (!mTypesAdded) {
            for (Map.Entry<Integer, Integer> entry : getTypeLayoutMap().entrySet()) {
                addItemType(entry.getKey(), entry.getValue());
            }
            mTypesAdded = true;
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected DataBindViewHolder createBaseViewHolder(ViewGroup parent, int layoutResId) {
        View view = mLayoutInflater.inflate(layoutResId, parent, false);
        return new DataBindViewHolder(view, DataBindQuickAdapter.bindOrNull(view));
    }

    @Override
    protected DataBindViewHolder createBaseViewHolder(View view) {
        return new DataBindViewHolder(view, null);
    }

    public static class DataBindViewHolder extends DataBindQuickAdapter.DataBindViewHolder {
        public DataBindViewHolder(View view, ViewDataBinding binding) {
            super(view, binding);
        }
    }
}
