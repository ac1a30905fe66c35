/*
 * Receives WeChat SDK responses for the configured app id in a blank activity, and finishes after
 * every response. onCreate passes the launching intent to the WeChat API, which calls onResp. A
 * mini-program launch response only toasts its error text, if any, before closing. Other responses
 * are switched on error code: success toasts only for sent messages, denial and cancel toast a
 * share failure, and every other code just closes.
 */
package com.belrerel.tourist.tll.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.belrerel.tourist.R;
import com.belrerel.tourist.AppConstants;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.devtools.UiUtils;

import textutils.StringUtils2;

/**
 * 微信分享回调页面
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
  public static final int STATE_ONE = 1;
  public static final int STATE_TWO = 2;
  public static final String TAG = "WXEntryActivity";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.common_empty);
    IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, AppConstants.wxAppId);
    // handleIntent parses the WeChat result from the intent that started this activity and
    // dispatches it to onReq or onResp.
    iwxapi.handleIntent(getIntent(), this);
  }

  @Override
  public void onReq(BaseReq baseReq) {

  }

  //分享回调结果
  @Override
  public void onResp(BaseResp baseResp) {
    // Mini-program responses are handled and returned before the error-code switch, so their code
    // is never inspected.
    if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
      //错误提示
      if (StringUtils2.isNotEmpty(baseResp.errStr)) {
        Toast.makeText(this, baseResp.errStr, Toast.LENGTH_LONG).show();
      }

      //最后把当前页面关闭
      finish();
      return;
    }
    switch (baseResp.errCode) {
      case BaseResp.ErrCode.ERR_OK:
        // Successful responses of other types close without any toast.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
          UiUtils.showShortToast("微信分享成功");
        }
        finish();
        break;
      // Denied and cancelled share one failure toast.
      case BaseResp.ErrCode.ERR_AUTH_DENIED:
      case BaseResp.ErrCode.ERR_USER_CANCEL:
        UiUtils.showShortToast("微信分享失败");
        finish();
        break;
      default:
        finish();
        break;
    }
  }
}
