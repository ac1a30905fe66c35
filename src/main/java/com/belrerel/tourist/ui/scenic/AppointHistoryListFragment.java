/*
 * Shows the current user's appointment history as a paged list, queried by the user's ID card
 * number. Each row can cancel its appointment after a confirmation dialog, or fetch its ticket
 * into a popup. Any successful cancel or ticket fetch reloads the list from page 1. The list has a
 * tip header, and its empty state is replaced by a custom view whose button closes the hosting
 * activity.
 */
package com.belrerel.tourist.ui.scenic;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cchao.simplelib.ui.adapter.DataBindQuickAdapter;
import com.cchao.simplelib.ui.adapter.StatefulBindQuickAdapter;
import com.cchao.simplelib.ui.fragment.BaseStatefulFragment;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.scenic.AppointBean;
import com.belrerel.tourist.bean.scenic.TicketResultBean;
import com.belrerel.tourist.databinding.AppointHistoryEmptyBinding;
import com.belrerel.tourist.databinding.RecylerBinding;
import com.belrerel.tourist.manager.AdapterHelper;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.view.TicketPopup;
import com.kennyc.view.MultiStateView;

import java.util.HashMap;
import java.util.Map;

import app.devtools.RxUtils;
import app.devtools.UiUtils;
import io.reactivex.disposables.Disposable;
import app.net.ApiServiceFactory;

import state.StateView;

public class AppointHistoryListFragment extends BaseStatefulFragment<RecylerBinding> {
    RecyclerView mRecyclerView;
    StatefulBindQuickAdapter<AppointBean> mAdapter;

    /**
     * Static entry points that let the anonymous adapter below reach this fragment's private
     * cancel and ticket requests through the instance it passes in.
     */
    public static void cancelAppointOf(AppointHistoryListFragment obj, AppointBean bean) {
        obj.cancelAppoint(bean);
    }

    public static void getTicketOf(AppointHistoryListFragment obj, AppointBean bean) {
        obj.getAppointTicket(bean);
    }

    /**
     * The popup is created on first use and reused afterwards. The image flag is true only when
     * ticket data exists and its type is "img". Failure calls pass null, so the server message is
     * shown as plain content.
     */
    private void showTickets(String content, TicketResultBean data) {
        if (ticketsPop == null) {
            ticketsPop = new TicketPopup(mContext);
        }

        ticketsPop.setContent(content, data != null && data.getTicket_type().equals("img"));
        ticketsPop.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private TicketPopup ticketsPop;


    @Override
    public int getLayoutId() {
        return R.layout.recyler;
    }

    @Override
    public void onLoadData() {
        loadPage(mAdapter, 1);
    }

    /**
     * Cancels by advance id and the session's mobile number. The server message is toasted either
     * way, but only a success reloads the list from page 1 so the cancelled row is refreshed.
     */
    private void cancelAppoint(AppointBean bean) {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("advance_id", bean.getAdvance_id());
        map.put("mobile", UserSession.getMobile());
        Disposable subscribe = ApiServiceFactory.getApiService().cancelAdvance(map).compose(RxUtils.applySchedulers())
                .subscribe(res -> {
                    hideProgress();
                    showToast(res.getMsg());
                    if (res.isCodeFail()) {
                        return;
                    }
                    onLoadData();
                }, RxUtils.errorConsumer(this));
        addSubscribe(subscribe);
    }

    /**
     * On a failed code the server message goes into the popup instead of a ticket. On success the
     * ticket content is shown and the list reloads, since fetching may change the row's state.
     */
    private void getAppointTicket(AppointBean bean) {
        showProgress();
        Map<String, String> map = new HashMap<>(4);
        map.put("advance_id", bean.getAdvance_id());
        map.put("mobile", UserSession.getMobile());
        Disposable subscribe = ApiServiceFactory.getApiService().getAdvanceTicket(map).compose(RxUtils.applySchedulers())
                .subscribe(res -> {
                    hideProgress();
                    if (res.isCodeFail()) {
                        showTickets(res.getMsg(), null);
                        return;
                    }

                    showTickets(res.getData().getTicket_content(), res.getData());
                    onLoadData();
                }, RxUtils.errorConsumer(this));

        addSubscribe(subscribe);
    }

    private void initRecycler() {
        mRecyclerView = mDataBind.recycler;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Each row binds its bean plus one click listener. That listener handles both the cancel
        // and the get-ticket buttons by view id.
        mAdapter = new StatefulBindQuickAdapter<AppointBean>(R.layout.appoint_item) {
            @Override
            public void convert(DataBindQuickAdapter.DataBindViewHolder holder, AppointBean bean) {
                holder.getBinding().setVariable(2, bean);
                holder.getBinding().setVariable(4, (View.OnClickListener) view -> onItemChildClick(bean, view));
            }

            private void onItemChildClick(AppointBean bean, View view) {
                switch (view.getId()) {
                    case R.id.action_cancel:
                        // Cancelling only starts from the confirm dialog's positive button; the
                        // ticket fetch starts immediately.
                        UiUtils.showConfirmDialog(mContext, "是否确定取消预约?", (dialog, which) -> onCancelConfirmed(bean, dialog, which));
                        break;
                    case R.id.action_get_ticket:
                        AppointHistoryListFragment.getTicketOf(AppointHistoryListFragment.this, bean);
                        break;
                }
            }

            private void onCancelConfirmed(AppointBean bean, DialogInterface dialog, int which) {
                AppointHistoryListFragment.cancelAppointOf(AppointHistoryListFragment.this, bean);
            }

            @Override
            public void loadPageData(int page) {
                loadPage(mAdapter, page);
            }
        };

        // Rows get 10dp on the left, right and bottom and no top gap. The first adapter position
        // also loses its bottom gap.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = 0;
                outRect.left = UiUtils.dpToPx(10.0F);
                outRect.right = UiUtils.dpToPx(10.0F);
                outRect.bottom = UiUtils.dpToPx(10.0F);

                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.bottom = 0;
                }
            }
        });

        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);

        // The replacement applies only when the adapter's state view is a MultiStateView. The
        // empty layout is inflated against it without attaching and then registered for the empty
        // state.
        StateView emptyView = mAdapter.mStateView;
        if (emptyView instanceof MultiStateView) {
            MultiStateView emptyView2 = (MultiStateView) emptyView;
            AppointHistoryEmptyBinding dataBind = DataBindingUtil.inflate(mLayoutInflater, R.layout.appoint_history_empty, emptyView2, false);
            dataBind.setClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
            emptyView2.setViewForState(dataBind.getRoot(), MultiStateView.VIEW_STATE_EMPTY);
        }
    }

    @Override
    public void initEventAndData() {
        // initRecycler has to come first, because it creates mAdapter, which both the header setup
        // and the first load use.
        initRecycler();
        initTopTip(mAdapter);
        onLoadData();
    }

    public void initTopTip(StatefulBindQuickAdapter<AppointBean> sAdapter) {
        View topTip = mLayoutInflater.inflate(R.layout.appoint_history_list_top_tip, null);
        sAdapter.addHeaderView(topTip);
        // setHeaderAndEmpty(false) is passed to the adapter together with the header, so whether
        // the tip shows alongside the empty view follows that library setting.
        sAdapter.setHeaderAndEmpty(false);
    }

    /**
     * Requests one page of appointments for the user's ID card number. AdapterHelper then binds
     * the result to the recycler by page index, and errors go to the adapter's page error handler.
     */
    public void loadPage(StatefulBindQuickAdapter sAdapter, int pageIndex) {
        Map<String, String> map = new HashMap<>(4);
        map.put("id_card_num", UserSession.getCurrentUser().getId_card_num());
        map.put("page", String.valueOf(pageIndex));

        // Page 1 clears the existing rows and switches the adapter's view state before the
        // request, so a reload never mixes old rows with new ones.
        if (pageIndex == 1) {
            mAdapter.setNewData(null);
            sAdapter.setViewState(3);
        }

        Disposable subscribe = ApiServiceFactory.getApiService()
                .listAdvance(map)
                .compose(RxUtils.applySchedulers())
                .subscribe(listResponseBean -> {
                    AdapterHelper.bindPageData(mDataBind.recycler, pageIndex, listResponseBean);
                }, RxUtils.pageErrorConsumer(sAdapter));
        addSubscribe(subscribe);
    }
}
