/*
 * Shows a task center screen: it fetches task info, fills two ViewPager pages (available tasks
 * split by type into two lists, and in-progress tasks), and shows today's ad-watching progress and
 * rules. The fetched TaskInfo in mBean is the shared state every update method reads, so those
 * methods run only after a successful load. The ad button picks a path from today's watch count: a
 * target ad at 3, a one-time real-person check at 4, otherwise a disclaimer followed by a reward
 * ad. Results come back through onEvent; a completed ad posts its parameters to completeAdTask,
 * and the screen then reloads through onLoadData.
 */
package com.belrerel.tourist.ui.present;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.cchao.simplelib.ui.adapter.DataBindQuickAdapter;
import com.cchao.simplelib.ui.adapter.StatefulBindQuickAdapter;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.account.UserBean;
import com.belrerel.tourist.bean.ad.AntsAd;
import com.belrerel.tourist.bean.task.TaskInfo;
import com.belrerel.tourist.databinding.TaskCenterActivityBinding;
import com.belrerel.tourist.databinding.TaskListItemBinding;
import com.belrerel.tourist.databinding.TaskPager1Binding;
import com.belrerel.tourist.databinding.TaskPager2Binding;
import com.belrerel.tourist.databinding.TaskPager2ItemBinding;
import com.belrerel.tourist.manager.AdapterHelper;
import com.belrerel.tourist.manager.DebugHelper;
import com.belrerel.tourist.manager.RouterHelper;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.manager.ad.AdManager;
import com.belrerel.tourist.manager.ad.AntsAdHelper;
import com.belrerel.tourist.manager.ad.EventHelper;
import com.belrerel.tourist.ui.common.AbstractViewPagerAdapter;
import com.belrerel.tourist.ui.me.UserInfoActivity;
import com.belrerel.tourist.ui.video.RewardVideoActivity;
import com.belrerel.tourist.utils.CacheHelper;
import com.belrerel.tourist.utils.DateFormatter;
import com.belrerel.tourist.utils.GuideHelper;
import com.zx.sdk.ZxSDK;

import app.net.ApiServiceFactory;
import app.nav.WebNavigator;
import app.dialog.DialogHelper;
import event.BusEvent;
import guide.GuideTip;
import ad.config.AdLogger;
import app.devtools.CollectionUtils;
import app.devtools.DraftStorage;
import app.devtools.EventBus;
import app.devtools.IntentBuilder;
import app.devtools.RxUtils;
import app.devtools.UiUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskCenterActivity extends BaseTitleBarActivity<TaskCenterActivityBinding> implements View.OnClickListener {

    AbstractViewPagerAdapter mAdapter;
    ViewPager mViewPager;

    /**
     * Latest data from getTaskInfo; null until the first successful load, and a failed reload
     * keeps the previous value.
     */
    TaskInfo mBean;

    TaskPager1Binding mPager1Bind;
    /**
     * Reassigned on every loop pass in updatePage1, so after a rebuild it refers only to the last
     * item inflated.
     */
    TaskListItemBinding binding;
    TaskPager2Binding mPager2Bind;

    StatefulBindQuickAdapter<TaskInfo.RecordItem> mPage3Adapter;
    RecyclerView mPage3Recycler;

    View mPager3;
    /**
     * Prefix of the cache key; the user id is appended so each user keeps a separate finish
     * timestamp, written by updateAdStep and read by preloadRewardIfTaskNotFinish.
     */
    public static final String KEY_TASK_FINISH_DATE = "TASK_FINISH_DATE";
    /**
     * Becomes true after realCheck succeeds or event 40102 arrives, which lets onClick skip the
     * check when today's count is 4.
     */
    boolean mRealCheck;

    /**
     * The ad button the client config enabled; realCheck and event 40102 call performClick on it
     * to resume the ad flow, so it must be set by initEventAndData first.
     */
    View startAdBtn = null;

    @Override public int getLayout() {
        return R.layout.task_center_activity;
    }

    @Override public void initEventAndData() {
        setTitleBarVisible(false);
        DebugHelper.setTransparentStatusBar(getWindow());
        mDataBind.setClick(this);

        mViewPager = mDataBind.pager;

        // The pages must be inflated before initAdapter, which takes their root views.
        initPager();
        initAdapter();

        // The load is asynchronous; checkAuth runs right away and does not wait for it.
        onLoadData();
        checkAuth();
        // Config value "1" makes startAd the active button; any other value shows taskLook and
        // disables startAd. Both ids reach the same case in onClick.
        if ("1".equals(WebNavigator.getClientConfig().getAd_task_switch())) {
            startAdBtn = mDataBind.startAd;
            mDataBind.startAd.setEnabled(true);
            mDataBind.taskLook.setVisibility(View.INVISIBLE);
        } else {
            startAdBtn = mDataBind.taskLook;
            mDataBind.startAd.setEnabled(false);
            mDataBind.taskLook.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing for logged-out users; an unauthenticated user is offered a dialog whose confirm
     * opens UserInfoActivity and closes this screen.
     */
    private void checkAuth() {
        // 检测实名认证
        if (UserSession.isLoggedOut()) {
            return;
        }
        if (!UserSession.getCurrentUser().getIsAuth()) {
            UiUtils.showConfirmDialog(mContext, "您还没有实名认证，无法开启任务，是否前往认证？",
                    (dialog, which) -> {
                        IntentBuilder.create(mContext, UserInfoActivity.class).start();
                        finish();
                    });
        }
    }

    /**
     * Builds a two-page adapter from the pages inflated in initPager; the title list must line up
     * with the page list by index.
     */
    private void initAdapter() {
        List<View> pagers = Arrays.asList(mPager1Bind.getRoot(), mPager2Bind.getRoot());
        List<String> titles = Arrays.asList("门票任务", "进行中任务");
        mAdapter = new AbstractViewPagerAdapter(pagers, titles);
        mViewPager.setAdapter(mAdapter);
        // The limit is above the page count, so both pages stay alive and their views are never
        // torn down while swiping.
        mViewPager.setOffscreenPageLimit(4); // 设置缓存最大数，防止页面销毁重建
        mDataBind.tabLayout.setViewPager(mViewPager);
        // Called by hand so the first tab shows as selected before any swipe happens.
        mDataBind.tabLayout.onPageSelected(0);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override public void onPageSelected(int position) {
            }

            @Override public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initPager() {
        // Inflated without attaching, because the pager adapter adds the roots itself.
        mPager1Bind = DataBindingUtil.inflate(mLayoutInflater, R.layout.task_pager_1, mViewPager, false);
        mPager2Bind = DataBindingUtil.inflate(mLayoutInflater, R.layout.task_pager_2, mViewPager, false);
    }

    /**
     * Also called after fetchTask succeeds, after each ad completion, on event 970, and when the
     * ad button is clicked before any data exists. A failing response code shows its message and
     * leaves mBean unchanged; network errors go to errorConsumer.
     */
    @Override
    public void onLoadData() {
        showProgress();
        addSubscribe(ApiServiceFactory.getApiService().getTaskInfo()
                .compose(RxUtils.applySchedulers())
                .subscribe(bean -> {
                    hideProgress();
                    if (bean.isCodeFail()) {
                        showToast(bean.getMsg());
                    } else {
                        mBean = bean.getData();
                        updateInfo();
                    }
                }, RxUtils.errorConsumer(this)));
    }

    /**
     * Rebuilds both pages and the status line from mBean, renders the rule text as HTML, and hides
     * the rule toggle.
     */
    private void updateInfo() {
        updatePage1();
        updatePage2();
        updateAdStep();

        mDataBind.taskRuleContent.setText(Html.fromHtml(mBean.getTask_rule()));
        mDataBind.needWatchCountTv.setText("观看" + mBean.getNeed_task_times() + "个广告视频");

        UiUtils.setVisibleOrGone(mDataBind.taskRule, false);

        // The guide checks are first posted to the content view and then delayed 200 ms, so the
        // item views just added by updatePage1 are attached before checkGuideExchange reads child
        // 0.
        mPager1Bind.content.post(() -> RxUtils.timer(200L, l -> {
            checkGuideExchange();
            checkGuideStartVideo();
        }));
    }

    /**
     * Example: 2 of 5 watched shows "(未完成 2/5)". When complete, it stores the current time under
     * the per-user key, which stops onResume from preloading a reward ad for the rest of that day.
     */
    private void updateAdStep() {
        if (mBean.is_complete_task()) {
            mDataBind.taskStatus.setText("(已完成) ");
            mDataBind.taskStatus.setTextColor(UiUtils.getColor(R.color.green_primary));
            CacheHelper.put(mContext, KEY_TASK_FINISH_DATE + UserSession.getUserId(), System.currentTimeMillis());
        } else {
            mDataBind.taskStatus.setText("(未完成 " + mBean.getToday_task_times() + "/" + mBean.getNeed_task_times() + ")");
        }
    }

    /**
     * The first page of records comes from mBean. More than 10 records passes a page count of 3,
     * otherwise 1, so with 12 records the adapter may ask loadPageData for further pages, which
     * loadRecord fetches.
     */
    private void updatePage3() {
        mPage3Recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mPage3Recycler.setAdapter(mPage3Adapter = new StatefulBindQuickAdapter<TaskInfo.RecordItem>(R.layout.task_pager3_item, null) {
            @Override
            public void convert(DataBindQuickAdapter.DataBindViewHolder holder, TaskInfo.RecordItem item) {
                holder.getBinding().setVariable(2, item);
            }

            @Override public void loadPageData(final int page) {
                loadRecord(page);
            }
        });

        mPage3Recycler.setAdapter(mPage3Adapter);
        mPage3Adapter.bindToRecyclerView(mPage3Recycler);

        mPage3Adapter.solvePageData(mBean.getTask_record(), 1, mBean.getTask_record().size() > 10 ? 3 : 1);
    }

    /**
     * Sends the page number as a string. A failing code shows an error in the list; a success
     * hands over the items with the server's page count; network errors go to pageErrorConsumer.
     */
    private void loadRecord(final int page) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        addSubscribe(ApiServiceFactory.getApiService()
                .getTaskRecord(map)
                .compose(RxUtils.applySchedulers())
                .subscribe(bean -> {
                    if (bean.isCodeFail()) {
                        AdapterHelper.showListError(mPage3Recycler, page, bean);
                    } else {
                        mPage3Adapter.solveData(bean.getList(), page, bean.getPageInfo().getCountPage());
                    }
                }, RxUtils.pageErrorConsumer(mPage3Adapter)));
    }

    /**
     * Clears both containers first so a reload does not duplicate items. Each item's click handler
     * captures its own bean. Unauthenticated users are sent to UserInfoActivity; others get a
     * confirm dialog whose OK calls fetchTask for that task.
     */
    public void updatePage1() {
        mPager1Bind.content.removeAllViews();
        mPager1Bind.content2.removeAllViews();
        List<TaskInfo.ListBean> list = mBean.getTask_list();
        for (int i = 0; i < list.size(); i++) {
            TaskInfo.ListBean bean = list.get(i);
            // The parent here only supplies layout parameters during inflation; the switch below
            // decides where the view is actually added.
            LinearLayout parent = bean.getType() == 2 ? mPager1Bind.content2 : mPager1Bind.content;
            binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.task_list_item, parent, false);
            binding.setBean(list.get(i));
            binding.setClick(view -> {
                if (!UserSession.getCurrentUser().getIsAuth()) {
                    showToast("您还没有完成实人认证");
                    IntentBuilder.create(mContext, UserInfoActivity.class).start();
                    return;
                }
                UiUtils.showTwoButtonDialog(mContext, WebNavigator.getClientConfig().getTask_fetch_tip(), Pair.create("确定", (DialogInterface.OnClickListener) (dialog, which) -> {
                    fetchTask(bean);
                }), Pair.create("取消", null));
            });
            // Only types 1 and 2 are added; an item of any other type is inflated but never shown.
            switch (bean.getType()) {
                case 1:
                    mPager1Bind.content.addView(binding.getRoot());
                    break;
                case 2:
                    mPager1Bind.content2.addView(binding.getRoot());
                    break;
            }
        }
    }

    /**
     * Binds the whole TaskInfo to the page, then rebuilds one row per in-progress task after
     * clearing the old rows.
     */
    public void updatePage2() {
        mPager2Bind.setBean(mBean);

        mPager2Bind.content.removeAllViews();
        List<TaskInfo.IngBean> list = mBean.getTask_ing();
        for (int i = 0; i < list.size(); i++) {
            TaskPager2ItemBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.task_pager2_item, null, false);
            binding.setBean(list.get(i));
            mPager2Bind.content.addView(binding.getRoot());
        }
    }

    /**
     * Sends the chosen task_id. On success the completion dialog's callback reloads the screen,
     * and bus code 3020 is posted for other listeners; a failing code shows the server message.
     */
    public void fetchTask(TaskInfo.ListBean bean) {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("task_id", String.valueOf(bean.getTask_id()));
        addSubscribe(ApiServiceFactory.getApiService()
                .fetchTask(map)
                .compose(RxUtils.applySchedulers())
                .subscribe(resp2 -> {
                    hideProgress();
                    if (resp2.isCodeSuc()) {
                        DialogHelper.showTaskCompleteDialog(mContext, resp2.getMsg(), "", this::onLoadData);
                        EventBus.getInstance().post(3020);
                    } else {
                        showToast(resp2.getMsg());
                    }
                }, RxUtils.errorConsumer(this)));
    }

    /**
     * The guide appears only when all of these hold: the user is authenticated, coin_float is
     * exactly 10, there are no in-progress tasks, the type-1 list has at least one item, and the
     * "task_step2" first-time check passes. It points at the exchange button of the first type-1
     * item.
     */
    public void checkGuideExchange() {
        if (!UserSession.getCurrentUser().getIsAuth()) {
            return;
        }
        if (UserSession.getCurrentUser().getCoin_float() != 10) {
            return;
        }
        if (CollectionUtils.isNotEmpty(mBean.getTask_ing())) {
            return;
        }
        final View mFirstTaskItem = mPager1Bind.content.getChildAt(0);
        if (mFirstTaskItem == null) {
            return;
        }
        if (!DraftStorage.isFirstTime("task_step2")) {
            return;
        }
        mFirstTaskItem.findViewById(R.id.exchange_task).post(() -> {
            GuideTip content = new GuideTip();
            content.setText("先领取推广奖励");
            GuideHelper.showGuide(thisActivity, 25, mFirstTaskItem.findViewById(R.id.exchange_task), content);
        });
    }

    /**
     * Requires an authenticated user, a coin_float of 0, exactly one in-progress task and no ads
     * watched today. The guide is shown only the first time for "task_step3" and points at
     * taskLook.
     */
    public void checkGuideStartVideo() {
        if (!UserSession.getCurrentUser().getIsAuth()) {
            return;
        }
        if (UserSession.getCurrentUser().getCoin_float() != 0) {
            return;
        }
        if (mBean.getTask_ing().size() != 1) {
            return;
        }
        if (mBean.getToday_task_times() == 0 && CollectionUtils.isNotEmpty(mBean.getTask_ing())
                && UserSession.getCurrentUser().getCoin_float() == 0) {
            if (!DraftStorage.isFirstTime("task_step3")) {
                return;
            }
            mDataBind.taskLook.post(() -> {
                GuideTip content = new GuideTip();
                content.setText("完成每日奖励，获得门票奖励");
                GuideHelper.showGuide(thisActivity, 14, mDataBind.taskLook, content);
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any exception from the layout shuffle is swallowed so it cannot interrupt onResume.
        try {
            mDataBind.startAd.randomLayout();
        } catch (Exception e) {
        }

        preloadRewardIfTaskNotFinish();
    }

    /**
     * The stored value defaults to 0 when missing. Example: a user who finished yesterday, or
     * never finished, gets a preload; one who finished earlier today does not.
     */
    private void preloadRewardIfTaskNotFinish() {
        String key = KEY_TASK_FINISH_DATE + UserSession.getUserId();
        Long finishDate = (Long) CacheHelper.get(mContext, key, 0L);
        if (!DateFormatter.isSameDay(System.currentTimeMillis(), finishDate)) {
            AdManager.preloadRewardOnly(thisActivity, 2100);
        }
    }

    /**
     * Handles event 980. An ad with ad_id above 0 is stored under "ant_daily_task" and then shown
     * either as a video or through its display route; any other ad_id does nothing. The error
     * report below is sent as soon as the request is subscribed, without waiting for its result.
     */
    private void loadTaskTarget2() {
        showProgress();

        addSubscribe(ApiServiceFactory.getApiService().getUnfinishedTaskAd(Collections.emptyMap())
                .compose(RxUtils.applySchedulers())
                .subscribe(resp -> {
                    hideProgress();
                    if (resp.isCodeFail()) {
                        showToast(resp.getMsg());
                    } else {
                        if (resp.getData().getAd_id() > 0) {
                            AntsAd ad = resp.getData();
                            AntsAdHelper.setAdInfo(ad, "ant_daily_task");
                            if ("video".equals(ad.getDisplay_type())) {
                                // 展示视频广告
                                IntentBuilder.create(mContext, RewardVideoActivity.class).start();
                            } else {
                                // 跳转展示页面
                                RouterHelper.tryRoutePlatformUri(thisActivity, ad.getDisplay());
                            }
                        }
                    }
                }, RxUtils.errorConsumer(this)));

        // 上报广告加载错误信息，按天累计错误次数
        String curDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        // The counter key contains today's date, so the count restarts each day. The first error
        // of a day stores the current time, and later errors that day reuse it, so cacheTime marks
        // that day's first error.
        String cacheTime = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        String key = "KEY_ADV_ERROR_" + curDate;
        int errorTimes = SPUtils.getInstance().getInt(key, 0);
        if (errorTimes == 0) {
            SPUtils.getInstance().put("KEY_ADV_ERROR_DATE", cacheTime);
        } else {
            cacheTime = SPUtils.getInstance().getString("KEY_ADV_ERROR_DATE", "");
        }

        Map<String, String> params = new HashMap();
        params.put("source", "ant");
        params.put("appCode", "ant");
        params.put("versionCode", "333");
        params.put("platform", "1");
        params.put("versionName", "3.3.3");
        params.put("lastPhoneBrand", Build.BRAND);
        params.put("lastEquipmentName", Build.MODEL);
        // Example: if the stored count is 0, the current time is saved, errorCount 1 is sent and 1
        // is stored; a second call the same day sends 2 with the saved time.
        errorTimes += 1;
        params.put("errorCount", "" + errorTimes);
        SPUtils.getInstance().put(key, errorTimes);
        params.put("cacheTime", cacheTime);
        UserBean user = UserSession.getCurrentUser();
        // Profile fields are added only when a session user exists.
        if (user != null) {
            params.put("userId", user.getId());
            params.put("mobile", user.getMobile());
            params.put("userCreateTime", user.getCreate_time());
            params.put("niceNumber", user.getNice_number());
            params.put("avatar", user.getAvatar());
        }
        // The reply is ignored; only network errors are handled, through errorConsumer.
        addSubscribe(ApiServiceFactory.getApiService().postUrl(ZxSDK.baseUrl + "/api/client/error", params)
                .compose(RxUtils.applySchedulers())
                .subscribe(resp -> {
                }, RxUtils.errorConsumer(this)));
    }

    /**
     * Used when today's count is 3. If no ad comes back (ad_id 0 or less), it falls back to the
     * regular reward ad with code 2100; otherwise it follows the same video-or-route branch as
     * loadTaskTarget2.
     */
    private void loadTaskTarget() { // 加载任务达标的广告
        showProgress();

        addSubscribe(ApiServiceFactory.getApiService().getTaskTargetAd(Collections.emptyMap())
                .compose(RxUtils.applySchedulers())
                .subscribe(resp -> {
                    hideProgress();
                    if (resp.isCodeFail()) {
                        showToast(resp.getMsg());
                    } else {
                        if (resp.getData().getAd_id() <= 0) {
                            // 没有可展示的广告
                            AdManager.showReward(thisActivity, 2100);
                            return;
                        }
                        AntsAd ad = resp.getData();
                        AntsAdHelper.setAdInfo(ad, "ant_daily_task");
                        if ("video".equals(ad.getDisplay_type())) {
                            // 展示视频广告
                            IntentBuilder.create(mContext, RewardVideoActivity.class).start();
                        } else {
                            // 跳转展示页面
                            RouterHelper.tryRoutePlatformUri(thisActivity, ad.getDisplay());
                        }
                    }
                }, RxUtils.errorConsumer(this)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.start_ad:
            case R.id.task_look:
                // Without data, the click only starts a reload; the user must tap again after it
                // finishes.
                if (mBean == null) {
                    onLoadData();
                    return;
                }
                DebugHelper.markAdClick();
                // The order of checks matters. With today's count at 4, the first tap calls
                // realCheck, which on success clicks startAdBtn again; that re-entry finds
                // mRealCheck true and reaches the disclaimer branch.
                if (CollectionUtils.isEmpty(mBean.getTask_ing())) {
                    UiUtils.showInfoDialog(mContext, "您今日没有任务奖励", null);
                } else if (mBean.getToday_task_times() == 3) {
                    loadTaskTarget();
                } else if (!mRealCheck && mBean.getToday_task_times() == 4) {
                    realCheck();
                } else {
                    DialogHelper.showTaskDisclaimerDialog(thisActivity, () -> {
                        EventHelper.reportEvent("task_center_start_ad");

                        // When today's task is complete, onResume skipped the preload, so this
                        // path preloads before showing; otherwise it shows the ad that was already
                        // preloaded.
                        if (mBean.is_complete_task()) {
                            AdManager.preloadAndShowReward(thisActivity, 2100);
                        } else {
                            AdManager.showReward(thisActivity, 2100);
                        }
                    });
                }
                break;
            case R.id.task_rule:
                // The arrow icon is picked from the current visibility before it is toggled:
                // visible content gets the down arrow and is then hidden.
                boolean visible = UiUtils.isVisible(mDataBind.taskRuleContent);
                Drawable clDrawable = getResources().getDrawable(visible ? R.drawable.task_sign_down : R.drawable.task_sign_up);
                mDataBind.taskRule.setCompoundDrawablesWithIntrinsicBounds(null, null, clDrawable, null);

                UiUtils.setVisibleOrGone(mDataBind.taskRuleContent, !UiUtils.isVisible(mDataBind.taskRuleContent));
                break;
        }
    }

    /**
     * Stores the result, so a failed check leaves mRealCheck false and the next tap at count 4
     * asks again. Success resumes the ad flow by clicking startAdBtn.
     */
    public void realCheck() {
        showProgress();
        addSubscribe(ApiServiceFactory.getApiService().realCheck(Collections.emptyMap())
                .compose(RxUtils.applySchedulers())
                .subscribe(resp -> {
                    hideProgress();
                    mRealCheck = resp.isCodeSuc();
                    if (mRealCheck) {
                        startAdBtn.performClick();
                    }
                }, RxUtils.errorConsumer(this)));
    }

    @Override
    public void onEvent(BusEvent event) {
        super.onEvent(event);
        // 40102 marks the check as done and re-clicks the ad button after 300 ms; 970 reloads;
        // 2100 submits the completion data and then clears the stored ad info; 980 loads the
        // unfinished-task ad.
        switch (event.getCode()) {
            case 40102:
                mRealCheck = true;
                showToast("验证成功，正在加载广告资源");
                RxUtils.timer(300L, l -> {
                    startAdBtn.performClick();
                });
                break;
            case 970:
                onLoadData();
                break;
            case 2100:
                onAdFullPlayComplete(event.getData());
                AntsAdHelper.clearAdInfo("ant_daily_task");
                break;
            case 980:
                loadTaskTarget2();
                break;
        }
    }

    /**
     * Accepts only a non-null Map payload; the cast to Map<String, String> is unchecked, so value
     * types are not verified. Response code "2001" is treated as today's ad task being complete:
     * it logs, reports an event, shows the completion dialog and posts bus code 3020. Other
     * failing codes show a dialog, and success shows a toast; every branch reloads the counters
     * through onLoadData.
     */
    private void onAdFullPlayComplete(Object obj) {
        if (obj == null) {
            UiUtils.showShortToast("完成广告奖励数据异常，请稍候再试");
            return;
        }
        if (!(obj instanceof Map)) {
            UiUtils.showShortToast("完成广告奖励数据异常，请稍候再试1");
            return;
        }
        Map<String, String> params = (Map<String, String>) obj;

        addSubscribe(ApiServiceFactory.getApiService().completeAdTask(params)
                .compose(RxUtils.applySchedulers())
                .subscribe(bean -> {
                    hideProgress();
                    if ("2001".equals(bean.getCode())) {
                        AdLogger.log("今日看广告任务已经完成");
                        EventHelper.reportEvent("task_complete");
                        DialogHelper.showTaskCompleteDialog(mContext, "恭喜你，今日奖励已完成", bean.getMsg(), null);
                        onLoadData();
                        EventBus.getInstance().post(3020);
                    } else if (bean.isCodeFail()) {
                        UiUtils.showInfoDialog(mContext, bean.getMsg(), null);
                        onLoadData();
                    } else {
                        UiUtils.showShortToast(bean.getMsg());
                        onLoadData();
                    }
                }, RxUtils.errorConsumer(this)));
    }
}
