/*
 * Sets up process-wide services when the application starts. attachBaseContext gives each extra
 * process its own WebView data folder. onCreate then registers the activity lifecycle listener,
 * starts AppContext with SimpleLibConfig, loads the navigation config, registers a user provider
 * for the network library and sets the activity and extra names used to open web links. The
 * provider reads UserSession on every call, so the network library always sees the user who is
 * logged in at that moment. onCreate does not run initPlayer or initCamera; both are static.
 */
package com.belrerel.tourist;

import app.nav.WebNavigator;
import com.belrerel.tourist.manager.MediaPicker;
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDexApplication;

import com.belrerel.tourist.manager.DebugHelper;
import com.belrerel.tourist.manager.UserSession;
import com.cchao.simplelib.AppContext;
import com.cqyc.network.getid.GetMyInformationBox;
import com.cqyc.network.getid.OnGetMyInformation;
import com.cqyc.network.http.NConfig;
import com.tencent.smtt.sdk.WebView;
import com.tianmu.utils.TianmuPackageStrategy;

import lifecycle.LifecycleCallListener;

public class App extends MultiDexApplication {

    public static final String TAG = App.class.getName();
    /**
     * Set in onCreate and shared statically, so it is null until onCreate has run.
     */
    public static LifecycleCallListener mLifecycleCallListener;

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // From Android 9, processes may not share one WebView data folder. Each non-main process
        // therefore gets a suffix named after itself, set for both WebView classes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { // 28
            String processName = DebugHelper.getProcessName(context);
            // The package name comes from the base context passed in, not from this class's
            // overridden getPackageName. The main process is the one whose name equals that
            // package name exactly.
            if (!context.getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
                android.webkit.WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered before anything else, so every activity created afterwards passes through the
        // listener.
        mLifecycleCallListener = new LifecycleCallListener();
        registerActivityLifecycleCallbacks(mLifecycleCallListener);
        AppContext.init(this, new SimpleLibConfig(), new SimpleLibConfig.WidgetFactory());
        // Navigation config and base URL, needed by the first API call on the start screen.
        WebNavigator.initConfig();
        // Runs after AppContext.init and WebNavigator.initConfig. The provider reads the user
        // lazily, so it can be registered before anyone has logged in.
        addUserListener();
        // 配置打开网页所用的Activity名及Intent参数名
        NConfig.Companion.initWebLink(
                "YcWebViewActivity",
                "web_view_url",
                "web_view_title",
                "web_view_title_visible"
        );

    }

    public void addUserListener() {
        GetMyInformationBox.INSTANCE.addInterface(new OnGetMyInformation() {
            @NonNull
            @Override
            public String getId() {
                // Looked up on every call rather than cached, so a login or logout shows up in the
                // next request.
                return UserSession.getCurrentUser().getId();
            }

            @NonNull
            @Override
            public String getToken() {
                return UserSession.getCurrentUser().getJwt_token();
            }

            @Override
            public boolean isBuyer() {
                return true;
            }

            @NonNull
            @Override
            public String getSource() {
                return "union";
            }

            @NonNull
            @Override
            public String getVersion() {
                // This matches SimpleLibConfig.getVersion, and the app id below matches
                // SimpleLibConfig.getAppId; change each pair together.
                return String.valueOf(333);
            }

            @NonNull
            @Override
            public String getUId() {
                return UserSession.getCurrentUser().getId();
            }


            @NonNull
            @Override
            public String getAppId() {
                return "com.belrerel.tourist.master";
            }

        });
    }

    /** Sets up the short video player: Android MediaPlayer, playing on mobile networks too. */
    public static void initPlayer() {
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                .setPlayerFactory(AndroidMediaPlayerFactory.create())
                .setPlayOnMobileNetwork(true)
                .build());
    }

    /** Makes the folder that camera shots and recorded videos are written to. */
    public static void initCamera() {
        // mkdirs also creates missing parent folders. Its boolean result is ignored, so a folder
        // that already exists is not treated as an error.
        new java.io.File(MediaPicker.appDir).mkdirs();
    }

    /**
     * Every getPackageName call made on this Application returns the strategy's value instead of
     * the platform's.
     */
    @Override
    public String getPackageName() {
        return TianmuPackageStrategy.getTianmuPackageName(this);
    }

}
