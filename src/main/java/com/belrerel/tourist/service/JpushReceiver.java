/*
 * Handles JPush notification callbacks: an arriving notification is only logged, while an opened
 * one is routed from its extras JSON. The open handler first reads a JpushNoticeExtras and starts
 * MainConfigActivity with its v value as the intent's data URI. If any step of that throws, it
 * falls back to dispatchPushTarget, which reads target_type and target from the raw extras
 * instead. Errors from the fallback are printed and swallowed, so a bad payload never leaves the
 * receiver.
 */
package com.belrerel.tourist.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrerel.tourist.bean.global.JpushNoticeExtras;
import com.belrerel.tourist.ui.main.MainConfigActivity;

import app.nav.WebNavigator;

import app.devtools.JsonUtils;
import app.devtools.Logger;
import app.devtools.EventBus;

public class JpushReceiver extends JPushMessageReceiver {

  /**
   * 根据 target 类型分发事件
   */
  public static void dispatchPushTarget(Context context, String notifyExtra) {
    JSONObject object = JSON.parseObject(notifyExtra);
    // fastjson's getIntValue gives 0 when the key is absent, so a payload without target_type
    // matches neither branch and does nothing.
    int targetType = object.getIntValue("target_type");
    String target = object.getString("target");
    JSONObject targetExtension = null;
    if (targetType == 2) {
      if ("viewLiveDetail".equals(target)) { //观看直播
        targetExtension =
            object.getJSONObject("target_extension");
        String live_number =
            targetExtension.getString("live_number");

        // Subscribers registered for code 192847 receive the live number string as the payload.
        EventBus.getInstance().post(192847, live_number);
      }
    } else if (targetType == 1) { // h5 跳转
      // The raw target string is passed as the page address.
      WebNavigator.openWebActivity(context, null, target);
    }
  }

  @Override
  public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    super.onNotifyMessageArrived(context, message);
    Logger.d("JpushReceiver0", "[onNotifyMessageArrived] " + message);
  }

  @Override
  public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    Logger.d("JpushReceiver1", "[onNotifyMessageOpened] " + message);
    Logger.d("JpushReceiver2", "message.notificationExtras " + message.notificationExtras);
    try {
      // A parse failure here, or any later failure up to startActivity, drops into the catch
      // branch and the dispatchPushTarget fallback.
      JpushNoticeExtras extras = JsonUtils.parseObject(message.notificationExtras,
          JpushNoticeExtras.class);
      Logger.log(extras.getV());
      Intent mIntent = new Intent();
      mIntent.setClass(context, MainConfigActivity.class);
      // The context here is not an Activity, and Android needs this flag to start an activity from
      // a non-Activity context.
      mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      mIntent.setData(Uri.parse(extras.getV()));
      context.startActivity(mIntent);
    } catch (Exception e) {
      e.printStackTrace();
      try {
        dispatchPushTarget(context,message.notificationExtras);
      } catch (Exception ex){
        ex.printStackTrace();
      }
    }
  }
}
