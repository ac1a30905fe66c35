/*
 * Turns links into screen navigation. route tries tryRoutePlatformUri first, then matches known
 * URL fragments for FAQ, leader share, articles, app actions and live rooms, and finally opens any
 * http link in a web view. tryRoutePlatformUri handles links that isScenicLink accepts.
 * ants_link=1 web links open directly, while platform/app links dispatch on their id query
 * parameter to a native screen, a web page or a live room. Both return true when they took the
 * link.
 */
package com.belrerel.tourist.manager;

import android.app.Activity;
import android.net.Uri;

import com.belrerel.tourist.R;
import com.belrerel.tourist.ui.circle.article.ArticleWebActivity;
import com.belrerel.tourist.ui.coin.TransActivity;
import com.belrerel.tourist.ui.coin.UserCoinActivity;
import com.belrerel.tourist.ui.find.YcWebViewActivity;
import com.belrerel.tourist.ui.hotel.HotelActivity;
import com.belrerel.tourist.ui.me.UserInfoActivity;
import com.belrerel.tourist.ui.me.recommend.MyTeamActivity;
import com.belrerel.tourist.ui.me.recommend.ShareActivity;
import com.belrerel.tourist.ui.other.FragmentContainerActivity;
import com.belrerel.tourist.ui.present.TaskCenterActivity;
import com.belrerel.tourist.ui.scenic.ScenicDetailConfigActivity;
import com.belrerel.tourist.ui.scenic.ScenicListActivity;
import com.belrerel.tourist.ui.video.VideoProfileActivity;
import com.belrerel.tourist.ui.video.VideoSharedActivity;
import com.x.livesdk.LiveActivity;

import config.UrlResolver;

import java.net.URLDecoder;

import app.nav.WebNavigator;

import kotlin.text.Charsets;

import app.devtools.EventBus;
import app.devtools.IntentBuilder;
import app.devtools.Logger;
import app.devtools.UiUtils;

import util.StringUtils2;
import util.UrlUtils;

public class RouterHelper {
    /**
     * Copies utm_source and utm_content from link onto url when they are present. For example, a
     * link with utm_source=wx and no utm_content adds only utm_source=wx. An empty link returns
     * url unchanged.
     */
    public static String appendUtmParams(String url, String link) {
        if (StringUtils2.isEmpty(link)) return url;
        String source = getUtmSource(link);
        String content = getUtmContent(link);
        if (StringUtils2.isNotEmpty(source)) url = UrlUtils.appendParam(url, "utm_source", source);
        if (StringUtils2.isNotEmpty(content)) url = UrlUtils.appendParam(url, "utm_content", content);
        return url;
    }

    public static String getUtmContent(String link) {
        if (StringUtils2.isEmpty(link)) return "";
        return StringUtils2.nullToEmpty(UrlUtils.getParam(link, "utm_content"));
    }

    public static String getUtmSource(String link) {
        if (StringUtils2.isEmpty(link)) return "";
        return StringUtils2.nullToEmpty(UrlUtils.getParam(link, "utm_source"));
    }

    /**
     * Either the custom scheme or the ants_link=1 marker qualifies, anywhere in the string; null
     * or empty gives false.
     */
    public static boolean isScenicLink(String url) {
        if (StringUtils2.isEmpty(url)) return false;
        return url.contains("scenicalliances://") || url.contains("ants_link=1");
    }

    /**
     * Platform links are checked before the path fragments, so a scheme link that contains one of
     * those fragments still goes to tryRoutePlatformUri.
     */
    public static boolean route(Activity activity, String url) {
        if (StringUtils2.isEmpty(url)) return false;
        Logger.log("RouterHelper.router " + url);

        // 特殊处理跳转app的东东
        if (tryRoutePlatformUri(activity, url)) return true;

        if (url.contains("/api/v2/block/faq")) {
            IntentBuilder.of(activity, YcWebViewActivity.class).putExtra("web_view_url", url)
                    .putExtra("web_view_title", "常见问题")
                    .start();
            return true;
        }
        if (url.contains("/api/v2/block/starShare")) {// 领导人分享
            IntentBuilder.of(activity, FragmentContainerActivity.class).putExtra("fragment", "StarShare")
                    .putExtra("title", "领导人分享").start();
            return true;
        }
        if (url.contains(".com/block/#/")) {
            IntentBuilder.of(activity, ArticleWebActivity.class).putExtra("Id", UrlUtils.getParam(url, "office_id"))
                    .putExtra("web_view_url", url)
                    .start();
            return true;
        }

        // Only type login or user_center is handled here; other types fall through to the later
        // checks and, for http URLs, to the web view.
        if (url.contains("/api/v2/web/apps")) {
            String type = UrlUtils.getParam(url, "type");
            switch (StringUtils2.nullToEmpty(type)) {
                case "login":
                    UserSession.goToLogin(activity);
                    return true;
                case "user_center":
                    EventBus.getInstance().post(3020);
                    return true;
                default:
                    break;
            }
        }

        // A logged-out user is sent to login and the room is not opened, yet the link still counts
        // as handled.
        if (url.contains("/#/room")) {
            String live_number = UrlUtils.getParam(url, "live_number");
            if (!UserSession.isLoggedIn()) {
                UserSession.goToLogin(activity);
                return true;
            }
            LiveActivity.Companion.start(activity, live_number, true);
            return true;
        }

        // Non-http links that matched nothing are reported as unhandled.
        if (!url.startsWith("http")) {
            return false;
        }
        final String title = UrlUtils.getParam(url, "title");
        final String title2 = StringUtils2.isEmpty(title) ? UiUtils.getString2(R.string.app_name) : title;
        IntentBuilder.of(activity, YcWebViewActivity.class).putExtra("web_view_url", url)
                .putExtra("web_view_title", title2)
                .putExtra("Yc_Web_View_Can_Share", true)
                .start();
        // This path returns false even though the web view was started, the same value as for an
        // unmatched link.
        return false;
    }

    /**
     * For example, a resolved URL host/#/detail becomes host/zzz/detail, gets scenic_id added,
     * then turns back into host/#/detail with the parameter. A literal /zzz/ already in the URL
     * would also be turned into /#/.
     */
    public static void openScenicDetail(Activity activity, String id) {
        // 先替换 #，避免拼接参数时被当作锚点
        String scenicUrl = UrlResolver.resolveUrl("scenic_detail").replace("/#/", "/zzz/");
        scenicUrl = UrlUtils.addQueryParam(scenicUrl, "scenic_id", id);
        scenicUrl = scenicUrl.replace("/zzz/", "/#/");
        IntentBuilder.of(activity, YcWebViewActivity.class).putExtra("web_view_url", scenicUrl)
                .putExtra("web_view_title_visible", false)
                .start();
    }

    /**
     * Any exception, such as a decoding failure or a missing link parameter, is printed and the
     * method returns false. It also returns false for links without the scenic marker, without an
     * id, without platform/app, or with an id not listed below.
     */
    public static boolean tryRoutePlatformUri(Activity activity, String uri) {
        try {
            Logger.log("tryRoutePlatformUri " + uri);
            Uri uri1 = Uri.parse(uri);
            if (!isScenicLink(uri)) return false;
            String title2 = uri1.getQueryParameter("title");

            // The title comes from the parsed query first, then from ants_title when that is
            // empty.
            if (StringUtils2.isEmpty(title2)) title2 = UrlUtils.getParam(uri, "ants_title");

            // An ants_link=1 web link without the custom scheme opens as-is, with the title bar
            // shown only when a title was found.
            if (uri.contains("ants_link=1") && !uri.contains("scenicalliances://")) {
                boolean visible = StringUtils2.isNotEmpty(title2);
                IntentBuilder.of(activity, YcWebViewActivity.class).putExtra("web_view_url", uri)
                        .putExtra("web_view_title", String.valueOf(title2))
                        .putExtra("web_view_title_visible", visible)
                        .setFlag(true).start();
                return true;
            }

            String id = uri1.getQueryParameter("id");
            String uid = uri1.getQueryParameter("uid");
            String v = uri1.getQueryParameter("v");

            if (StringUtils2.isEmpty(id)) return false;
            if (!uri.contains("platform/app")) return false;
            switch (id) {
                // The link parameter is URL-decoded as UTF-8. If it carries live_number, the live
                // room opens, with a login first when logged out. Otherwise the decoded link opens
                // in a web view.
                case "10000": {
                    String link = UrlUtils.getParam(uri, "link");
                    link = URLDecoder.decode(link, Charsets.UTF_8.displayName());
                    final String live_number = UrlUtils.getParam(link, "live_number");
                    if (StringUtils2.isNotEmpty(live_number)) {
                        if (!UserSession.isLoggedIn()) {
                            UserSession.goToLogin(activity);
                            return true;
                        }
                        LiveActivity.Companion.start(activity, live_number, true);
                        return true;
                    }
                    IntentBuilder.of(activity, YcWebViewActivity.class).putExtra("web_view_url", URLDecoder.decode(UrlUtils.getParam(uri, "link")))
                            .putExtra("web_view_title", String.valueOf(title2))
                            .putExtra("web_view_title_visible", StringUtils2.isNotEmpty(title2))
                            .setFlag(true).start();
                    return true;
                }
                case "11010": { // 任务中心
                    WebNavigator.startActivityFinishing(activity, TaskCenterActivity.class);
                    return true;
                }
                case "11020": { // 邀请好友
                    WebNavigator.startActivityFinishing(activity, ShareActivity.class);
                    return true;
                }
                case "11030": {
                    WebNavigator.startActivityFinishing(activity, UserCoinActivity.class);
                    return true;
                }
                case "11040": {
                    IntentBuilder.of(activity, TransActivity.class).setFlag(true).putExtra("uid", uid).start();
                    return true;
                }
                case "11050": { // 个人信息
                    WebNavigator.startActivityFinishing(activity, UserInfoActivity.class);
                    return true;
                }
                case "11060": { // 我的团队
                    WebNavigator.startActivityFinishing(activity, MyTeamActivity.class);
                    return true;
                }
                case "11070": { // 短视频分享
                    String vid = uri1.getQueryParameter("vid");
                    IntentBuilder.of(activity, VideoSharedActivity.class).putExtra("Vid", vid).start();
                    return true;
                }
                // Posts the value 2 under event 101 before opening the profile, and forwards the
                // incoming link's utm values as extras.
                case "11071": { // 短视频个人主页
                    EventBus.getInstance().postInt(101, 2);
                    IntentBuilder.of(activity, VideoProfileActivity.class).putExtra("uid", uid)
                            .putExtra("utm_source", getUtmSource(uri))
                            .putExtra("utm_content", getUtmContent(uri))
                            .start();
                    return true;
                }
                case "11080": {
                    IntentBuilder.of(activity, ScenicListActivity.class).putExtra("Scenic_Type", "30").start();
                    return true;
                }
                case "11081": {
                    // Without v there is no scenic id to open, so the link counts as unhandled.
                    if (StringUtils2.isEmpty(v)) return false;
                    IntentBuilder.of(activity, ScenicDetailConfigActivity.class).putExtra("Id", v).start();
                    return true;
                }
                case "12010": { // 商城
                    // The mall URL comes from UrlResolver, with utm values copied from the
                    // incoming link.
                    String url = appendUtmParams(UrlResolver.resolveUrl("mall"), uri);
                    IntentBuilder.of(activity, YcWebViewActivity.class).putExtra("web_view_url", url)
                            .putExtra("web_view_title", UiUtils.getString2(R.string.app_name) + "商城")
                            .putExtra("web_view_title_visible", false)
                            .setFlag(true).start();
                    return true;
                }
                case "12020": {
                    IntentBuilder.of(activity, HotelActivity.class).start();
                    return true;
                }
                case "12030": {
                    WebNavigator.openWebUrl(activity, "travel_line");
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
