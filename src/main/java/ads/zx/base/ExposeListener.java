package ads.zx.base;

/**
 * 广告曝光的回调接口定义
 */
public interface ExposeListener {

    /**
     * 广告曝光
     */
    void onADExpose();
}
