package com.belrerel.tourist.utils;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

import app.devtools.DraftStorage;
import cn.jpush.android.api.JPushInterface;

/**
 * Device identifiers: a stable install UUID, the Android id and the push token.
 */
public class DeviceUtils {
    private static final String KEY_UUID = "device_uuid";

    /** A random UUID made on first use and kept in the preferences. */
    public static String getUuid(Context context) {
        String uuid = DraftStorage.getString(KEY_UUID, "");
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
            DraftStorage.putString(KEY_UUID, uuid);
        }
        return uuid;
    }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null || id.isEmpty() ? getUuid(context) : id;
    }

    /** The push registration id of this device. */
    public static String getDeviceToken(Context context) {
        return JPushInterface.getRegistrationID(context);
    }
}
