/*
 * Stands in as a native ad that has no content. It reports itself loaded but never exposed or
 * clickable, returns null for every text, image and view getter, and ignores all video and
 * lifecycle calls. The one method with an effect is handleClose, which passes straight to the
 * callback's onClose, so callers can run the usual close path without checking for a real ad.
 */
package ad.loader;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ellaza.ads.c.media.MediaADView;

import java.util.List;

import ad.core.AdCallback;
import ad.core.AdInteractionListener;
import ad.core.AdVideoParams;
import ad.core.NativeAdView2;
import ad.video.VideoAdListener;

public class NullNativeAd implements NativeAdView2 {

    @Override
    public boolean isLoaded() {
        // Reported as loaded so callers go ahead and use this object, even though every content
        // getter below returns null.
        return true;
    }

    @Override
    public boolean isExposed() {
        return false;
    }

    @Override
    public <T> T getTag() {
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getDesc() {
        return null;
    }

    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public List<String> getImageList() {
        return null;
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public boolean isAppAd() {
        return false;
    }

    @Override
    public int getDataSource() {
        return 0;
    }

    @Override
    public View inflateAdView(View rootView, ViewGroup.LayoutParams contentParams, FrameLayout.LayoutParams closeParams, List<View> clickInteractionViews, AdInteractionListener adInteractionListener) {
        // No view is built, so callers must be ready for a null result from both inflate methods.
        return null;
    }

    @Override
    public View inflateAdViewIn(View rootView, ViewGroup.LayoutParams contentParams, FrameLayout.LayoutParams closeParams, List<View> clickInteractionViews, View adInnerView, AdInteractionListener adInteractionListener) {
        return null;
    }

    @Override
    public void setVideoMute(boolean mute) {

    }

    @Override
    public boolean isVideoReady() {
        return false;
    }

    @Override
    public void setVideoListenerWithState(MediaADView videoView, AdVideoParams bundle, VideoAdListener videoAdListener) {
    }

    @Override
    public void setVideoListener(MediaADView videoView, VideoAdListener videoAdListener) {

    }

    @Override
    public void startVideo() {

    }

    @Override
    public void stopVideo() {

    }

    @Override
    public void pauseVideo() {

    }

    @Override
    public void resumeVideo() {

    }

    @Override
    public boolean handleClose(AdCallback adCallback) {
        // Closing needs no cleanup, so the callback fires at once, and true tells the caller the
        // close was handled here.
        adCallback.onClose();
        return true;
    }

    @Override
    public void bindView(View container) {

    }

    @Override
    public void bindActivity(Activity activity) {

    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public boolean isRecycled() {
        return false;
    }

    @Override
    public boolean release() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public int getVideoDuration() {
        // -1 marks that no video length or position is known; both video getters return it.
        return -1;
    }

    @Override
    public int getVideoCurrentPosition() {
        return -1;
    }

}
