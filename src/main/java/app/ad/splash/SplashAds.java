/*
 * Loads and shows splash ads through the ad SDK's SplashAD class, choosing a loader subclass by
 * the SDK version code and building each SplashAD by reflection against a fixed constructor
 * signature. Callers either call showSplash to fetch and show in one step, or call fetchOnly and
 * then showAd on the same loader so the stored ad and container are reused. Every SDK listener
 * event passes through SplashListenerAdapter to a SplashCallback whose handlers do nothing by
 * default. Reflection failures are logged and returned as false instead of being thrown.
 */
package app.ad.splash;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.util.AdError;

import app.devtools.Logger;
public final class SplashAds {
    // Picks the loader whose SplashAD constructor matches the installed SDK version
    public static SplashAdLoader createForSdk() {
        // A version code of 130 or more yields SplashAdV130, 100 to 129 yields SplashAdV100, and
        // anything lower yields SplashAdV90; for example, 120 fails the first test and passes the
        // second. Only SplashAdV130 looks up the Context-typed constructor, while the other two
        // inherit the Activity-typed one.
        int versionCode = SDKStatus.getSDKVersionCode();
        return (versionCode >= 130) ? new SplashAdV130()
                : (versionCode >= 100) ? new SplashAdV100()
                : new SplashAdV90();
    }

    /**
     * Chosen once when the class is initialised, so the SDK version is read only at that point;
     * the field is public and non-final, so other code can replace the loader that showSplash
     * uses.
     */
    public static SplashAdLoader impl = createForSdk();

    public static boolean showSplash(Activity activity, ViewGroup container, View skipView,
                                     String appId, String posId, SplashCallback callback, int minShowDuration) {
        // The log line names the active loader through its toString label.
        Logger.debug("abc", "fawi1 = " + impl.toString());
        return impl.showIn(activity, container, skipView, appId, posId, callback, minShowDuration);
    }

    /**
     * Base loader that builds SplashAD through the constructor taking an Activity; the ad and
     * container fields are set by fetchOnly and read by showAd.
     */
    public static class SplashAdLoader {
        public SplashAD ad;
        public ViewGroup container;

        /**
         * Shows the ad stored by an earlier successful fetchOnly, in the container saved with it;
         * before any such fetch, ad is null and the call does nothing.
         */
        public void showAd() {
            if (ad == null) {
                return;
            }
            ad.showAd(container);
        }

        /**
         * Each call makes a new adapter, and a null callback gives a listener that drops every
         * event.
         */
        public static SplashADListener wrapListener(SplashCallback callback) {
            return new SplashListenerAdapter(callback);
        }

        @Override
        public String toString() {
            return "V90";
        }
        /**
         * Fetches and shows in one step: container2 goes to the SplashAD constructor and container
         * receives the ad through fetchAndShowIn. The SplashAD built here is not kept in the ad
         * field, so showAd does not act on it.
         */
        public boolean showIn(Activity activity, ViewGroup container, View container2, String appID, String positionID, SplashCallback callback, int minSplashTimeWhenNoAD) {
            Logger.debug("abc", "fawi1 1 etr");
            try {
                // getConstructor matches exact parameter types, so an SDK without this
                // Activity-typed signature throws NoSuchMethodException, and a failure inside the
                // constructor arrives wrapped in InvocationTargetException; both land in the catch
                // below.
                SplashAD.class.getConstructor(Activity.class, View.class, String.class, String.class, SplashADListener.class, int.class)
                    .newInstance(activity, container2, appID, positionID, wrapListener(callback), minSplashTimeWhenNoAD)
                    .fetchAndShowIn(container);
            } catch (Exception ex) {
                Logger.error("abc", "fawi1 1 excep = " + Log.getStackTraceString(ex));
                return false;
            }
            return true;
        }
        /**
         * Creates and loads the ad without showing it, storing both the ad and the container for a
         * later showAd call; overtime is passed in the slot where showIn passes its minimum
         * display time.
         */
        public boolean fetchOnly(Activity activity, ViewGroup container, View container2, String appID, String positionID, SplashCallback callback, int overtime) {
            try {
                Logger.debug("abc", "fawi1 3 etr");
                this.container = container;
                ad = SplashAD.class.getConstructor(Activity.class, View.class, String.class, String.class, SplashADListener.class, int.class)
                        .newInstance(activity, container2, appID, positionID, wrapListener(callback), overtime);
                ad.fetchAdOnly();
            } catch (Exception e) {
                Logger.error("abc", "fawi1 3 excep = " + Log.getStackTraceString(e));
                return false;
            }
            return true;
        }
    }

    public static class SplashAdV90 extends SplashAdLoader {
        @Override
        public String toString() {
            return "V90";
        }
    }

    public static final class SplashAdV100 extends SplashAdLoader {
        @Override
        public String toString() {
            return "V100";
        }
    }

    /**
     * Uses the SplashAD constructor typed with Context instead of Activity, and keeps its fetched
     * ad in its own nativeAd and nativeContainer fields, leaving the inherited ad and container
     * untouched.
     */
    public static final class SplashAdV130 extends SplashAdV90 {
        public SplashAD nativeAd;
        public ViewGroup nativeContainer;
        @Override
        public void showAd() {
            if (nativeAd == null) {
                return;
            }
            nativeAd.showAd(nativeContainer);
        }
        @Override
        public boolean showIn(Activity activity, ViewGroup container, View container2, String appID, String positionID, SplashCallback callback, int minSplashTimeWhenNoAD) {
            Logger.debug("abc", "fawi1 1 etr");
            try {
                // The activity is passed as the Context argument; if the SDK lacks a Context-typed
                // constructor, getConstructor throws and showIn returns false.
                SplashAD.class.getConstructor(Context.class, View.class, String.class, String.class, SplashADListener.class, int.class)
                        .newInstance(activity, container2, appID, positionID, SplashAdLoader.wrapListener(callback), minSplashTimeWhenNoAD)
                        .fetchAndShowIn(container);
            } catch (Exception ex) {
                Logger.error("abc", "fawi1 1 excep = " + Log.getStackTraceString(ex));
                return false;
            }
            return true;
        }
        @Override
        public boolean fetchOnly(Activity activity, ViewGroup container, View container2, String appID, String positionID, SplashCallback callback, int overtime) {
            try {
                Logger.debug("abc", " fawi1 3 etr");
                this.nativeContainer = container;
                nativeAd = SplashAD.class.getConstructor(Context.class, View.class, String.class, String.class, SplashADListener.class, int.class)
                        .newInstance(activity, container2, appID, positionID, SplashAdLoader.wrapListener(callback), overtime);
                nativeAd.fetchAdOnly();
            } catch (Exception e) {
                Logger.error("abc", "fawi1 3 excep = " + Log.getStackTraceString(e));
                return false;
            }
            return true;
        }
        @Override
        public String toString() {
            return "V130";
        }
    }
    /**
     * Bridges the SDK's SplashADListener to SplashCallback, forwarding each event one to one;
     * every handler checks callback for null, so the no-argument constructor yields a listener
     * that ignores all events. The handlers are final, so behaviour is changed through
     * SplashCallback rather than by subclassing this adapter.
     */
    public static final class SplashListenerAdapter implements SplashADListener {
        public SplashCallback callback;

        public SplashListenerAdapter(SplashCallback callback) {
            this.callback = callback;
        }

        public SplashListenerAdapter() {
        }

        @Override
        public final void onADClicked() {
            if (callback != null) {
                callback.onClicked();
            }
        }

        @Override
        public final void onADDismissed() {
            if (callback != null) {
                callback.onDismissed();
            }
        }

        @Override
        public final void onADExposure() {
            if (callback != null) {
                callback.onExposure();
            }
        }

        @Override
        public final void onADLoaded(long expireTimestamp) {
            if (callback != null) {
                callback.onLoaded(expireTimestamp);
            }
        }


        @Override
        public final void onADPresent() {
            if (callback != null) {
                callback.onPresent();
            }
        }

        @Override
        public final void onADTick(long millisUntilFinished) {
            if (callback != null) {
                callback.onTick(millisUntilFinished);
            }
        }

        @Override
        public final void onNoAD(AdError error) {
            if (callback != null) {
                callback.onError(error);
            }
        }
    }

    /**
     * Override only the events you need; every handler here is empty, so events that are not
     * overridden are dropped.
     */
    public static class SplashCallback {
        public void onClicked() {
        }

        public void onExposure() {
        }

        public void onPresent() {
        }

        public void onTick(long tl) {
        }

        public void onLoaded(long l) {
        }

        public void onError(AdError e) {
        }
        public void onDismissed() {
        }
    }
}
