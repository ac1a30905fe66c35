/*
 * Receives WeChat callbacks on an otherwise empty screen: onCreate passes the launching intent to
 * the WeChat API, which calls back onResp with the result. Results of mini-program launches and
 * message sharing are turned into toasts, and the screen then closes.
 */
package com.belrerel.tourist.ytgc.wxapi;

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

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public static final String TAG = "WXEntryActivity";
    public static final int FLAG_FIRST = 1;
    public static final int FLAG_SECOND = 2;
  @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.common_empty);
        // handleIntent reads the response carried in the intent and hands it to onReq or onResp on
        // this activity.
        IWXAPI api = WXAPIFactory.createWXAPI(this, AppConstants.wxAppId);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onResp(BaseResp resp) {
        // Mini-program launch results bypass the error-code switch: a non-empty errStr is shown,
        // and the screen closes either way.
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
            if (StringUtils2.isNotEmpty(resp.errStr)) {
                Toast.makeText(this, resp.errStr, Toast.LENGTH_LONG).show();
            }
            finish();
            return;
        }
      // Success closes the screen only for a share response. Every non-zero code, including cancel
      // and denied auth, shows the share-failed toast and closes.
      switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    UiUtils.showShortToast("微信分享成功");
                    finish();
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            default:
                UiUtils.showShortToast("微信分享失败");
                finish();
                break;
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }
}
