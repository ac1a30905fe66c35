/*
 * Holds client configuration values, with Lombok generating most accessors. The three ad channel
 * getters replace the generated ones: each returns a fresh default map from getDefMap when
 * CollectionUtils.isEmpty reports its field empty. isNewYear treats only the exact string "1" as
 * on, and getWebUrl returns a new WebUrl for keys that web_url lacks.
 */
package com.belrerel.tourist.bean.global;

import com.belrerel.tourist.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;
import app.devtools.CollectionUtils;
import app.devtools.UiUtils;

/**
 * <p>
 * 客户端配置
 */
@lombok.Data
public class ClientConfig {
    /**
     * trans_rule_image : 转赠规则图片
     * task_rule_image : 赚能量规则图片
     * hotel_rule_image : 酒店规则图片
     * rp_verify_rule : 红包验证规则数据
     * tip_public_video_comment : 公开视频点评提示
     * task_fetch_tip : 任务领取提示
     * service_url : 客服地址
     * rp_type : 红包类型
     * open_ad_publish : 是否开启广告发布
     * ad_splash_channel : 启动屏广告轮询概率配置
     * ad_reward_channel : 激励广告轮询概率配置
     * activity : 活动入口
     * marquee : 跑马灯
     * notice : 通知
     */

    String trans_rule_image;
    String task_rule_image;
    String hotel_rule_image;
    String rp_verify_rule;
    String tip_public_video_comment;
    String task_fetch_tip;
    String service_url;
    int rp_type;
    int ad_open_detail_banner;
    int ad_open_splash;
    /**
     * Arrays.asList gives a fixed-size list, so calling add or remove on this default throws
     * UnsupportedOperationException; replace the whole list instead.
     */
    List<String> ad_funnel_level = Arrays.asList("ks","qq","bd");
    int open_ad_publish;
    Map<Integer, Integer> ad_splash_channel;
    Map<Integer, Integer> ad_banner_channel;
    Map<Integer, Integer> ad_reward_channel;
    Map<Integer, Integer> energy_channel;
    NoticeItem activity;
    NoticeItem marquee;
    NoticeItem notice;
    public Map<String, WebUrl> web_url = new HashMap<>();
    String ad_task_switch;
    String wbt_show_switch;
    String happy_new_year_switch;

    /**
     * Builds a new map on every call, so a caller that edits the returned default cannot change
     * what the next caller gets; it maps 20 to 70, 30 to 30 and 100 to 3.
     */
    public static Map<Integer, Integer> getDefMap() {
        Map<Integer, Integer> map = new HashMap<>();
        map.put(20, 70);
        map.put(30, 30);
        map.put(100, 3);
        return map;
    }

    /**
     * Explicit getter, so Lombok does not generate one; an empty or missing server value yields
     * the default map rather than the stored field.
     */
    public Map<Integer, Integer> getAd_banner_channel() {
        if (CollectionUtils.isEmpty(ad_banner_channel)) {
            return getDefMap();
        }
        return ad_banner_channel;
    }

    public Map<Integer, Integer> getAd_reward_channel() {
        if (CollectionUtils.isEmpty(ad_reward_channel)) {
            return getDefMap();
        }
        return ad_reward_channel;
    }

    public Map<Integer, Integer> getAd_splash_channel() {
        if (CollectionUtils.isEmpty(ad_splash_channel)) {
            return getDefMap();
        }
        return ad_splash_channel;
    }

    public boolean isNewYear() {
        return "1".equals(happy_new_year_switch);
    }

    @NonNull
    public WebUrl getWebUrl(@NonNull String url) {
        // An unknown key gives a new WebUrl whose url starts as the api_product string resource.
        if (web_url.containsKey(url)) {
            return web_url.get(url);
        } else {
            return new WebUrl();
        }
    }

    @lombok.Data
    public static class NoticeItem {
        /**
         * id : 0
         * operation : 0
         * title : string
         * img : string
         * link : string
         * content : string
         */

        Integer id;
        Integer operation;
        String title;
        String img;
        String link;
        String content;
    }

    @lombok.Data
    public static class WebUrl {
        // 不参与 equals/hashCode/toString，也不生成访问方法
        @lombok.EqualsAndHashCode.Exclude
        @lombok.ToString.Exclude
        @lombok.Getter(lombok.AccessLevel.NONE)
        @lombok.Setter(lombok.AccessLevel.NONE)
        public int version = 0;
        /**
         * Like version, this is reached only as a public field, since getter and setter generation
         * is turned off.
         */
        @lombok.EqualsAndHashCode.Exclude
        @lombok.ToString.Exclude
        @lombok.Getter(lombok.AccessLevel.NONE)
        @lombok.Setter(lombok.AccessLevel.NONE)
        public boolean task_switch = false;// 任务开关 false关 true开
        String title;
        /**
         * Resolved through UiUtils each time a WebUrl is constructed.
         */
        public String url = UiUtils.getString(R.string.api_product);
    }
}
