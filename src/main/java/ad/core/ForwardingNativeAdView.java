/*
 * Wraps a NativeAdView2 and forwards most calls straight to it. The two inflate methods and both
 * video-listener setters are intercepted so a subclass can put its own listeners in place before
 * they reach the wrapped ad. A subclass supplies wrapAdListener and wrapVideoListener; each one
 * receives the container or media view, the caller's listener and the wrapped ad. Whatever they
 * return is what the wrapped ad calls back. Because the class extends NullNativeAd, a method not
 * overridden here keeps NullNativeAd's behaviour and does not reach the wrapped ad.
 */
package ad.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ellaza.ads.c.media.MediaADView;

import java.util.List;

import ad.loader.NullNativeAd;
import ad.video.VideoAdListener;

public abstract class ForwardingNativeAdView extends NullNativeAd {
    /**
     * Target of every forwarded call. It is public and reassignable, so replacing it sends all
     * later calls to the new ad.
     */
    public NativeAdView2 wrapped;

    public ForwardingNativeAdView(NativeAdView2 wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public View inflateAdView(View nativeContainer, ViewGroup.LayoutParams nativeLayoutParams, FrameLayout.LayoutParams logoLayoutParams, List<View> clickViews, AdInteractionListener eventListener) {
        // The wrapper is built before inflation, so the wrapped ad registers the wrapper for click
        // and exposure events in place of the caller's listener.
        AdInteractionListener wrapAdListener = wrapAdListener(nativeContainer, eventListener, wrapped);
        View view = wrapped.inflateAdView(nativeContainer, nativeLayoutParams, logoLayoutParams, clickViews, wrapAdListener);
        return view;
    }

    @Override
    public View inflateAdViewIn(View wrapContainer, ViewGroup.LayoutParams wrapLayoutParams, FrameLayout.LayoutParams adLayoutParams, List<View> customClickViews, View nativeContainer, AdInteractionListener adInteractionListener) {
        // Here the wrapper receives the outer wrapContainer, not nativeContainer; nativeContainer
        // is still passed through unchanged.
        AdInteractionListener wrapAdListener = wrapAdListener(wrapContainer, adInteractionListener, wrapped);
        View view = wrapped.inflateAdViewIn(wrapContainer, wrapLayoutParams, adLayoutParams, customClickViews, nativeContainer, wrapAdListener);
        return view;
    }

    /**
     * The implementation decides how events reach eventListener. Returning eventListener itself
     * makes inflation a plain pass-through.
     */
    public abstract AdInteractionListener wrapAdListener(View container, AdInteractionListener eventListener, NativeAdView2 wrapped);

    @Override
    public void setVideoListener(MediaADView mediaADView, VideoAdListener videoAdListener) {
        // Both video-listener setters go through this hook, so a subclass sees each video listener
        // that is installed through this view.
        VideoAdListener wrapVideoListener = wrapVideoListener(mediaADView, videoAdListener, wrapped);
        wrapped.setVideoListener(mediaADView, wrapVideoListener);
    }

    public abstract VideoAdListener wrapVideoListener(MediaADView mediaADView, VideoAdListener eventListener, NativeAdView2 wrapped);

    @Override
    public void bindActivity(Activity activity) {
        wrapped.bindActivity(activity);
    }

    @Override
    public String getDesc() {
        return wrapped.getDesc();
    }

    @Override
    public String getIconUrl() {
        return wrapped.getIconUrl();
    }

    @Override
    public List<String> getImageList() {
        return wrapped.getImageList();
    }

    @Override
    public String getImageUrl() {
        return wrapped.getImageUrl();
    }

    @Override
    public <T> T getTag() {
        // The generic result is unchecked: the type the caller expects is not verified here, so a
        // mismatch fails only where the value is used.
        return wrapped.getTag();
    }

    @Override
    public String getTitle() {
        return wrapped.getTitle();
    }

    @Override
    public int getVideoCurrentPosition() {
        return wrapped.getVideoCurrentPosition();
    }

    @Override
    public int getVideoDuration() {
        return wrapped.getVideoDuration();
    }

    @Override
    public boolean isAppAd() {
        return wrapped.isAppAd();
    }

    @Override
    public boolean isRecycled() {
        return wrapped.isRecycled();
    }

    @Override
    public boolean isVideoReady() {
        return wrapped.isVideoReady();
    }

    @Override
    public boolean isExposed() {
        return wrapped.isExposed();
    }

    @Override
    public boolean isClickable() {
        return wrapped.isClickable();
    }

    @Override
    public void pauseVideo() {
        wrapped.pauseVideo();
    }

    @Override
    public void bindView(View view) {
        wrapped.bindView(view);
    }

    @Override
    public boolean release() {
        return wrapped.release();
    }

    @Override
    public void resume() {
        wrapped.resume();
    }

    @Override
    public void resumeVideo() {
        wrapped.resumeVideo();
    }

    @Override
    public void setVideoListenerWithState(MediaADView mediaADView, AdVideoParams adVideoParams, VideoAdListener videoAdListener) {
        // Wrapped the same way as in setVideoListener; adVideoParams goes to the wrapped ad
        // untouched.
        VideoAdListener wrapVideoListener = wrapVideoListener(mediaADView, videoAdListener, wrapped);
        wrapped.setVideoListenerWithState(mediaADView, adVideoParams, wrapVideoListener);
    }

    @Override
    public void setVideoMute(boolean mute) {
        wrapped.setVideoMute(mute);
    }

    @Override
    public void startVideo() {
        wrapped.startVideo();
    }

    @Override
    public void stopVideo() {
        wrapped.stopVideo();
    }
}
