/*
 * Receives callbacks from the WeChat SDK. onCreate builds an API client with the app's WeChat id
 * and hands it the launching intent, and the SDK then reports back through onResp; incoming
 * requests are ignored. A mini-program launch result shows any error text. Other responses show a
 * share failure or success toast depending on the error code. Every path through onResp ends by
 * closing the activity.
 */
package com.belrerel.tourist.master.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.belrerel.tourist.AppConstants;
import com.belrerel.tourist.master.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.devtools.UiUtils;

import util.StringUtils2;
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public static final String TAG = "WXEntryActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is empty because the activity only receives the SDK result and closes.
        setContentView(R.layout.common_empty);
        IWXAPI api = WXAPIFactory.createWXAPI(this, AppConstants.wxAppId);
        // handleIntent reads the SDK extras from the intent and calls onReq or onResp on this
        // handler.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }


    @Override
    public void onResp(BaseResp baseResp) {
        // Mini-program launch results show any error text and close, then return without reaching
        // the errCode switch below.
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
            String extraData = launchMiniProResp.extMsg;
            new StringBuilder().append("onResp   ---   ").append(extraData);
            new StringBuilder().append("onResp   ---   errStr：").append(baseResp.errStr).append(" --- errCode： ")
                    .append(baseResp.errCode).append(" --- transaction： ").append(baseResp.transaction)
                    .append(" --- openId：").append(baseResp.openId).append(" --- extMsg：").append(launchMiniProResp.extMsg);
            // The toast appears only when the SDK supplied error text; a launch with no error text
            // closes silently.
            if (StringUtils2.isNotEmpty(baseResp.errStr)) {
                Toast.makeText(this, baseResp.errStr, Toast.LENGTH_LONG).show();
            }
            finish();
            return;
        }
        // This switch runs for every response type other than mini-program launch results.
        switch (baseResp.errCode) {
            // Denial and user cancel both give the share-failure toast, whatever the response
            // type.
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                UiUtils.showShortToast("微信分享失败");
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // Only share responses get the success toast.
                if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    UiUtils.showShortToast("微信分享成功");
                    finish();
                }
                break;
        }
        // This also closes the activity for codes the switch does not match, such as other errors,
        // and for successful responses that are not shares.
        finish();

    }
}
