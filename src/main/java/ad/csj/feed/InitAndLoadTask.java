/*
 * Runs on the task executor: it initializes the SDK with the adapter's context, app id and app
 * name, then starts the load, so loading always follows initialization.
 */
package ad.csj.feed;

import sdk.SdkInitializer;

public final class InitAndLoadTask implements Runnable {
    public NativeExpressAdapter adapter;

    public InitAndLoadTask(NativeExpressAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        SdkInitializer.init(NativeExpressAdapter.getCoreConfig(adapter).getContext(), NativeExpressAdapter.getConfigForAppId(adapter).getAppId(), NativeExpressAdapter.getConfigForAppName(adapter).getAppName());
        adapter.loadAd();
    }
}
