/*
 * Static helpers behind the home, sharing, payment and media screens, sharing one set of static
 * fields. fetchAppConfig sends device and location fields to the config endpoint. On success
 * onConfigLoaded stores the result in WebNavigator.indexConfig, persists it, and only then calls
 * prefetchSplash, which reads that config. Network calls go through ApiServiceFactory with
 * RxUtils.applySchedulers, and results come back through small on* handlers that toast failures
 * and then run a callback or Runnable. Sharing flows from showShareDialog to per-platform methods
 * and then shareWebLink. Viewed video ids are kept both in viewedVids and under the "Vids" storage
 * key, and the two are cleared together.
 */
package com.belrerel.tourist.manager;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.abedelazizshe.lightcompressorlibrary.CompressionListener;
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor;
import com.abedelazizshe.lightcompressorlibrary.VideoQuality;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.cchao.simplelib.AppContext;
import com.cchao.simplelib.ui.activity.BaseActivity;
import com.belrerel.tourist.AppConstants;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.ShareBean;
import com.belrerel.tourist.bean.account.DashBoard;
import com.belrerel.tourist.bean.base.ListRespBean;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.bean.home.IndexConfig;
import com.belrerel.tourist.bean.video.GiftListBean;
import com.belrerel.tourist.bean.video.VideoListBean;
import com.belrerel.tourist.databinding.DialogShareLayoutBinding;
import com.belrerel.tourist.utils.AmapLocationHelper;
import com.belrerel.tourist.utils.AppUtils2;
import com.belrerel.tourist.utils.CacheUtils;
import com.belrerel.tourist.utils.InitUtil;

import com.belrerel.tourist.view.PopupHelper;
import com.belrerel.tourist.view.dialog.GpsDialog;
import com.belrerel.tourist.view.dialog.VoucherCodeDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhy.http.okhttp.callback.FileCallBack;

import io.reactivex.disposables.CompositeDisposable;

import app.dialog.DialogHelper;
import app.devtools.CollectionUtils;
import app.devtools.DraftStorage;
import app.devtools.EventBus;
import app.devtools.ImageLoader2;
import app.devtools.JsonUtils;
import app.devtools.Logger;
import com.belrerel.tourist.utils.PermissionUtils;
import app.devtools.RxUtils;
import app.devtools.UiUtils;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.nav.WebNavigator;

import app.net.ApiServiceFactory;

import app.ui.helper.BaseView;

import okhttp3.Call;

import org.apache.commons.lang3.StringUtils;

import util.Callbacks.CompressCallback;
import util.Callbacks.ResultCallback;
import common.PriceFormatter;
import util.StringUtils2;
import util.UrlUtils;
import com.abedelazizshe.lightcompressorlibrary.config.Configuration;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Every member is static, so all callers read and write the same fields below.
 */
public class IndexManager {

    /**
     * Maps a scenic type code to its display label; getScenicName reads it, and a code not put
     * here gives null.
     */
    public static final Map<String, String> scenicNames = new HashMap<>();
    /**
     * Icon resource per scenic type code; "10" maps to 0 and "100"/"110" have no entry, so a
     * lookup of those gives 0 or null rather than a drawable.
     */
    public static final Map<String, Integer> scenicIconResIds = new HashMap<>();
    /**
     * Named boolean flags written by recordFlag, which also posts an event so listeners can
     * re-read them.
     */
    public static final Map<String, Boolean> stateFlags = new HashMap<>();
    /**
     * In-memory set of viewed video ids; addViewedVid mirrors it into the "Vids" string, and both
     * are cleared together after a successful report or voucher fetch.
     */
    public static Set<String> viewedVids = new HashSet<>();
    public static String cachedText = "", cachedSource = "";
    public static boolean isRunning = false, isDownloading = false;
    public static DashBoard dashBoard;
    /**
     * Cached gift list; loadGiftList only hits the network while this is null or empty.
     */
    public static List<GiftListBean> giftList;

    static {
        scenicNames.put("0", "景区");

        scenicNames.put("10", "特惠景区");

        scenicNames.put("20", "预约景区");

        scenicNames.put("30", "免预约景区");

        scenicNames.put("100", "免费景区");

        scenicNames.put("110", "预约景区");

        scenicIconResIds.put("0", R.drawable.scenic_list_ic_type1);

        scenicIconResIds.put("10", 0);

        scenicIconResIds.put("20", R.drawable.scenic_list_ic_type1);

        scenicIconResIds.put("30", R.drawable.scenic_list_ic_type4);
    }

    /**
     * Returns null for any code without an entry in scenicNames, so callers must handle a missing
     * label.
     */
    public static String getScenicName(String str) {
        return scenicNames.get(str);
    }

    /**
     * Hides only the first character: "Alice" gives "*lice", a one-character string gives "*", and
     * null or empty gives "".
     */
    public static String maskFirstChar(String str) {
        if (StringUtils2.isEmpty(str)) {
            return "";
        } else if (str.length() <= 1) {
            return "*";
        } else {
            return "*" + str.substring(1);
        }
    }

    public static String maskPhone(String str) {
        if (StringUtils2.isEmpty(str)) {
            return "";
        }

        // Strings shorter than 8 characters are blanked entirely, because substring(7) needs at
        // least 7 characters and the mask assumes a 3-character prefix and 4 hidden characters.
        if (str.length() < 8) {
            return "";
        }

        // Keeps the first three and everything from index 7 on: "13812345678" becomes
        // "138****5678", and "12345678" becomes "123****8".
        String str1 = str.substring(0, 3);
        String str2 = str.substring(7);
        return str1 + "****" + str2;
    }

    public static String buildStockLabel(String str) {
        // Logged-out users and type "30" get an empty label; otherwise the text shows the current
        // user's available stock.
        if (UserSession.isLoggedOut()) {
            return "";
        }
        if ("30".equals(str)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        builder.append("仓库可用 ");
        builder.append(UserSession.getCurrentUser().getStock()).append(" 门票");
        return builder.toString();
    }

    public static void openLocationSettings(FragmentActivity fragmentActivity) {
        Intent intent = new Intent();
        // This action string is the value of Settings.ACTION_LOCATION_SOURCE_SETTINGS, which opens
        // the system location settings screen.
        intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
        fragmentActivity.startActivity(intent);
    }

    /**
     * Subscriber for the permission request in checkLocationPermission; a denial only shows a
     * toast and nothing is retried.
     */
    public static void checkPermissionGranted(Boolean bool) throws Exception {
        if (!bool) {
            UiUtils.showLongToast("请授予应用的必要的权限");
        }
    }

    public static void runIfStarUser(Runnable runnable) {
        // A level of "0" blocks the action with a toast; any other level runs the Runnable on the
        // calling thread.
        if ("0".equals(UserSession.getCurrentUser().getLevel())) {
            UiUtils.showShortToast("您还不是星级用户，暂不支持发布");
        } else {
            runnable.run();
        }
    }

    /**
     * Removes the previous compression output so compressVideo writes to an empty path; failures
     * are logged and never thrown.
     */
    public static void deleteCompressedFile() {
        try {
            if (new File(MediaPicker.outputVideoPath).exists()) {
                new File(MediaPicker.outputVideoPath).delete();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public static void onConfigLoaded(ResultCallback callback, RespBean respBean) throws Exception {
        // On a failed code only a toast is shown and the callback is never invoked, so waiters
        // such as syncAdCode get no answer in that case.
        if (respBean.isCodeFail()) {
            UiUtils.showShortToast(respBean.getMsg());
            return;
        }
        // The config must be stored before prefetchSplash runs, because that method dereferences
        // WebNavigator.indexConfig.
        WebNavigator.indexConfig = (IndexConfig) respBean.getData();
        Logger.debug(JsonUtils.toJson(respBean.getData()));
        // Persists the config as JSON under "Index_Info" so a stored copy exists apart from the
        // in-memory field.
        DraftStorage.putString("Index_Info", JsonUtils.toJson(WebNavigator.indexConfig));
        prefetchSplash();
        // Event 40001 tells subscribers the index config has been refreshed.
        EventBus.getInstance().post(40001);
        InitUtil.INSTANCE.initLiveSdk(AppContext.getContext());
        // 检查是否同意
        int confirmAntVersion = DraftStorage.getInt("confirm_app_b", -1);
        // A stored 0 or the -1 default means no privacy version was recorded yet, so the current
        // "ant_privacy" version is saved; any other stored value is left unchanged.
        if (confirmAntVersion == 0 || confirmAntVersion == -1) {
            DraftStorage.putInt("confirm_app_b", WebNavigator.getClientConfig().getWebUrl("ant_privacy").version);
        }

        if (callback != null) {
            callback.onResult(true);
        }

    }

    /**
     * Network or parsing errors are logged and reported as false, unlike a failed response code,
     * which never reaches the callback.
     */
    public static void onConfigError(ResultCallback callback, Throwable th) throws Exception {
        Logger.logException(th);
        if (callback != null) {
            callback.onResult(false);
        }
    }

    public static void fetchAppConfig(ResultCallback callback) {
        HashMap hashMap = new HashMap();
        // The request always carries the app version; brand and location fields are added inside
        // the try block, so a failure there still sends the request with whatever was added.
        hashMap.put("version", AppUtils2.getVersionName(AppContext.getContext()));
        try {
            hashMap.put("phoneBrand", Build.BRAND);
            AmapLocationHelper.LocationInfo locationInfo = AmapLocationHelper.getLocationInfo();
            if (locationInfo != null) {
                // Flattens the location object into string fields by converting it to JSON and
                // back into a map, then merges those keys into the request parameters.
                Map map = JsonUtils.toMap(JsonUtils.toJson(locationInfo), String.class);
                hashMap.putAll(map);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        ApiServiceFactory.getApiService().getIndexConfig(hashMap).compose(RxUtils.applySchedulers()).subscribe(respBean -> onConfigLoaded(callback, respBean), throwable -> onConfigError(callback, throwable));
    }

    /**
     * The callback is used without a null check, so loadGiftList callers must pass a non-null
     * callback.
     */
    public static void onGiftListLoaded(ResultCallback callback, ListRespBean listRespBean) throws Exception {
        if (listRespBean.isCodeFail()) {
            UiUtils.showShortToast(listRespBean.getMsg());
            callback.onResult(false);
        } else {
            giftList = listRespBean.getData();
            callback.onResult(true);
        }
    }

    public static void loadGiftList(CompositeDisposable compositeDisposable, ResultCallback callback) {
        // A non-empty cached list answers true at once; on a network error only a log entry is
        // made, so the callback is not called.
        if (CollectionUtils.isNotEmpty(giftList)) {
            callback.onResult(true);
        } else {
            compositeDisposable.add(ApiServiceFactory.getApiService().getGiftList()
                    .compose(RxUtils.applySchedulers())
                    .subscribe(listRespBean -> onGiftListLoaded(callback, listRespBean), RxUtils.logError()));
        }
    }

    /**
     * Empty success handler, so the prefetch response from prefetchSplash is discarded.
     */
    public static void onPrefetchDone(ListRespBean listRespBean) throws Exception {
    }

    public static void onPayResult(BaseActivity activity, Runnable runnable, RespBean respBean) throws Exception {
        activity.hideProgress();
        // Code "3010" is shown in an info dialog and the Runnable is skipped; other codes show a
        // toast, and the Runnable runs only if the code is not a failure.
        if ("3010".equals(respBean.code)) {
            UiUtils.showInfoDialog(activity, respBean.getMsg(), null);
        } else {
            activity.showToast(respBean.getMsg());
            if (respBean.isCodeFail()) {
                return;
            }
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    /**
     * Shows progress before the request, and onPayResult hides it; the payment method int is sent
     * as its decimal string under "type".
     */
    public static void submitPayment(BaseActivity activity, int paymentMethod, String amount, String password, Runnable runnable) {
        activity.showProgress();
        Map<String, String> payInfo = new HashMap<>();
        payInfo.put("type", String.valueOf(paymentMethod));
        payInfo.put("pay_pwd", password);
        payInfo.put("amount", amount);
        activity.addSubscribe(ApiServiceFactory.getApiService().submitPayment(payInfo)
                .compose(RxUtils.applySchedulers())
                .subscribe(respBean -> onPayResult(activity, runnable, respBean), RxUtils.errorHandler(activity)));
    }

    /**
     * Hides progress and toasts the server message in every case; the Runnable is run without a
     * null check and only on success.
     */
    public static void onVerifyResult(BaseView baseView, Runnable runnable, RespBean respBean) throws Exception {
        baseView.hideProgress();
        baseView.showToast(respBean.getMsg());
        if (respBean.isCodeFail()) {
            return;
        }

        runnable.run();
    }

    /**
     * Sends an empty parameter map; onSuccess goes through onVerifyResult, so it must be non-null
     * and runs only on a successful code.
     */
    public static void fetchAccountInfo(BaseView baseView, Runnable onSuccess) {
        ApiServiceFactory.getApiService().getMemberInfo(Collections.emptyMap())
                .compose(RxUtils.applySchedulers())
                .subscribe(respBean -> onVerifyResult(baseView, onSuccess, respBean), RxUtils.errorHandler(baseView));
    }

    public static void recordFlag(String key, boolean flag) {
        stateFlags.put(key, flag);
        // Event 40014 tells subscribers that stateFlags changed.
        EventBus.getInstance().post(40014);
    }

    public static void addViewedVid(String ant) {
        viewedVids.add(ant);
        // Rewrites the whole set as one comma-joined string each time; HashSet drops duplicates
        // and keeps no order, so "a","b","a" is stored as two ids in any order.
        DraftStorage.putString("Vids", StringUtils.join(new ArrayList(viewedVids).toArray(), ","));
    }

    public static void shareTextIntent(Activity activity, String str, String str1) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // The shared text is a fixed prompt that names the app, followed by str and str1 on
        // separate lines.
        intent.putExtra(Intent.EXTRA_TEXT, "【复制内容，打开" + UiUtils.getString2(R.string.app_name) + "App即可查看】\n" + str + "\n" + str1);
        intent.setType("text/plain");
        activity.startActivity(intent);
    }

    public static void shareWebLink(Activity activity, String str, String str1, String str2, String str3, SHARE_MEDIA share_media, Runnable runnable) {
        UMImage uMImage = new UMImage(activity, str2);
        UMWeb uMWeb = new UMWeb(str3);
        uMWeb.setTitle(str);
        uMWeb.setThumb(uMImage);
        uMWeb.setDescription(str1);
        // The link card uses str as title, str1 as description and str2 as thumbnail URL, and str1
        // is also sent as plain text.
        new ShareAction(activity)
                .withMedia(uMWeb)
                .withText(str1)
                .setPlatform(share_media)
                .setCallback(new UMShareListener() {
                    public void onCancel(SHARE_MEDIA share_media) {
                    }

                    public void onError(SHARE_MEDIA share_media, Throwable th) {
                        Logger.log(th.getMessage() + "  " + th.getLocalizedMessage());
                        UiUtils.showShortToast(th.getMessage());
                    }

                    public void onResult(SHARE_MEDIA share_media) {
                    }

                    // The Runnable runs when the share starts, not when it completes; cancel and
                    // success do nothing, and errors only log and toast.
                    public void onStart(SHARE_MEDIA share_media) {
                        if (runnable != null) {
                            runnable.run();
                        }
                    }
                }).share();
    }

    public static void showShareDialog(Activity activity, String str, String str1, String str2, String str3, Runnable runnable) {
        // An empty link stops the method before any dialog is shown; the other three arguments may
        // be empty and get defaults below.
        if (StringUtils2.isEmpty(str3)) {
            return;
        }
        // All four arguments arrive URL-encoded and are decoded here: str is the title, str1 the
        // description, str2 the image and str3 the link.
        String decode = URLDecoder.decode(str);
        String decode2 = URLDecoder.decode(str1);
        String decode3 = URLDecoder.decode(str3);
        String decode4 = URLDecoder.decode(str2);
        Logger.log("shareWx 0" + decode3 + " image " + decode4);
        // A logged-in user's id is added as "refer_uid" only if the link does not already carry
        // that parameter, so a link is never given the parameter twice.
        if (!decode3.contains("refer_uid") && UserSession.isLoggedIn()) {
            decode3 = UrlUtils.appendParam(decode3, "refer_uid", UserSession.getUserId());
        }
        String str5 = decode3;
        // An empty title falls back to the app name, and an empty image falls back to a fixed icon
        // URL, so the share card always has both.
        if (StringUtils2.isEmpty(decode)) {
            decode = UiUtils.getString2(R.string.app_name);
        }
        if (StringUtils2.isEmpty(decode4)) {
            decode4 = "http://api.travel-app.example/favicon.ico";
        }
        // Effectively final copies are needed because the click lambdas below capture these
        // values.
        String str6 = decode;
        String str7 = decode4;
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
        DialogShareLayoutBinding dialogShareLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_share_layout, null, false);
        bottomSheetDialog.setContentView(dialogShareLayoutBinding.getRoot());
        bottomSheetDialog.show();
        dialogShareLayoutBinding.shareWx.setOnClickListener(view -> {
            shareToWeixinFriend(bottomSheetDialog, activity, str6, decode2, str7, str5, runnable, view);
        });
        dialogShareLayoutBinding.shareWxcircle.setOnClickListener(view -> {
            shareToWeixinCircle(bottomSheetDialog, activity, str6, decode2, str7, str5, runnable, view);
        });
        dialogShareLayoutBinding.shareYchat.setOnClickListener(view -> {
            // shareToYchat takes the description first and the title second, the reverse of the
            // other share helpers' order.
            shareToYchat(decode2, str6, str7, str5, activity, bottomSheetDialog, view);
        });
        dialogShareLayoutBinding.tvCancel.setOnClickListener(view ->
                dismissBottomSheet(bottomSheetDialog, view));
    }

    public static void shareToYchat(String str, String str2, String str3, String str4, Activity activity, BottomSheetDialog bottomSheetDialog, View view) {
        // 检查应用是否安装
        if (!AppUtils2.hasAppData("com.x.ychat")) {
            return;
        }
        ShareBean shareBean = new ShareBean();
        // The share data goes in as one JSON ShareBean in EXTRA_TEXT, with an extra "type" of 3
        // and an explicit component pointing at the receiving activity.
        shareBean.setDesc(str).setTitle(str2).setImage(str3).setLink(str4);
        ComponentName componentName = new ComponentName("com.x.ychat", "com.x.ychat.ui.chat.GroupListActivity");
        Intent intent = new Intent("yChat_Action");
        intent.setComponent(componentName);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, JsonUtils.toJson(shareBean));
        intent.putExtra("type", 3);
        activity.startActivity(intent);
        bottomSheetDialog.cancel();
    }

    public static void shareToWeixinCircle(BottomSheetDialog bottomSheetDialog, Activity activity, String str, String str2, String str3, String str4, Runnable runnable, View view) {
        // The sheet closes before the share starts, so it is already gone when the share UI or its
        // error toast appears.
        bottomSheetDialog.cancel();
        shareWebLink(activity, str, str2, str3, str4, SHARE_MEDIA.WEIXIN_CIRCLE, runnable);
    }

    public static void dismissBottomSheet(BottomSheetDialog bottomSheetDialog, View view) {
        bottomSheetDialog.dismiss();
    }

    public static void shareToWeixinFriend(BottomSheetDialog bottomSheetDialog, Activity activity, String str, String str2, String str3, String str4, Runnable runnable, View view) {
        bottomSheetDialog.cancel();
        shareWebLink(activity, str, str2, str3, str4, SHARE_MEDIA.WEIXIN, runnable);
    }

    public static void shareAppLink(Activity activity, String str, String str2, String str3, Runnable runnable) {
        // The title is always the app name; str becomes the description, str2 the image and str3
        // the link, all still URL-encoded for showShareDialog to decode.
        showShareDialog(activity, UiUtils.getString2(R.string.app_name), str, str2, str3, runnable);
    }

    public static void onShareWeixinClick(BottomSheetDialog bottomSheetDialog,
                                          Activity activity,
                                          String str,
                                          String str1,
                                          String str2,
                                          String str3,
                                          Runnable runnable,
                                          View view) {
        shareToWeixinFriend(bottomSheetDialog, activity, str, str1, str2, str3, runnable, view);
    }

    public static void showDevelopingTip() {
        UiUtils.showShortToast("开发中");
    }

    public static void dismissPopup(PopupHelper popupHelper, View view) {
        popupHelper.dismiss();
    }

    public static void showQrPopup(Window window, Context context, String url) {
        PopupHelper.Builder customView = new PopupHelper.Builder(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.popup_window_my_entry_qr_code, null);
        // Size (-1, -2) means MATCH_PARENT width and WRAP_CONTENT height; the rest of the screen
        // is dimmed to 0.7 alpha and outside touches are enabled.
        PopupHelper build = customView.setContentView(inflate).setBackgroundAlpha(0.7f).setOutsideTouchable(true).setSize(-1, -2).setAnimationStyle(R.style.MyPopupWindow_alpha_style).build();
        ImageView imageView = inflate.findViewById(R.id.iv_cancel);
        imageView.setOnClickListener(view -> dismissPopup(build, view));
        ImageView imageView2 = inflate.findViewById(R.id.iv_qr_code);
        ImageLoader2.loadImage(imageView2, url);
        // The popup is centred over the window's decor view, so the Window must belong to a
        // visible activity.
        build.showAtLocation(window.getDecorView(), Gravity.CENTER, 0, 0);
    }

    public static void fetchVoucherCode(CompositeDisposable compositeDisposable, FragmentActivity fragmentActivity) {
        // The request is sent with an empty parameter map.
        HashMap hashMap = new HashMap(4);
        compositeDisposable.add(ApiServiceFactory.getApiService().getVoucherCode(hashMap)
                .compose(RxUtils.applySchedulers())
                .subscribe(respBean -> showVoucherDialog(fragmentActivity, respBean), RxUtils.logError()));
    }

    public static void showVoucherDialog(FragmentActivity fragmentActivity, RespBean respBean) throws Exception {
        // A successful voucher fetch clears the viewed-video ids in memory and in storage; the
        // dialog is shown whatever the code, with getData cast to String.
        if (respBean.isCodeSuc()) {
            viewedVids.clear();
            DraftStorage.remove("Vids");
        }

        VoucherCodeDialog.newInstance(fragmentActivity)
                .setVoucherCode((String) respBean.getData())
                .show(fragmentActivity.getSupportFragmentManager());
    }

    public static void reportViewedVideos(CompositeDisposable compositeDisposable) {
        // Reads the persisted comma-joined ids rather than the in-memory set; nothing is sent if
        // the stored string is empty.
        String viewedVids = DraftStorage.getString("Vids");
        if (StringUtils2.isEmpty(viewedVids)) {
            return;
        }
        Logger.debug("看过视频的vid : " + viewedVids);
        HashMap hashMap = new HashMap();
        hashMap.put("vids", viewedVids);
        compositeDisposable.add(ApiServiceFactory.getApiService().reportViewedVideos(hashMap)
                .compose(RxUtils.applySchedulers())
                .subscribe(IndexManager::onVideoViewedResult, RxUtils.logError()));
    }

    public static void onVideoViewedResult(RespBean respBean) throws Exception {
        // Clearing on success stops the same ids from being reported again; on failure they stay
        // stored for a later call.
        if (respBean.isCodeSuc()) {
            viewedVids.clear();
            DraftStorage.remove("Vids");
        }

    }

    /**
     * Same result as maskFirstChar: "Bob" gives "*ob".
     */
    public static String maskFirstCharAlt(String str) {
        if (StringUtils2.isEmpty(str)) {
            return "";
        } else if (str.length() <= 1) {
            return "*";
        } else {
            return "*" + str.substring(1);
        }
    }

    public static Pair<String, String> calculatePriceRange(float f, float f2) {
        // The first value is f × f2 formatted; the second parses that formatted text back and adds
        // f. For example, f = 100 and f2 = 0.8 give format(80.0), then format of the parsed value
        // plus 100, so PriceFormatter's output must be parseable as a float.
        String t = PriceFormatter.format(f2 * f);
        return Pair.create(t, PriceFormatter.format(Float.parseFloat(t) + f));
    }

    public static boolean checkGpsThenRun(FragmentActivity fragmentActivity, Runnable runnable) {
        LocationManager locationManager = (LocationManager) fragmentActivity.getSystemService("location");
        // The Runnable also runs on devices with no GPS provider at all; only a present but
        // disabled provider shows the dialog, whose confirm action opens location settings.
        if (!locationManager.getAllProviders().contains("gps") || locationManager.isProviderEnabled("gps")) {
            runnable.run();
            return true;
        }
        GpsDialog.newInstance(fragmentActivity)
                .setConvertListener(() -> openLocationSettings(fragmentActivity))
                .show(fragmentActivity.getSupportFragmentManager());
        return false;
    }

    public static boolean checkLocationPermission(FragmentActivity fragmentActivity) {
        String[] strArr = AppConstants.allPermissions;
        // Returns true only if every permission in AppConstants.allPermissions is already held;
        // otherwise it starts the request and returns false at once, without waiting for the
        // answer.
        if (PermissionUtils.hasPermissions(strArr)) {
            return true;
        } else {
            new RxPermissions(fragmentActivity).request(strArr).subscribe(bool -> checkPermissionGranted(bool));
            return false;
        }
    }

    public static void showPublishNotice(Activity activity, Runnable runnable) {
        // Logged-out users get a toast and no dialog.
        if (UserSession.isLoggedOut()) {
            UiUtils.showShortToast("请先登录");
            return;
        }
        String str2 = "发布功能暂只对星级用户开放。严禁发布反政府、涉黑、涉毒、涉黄等不当言论，若情节严重平台将会采取封号处理";
        // The notice text comes from remote config key "publish_limit_tip", with the local text as
        // default; "Circle_Content_Publish_Tip" is passed as the dialog's key, and its callback
        // goes through runIfStarUser, so non-star users are still stopped afterwards.
        DialogHelper.showDisclaimerDialogOnce(activity, "发布说明", DebugHelper.getRemoteConfig("publish_limit_tip", str2), "Circle_Content_Publish_Tip", () -> runIfStarUser(runnable));
    }

    public static void compressVideo(String str, CompressCallback compressCallback) {
        // The old output must be removed first because the compressor writes to the same fixed
        // path, MediaPicker.outputVideoPath.
        deleteCompressedFile();
        VideoCompressor.start(AppContext.getContext(), Uri.fromFile(new File(str)), null, new File(MediaPicker.outputVideoPath).getAbsolutePath(), null, new CompressionListener() {
            public void onCancelled() {
            }

            public void onFailure(String str) {
                Logger.info("VideoCompressor", "onFailure: " + str);
            }

            public void onProgress(float f) {
                // Progress is moved to the main thread and truncated to int, so 37.9 is reported
                // as 37.
                UiUtils.runOnMainThread(() -> reportProgress(compressCallback, f));
            }

            public void onStart() {
            }

            // Success is reported through onProgress with 200 on the compressor's callback thread;
            // failure is only logged, so the caller gets no failure call.
            public void onSuccess() {
                compressCallback.onProgress(200);
            }
        }, new Configuration(VideoQuality.MEDIUM, 24, false, null));
    }

    private static void reportProgress(CompressCallback compressCallback, float f) {
        compressCallback.onProgress((int) f);
    }

    public static void prefetchSplash() {
        // Fire-and-forget request whose result is dropped by onPrefetchDone; errors are only
        // logged.
        ApiServiceFactory.getApiService().getPrefetchList(Collections.emptyMap())
                .compose(RxUtils.applySchedulers())
                .subscribe(IndexManager::onPrefetchDone, RxUtils.logError());
        // Needs WebNavigator.indexConfig to be set, as onConfigLoaded does first; each splash URL
        // not yet cached is downloaded by Glide at original size to warm its cache.
        if (CollectionUtils.isNotEmpty(WebNavigator.indexConfig.getSplash())) {
            for (String str : WebNavigator.indexConfig.getSplash()) {
                if (!CacheUtils.isCached(str)) {
                    Glide.with(AppContext.getContext())
                            .load(str)
                            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                }
            }
        }

    }

    public static void downloadVideo(VideoListBean videoListBean, Activity activity) {
        String downloadPath;
        String downloadUrl;
        downloadUrl = videoListBean.getUrl();
        if (StringUtils2.isEmpty(downloadUrl)) {
            return;
        }
        // The flag is set before the request and cleared on error or success, so it reads true for
        // as long as a download is in flight.
        IndexManager.isDownloading = true;
        downloadPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/AntDownload/";
        // Files go to "AntDownload" under external storage, named "ant_<vid>_<millis>.mp4", so
        // repeated downloads of one video get distinct names.
        DownloadUtil.download(downloadUrl, null, new FileCallBack(downloadPath, "ant_" + videoListBean.getVid() + "_" + System.currentTimeMillis() + ".mp4") {
            public void inProgress(float f, long total, int i) {
                super.inProgress(f, total, i);
                // f is a 0–1 fraction, so 0.456 is logged as 45%.
                Logger.verbose("BusinessHelper", "下载进度... " + ((int) (f * 100.0f)) + "%");
                IndexManager.isDownloading = true;
            }

            public void onError(Call call, Exception exc, int i) {
                Logger.error("Exception------->", exc.getMessage());
                UiUtils.showShortToast("视频下载失败，请检查网络");
                IndexManager.isDownloading = false;
            }

            public void onResponse(File file, int i) {
                Logger.info("视频下载成功，fileName = " + file.getName());
                UiUtils.showShortToast("视频下载成功");
                // The media scan broadcast makes the saved file visible to gallery apps.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(file));
                activity.sendBroadcast(intent);
                IndexManager.isDownloading = false;
            }
        });
    }

    public static String randomString() {
        char[] charArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890".toCharArray();
        String str = "";
        for (int i = 0; i < 6; i++) {
            // Math.random() × 52 gives indexes 0–51, so only the 52 letters can be picked and the
            // result is always six letters.
            str = str + charArray[(int) (Math.random() * 52.0d)];
        }
        return str;
    }

    /** Reloads the app config, which sends the current location, then reports the location's ad code. */
    public static void syncAdCode(util.Callbacks.StringCallback callback) {
        // The success flag is ignored: the ad code of the last known location is reported, or ""
        // if there is none, though nothing is reported when the config response has a failure
        // code.
        fetchAppConfig(success -> callback.onResult(AmapLocationHelper.lastLocation == null
                ? "" : AmapLocationHelper.lastLocation.getAdCode()));
    }
}
