/*
 * Connects one ad network's SDK to the ZxSDK league framework for splash, rewarded video, banner,
 * short-video fragment and news-view placements. The load methods build SDK ad objects and route
 * each SDK callback to the matching framework listener. With loadType FETCH_ONLY, a loaded ad is
 * passed to saveSplash or saveReward so onShowSplash or onShowReward can display it later; with
 * FETCH_AND_SHOW it is shown as soon as it loads. The bidding notifications look up stored ads in
 * the inherited splashMap and rewardMap by placement id and update splashWinner and rewardWinner.
 * Later loads for bidding positions send those winners as custom request parameters.
 */
package ad.baidu;

import ad.config.AdLogger;
import com.belrerel.tourist.utils.DensityUtils;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.baidu.mobads.sdk.api.AdView;
import com.baidu.mobads.sdk.api.AdViewListener;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.zx.sdk.ZxSDK;
import com.zx.sdk.league.member.baidu.BaiduFragment;
import com.zx.sdk.league.member.baidu.BaiduNewsAdView;
import com.zx.sdk.league.member.BaseLeagueMember;
import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.ReadyAdPosition;
import com.zx.sdk.model.Winner;
import com.zx.sdk.model.ZxError;
import com.zx.sdk.view.widget.BaseNewsAdView;

import java.util.Collections;
import java.util.HashMap;

import org.json.JSONObject;

import ads.zx.base.BannerAdListener;
import ads.zx.base.ContentPageListener;
import ads.zx.base.RewardAdBase;
import ads.zx.base.SplashAdBase;

public class BaiduAdapter extends BaseLeagueMember<SplashAd, RewardVideoAd, AdView> {

    /**
     * Last known splash auction winner, first restored by Winner.load under the key
     * "splashWinner". It is replaced whenever a bidding notification finds a stored splash ad, and
     * read by onLoadSplash.
     */
    public Winner splashWinner = Winner.load("splashWinner");
    /**
     * Reward counterpart of splashWinner, under the key "rewardWinner". It is updated by the
     * bidding notifications and read by onLoadReward.
     */
    public Winner rewardWinner = Winner.load("rewardWinner");

    /**
     * Parses the ECPM level string of the stored SDK ad for pid. Types other than "splash" and
     * "reward", and pids with no stored ad, keep the superclass value. Both bidding notifications
     * call this for their log line, and notifyBiddingWin also calls it for the winner price, so
     * each notification also refreshes cpmCache.
     */
    @Override
    public int getCpmByPid(String type, String pid) {
        // Starts from the superclass value. A non-numeric ECPM level is logged and leaves the last
        // assigned value. The result is cached under type + pid, e.g. "splash" + "p1" gives "splashp1".
        int cpm = super.getCpmByPid(type, pid);
        try {
            switch (type) {
                case "splash":
                    if (splashMap.containsKey(pid)) {
                        cpm = Integer.parseInt(splashMap.get(pid).getECPMLevel());
                    }
                    break;
                case "reward":
                    if (rewardMap.containsKey(pid)) {
                        cpm = Integer.parseInt(rewardMap.get(pid).getECPMLevel());
                    }
                    break;
            }
        } catch (Exception e) {
            AdLogger.log("Bd getCpmByPid exception " + e.getMessage());
        }
        cpmCache.put(type + pid, cpm);
        return cpm;
    }

    /**
     * Removes every child of the container before destroying the SDK view, so the destroyed view
     * is no longer attached. The banner close paths reach this through destroyBannerView.
     */
    public final void removeBannerViews(ViewGroup container, AdView adView) {
        container.removeAllViews();
        adView.destroy();
    }

    /**
     * Maps the winning league name to the numeric "adn" code sent with a bidding loss: "ks" gives
     * 3, "sig" gives 4 and any other name gives 10.
     */
    public final Integer getAdnCode(String league) {
        switch (league) {
            case "ks":
                return Integer.valueOf(3);
            case "sig":
                return Integer.valueOf(4);
        }
        return Integer.valueOf(10);
    }

    /**
     * Tells the stored SDK ad for pid that it lost, passing the winner's price and network code.
     * It also remembers that winner for the next load of the same type. Types other than "reward"
     * and "splash" notify nothing, but the call is still logged.
     */
    @Override
    public void notifyBiddingLose(String type, String pid, ReadyAdPosition loseInfo, ZxSDK.LoseReason reason) {
        HashMap<String, Object> winInfo = new HashMap<>();
        // With null loseInfo, winInfo stays empty, no winner is recorded and the log shows
        // WinnerPrice = null.
        if (loseInfo != null) {
            winInfo.put("ecpm", loseInfo.getCpm());
            Integer adnCode = getAdnCode(loseInfo.getLeague());
            winInfo.put("adn", adnCode);
        }
        if ("reward".equals(type)) {
            RewardVideoAd rewardVideoAd = rewardMap.get(pid);
            // If no ad is stored for pid, the method returns before logging, because there is
            // nothing to notify.
            if (rewardVideoAd == null) {
                return;
            }
            if (loseInfo != null) {
                rewardWinner = new Winner("rewardWinner", loseInfo.getLeague(), loseInfo.getCpm());
            }
            // toBiddingFailCode gives "100" for NO_AD and "203" for every other reason.
            rewardVideoAd.biddingFail(toBiddingFailCode(reason), winInfo);
        } else if ("splash".equals(type)) {
            SplashAd splashAd = splashMap.get(pid);
            if (splashAd == null) {
                return;
            }
            if (loseInfo != null) {
                splashWinner = new Winner("splashWinner", loseInfo.getLeague(), loseInfo.getCpm());
            }
            splashAd.biddingFail(toBiddingFailCode(reason), winInfo);
        }
        AdLogger.log(getName(), "notifyBiddingLose", pid, "selfPrice =" + getCpmByPid(type, pid), "WinnerPrice = " + winInfo.get("ecpm"), "winInfo = " + winInfo);
    }

    /**
     * Tells the stored SDK ad that it won, passing the runner-up price as a string. It records
     * this adapter ("bd") at its own parsed CPM as the winner, and that winner is sent with later
     * bidding loads.
     */
    @Override
    public void notifyBiddingWin(String type, String pid, @Nullable ReadyAdPosition loseInfo) {
        // "0" is used when there is no runner-up; otherwise the loser's CPM is converted with
        // String.valueOf.
        String loserPrice = "0";
        if (loseInfo != null) {
            loserPrice = String.valueOf(loseInfo.getCpm());
        }

        if ("reward".equals(type)) {
            RewardVideoAd rewardVideoAd = rewardMap.get(pid);
            if (rewardVideoAd == null) {
                // If no ad is stored for pid, the method returns early, so the winner is not
                // updated and nothing is logged.
                return;
            }
            rewardWinner = new Winner("rewardWinner", "bd", getCpmByPid(type, pid));
            rewardVideoAd.biddingSuccess(loserPrice);
        } else if ("splash".equals(type)) {
            SplashAd splashAd = splashMap.get(pid);
            if (splashAd == null) {
                return;
            }
            splashWinner = new Winner("splashWinner", "bd", getCpmByPid(type, pid));
            splashAd.biddingSuccess(loserPrice);
        }
        AdLogger.log(getName(), "notifyBiddingWin", pid, "selfPrice =" + getCpmByPid(type, pid), "LoserPrice = " + loserPrice);
    }

    /**
     * Returns a fresh fragment whose arguments carry the placement's mapped app id under "appId",
     * with the page listener attached.
     */
    @Override
    public Fragment onGetShortVideoFragment(ContentPageListener pageListener, AdInfo adInfo) {
        BaiduFragment baiduFragment = new BaiduFragment();
        Bundle bundle = new Bundle();
        bundle.putString("appId", adInfo.getMapAppid());
        baiduFragment.setArguments(bundle);
        baiduFragment.setPageListener(pageListener);
        return baiduFragment;
    }

    @Override
    public BaseNewsAdView onGetNewsView(Context context, AdInfo adInfo) {
        return new BaiduNewsAdView(context,adInfo);
    }

    @Override
    public String getName() {
        return "bd";
    }

    /**
     * Builds the SDK config from the host app name and the mapped app id, with HTTPS off and
     * download dialog type and animation style set to 0. The config is built with ZxSDK's own
     * context. After init() it turns on the SDK's device id, location, storage and app list
     * permission flags.
     */
    @Override
    public void onInit(Context context, String mapAppid, boolean adDebug) {
        BDAdConfig config = new BDAdConfig.Builder()
                .setAppName(ZxSDK.getAppName())
                .setAppsid(mapAppid)
                .setHttps(false)
                .setDialogParams(new BDDialogParams.Builder()
                        .setDlDialogType(0)
                        .setDlDialogAnimStyle(0)
                        .build())
                .build(ZxSDK.getContext());
        config.init();
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        MobadsPermissionSettings.setPermissionLocation(true);
        MobadsPermissionSettings.setPermissionStorage(true);
        MobadsPermissionSettings.setPermissionAppList(true);
    }

    /**
     * Only NO_AD maps to "100". Every other constant, including any added to LoseReason later,
     * falls to "203".
     */
    public String toBiddingFailCode(ZxSDK.LoseReason reason) {
        switch (reason) {
            case NO_AD:
                return "100";
            default:
                return "203";
        }
    }

    /**
     * Creates a banner for the placement, adds it to the emptied container and stores it with
     * saveBanner. It returns true without waiting for the load; success, failure, clicks and
     * closes arrive through the listener callbacks.
     */
    @Override
    public boolean onShowBanner(Activity activity, AdInfo adInfo, ViewGroup container, BannerAdListener listener) {
        // Existing children are cleared first so the container holds only this banner.
        container.removeAllViews();
        // The banner is full screen width, and its height is 15% of that width rounded: a 1080 px
        // wide screen gives 1080 × 0.15 = 162 px.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtils.getScreenWidth(), Math.round(DensityUtils.getScreenWidth() * 0.15F));
        AdView adView = new AdView(activity, adInfo.getMapPid());
        adView.setListener(new AdViewListener() {
            @Override
            public void onAdSwitch() {
                listener.onAdSwitch(BaiduAdapter.this, adInfo);
            }

            @Override
            public void onAdShow(JSONObject jsonObject) {
                listener.onAdShow(jsonObject,BaiduAdapter.this, adInfo);
                // The close button is added only once the ad has been shown. Its callback removes
                // the container's views and destroys this banner.
                addCloseBtnToBanner(container, () -> removeBanner(container, adView));
            }

            private void removeBanner(ViewGroup container, AdView adView){
                destroyBannerView(BaiduAdapter.this,container,adView);
            }

            @Override
            public void onAdReady(AdView adView) {
                listener.onAdReady(adView, BaiduAdapter.this, adInfo);
            }

            @Override
            public void onAdFailed(String s) {
                // SDK failure messages are wrapped with error code "-1".
                listener.onAdFailed(new ZxError("-1",s), BaiduAdapter.this, adInfo);
            }

            @Override
            public void onAdClick(JSONObject jsonObject) {
                listener.onAdClick(jsonObject,BaiduAdapter.this, adInfo);
            }

            @Override
            public void onAdClose(JSONObject jsonObject) {
                listener.onAdClose(jsonObject,BaiduAdapter.this,adInfo);
                // After the listener is told, the container is cleared and the view is destroyed,
                // as with the close button.
                destroyBannerView(BaiduAdapter.this,container,adView);
            }
        });

        adView.setLayoutParams(params);
        container.addView(adView);
        saveBanner(activity,adInfo.getMapPid(),adView);
        return true;
    }



    /**
     * Destroys only the SDK view; unlike destroyBannerView, it leaves the container's children in
     * place.
     */
    @Override
    public void onDestroyBanner(AdView view) {
        view.destroy();
    }

    /**
     * Static bridge that lets the anonymous banner listener reach removeBannerViews on a given
     * adapter.
     */
    public static void destroyBannerView(BaiduAdapter baiduAdapter, ViewGroup container, AdView adView) {
        baiduAdapter.removeBannerViews(container,adView);
    }

    /**
     * Creates and loads a rewarded video for the placement, and loadType decides what happens
     * after it loads. FETCH_ONLY stores a ready ad for onShowReward, and FETCH_AND_SHOW shows it
     * at once. Any other value only reports the load, and reports no failure.
     */
    @Override
    public void onLoadReward(final Activity activity, final AdInfo adInfo, final String loadType, String leagueData, RewardAdBase adListener) {
        // A single-element array lets the anonymous listener reach the ad object. The object is
        // assigned only after the constructor that receives the listener has returned.
        final RewardVideoAd[] rewardVideoAd = {null};
        rewardVideoAd[0] = new RewardVideoAd(activity, adInfo.getMapPid(), new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                adListener.onADExpose(BaiduAdapter.this,adInfo);

            }

            @Override
            public void onAdClick() {
                adListener.onADClick(BaiduAdapter.this,adInfo);
            }

            @Override
            public void onAdClose(float v) {
                adListener.onADClose(BaiduAdapter.this,adInfo);
            }

            @Override
            public void onAdFailed(String s) {
                switch (loadType){
                    case "FETCH_ONLY":
                        adListener.onPreLoadADError(BaiduAdapter.this,new ZxError("-1",s),adInfo);
                        break;
                    case "FETCH_AND_SHOW":
                        adListener.onNoAD(BaiduAdapter.this,new ZxError("-1",s),adInfo);
                        break;
                        default:
                }
                // Every failure, in any load mode, also tells the ad it lost with code "100".
                rewardVideoAd[0].biddingFail("100");
            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void playCompletion() {
                adListener.onVideoComplete(BaiduAdapter.this,adInfo);
            }

            @Override
            public void onAdLoaded() {
                // An ad that loaded but is not ready counts as no ad. It is reported through
                // onNoAD even for FETCH_ONLY, and the ad is sent a "100" bidding failure.
                if(rewardVideoAd[0].isReady()){
                    adListener.onADLoad(BaiduAdapter.this,adInfo);

                    switch (loadType){
                        case "FETCH_ONLY":
                            saveReward(adInfo.getMapPid(),rewardVideoAd[0]);
                            break;
                        case "FETCH_AND_SHOW":
                            rewardVideoAd[0].show();
                            break;
                            default:
                    }
                }else {
                    adListener.onNoAD(BaiduAdapter.this,new ZxError("-1","isNotReady"),adInfo);
                    rewardVideoAd[0].biddingFail("100");
                }
            }

            @Override
            public void onAdSkip(float v) {
                adListener.onAdSkip(BaiduAdapter.this,v,adInfo);
            }

            @Override
            public void onRewardVerify(boolean b) {

                if(b){
                    // The reward is granted only when verification succeeds, and it carries an
                    // empty extra map.
                    adListener.onReward(BaiduAdapter.this, Collections.emptyMap(),adInfo);
                }
            }
        }, false);
        rewardVideoAd[0].setDownloadAppConfirmPolicy(3);
        // Winner data goes into the request only for bidding positions and only when a reward
        // winner exists: its DSP under "A" and its CPM under "B".
        if (this.rewardWinner != null){
            if(adInfo.isBiddingPosition()){
                rewardVideoAd[0].setRequestParameters(new RequestParameters.Builder()
                        .addCustExt("A", rewardWinner.getDsp())
                        .addCustExt("B", rewardWinner.getCpm())
                        .build());
            }
        }
        rewardVideoAd[0].setUserId(ZxSDK.getUserId());
        rewardVideoAd[0].setExtraInfo("aa?=bb&cc?=dd");
        rewardVideoAd[0].setShowDialogOnSkip(false);
        rewardVideoAd[0].setUseRewardCountdown(true);
        // All settings are applied before load() starts the request; the result comes back through
        // the listener above.
        rewardVideoAd[0].load();
    }

    /**
     * Shows an ad stored by a FETCH_ONLY load, and returns false without showing anything when
     * object is null.
     */
    @Override
    public boolean onShowReward(Activity activity, AdInfo adInfo, @Nullable RewardVideoAd object, RewardAdBase listener) {
        if(object == null){
            return false;
        }
        object.show();
        return true;
    }

    /**
     * Builds a splash request with a "4200" timeout extra and the download-info and dialog-frame
     * flags. For bidding positions it adds the splash winner. FETCH_ONLY only loads the ad and
     * stores it with its container; FETCH_AND_SHOW loads it and shows it in the container. Any
     * other load type creates the ad but sends no request.
     */
    @Override
    public void onLoadSplash(final AdInfo adInfo, final ViewGroup container, final String loadType, String leagueData, SplashAdBase adListener) {
        final SplashAd[] splashAd = {null};
        RequestParameters.Builder builder = new RequestParameters.Builder()
                .addExtra("timeout", "4200")
                .addExtra("displayDownloadInfo", "true")
                .addExtra("use_dialog_frame", "true");

        // The winner's CPM is sent as a string, built by concatenation with an empty string.
        if (this.splashWinner != null){
            if(adInfo.isBiddingPosition()){
                builder.addCustExt("A", splashWinner.getDsp())
                        .addCustExt("B", "" + splashWinner.getCpm());
            }
        }
        // As with rewards, the array lets the callbacks use the ad that this same constructor call
        // creates.
        splashAd[0] = new SplashAd(container.getContext(), adInfo.getMapPid(), builder.build(), new SplashInteractionListener() {
            @Override
            public void onADLoaded() {
                adListener.onADLoaded(BaiduAdapter.this,-1L,adInfo);
                // onADLoaded is reported in every mode, but only FETCH_ONLY keeps the ad and its
                // container for onShowSplash.
                if ("FETCH_ONLY".equals(loadType)) {
                    saveSplash(adInfo.getMapPid(),splashAd[0],container);
                }
            }

            @Override
            public void onAdPresent() {
                adListener.onADExposure(BaiduAdapter.this,adInfo);
            }

            @Override
            public void onAdClick() {
                adListener.onADClicked(BaiduAdapter.this,adInfo);
            }

            @Override
            public void onAdDismissed() {
                adListener.onADDismissed(BaiduAdapter.this,adInfo);
            }

            @Override
            public void onAdFailed(String s) {
                // Load types other than the two named ones report no failure to the listener.
                switch (loadType){
                    case "FETCH_ONLY":
                        adListener.onPreLoadNoAD(BaiduAdapter.this,new ZxError("-1",s),adInfo);
                        break;
                    case "FETCH_AND_SHOW":
                        adListener.onNoAD(BaiduAdapter.this,new ZxError("-1",s),adInfo);
                        break;
                }
                // Every failure, in any mode, also sends the ad a "100" bidding failure.
                splashAd[0].biddingFail("100");
            }

            @Override
            public void onAdCacheFailed() {

            }

            @Override
            public void onAdCacheSuccess() {

            }

            @Override
            public void onLpClosed() {
                // Closing the landing page is reported to the listener as a dismissal, the same
                // call onAdDismissed makes.
                adListener.onADDismissed(BaiduAdapter.this,adInfo);
            }
        });
        switch (loadType) {
            case "FETCH_ONLY":
                splashAd[0].load();
                break;
            case "FETCH_AND_SHOW":
                splashAd[0].loadAndShow(container);
                break;
        }
    }

    /**
     * Shows a splash stored by a FETCH_ONLY load in the given container, and returns false when
     * splashAd is null.
     */
    @Override
    public boolean onShowSplash(AdInfo adInfo, ViewGroup container, @Nullable SplashAd splashAd, SplashAdBase adListener) {
        if(splashAd == null){
            return false;
        }
        splashAd.show(container);
        return true;
    }
}
