/*
 * Detects platform links in the clipboard and offers to open them. getClipboardLink pulls the link
 * text out of the clipboard. registerListener reacts to clipboard changes through
 * routeClipboardLink, and routeCopiedLink shows a tip dialog that hands the link to RouterHelper.
 * Both paths share the DraftStorage key Clipboard_links_routed_before, which keeps the same link
 * from being offered twice.
 */
package com.belrerel.tourist.manager;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

import lifecycle.LifecycleCallListener;
import app.dialog.DialogHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.devtools.ClipboardUtils;
import app.devtools.DraftStorage;
import app.devtools.EventBus;
import app.devtools.Logger;
import util.StringUtils2;

public class ClipboardHelper {
    /**
     * Holds the listener registered last, so registerListener can remove it before adding a new
     * one; null until the first registration.
     */
    public static ClipboardManager.OnPrimaryClipChangedListener clipListener;

    public static String getClipboardLink() {
        String text = ClipboardUtils.getText();
        if (!RouterHelper.isScenicLink(text)) return "";
        if (text.contains("scenicalliances://")) {
            text = text.substring(text.indexOf("scenicalliances://"));
        } else if (text.contains("ants_link=1")) {
            try {
                String regEx = "\\w+://\\S+";
                Pattern pattern = Pattern.compile(regEx);
                Matcher matcher = pattern.matcher(text);
                if (matcher.find()) return matcher.group(0);
            } catch (Exception e) {
                return "";
            }
            return "";
        } else {
            return "";
        }
        return text;
    }

    public static void routeClipboardLink() {
        String text = ClipboardUtils.getText();
        if (!RouterHelper.isScenicLink(text)) return;
        String routedBefore = getClipboardLink();
        // The link is stored as already routed only while the app is visible, so routeCopiedLink
        // will not prompt again for a link copied inside the app.
        if (LifecycleCallListener.isAppVisible()) DraftStorage.putString("Clipboard_links_routed_before", routedBefore);
        EventBus.getInstance().postWithData(40312, routedBefore);
    }

    public static void registerListener() {
        ClipboardManager cm = (ClipboardManager) com.cchao.simplelib.AppContext.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.removePrimaryClipChangedListener(clipListener);
        cm.addPrimaryClipChangedListener(clipListener = () -> {
            routeClipboardLink();
        });
    }

    public static boolean routeCopiedLink(Activity activity) {
        String url = getClipboardLink();
        if (StringUtils2.isEmpty(url)) return false;
        Logger.log("CopyHelper.router url " + url);
        // The comparison ignores case, so a link differing from the stored one only in letter case
        // is not offered again.
        if (url.equalsIgnoreCase(DraftStorage.getString("Clipboard_links_routed_before", ""))) return false;
        DialogHelper.showAntLinkTipDialog(activity, url, () -> {
            routeLink(activity, url);
        });
        // Stored before the user answers, so dismissing the dialog also suppresses later prompts
        // for this link.
        DraftStorage.putString("Clipboard_links_routed_before", url);
        return true;
    }

    public static void routeLink(Activity activity, String url) {
        RouterHelper.tryRoutePlatformUri(activity, url);
    }
}
