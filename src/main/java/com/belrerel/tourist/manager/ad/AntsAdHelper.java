/*
 * Keeps one AntsAd in a static slot tagged with a position string, and reports ad clicks and
 * exposures to the server. setAdInfo replaces the slot and stamps the position on the ad.
 * getAdInfo and clearAdInfo act only when the requested position matches the stored one or is
 * Position.All. getAdBanner builds a full-width image sized to the banner's aspect ratio; a tap
 * reports the click and then routes to the banner's URL.
 */
package com.belrerel.tourist.manager.ad;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.belrerel.tourist.bean.ad.AdBanner;
import com.belrerel.tourist.bean.ad.AntsAd;
import com.belrerel.tourist.manager.RouterHelper;

import java.util.HashMap;
import java.util.Map;

import app.devtools.ImageLoader2;
import app.devtools.RxUtils;
import app.devtools.UiUtils;
import app.net.ApiServiceFactory;

import util.StringUtils2;
public class AntsAdHelper {

    /**
     * Only one ad is held at a time; storing an ad for any position drops the previous one.
     */
    private static AntsAd mAdInfo;

    public interface Position {
        String All = "all";

        String app_index_mall_product = "app_index_mall_product";

        String energy_task_trans = "energy_task_trans";

        String mall_index = "mall_index";

        String scenic_product_banner = "scenic_product_banner";

        String energy_task_mine = "energy_task_mine";

        String ant_daily_task = "ant_daily_task";

        String energy_task_web = "energy_task_web";

        String mall_banner = "mall_banner";

        String circle_ad = "circle_ad";
    }

    public static void setAdInfo(AntsAd info, String position) {
        mAdInfo = info;
        // info must not be null; the position is written onto the ad object itself, which
        // getAdInfo later compares against.
        info.setPosition(position);
    }

    public static void clearAdInfo(String position) {
        if (mAdInfo == null) {
            return;
        }
        // position must not be null because equals is called on it; Position.All clears the slot
        // whatever position it holds.
        if (position.equals(mAdInfo.getPosition()) || position.equals(Position.All)) {
            mAdInfo = null;
        }
    }

    public static AntsAd getAdInfo(String position) {
        if (mAdInfo == null) {
            return null;
        }

        if (position.equals(Position.All) ||
                position.equals(mAdInfo.getPosition())) {
            return mAdInfo;
        }
        return null;
    }

    public static void adClicked(int id) {
        // Ids of 0 or below are skipped and no request is sent.
        if (id <= 0) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("ad_id", String.valueOf(id));
        ApiServiceFactory.getApiService()
                .reportAdClick(map)
                .compose(RxUtils.applySchedulers())
                .subscribe(respBean -> {
                    if (respBean.isCodeFail()) {
                        UiUtils.showShortToast(respBean.getMsg());
                    }
                }, RxUtils.silentErrorConsumer());
    }

    /**
     * 曝光计数
     */
    public static void exposeAd(String adId) {
        // Null or empty ids are skipped; otherwise the id is sent as the string given.
        if (StringUtils2.isEmpty(adId)) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("ad_id", adId);

        ApiServiceFactory.getApiService().reportAdExpose(params)
                .compose(RxUtils.applySchedulers())
                .subscribe(respBean -> {
                    if (respBean.isCodeFail()) {
                        UiUtils.showShortToast(respBean.getMsg());
                    }
                }, RxUtils.silentErrorConsumer());
    }

    public static View getAdBanner(Activity me, AdBanner info) {
        ImageView adView = new ImageView(me);
        // Keeps the aspect ratio at screen width, e.g. screen 1080 with a 750×300 banner gives
        // round(1080 / 750 × 300) = 432; a width of 0 gives Infinity, which Math.round turns into
        // Integer.MAX_VALUE.
        int offset = Math.round(UiUtils.getScreenWidth() * 1f / info.getWidth() * info.getHeight());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(UiUtils.getScreenWidth(), offset);

        ImageLoader2.loadImage(adView, info.getDisplay());
        adView.setLayoutParams(layoutParams);
        adView.setOnClickListener(v -> {
            // The click is reported before routing; getAd_id must be a decimal integer string,
            // otherwise parseInt throws NumberFormatException.
            AntsAdHelper.adClicked(Integer.parseInt(info.getAd_id()));
            RouterHelper.route(me, info.getUrl());
        });
        return adView;
    }
}
