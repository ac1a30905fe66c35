/*
 * Runs an energy task in two steps. startTask stores the task type in the shared static
 * pendingType and shows a reward ad. When an event for that type arrives, handleTaskEvent calls
 * submitTask, which posts the type to the server and clears pendingType. The reply goes to
 * onTaskSubmitted, which hides the progress indicator and shows an info dialog on failure or the
 * energy-up dialog on success. Separately, fetchAdAndOpenWeb loads an ad, stores it in
 * AntsAdHelper under energy_task_web and opens its URL in a web view without a title bar.
 */
package com.belrerel.tourist.manager;

import com.cchao.simplelib.ui.activity.BaseActivity;
import com.belrerel.tourist.bean.ad.AntsAd;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.manager.ad.AdManager;
import com.belrerel.tourist.manager.ad.AntsAdHelper;
import com.belrerel.tourist.ui.find.YcWebViewActivity;

import app.dialog.DialogHelper;
import app.devtools.IntentBuilder;
import app.devtools.RxUtils;
import app.devtools.UiUtils;
import io.reactivex.disposables.Disposable;
import app.net.ApiServiceFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import util.StringUtils2;
/**
 * 能量任务通用处理
 */
public class EnergyTaskHelper {
    /**
     * Type of the task waiting to be submitted, shared by all callers, so starting a second task
     * before the first is submitted replaces it; null or empty means nothing is pending.
     */
    public static String pendingType;

    public static void submitTask(BaseActivity activity) {
        // With no pending type there is no request and no progress indicator, so onTaskSubmitted
        // will not be called to hide one.
        if (StringUtils2.isEmpty(pendingType)) {
            return;
        }

        activity.showProgress();

        Map<String, String> params = new HashMap<>();
        params.put("type", pendingType);

        Disposable mSubscribe = ApiServiceFactory.getApiService().submitEnergyTask(params)
                .compose(RxUtils.applySchedulers())
                .subscribe(respBean -> onTaskSubmitted(activity, respBean), RxUtils.errorConsumer(activity));

        activity.addSubscribe(mSubscribe);
        // Cleared only after the request is built from params, so a repeated event for the same
        // type finds nothing pending and does not submit twice.
        pendingType = "";
    }

    /**
     * 打开广告网页
     */
    public static void fetchAdAndOpenWeb(BaseActivity activity) {
        Disposable mSubscribe = ApiServiceFactory.getApiService().getEnergyTaskAd(Collections.emptyMap())
                .compose(RxUtils.applySchedulers())
                .subscribe(respBean -> openAdWebPage(activity, respBean), RxUtils.errorConsumer(activity));
        activity.addSubscribe(mSubscribe);
    }

    public static void onTaskSubmitted(BaseActivity activity, RespBean respBean) throws Exception {
        activity.hideProgress();
        if (respBean.isCodeFail()) {
            UiUtils.showInfoDialog(activity, respBean.getMsg(), null);
        } else {
            DialogHelper.showEnergyUpDialog(activity, respBean.getMsg(), null);
            UserSession.sendMobileSmsCode();
        }
    }

    public static void openAdWebPage(BaseActivity activity, RespBean respBean) throws Exception {
        if (respBean.isCodeFail()) {
            UiUtils.showShortToast(respBean.msg);
            return;
        }
        // The cast expects the ad endpoint's payload to be an AntsAd; storing it under
        // energy_task_web lets AntsAdHelper.getAdInfo return it for that position later.
        AntsAd data = (AntsAd) respBean.getData();
        AntsAdHelper.setAdInfo(data, AntsAdHelper.Position.energy_task_web);

        IntentBuilder.create(activity, YcWebViewActivity.class)
                .putString("web_view_url", data.getUrl())
                .putBoolean("web_view_title_visible", false)
                .start();

    }

    public static void showRewardAd(BaseActivity activity) {
        // 2100 is the event code that AdManager's reward listener posts, with the reward data,
        // when the user earns the reward.
        AdManager.preloadAndShowReward(activity, 2100);
    }

    /** Starts the energy task of this type: shows the reward ad, the task is submitted when it ends. */
    public static void startTask(BaseActivity activity, String type) {
        pendingType = type;
        showRewardAd(activity);
    }

    /** Submits the task when the finished ad belonged to the task of this type. */
    public static void handleTaskEvent(BaseActivity activity, String type) {
        // equals is called on the argument, so type must not be null; an empty or null pendingType
        // never matches.
        if (type.equals(pendingType)) {
            submitTask(activity);
        }
    }
}
