/*
 * Splash screen that holds the user until every pending gate in mIntercepts has passed, then opens
 * MainConfigActivity and finishes. initEventAndData marks the privacy gate as pending, fetches app
 * config, arms an 8-second fallback timer and, if the policy was already accepted, starts SDK
 * setup on a worker thread. turnMain is re-entered from the resume timer, the fallback timer, bus
 * events and the privacy dialog. Each time, it either stops at a pending gate or leaves for the
 * main screen, and it does nothing while the activity is paused.
 */
package com.belrerel.tourist.ui.start;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.alibaba.security.realidentity.RPVerify;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.cchao.simplelib.ui.activity.BaseStatefulActivity;
import com.cchao.simplelib.util.ThreadHelper;
import com.belrerel.tourist.App;
import com.belrerel.tourist.R;
import com.belrerel.tourist.ui.main.MainConfigActivity;
import com.geetest.onelogin.OneLoginHelper;

import com.belrerel.tourist.AppConstants;
import com.belrerel.tourist.manager.IndexManager;
import common.app.main.util.LoginHelper;
import common.app.main.util.SdkHelper;
import com.belrerel.tourist.manager.DebugHelper;
import app.dialog.DialogHelper;
import com.cchao.simplelib.AppContext;
import event.BusEvent;
import com.cchao.simplelib.core.AndroidHelper;
import com.cchao.simplelib.core.Logs;
import com.cchao.simplelib.core.PrefHelper;
import com.cchao.simplelib.core.Router;
import com.cchao.simplelib.core.RxHelper;
import com.cchao.simplelib.util.DeviceHelper;
import com.cchao.simplelib.util.StringHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;
import java.util.Map;

public class AppStartActivity extends BaseStatefulActivity {

    public static final String Intercept_Privacy = "Privacy";
    public static final String Intercept_Ad = "Ad";
    public static final String Intercept_Permission = "Permission";
    public ViewGroup mSplashContainer;
    public Dialog mPrivacyDialog;
    /**
     * Keys are the three Intercept_ constants: false means that gate still blocks, while true or
     * absent means it has passed. Only the privacy gate is ever stored as false here.
     */
    public Map<String, Boolean> mIntercepts = new HashMap<>();
    /**
     * Set in onPause and cleared in onResume so turnMain never navigates while the activity is in
     * the background.
     */
    public boolean isPaused = false;

    @Override
    public void initEventAndData() {
        DebugHelper.setTransparentStatusBar(getWindow());
        // 拦截信息
        mIntercepts.put(Intercept_Privacy, false);
        // Fallback after 8 s that calls turnMain even if no ad event ever arrives.
        RxHelper.timer(8000L, this::onAdTimeout);
        onLoadData();
        // SDKs start only once the privacy policy has been accepted.
        if (PrefHelper.getBoolean("confirm_app", false)) {
            initLib();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.start_activty;
    }

    private void checkPermission() {
        String[] permissions = AppConstants.allPermissions;
        // With every permission already granted the gate is marked passed at once; otherwise the
        // request result goes to onPermissionResult.
        if (AndroidHelper.hasPermissions(permissions)) {
            mIntercepts.put(Intercept_Permission, true);
            turnMain();
            return;
        }
        addSubscribe(new RxPermissions(this)
                .request(permissions)
                .subscribe(this::onPermissionResult));
    }

    private void checkPrivacy() {
        // Already accepted: mark the gate passed and re-enter turnMain, which now finds nothing
        // pending and opens the main screen.
        if (PrefHelper.getBoolean("confirm_app", false)) {
            mIntercepts.put(Intercept_Privacy, true);
            turnMain();
            return;
        }
        // Keeps repeated turnMain calls from stacking a second dialog while one is showing.
        if (mPrivacyDialog != null) return;
        mPrivacyDialog = DialogHelper.showPrivacyPolicyDialog(thisActivity, this::onPrivacyAgreed);
    }

    private void finishDelayed(Long aLong) throws Exception {
        finish();
    }

    private void onPermissionResult(Boolean result) throws Exception {
        // On denial a toast is shown and the activity finishes 1 s later instead of proceeding.
        if (!result) {
            showToast("请授予应用的必要的权限");
            // 这里缓一下再结束
            RxHelper.timer(1000L, this::finishDelayed);
            return;
        }
        mIntercepts.put(Intercept_Permission, true);
        turnMain();
    }

    private void onPrivacyAgreed() {
        // The flag is persisted first so later launches skip the dialog and initEventAndData
        // starts the SDKs directly.
        PrefHelper.putBoolean("confirm_app", true);
        initLib();
        mIntercepts.put(Intercept_Privacy, true);
        turnMain();
    }

    private void initAd() {
        mSplashContainer = findViewById(R.id.ad_container);
    }


    @Override
    public void onLoadData() {
        IndexManager.fetchAppConfig(null);
    }


    private void initLib() {
        // A 1 ms timer defers to initLibAsync, which runs initSdks on a worker thread.
        RxHelper.timer(1L, this::initLibAsync);
    }

    private void onAdTimeout(Long aLong) throws Exception {
        // 活着的时候才滚去主界面
        if (AndroidHelper.isDestroyed(mContext)) return;
        turnMain();
    }

    private void initSdks() {
        // Each SDK starts inside its own tryRun, so one that throws is logged and the rest still
        // start.
        tryRun(App::initPlayer);
        if (LoginHelper.isOneLoginEnabled()) {
            tryRun(() -> OneLoginHelper.with()
                    .setLogEnable(true)
                    .init(AppContext.getContext(), "YOUR_ONELOGIN_APP_ID")
                    .register("YOUR_ONELOGIN_APP_ID", 5000));
        }
        //极速认证sdk
        tryRun(() -> RPVerify.init(AppContext.getContext()));
        tryRun(App::initCamera);
        tryRun(SdkHelper::init);
        tryRun(() -> {
            MdidSdkHelper.InitSdk(AppContext.getContext(), true, (b, idSupplier) -> {
                // An OAID is stored only when the supplier is supported and the value is
                // non-empty, does not start with "000" and has at least 8 characters; a
                // 6-character value is dropped.
                if (idSupplier == null || !idSupplier.isSupported())
                    return;
                if (StringHelper.isEmpty(idSupplier.getOAID()) ||
                        idSupplier.getOAID().startsWith("000") ||
                        idSupplier.getOAID().length() < 8
                ) return;
                Logs.debug("oaid " + b + " " + idSupplier.getOAID());
                DeviceHelper.setOaid(idSupplier.getOAID());
            });
        });
    }

    // 异步库初始化
    private void initLibAsync(Long aLong) throws Exception {
        ThreadHelper.runOnWorkerThread(this::initSdks);
    }

    @Override
    public void onEvent(BusEvent event) {
        super.onEvent(event);
        switch (event.getCode()) {
            // Code 10 marks the ad gate passed and proceeds if the activity is still alive; code
            // 11 only marks it.
            case 10:
                if (AndroidHelper.isDestroyed(mContext)) return;
                mIntercepts.put(Intercept_Ad, true);
                turnMain();
                break;
            case 11:
                mIntercepts.put(Intercept_Ad, true);
                break;
        }
    }

    public void tryRun(Runnable runnable) {
        // Catches Exception only; an Error still propagates.
        try {
            runnable.run();
        } catch (Exception e) {
            Logs.error(e);
        }
    }


    private void onResumeDelay(Long aLong) throws Exception {
        turnMain();
    }

    public void turnMain() {
        if (isPaused) return;
        // Trace: {Privacy=false} calls checkPrivacy and returns; after agreement, {Privacy=true}
        // is skipped and the loop ends at goToMainActivity. A pending Ad breaks and then returns,
        // so the method just waits.
        for (Map.Entry<String, Boolean> entry : mIntercepts.entrySet()) {
            if (entry.getValue()) continue;
            switch (entry.getKey()) {
                case Intercept_Ad:
                    break;
                case Intercept_Privacy:
                    checkPrivacy();
                    break;
                case Intercept_Permission:
                    // A pending permission gate only waits; nothing here requests it.
                    return;
                default:
                    // Unknown keys are ignored, so they never block navigation.
                    continue;
            }
            return;
        }
        // 所有的检查都完毕了，放行
        goToMainActivity();
    }

    public void goToMainActivity() {
        Router.to(mContext, MainConfigActivity.class).start();
        // Finishing removes the splash, so pressing back from the main screen does not return to
        // it.
        finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and home are swallowed while the splash is up.
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        // One second after each resume turnMain runs again, covering calls that were skipped while
        // paused.
        RxHelper.timer(1000L, this::onResumeDelay);
    }
}
