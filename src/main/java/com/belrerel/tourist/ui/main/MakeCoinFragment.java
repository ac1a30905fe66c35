/*
 * Drives the coin-earning screen: when the user is logged in it loads coin data, builds one portal
 * row per recognised task key, fills the sign-in strip and binds the parsed CoinInfo2 to the
 * layout. Reloads happen on pull-to-refresh, when the fragment is shown again and on bus events
 * 300 and 900. The video task runs through startAd, which can first run a real verification before
 * the last remaining task, then a disclaimer dialog, then a reward ad. The flags mRealCheck and
 * mRealChecking, the cached coinInfo and bus events 2100 and 40102 link the steps of that flow
 * across callbacks.
 */
package com.belrerel.tourist.ui.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cchao.simplelib.ui.activity.BaseActivity;
import com.cchao.simplelib.ui.fragment.BaseStatefulFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.coin.CoinInfo2;
import com.belrerel.tourist.bean.coin.SignInfo;
import com.belrerel.tourist.databinding.ItemMakeCoinPortalBinding;
import com.belrerel.tourist.databinding.MakeCoinFragmentBinding;
import com.belrerel.tourist.manager.ad.AdManager;
import com.belrerel.tourist.manager.ad.AntsAdHelper;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.ui.coin.CoinBillActivity;
import com.belrerel.tourist.ui.me.recommend.ShareActivity;
import com.belrerel.tourist.ui.scenic.ScenicTabActivity;
import com.belrerel.tourist.utils.MapUtils;

import app.dialog.DialogHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.nav.WebNavigator;

import app.devtools.RxUtils;
import app.devtools.UiUtils;
import app.devtools.JsonUtils;
import app.devtools.IntentBuilder;

import event.BusEvent;

import app.net.ApiServiceFactory;

public class MakeCoinFragment extends BaseStatefulFragment<MakeCoinFragmentBinding>
        implements View.OnClickListener {
    private final SignInInfoAdapter signInInfoAdapter = new SignInInfoAdapter(R.layout.item_sign_in_info);
    private CoinInfo2 coinInfo;
    /**
     * mRealCheck is set to true once verification has passed, and the shown code never sets it
     * back to false, so later calls skip the check. mRealChecking marks a pending verification so
     * that event 40102 only resumes a check this fragment started.
     */
    private boolean mRealCheck = false, mRealChecking = false;

    public static class SignInInfoAdapter extends BaseQuickAdapter<SignInfo, BaseViewHolder> {
        /**
         * Starts at 0 and keeps its previous value when a new list has no "today" entry.
         */
        public int todayPosition;

        public SignInInfoAdapter(int id) {
            super(id);
        }

        @Override
        public void setNewData(@Nullable List<SignInfo> data) {
            // A null list is replaced with an empty one, so the scan below is skipped and the
            // adapter shows nothing.
            if (data == null) data = new ArrayList<>();
            super.setNewData(data);

            // The first entry whose day type is "today" sets the index, and the loop stops there.
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getDay_type().equals("today")) {
                    todayPosition = i;
                    break;
                }
            }
        }

        @Override
        public void convert(BaseViewHolder helper, SignInfo item) {
            View signInState = helper.getView(R.id.sign_in_state);
            TextView signInPoints = helper.getView(R.id.sign_in_points);
            TextView signInDate = helper.getView(R.id.sign_in_date);
            // Every view is reset before binding because rows are recycled. Day types not matched
            // in the switch keep these defaults and show only their date.
            signInState.setEnabled(true);
            signInState.setSelected(false);
            signInPoints.setText("");
            signInDate.setText(item.getTime());

            switch (item.getDay_type()) {
                case "yesterday":
                    // A past day shows as enabled and selected only if it was signed, which is
                    // is_sign == 1.
                    signInState.setEnabled(item.getIs_sign() == 1);
                    signInState.setSelected(item.getIs_sign() == 1);
                    break;
                case "tomorrow":
                    signInPoints.setText("+" + item.getCoin());
                    break;
                case "today":
                    signInDate.setText("今天");
                    // Today shows as selected once signed. Until then it shows the coins to be
                    // earned, for example "+10".
                    if (item.getIs_sign() == 1) {
                        signInState.setSelected(true);
                    } else {
                        signInPoints.setText("+" + item.getCoin());
                    }
                    break;
            }
        }

        public int getTodayPosition() {
            return todayPosition;
        }
    }

    /**
     * Clears the container and inflates one row per key in the map's own key order. Keys not
     * listed in the switch hit continue and add no row. Info text and the second button are shown
     * only where the flags below allow it.
     */
    private void setMakeCoinPortals(Map<String, Object> map) {
        ViewGroup portalContainer = mDataBind.portalContainer;
        portalContainer.removeAllViews();
        List<String> keys = new ArrayList<>(map.keySet());
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            Map portal = MapUtils.getMap(map, key, null);
            String total = MapUtils.getString(portal, "total", "");
            String finish = MapUtils.getString(portal, "finish", "");
            int iconResId;
            View.OnClickListener listener;
            String btnText;
            boolean showBtn2 = false, showInfo = true;
            switch (key) {
                case "scenic":
                    iconResId = R.drawable.ic_make_points_scenic_portal;
                    listener = v -> IntentBuilder.of(mContext, ScenicTabActivity.class).start();
                    btnText = "去买票";
                    showInfo = false;
                    break;
                case "hotel":
                    iconResId = R.drawable.ic_make_points_hotel_portal;
                    listener = v -> WebNavigator.openWebUrlWithTitle(mContext, "hotel");
                    btnText = "去订房";
                    showInfo = false;
                    break;
                case "train":
                    iconResId = R.drawable.ic_make_points_traffic_portal;
                    listener = v -> WebNavigator.openWebUrlWithTitle(mContext, "traffic");
                    btnText = "去订票";
                    showInfo = false;
                    break;
                case "store":
                    iconResId = R.drawable.ic_make_points_mall_portal;
                    listener = v -> WebNavigator.openWebUrlWithTitle(mContext, "mall");
                    btnText = "去购物";
                    showInfo = false;
                    break;
                case "task":
                    iconResId = R.drawable.ic_watch_video;
                    listener = v -> startAd();
                    btnText = "去完成";
                    // The second button appears once the task is complete. For example, finish "3"
                    // and total "3" give true. A non-numeric value throws and is caught, so
                    // showBtn2 stays false.
                    try {
                        showBtn2 = Integer.parseInt(finish) >= Integer.parseInt(total);
                    } catch (Exception e) {
                    }
                    break;
                case "share":
                    iconResId = R.drawable.ssmy_make_coin_label;
                    listener = v -> {
                        if (UserSession.needsLogin(mContext)) {
                            return;
                        }
                        IntentBuilder.of(mContext, ShareActivity.class).start();
                    };
                    btnText = "去推广";
                    showInfo = false;
                    break;
                default:
                    continue;
            }
            // Passing true attaches the row to portalContainer right away, in key order.
            ItemMakeCoinPortalBinding binding = ItemMakeCoinPortalBinding.inflate(getLayoutInflater(), portalContainer, true);
            UiUtils.setVisibleOrGone(binding.infoContainer, showInfo);
            binding.icon.setImageResource(iconResId);
            binding.btn1.setText(btnText);
            binding.btn1.setOnClickListener(listener);
            UiUtils.setVisibleOrGone(binding.btn2, showBtn2);

            binding.title.setText(MapUtils.getString(portal, "title", ""));
            binding.description.setText(MapUtils.getString(portal, "desc", ""));
            binding.info2.setText(total + "");
            binding.info1.setText(finish + "");

            // Only the row whose index is the last key loses its divider.
            if (i == keys.size() - 1)
                binding.divider.setVisibility(View.GONE);
        }
    }

    /**
     * A logged-out user stops at the login check. With no cached coinInfo the method only reloads
     * the data, and the user must tap again.
     */
    private void startAd() {
        if (UserSession.needsLogin(mContext)) {
            return;
        }
        if (coinInfo == null) {
            onLoadData();
            return;
        }
        // 最后一个任务做真实验证
        if (!mRealCheck && coinInfo.getTask().getTotalInt() - coinInfo.getTask().getFinishInt() == 1) {
            showProgress();
            mRealChecking = true;
            addSubscribe(ApiServiceFactory.getApiService().requestRealCheck(Collections.emptyMap())
                    .compose(RxUtils.ioMain())
                    .subscribe(bean -> {
                        hideProgress();
                        // On success both flags are updated and startAd runs again. Because
                        // mRealCheck is now true, that second call goes straight to the disclaimer
                        // dialog. On a failed code only the progress is hidden, and mRealChecking
                        // stays true so that event 40102 can still resume the flow.
                        if (bean.isCodeSuc()) {
                            mRealChecking = false;
                            mRealCheck = true;
                            startAd();
                        }
                    }, RxUtils.errorHandler(this)));
            return;
        }
        DialogHelper.showTaskDisclaimerDialog(((BaseActivity) getActivity()), new Runnable() {
            @Override
            public void run() {
                // 2100 is the same code that onEvent treats as a finished reward ad, which then
                // calls onRewardSuc.
                AdManager.showReward(getActivity(), 2100);
            }
        });
    }

    @Override
    public void initEventAndData() {
        mDataBind.setClick(this);

        // Pull-to-refresh goes through the same load path as the first load.
        mDataBind.swipeRefresh.setOnRefreshListener(this::onLoadData);


        // The adapter is bound before onLoadData so that the setNewData calls in the response have
        // a RecyclerView to fill.
        signInInfoAdapter.bindToRecyclerView(mDataBind.signInInfoRecyclerView);


        onLoadData();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.coin_bill_portal:
                IntentBuilder.of(mContext, CoinBillActivity.class).start();
                break;
            case R.id.login:
                UserSession.goToLogin(mContext);
                break;
        }
    }


    @Override
    public void onEvent(BusEvent event) {
        super.onEvent(event);
        // Events 300 and 900 both just reload the data.
        switch (event.getCode()) {
            case 300:
            case 900:
                onLoadData();
                break;
            // reward ad finished
            case 2100:
                onRewardSuc();
                // After a finished reward ad, the stored ad info under the "ant_daily_task" key is
                // cleared.
                AntsAdHelper.clearAdInfo("ant_daily_task");
                break;
            // real check passed
            case 40102:
                // Events are ignored unless a check started in startAd is still pending. The 300
                // ms delay keeps the toast visible before startAd runs again.
                if (mRealChecking) {
                    mRealChecking = false;
                    mRealCheck = true;
                    showToast("验证成功，正在加载广告资源");
                    RxUtils.delay(300L, l -> {
                        startAd();
                    });
                }
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onLoadData();
        } else {
            // Hiding the fragment drops any pending verification, so a later 40102 event will not
            // start an ad.
            mRealChecking = false;
        }
    }

    @Override
    public void onLoadData() {
        // Pull-to-refresh works only while logged in. Logged-out users get no request at all.
        mDataBind.swipeRefresh.setEnabled(UserSession.isLoggedIn());
        if (!UserSession.isLoggedIn()) {
            return;
        }


        addSubscribe(ApiServiceFactory.getApiService().getMakeCoinInfo(Collections.emptyMap()).compose(RxUtils.ioMain()).
                subscribe(bean -> {
                    if (bean.isCodeFail()) {
                        mDataBind.swipeRefresh.setRefreshing(false);
                        showToast(bean.getMsg());
                        return;
                    }
                    // Portals are built from the raw response map. The same data is then converted
                    // into CoinInfo2 by a JSON round trip.
                    setMakeCoinPortals((Map) bean.getData());
                    coinInfo = JsonUtils.fromJson(JsonUtils.toJson(bean.getData()), CoinInfo2.class);
                    coinInfo.getCan_sign();
                    signInInfoAdapter.setNewData(coinInfo.getSign_list());
                    // Scrolls so that today sits two entries after the first visible item. For
                    // example, todayPosition 5 scrolls to position 3.
                    mDataBind.signInInfoRecyclerView.getLayoutManager().scrollToPosition(signInInfoAdapter.getTodayPosition() - 2);

                    mDataBind.setCoinInfo(coinInfo);
                    mDataBind.swipeRefresh.setRefreshing(false);
                }, e -> {
                    // the refresh indicator is stopped and the network error is shown
                    mDataBind.swipeRefresh.setRefreshing(false);
                    // On a network error the refresh spinner is stopped before the error state is
                    // shown.
                    showError();
                }));

        // This runs right after the request is subscribed, before any response has arrived, so it
        // rebinds whatever coinInfo the layout already holds.
        mDataBind.invalidateAll();
    }

    /**
     * Reports a completed reward task, then reloads so that the finish count and the portals
     * update.
     */
    public void onRewardSuc() {
        addSubscribe(ApiServiceFactory.getApiService().submitTaskReward(Collections.emptyMap())
                .compose(RxUtils.ioMain()).subscribe(bean -> {
                    hideProgress();
                    onLoadData();

                    // Code "2001" opens the task-complete dialog. Other failure codes show the
                    // message in an info dialog, and success shows it as a toast.
                    if ("2001".equals(bean.getCode())) {
                        DialogHelper.showTaskCompleteDialog(mContext, "恭喜你，今日任务已完成", bean.getMsg(), null);
                    } else if (bean.isCodeFail()) {
                        UiUtils.showInfoDialog(mContext, bean.getMsg(), null);
                    } else {
                        UiUtils.showShortToast(bean.getMsg());
                    }
                }, RxUtils.errorHandler(this)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.make_coin_fragment;
    }
}
