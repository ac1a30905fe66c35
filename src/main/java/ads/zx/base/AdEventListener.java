/*
 * Declares the callbacks outside code receives for an ad: render success or failure, data
 * received, exposure, close, no ad with a ZxError, leaving the app, and click.
 */
package ads.zx.base;

import com.zx.sdk.model.ZxError;

/**
 *  用于外界的广告回调接口
 */
public interface AdEventListener {

    void onRenderSuccess();

    void onRenderFail();

    /**
     * 请求广告条件数据成功后调用
     */
    void onADReceive();

    /**
     * 广告曝光时调用
     */
    void onADExposure();

    /**
     * 表示广告已关闭
     */
    void onADClosed();
    /**
     * 请求的广告，因为没有数据而失败
     *
     * @param adError 错误信息
     */
    void onNoAD(ZxError adError);


    /**
     * 因广告离开应用时调用
     */
    void onADLeftApplication();


    /**
     * 点击广告时调用
     */
     void onADClicked();

}
