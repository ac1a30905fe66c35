// Stand-in for SimpleLib (com.cchao.simplelib): activity whose data-binding content sits in the state views from the widget factory.
package com.cchao.simplelib.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cchao.simplelib.AppContext;
import com.cchao.simplelib.ui.adapter.DataBindQuickAdapter;

import helper.ViewHelper;

public abstract class BaseStatefulActivity<B extends ViewDataBinding> extends BaseActivity {
    public B mDataBind;
    protected ViewHelper mStateViewHelper;

    public abstract int getLayout();

    public abstract void initEventAndData();

    /**
     * Loads the screen's data; also the retry of the net-error view.
     */
    public abstract void onLoadData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View content = mLayoutInflater.inflate(getLayout(), null, false);
        mDataBind = DataBindQuickAdapter.bindOrNull(content);
        mStateViewHelper = AppContext.getWidgetFactory().createErrorView(this, content, this::onLoadData);
        setContentRoot(mStateViewHelper.getRootViewGroup());
        switchView("Content");
        initEventAndData();
    }

    protected void setContentRoot(View root) {
        setContentView(root);
    }

    /**
     * "Content", "NetError", "Empty" or "Loading".
     */
    @Override
    public void switchView(String state) {
        mStateViewHelper.switchView(state);
    }
}
