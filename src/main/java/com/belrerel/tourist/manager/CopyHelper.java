/*
 * Detects scenic links in the clipboard, broadcasts them on RxBus when the clipboard changes, and
 * offers each new link once through a tip dialog. extractClipAnts is the shared parser. listenClip
 * and router share the preference key "Clipboard_links_routed_before" as the last handled link, so
 * a link copied while the app is visible is recorded by the listener and then skipped by router.
 */
package com.belrerel.tourist.manager;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

import com.cchao.simplelib.AppContext;
import com.cchao.simplelib.core.AndroidHelper;
import com.cchao.simplelib.core.Logs;
import com.cchao.simplelib.core.PrefHelper;
import com.cchao.simplelib.core.RxBus;
import com.cchao.simplelib.util.StringHelper;
import lifecycle.LifecycleCallListener;
import app.dialog.DialogHelper;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CopyHelper {

    /**
     * Holds the one registered listener so listenClip can unregister it before adding a new one.
     */
    public static ClipboardManager.OnPrimaryClipChangedListener mClipChangedListener;

    /**
     * 提取剪切板中的 scenicalliances:// 或 ants_link=1 链接
     */
    public static String extractClipAnts() {
        String clipboardShareData = AndroidHelper.getClipboardShareData();

        if (!RouterHelper.isScenicLink(clipboardShareData)) {
            return "";
        }

        if (clipboardShareData.contains("scenicalliances://")) {
            return clipboardShareData.substring(clipboardShareData.indexOf("scenicalliances://"));

        } else if (clipboardShareData.contains("ants_link=1")) {
            try {
                Pattern pattern = Pattern.compile("\\w+://\\S+");
                Matcher matcher = pattern.matcher(clipboardShareData);
                if (matcher.find()) {
                    return matcher.group();
                }
            } catch (Exception ignored) {
            }
        }

        return "";
    }

    /**
     * 监听剪切板变化
     */
    public static void listenClip() {
        ClipboardManager cm = (ClipboardManager) AppContext.getContext().getSystemService(Context.CLIPBOARD_SERVICE);

        // Removing the old listener first keeps repeated calls from stacking listeners that would
        // each post the same change.
        cm.removePrimaryClipChangedListener(mClipChangedListener);

        mClipChangedListener = () -> {
            String clipboardShareData = AndroidHelper.getClipboardShareData();
            if (RouterHelper.isScenicLink(clipboardShareData)) {
                String clipUrl = extractClipAnts();
                if (LifecycleCallListener.isAppVisible()) { // 应用在前台时复制的链接，记为已处理
                    // Copies made while the app is in the foreground are marked handled, so router
                    // skips them later; the event below is posted either way.
                    PrefHelper.putString("Clipboard_links_routed_before", clipUrl);
                }
                RxBus.get().postEvent(40312, clipUrl);
            }
        };

        cm.addPrimaryClipChangedListener(mClipChangedListener);
    }

    /**
     * 重复链接过滤->弹框->跳转
     */
    public static boolean router(Activity activity) {
        String url = extractClipAnts();
        if (StringHelper.isEmpty(url)) {
            return false;
        }

        Logs.logEvent("CopyHelper.router url " + url);

        // The case-insensitive match against the last handled link means a link is offered once,
        // until a different one is stored.
        if (url.equalsIgnoreCase(PrefHelper.getString("Clipboard_links_routed_before", ""))) {
            return false;
        }

        DialogHelper.showAntLinkTipDialog(activity, url, () -> RouterHelper.tryRoutePlatformUri(activity, url));

        // Stored right after the dialog is shown, before the user answers, so dismissing it also
        // counts as handled.
        PrefHelper.putString("Clipboard_links_routed_before", url);

        return true;
    }
}
