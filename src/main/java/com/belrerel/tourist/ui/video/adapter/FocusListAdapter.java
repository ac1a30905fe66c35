/*
 * Lists the users that a given uid follows, one page at a time, and lets the viewer toggle
 * following from each row. loadPageData asks for ten items per page for the stored uid and hands
 * successful results to solveData. convert binds each row and sets a click handler that calls
 * toggleFocus. On success, the handler flips the item's is_focus flag, restyles the tapped button
 * and records the new state in IndexManager. Every request joins the caller's CompositeDisposable,
 * so disposing it cancels pending loads and toggles.
 */
package com.belrerel.tourist.ui.video.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cchao.simplelib.ui.adapter.DataBindQuickAdapter;
import com.cchao.simplelib.ui.adapter.StatefulBindQuickAdapter;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.video.FocusBean;
import com.belrerel.tourist.manager.IndexManager;
import com.belrerel.tourist.manager.UserSession;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import app.devtools.RxUtils;
import app.devtools.UiUtils;

import app.net.ApiServiceFactory;

import app.ui.helper.BaseView;

public class FocusListAdapter extends StatefulBindQuickAdapter<FocusBean> {

    BaseView mBaseView;
    /**
     * Supplied by the caller, which owns its lifetime; every subscription in this adapter is added
     * here.
     */
    CompositeDisposable mDisposable;
    String uid;

    public FocusListAdapter(BaseView v, CompositeDisposable disposable, String uid) {
        super(R.layout.focus_list_item);
        this.mBaseView = v;
        this.mDisposable = disposable;
        this.uid = uid;
    }

    @Override
    public void loadPageData(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("page_size", String.valueOf(10));
        params.put("uid", uid);
        // Only the first page changes the list's view state, so loading later pages leaves the
        // rows already shown visible.
        if (page == 1) {
            setViewState(3);
        }
        mDisposable.add(ApiServiceFactory.getApiService().getFocusList(params)
                .compose(RxUtils.applySchedulers())
                .subscribe(listRespBean -> {
                    if (listRespBean.isCodeFail()) {
                        UiUtils.showShortToast(listRespBean.getMsg());
                        // A failed later page only shows the toast and keeps the rows already
                        // loaded.
                        if (page == 1) {
                            setViewState(1);
                        }
                    } else {
                        // The page size here must match the page_size parameter sent in the
                        // request.
                        solveData(listRespBean.getData(), page, 10);
                    }
                }, RxUtils.pageErrorConsumer(this)));
    }

    @Override
    public void convert(DataBindQuickAdapter.DataBindViewHolder holder, FocusBean item) {
        // binding variable ids: 2 = item, 4 = click listener
        holder.getBinding().setVariable(2, item);
        Button focusBtn = holder.getBinding().getRoot().findViewById(R.id.btn_focus);
        focusBtn.setBackgroundResource(item.isFocused() ? R.drawable.shape_focus_list_btn_normal : R.drawable.shape_focus_list_btn_pre);
        focusBtn.setText(item.isFocused() ? "已关注" : "取消关注");

        holder.getBinding().setVariable(4, (View.OnClickListener) view -> {
            // Logged-out viewers get a toast and no request is sent.
            if (UserSession.isLoggedOut()) {
                UiUtils.showShortToast("请先登录");
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("author_uid", item.getFocus_id());
            // The cast works only because the listener is bound to a TextView subclass such as the
            // Button.
            TextView tg = (TextView) view;
            mDisposable.add(ApiServiceFactory.getApiService().toggleFocus(params)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(respBean -> {
                        if (respBean.isCodeFail()) {
                            UiUtils.showShortToast(respBean.getMsg());
                        } else {
                            // The flag flips only after the server reports success. For example,
                            // is_focus 1 becomes 0, so isFocused turns false and the pre drawable
                            // is applied below.
                            item.setIs_focus(item.isFocused() ? 0 : 1);
                            tg.setBackgroundResource(item.isFocused() ? R.drawable.shape_focus_list_btn_normal : R.drawable.shape_focus_list_btn_pre);
                            tg.setText(item.isFocused() ? "已关注" : "取消关注");
                            UiUtils.showShortToast(!item.isFocused() ? "取消关注" : "已关注");

                            // Passes the newly flipped value, so it records the state after the
                            // toggle.
                            IndexManager.recordFlag(item.getFocus_id(), item.getIs_focus() == 1);
                        }
                    }, RxUtils.errorConsumer(mBaseView)));
        });
    }
}
