package com.belrerel.tourist.master.wxapi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import com.belrerel.tourist.AppTest;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** WeChat answers a share through the SDK's own channel into the app id's WXEntryActivity. */
public class WXEntryActivityTest extends AppTest {

    private WXEntryActivity answer(int errCode) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        return answer(resp);
    }

    private WXEntryActivity answer(BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.belrerel.tourist.master";
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = new Bundle();
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        resp.toBundle(args.bundle);
        MMessageActV2.send(app, args);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        return start(WXEntryActivity.class, intent);
    }

    @Test
    public void shareResultIsToldAndTheScreenCloses() {
        WXEntryActivity ok = answer(BaseResp.ErrCode.ERR_OK);
        assertEquals("微信分享成功", ShadowToast.getTextOfLatestToast());
        assertTrue(ok.isFinishing());

        WXEntryActivity cancelled = answer(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("微信分享失败", ShadowToast.getTextOfLatestToast());
        assertTrue(cancelled.isFinishing());
    }

    @Test
    public void otherAnswersCloseTheScreenWithoutAShareToast() {
        assertTrue(answer(BaseResp.ErrCode.ERR_SENT_FAILED).isFinishing());
        WXLaunchMiniProgram.Resp launch = new WXLaunchMiniProgram.Resp();
        launch.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        assertTrue(answer(launch).isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
