// Stand-in for SimpleLib (com.cchao.simplelib): fragment whose data-binding content sits in the state views from the widget factory.
package com.cchao.simplelib.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.cchao.simplelib.AppContext;
import com.cchao.simplelib.ui.adapter.DataBindQuickAdapter;

import app.devtools.EventBus;
import app.devtools.Logger;
import app.ui.helper.BaseView;
import event.BusEvent;
import helper.ViewHelper;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseStatefulFragment<B extends ViewDataBinding> extends Fragment implements BaseView {
    public B mDataBind;
    public Context mContext;
    public LayoutInflater mLayoutInflater;
    public CompositeDisposable mDisposable = new CompositeDisposable();
    protected ViewHelper mStateViewHelper;
    private BaseView mStatusView;

    public abstract int getLayoutId();

    public abstract void initEventAndData();

    /**
     * Loads the page's data; also the retry of the net-error view.
     */
    public abstract void onLoadData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mLayoutInflater = inflater;
        mStatusView = AppContext.getWidgetFactory().createStatusView(mContext);
        View content = inflater.inflate(getLayoutId(), container, false);
        mDataBind = DataBindQuickAdapter.bindOrNull(content);
        mStateViewHelper = AppContext.getWidgetFactory().createErrorView(mContext, content, this::onLoadData);
        addSubscribe(EventBus.getDefault().toObservable().subscribe(this::onEvent, Logger::logException));
        return mStateViewHelper.getRootViewGroup();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        switchView("Content");
        initEventAndData();
    }

    @Override
    public void onDestroyView() {
        hideProgress();
        mDisposable.clear();
        super.onDestroyView();
    }

    public void addSubscribe(Disposable disposable) {
        mDisposable.add(disposable);
    }

    /**
     * Called on the main thread for every event posted on the app's bus while the view lives.
     */
    public void onEvent(BusEvent event) {
    }

    /**
     * "Content", "NetError", "Empty" or "Loading".
     */
    public void switchView(String state) {
        mStateViewHelper.switchView(state);
    }

    @Override
    public void showProgress() {
        mStatusView.showProgress();
    }

    @Override
    public void showProgress(String msg) {
        mStatusView.showProgress(msg);
    }

    @Override
    public void hideProgress() {
        if (mStatusView != null) {
            mStatusView.hideProgress();
        }
    }

    @Override
    public void showMessageRes(int res) {
        mStatusView.showMessageRes(res);
    }

    @Override
    public void showError() {
        mStatusView.showError();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
