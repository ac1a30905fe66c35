/*
 * Loads express feed ads from the SDK and turns their lifecycle into dispatched events. load hands
 * work to a background task that initializes the SDK and then calls loadAd. loadAd builds the ad
 * slot request and registers a NativeLoadListener, which wraps each returned ad in an
 * ExpressAdHolder with this adapter as its callback. The Callback2 methods then dispatch error,
 * render_success, exposure and click events tagged with the holder's uuid as expose_id. The
 * inherited clientRequest, sdkConfig and adResponse fields are the state shared by all these
 * steps.
 */
package ad.csj.feed;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ellaza.ads.base.e.AdSdkException;
import com.ellaza.ads.base.rt.event.Event;
import com.ellaza.ads.base.rt.event.EventDataProvider;
import com.ellaza.ads.base.rt.event.EventDispatcher;
import com.ellaza.ads.s.ad.entity.Sdk3rdConfig;

import ad.core.AdError2;
import ad.core.AdListener2;
import core.ClientRequest;
import event.AdEventFactoryHolder;
import ad.loader.AdEventSource;
import log.Logger;
import ad.report.AdViewCache;
import ad.session.AdResponse;
import task.TaskExecutor;
import ad.view.AdBinder;
import ad.view.AdBinderFactory;

/**
 * 穿山甲流sdk
 */
public class NativeExpressAdapter extends AdEventSource implements ExpressAdHolder.Callback2 {
    /**
     * Log tag shared by this class and NativeLoadListener.
     */
    public static final String TAG = "g";
    public TTAdNative adNative;

    @Override
    public final EventDataProvider getDataProvider() {
        return AdEventFactoryHolder.AdEventBuilder.getFactory().create(AdEventFactoryHolder.EVENT_TYPE);
    }

    @Override
    public final void load(AdResponse response, AdListener2 adListener, Sdk3rdConfig config) throws AdSdkException {
        // Returns at once; the work runs on the executor, with SDK initialization before loadAd.
        TaskExecutor.execute(new InitAndLoadTask(this));
    }

    public final void loadAd() {
        int width = clientRequest.getAdSize().getWidth();
        int height = clientRequest.getAdSize().getHeight();

        // A negative height is clamped to 0 and passed that way to the slot.
        if (height < 0) {
            height = 0;
        }

        // Example: a screen 1080 px wide at density 3.0 gives 1080 / 3.0 = 360 dp; the fractional
        // part is truncated by the int cast.
        if (width <= 0) {
            // 未指定宽度时使用屏幕宽度,单位dp
            Activity activity = clientRequest.getActivity();
            WindowManager wm = activity.getWindowManager();
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            float expandX = dm.widthPixels / dm.density;
            width = (int) expandX;
        }
        //创建广告位
        AdSlot mAdSlot = new AdSlot.Builder()
                .setCodeId(sdkConfig.getSlotId())      //广告位id
                .setSupportDeepLink(true)                                //设置是否支持 DeepLink
                .setAdCount(Math.max(1, Math.min(3, clientRequest.getAdCount())))                //请求广告数量为1到3条
                .setExpressViewAcceptedSize(width, height)  //期望个性化模板广告view的size,单位dp
                .setImageAcceptedSize(640, 320)
                .build();
        // The application context is used, not the activity from the request.
        adNative = TTAdSdk.getAdManager().createAdNative(clientRequest.getContext().getApplicationContext());
        // The listener receives the result through this adapter's inherited fields; adNative stays
        // referenced until release.
        adNative.loadNativeExpressAd(mAdSlot, new NativeLoadListener(this));
    }

    @Override
    public void onError(String msg, int errorCode) {
        // Render failures from a holder are dispatched under the same "error" name that
        // NativeLoadListener uses for load failures.
        AdError2 error = new AdError2(errorCode, msg);
        Logger.log(TAG, "onNoAD enter , " + error);
        EventDispatcher.dispatch(Event.obtain("error", adResponse, error));
    }

    @Override
    public void onRenderSuccess2(ExpressAdHolder adHolder) {
        Logger.log(TAG, "onRenderSuccess()");
        Event event = Event.obtain("render_success", adResponse, adHolder);
        event.append("expose_id", adHolder.getUuid());
        EventDispatcher.dispatch(event);
    }

    @Override
    public void onExposure(ExpressAdHolder adHolder) {
        Logger.log(TAG, "onADExposure()");
        // expose_id is appended to the shared response as well as to the event, so it stays on the
        // response after this event.
        adResponse.append("expose_id", adHolder.getUuid());
        Event event = Event.obtain("exposure", adResponse, adHolder);
        event.append("expose_id", adHolder.getUuid());
        EventDispatcher.dispatch(event);
        //绑定到ad session
        AdBinder adBinder = AdBinderFactory.getInstance().obtain(adResponse);
        adBinder.bind(adHolder, false);
    }

    @Override
    public void onClick(ExpressAdHolder adHolder) {
        Logger.log(TAG, "onADClicked enter");
        // The view cache is notified before the click event is dispatched.
        AdViewCache.notifyCallback(adHolder);
        Event event = Event.obtain("click", adResponse, adHolder);
        event.append("expose_id", adHolder.getUuid());
        EventDispatcher.dispatch(event);
    }

    @Override
    public boolean release() {
        // Only the loader reference is dropped; the holders are not touched here and must be
        // released on their own.
        super.release();
        if (adNative != null) {
            adNative = null;
        }
        return true;
    }

    /**
     * These four accessors all return the same adResponse; NativeLoadListener uses them to reach
     * it.
     */
    public static AdResponse getErrorInfo(NativeExpressAdapter adapter) {
        return adapter.adResponse;
    }

    public static AdResponse getNoAdInfo(NativeExpressAdapter adapter) {
        return adapter.adResponse;
    }

    public static AdResponse getHolderInfo(NativeExpressAdapter adapter) {
        return adapter.adResponse;
    }

    public static AdResponse getLoadedInfo(NativeExpressAdapter adapter) {
        return adapter.adResponse;
    }

    /**
     * Used by InitAndLoadTask to get the context for SDK initialization.
     */
    public static ClientRequest getCoreConfig(NativeExpressAdapter adapter) {
        return adapter.clientRequest;
    }

    /**
     * Both config accessors return the same sdkConfig, read for the app id and the app name.
     */
    public static Sdk3rdConfig getConfigForAppId(NativeExpressAdapter adapter) {
        return adapter.sdkConfig;
    }

    public static Sdk3rdConfig getConfigForAppName(NativeExpressAdapter adapter) {
        return adapter.sdkConfig;
    }
}
