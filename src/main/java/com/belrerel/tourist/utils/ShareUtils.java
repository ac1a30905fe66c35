package com.belrerel.tourist.utils;

import android.app.Activity;
import android.content.Intent;

import com.belrerel.tourist.bean.ShareBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Sharing: an image to a social platform, or a link card to the chat app.
 */
public class ShareUtils {
    public static final String CHAT_PACKAGE = "com.x.ychat";

    public static void shareWithPlatform(Activity activity, SHARE_MEDIA platform, UMImage image) {
        new ShareAction(activity).setPlatform(platform).withMedia(image).share();
    }

    /** Sends title, description and link as text to the chat app. */
    public static void shareTextToChat(Activity activity, ShareBean bean) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage(CHAT_PACKAGE);
        intent.putExtra(Intent.EXTRA_SUBJECT, bean.getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, bean.getTitle() + "\n" + bean.getDesc() + "\n" + bean.getLink());
        intent.putExtra("image", bean.getImage());
        activity.startActivity(intent);
    }
}
