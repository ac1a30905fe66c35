/*
 * Receives the results WeChat hands back after a share or a mini-program launch, shows a toast for
 * the outcome and closes itself. onCreate builds an API handle for the configured app id and gives
 * the launching intent to handleIntent, which calls back into onReq or onResp on this activity.
 * onResp picks the message and ends every path with finish.
 */
package com.belrerel.tourist.xrs.wxapi;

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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_empty);
        // The handle is local, so only the intent that created this activity is passed to the SDK.
        IWXAPI api = WXAPIFactory.createWXAPI(this, AppConstants.wxAppId);
        api.handleIntent(this.getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {

        // Mini-program launch results are handled apart from the share switch. A non-empty errStr
        // is shown as a long toast, then the activity closes and returns before reaching the
        // switch.
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;
            String extraData = launchMiniProgramResp.extMsg;
            // Diagnostic text is built but never used
            new StringBuilder().append("onResp   ---   ").append(extraData);
            new StringBuilder().append("onResp   ---   errStr：").append(baseResp.errStr)
                    .append(" --- errCode： ").append(baseResp.errCode)
                    .append(" --- transaction： ").append(baseResp.transaction)
                    .append(" --- openId：").append(baseResp.openId)
                    .append(" --- extMsg：").append(launchMiniProgramResp.extMsg);
            if (StringUtils2.isNotEmpty(baseResp.errStr)){
                Toast.makeText(this,baseResp.errStr, Toast.LENGTH_LONG).show();
            }
            finish();
            return;
        }


        // Denied and cancelled both show the same short failure toast. ERR_OK shows the success
        // toast only when the response is a send-message result.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                // 发送被拒绝
                UiUtils.showShortToast("微信分享失败");
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // 发送取消
                UiUtils.showShortToast("微信分享失败");
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    UiUtils.showShortToast("微信分享成功");
                    finish();
                }
                break;
            default:
                break;
        }
        // Every response that reaches the switch ends here. ERR_OK responses of other types and
        // unlisted error codes close the activity with no toast.
        finish();
    }


}
