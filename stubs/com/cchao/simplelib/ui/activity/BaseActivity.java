// Stand-in for SimpleLib (com.cchao.simplelib): base activity with disposables, progress, toasts and the event bus.
package com.cchao.simplelib.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.cchao.simplelib.AppContext;

import app.devtools.EventBus;
import app.devtools.Logger;
import app.ui.helper.BaseView;
import event.BusEvent;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import ui.StateViewHost;

public class BaseActivity extends AppCompatActivity implements BaseView, StateViewHost {
    public Context mContext;
    public BaseActivity thisActivity;
    public LayoutInflater mLayoutInflater;
    public CompositeDisposable mDisposable = new CompositeDisposable();
    private BaseView mStatusView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        thisActivity = this;
        mLayoutInflater = LayoutInflater.from(this);
        mStatusView = AppContext.getWidgetFactory().createStatusView(this);
        addSubscribe(EventBus.getDefault().toObservable().subscribe(this::onEvent, Logger::logException));
        AppContext.getConfig().getLogListener().onEvent("Activity_On_Created", getClass().getName());
    }

    @Override
    protected void onDestroy() {
        hideProgress();
        mDisposable.dispose();
        super.onDestroy();
    }

    public void addSubscribe(Disposable disposable) {
        mDisposable.add(disposable);
    }

    /**
     * Called on the main thread for every event posted on the app's bus while this activity lives.
     */
    public void onEvent(BusEvent event) {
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
        mStatusView.hideProgress();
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
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A plain activity has no state views; BaseStatefulActivity switches them.
     */
    @Override
    public void switchView(String state) {
    }
}
