/*
 * Loads one express interstitial through the SDK and holds the state its callbacks share.
 * startLoad queues a LoadAdTask, which initializes the SDK and calls loadAd; loadAd builds the ad
 * slot and hands an AdLoadListener to the SDK. The listener chain then fills expressAd, dialog,
 * presenter and adWrapper through the static accessors, which only read or assign these fields or
 * the inherited config, thirdPartyConfig and adResponse. release() frees the SDK objects and the
 * binder.
 */
package ad.interstitial;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.analytics.R;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.ellaza.ads.base.exception.AdSdkException;
import com.ellaza.ads.base.rt.event.AdEventHandler;
import com.ellaza.ads.sdk.ad.entity.Sdk3rdConfig;

import ad.core.AdListener2;
import core.AdRequest;
import ad.loader.AdEventSource;
import service.AdEventFactoryHolder;
import ad.session.AdResponse;
import task.TaskExecutor;
import ad.view.AdBinder;
import ad.view.AdPresenter;

public class CsjInterstitialAd extends AdEventSource {
    public static final String TAG = "a";

    /**
     * Set by markShown on the first onAdShow; no code here resets it.
     */
    public boolean shown = false;

    public AdPresenter presenter;
    public AdBinder adWrapper;
    public TTAdNative adNative;
    public TTNativeExpressAd expressAd;
    public InterstitialDialog dialog;

    @Override
    public boolean release() {
        super.release();
        if (adNative != null) {
            adNative = null;
        }

        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }

        if (adWrapper != null) {
            adWrapper.release();
            adWrapper = null;
        }
        return true;
    }

    @Override
    public final AdEventHandler createEventBuilder() {
        // The handler comes from the shared factory registry, keyed by the interstitial type.
        return AdEventFactoryHolder.registry.getFactory().getHandler(AdEventFactoryHolder.interstitialType);
    }

    @Override
    public final void startLoad(AdResponse adable, AdListener2 listener, Sdk3rdConfig task3rdPartConfig) throws AdSdkException {
        // The load runs inside a LoadAdTask on TaskExecutor; an exception thrown while queuing it
        // is printed and not rethrown.
        try {
            TaskExecutor.execute(new LoadAdTask(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadAd() {

        int expressViewWidth = config.getAdSize().getWidth();
        int expressViewHeight = config.getAdSize().getHeight();
        // A negative configured height is requested as 0: -1 gives 0, while 250 stays 250.
        int requestExpressViewSize = expressViewHeight < 0 ? 0 : expressViewHeight;
        int requestExpressViewWidth = expressViewWidth;
        // Without a configured width, use the screen width in dp
        if (requestExpressViewWidth <= 0) {
            WindowManager windowManager = config.getActivity().getWindowManager();
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            // Pixels are converted to dp, so 1080 px at density 3.0 gives 360.
            requestExpressViewWidth = (int) (metrics.widthPixels / metrics.density);
        }

        String slotId = thirdPartyConfig.getSlotId();

        // The requested ad count is at least 3: a configured 1 gives 3 and a configured 5 gives 5;
        // the slot also allows deep links and accepts 640x320 images.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(slotId).setSupportDeepLink(true)
                .setAdCount(Math.max(1, Math.max(3, config.getAdCount()))).setExpressViewAcceptedSize(requestExpressViewWidth, requestExpressViewSize)
                .setImageAcceptedSize(640, 320).build();

        // The native loader is built from the application context of the request and kept until
        // release().
        adNative = TTAdSdk.getAdManager().createAdNative(getAdContainer(this).getContext().getApplicationContext());
        adNative.loadInteractionExpressAd(adSlot, new AdLoadListener(this));
    }

    public static AdRequest getAdContainer(CsjInterstitialAd ad) {
        return ad.config;
    }

    public static Sdk3rdConfig getThirdPartyConfig(CsjInterstitialAd ad) {
        return ad.thirdPartyConfig;
    }

    /**
     * Returns the same object as getThirdPartyConfig.
     */
    public static Sdk3rdConfig getThirdPartyConfigCopy(CsjInterstitialAd ad) {
        return ad.thirdPartyConfig;
    }

    public static AdResponse getAdInfoForError(CsjInterstitialAd ad) {
        return ad.adResponse;
    }

    public static AdResponse getAdInfoForNoAd(CsjInterstitialAd ad) {
        return ad.adResponse;
    }

    public static AdResponse getAdInfoForClick(CsjInterstitialAd ad) {
        return ad.adResponse;
    }

    public static InterstitialDialog getDialog(CsjInterstitialAd ad) {
        return ad.dialog;
    }

    public static boolean isShown(CsjInterstitialAd ad) {
        return ad.shown;
    }

    /**
     * Always returns true.
     */
    public static boolean markShown(CsjInterstitialAd ad) {
        ad.shown = true;
        return true;
    }

    public static AdResponse getAdInfoForShow(CsjInterstitialAd ad) {
        return ad.adResponse;
    }

    public static AdResponse getAdInfoForInterOpened(CsjInterstitialAd ad) {
        return ad.adResponse;
    }

    public static AdResponse getAdInfoForExposure(CsjInterstitialAd ad) {
        return ad.adResponse;
    }

    public static AdResponse getAdInfoForBackup(CsjInterstitialAd ad) {
        return ad.adResponse;
    }

    public static AdRequest getAdContextForEvent(CsjInterstitialAd ad) {
        return ad.config;
    }

    public static AdPresenter getPresenter(CsjInterstitialAd ad) {
        return ad.presenter;
    }

    public static AdResponse getAdInfoForReward(CsjInterstitialAd ad) {
        return ad.adResponse;
    }

    public static AdResponse getAdInfoForRenderFail(CsjInterstitialAd ad) {
        return ad.adResponse;
    }

    public static AdResponse getAdInfoForRenderSuccess(CsjInterstitialAd ad) {
        return ad.adResponse;
    }

    public static AdRequest getActivityContext(CsjInterstitialAd ad) {
        return ad.config;
    }

    public static TTNativeExpressAd getExpressAd(CsjInterstitialAd ad) {
        return ad.expressAd;
    }

    public static AdResponse getAdInfoForDismiss(CsjInterstitialAd ad) {
        return ad.adResponse;
    }

    public static TTNativeExpressAd setExpressAd(CsjInterstitialAd ad, TTNativeExpressAd expressAd) {
        ad.expressAd = expressAd;
        return expressAd;
    }

    public static InterstitialDialog setDialog(CsjInterstitialAd ad, InterstitialDialog dialog) {
        ad.dialog = dialog;
        return dialog;
    }

    public static AdPresenter setPresenter(CsjInterstitialAd ad, AdPresenter presenter) {
        ad.presenter = presenter;
        return presenter;
    }

    public static AdBinder setAdWrapper(CsjInterstitialAd ad, AdBinder adWrapper) {
        ad.adWrapper = adWrapper;
        return adWrapper;
    }

    /**
     * An inner class, so getOwner can hand back the enclosing ad to the close-button listener.
     */
    public final class InterstitialDialog extends Dialog {
        public View contentView, closeButton;

        public InterstitialDialog(@NonNull Context context, View contentView) {
            super(context, R.style.kdsdk_interstitial_dialog);
            // A non-cancelable dialog ignores the back key, so in this code only the close button
            // or an ad click closes it.
            setCancelable(false);
            this.contentView = contentView;
        }

        public CsjInterstitialAd getOwner() {
            return CsjInterstitialAd.this;
        }

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.kdsdk_interstitial_csj_dialog);

            ViewGroup holder = findViewById(R.id.kdsdk_csj_interstitial_container);
            // The rendered SDK view is placed into the layout's container; Android throws if this
            // view already has a parent.
            holder.addView(contentView);

            // closeButton stays null until the first show runs onCreate, and AdInteractionListener
            // passes it to the window strategy.
            closeButton = findViewById(R.id.kd_jhsdk_csj_interstitial_btn_close);
            closeButton.setOnClickListener(new DismissClickListener(this));
        }
    }
}
