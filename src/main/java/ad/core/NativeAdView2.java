/*
 * Joins ad metadata, actions and video control with view-level work for a native ad. That work
 * covers binding an Activity and inflating the ad into a container, either directly or inside a
 * wrapping container with custom click views. Resuming is part of the same contract.
 */
package ad.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

public interface NativeAdView2 extends AdMetaData, AdActions, AdVideoController {
    void bindActivity(Activity activity);

    View inflateAdView(View nativeContainer, ViewGroup.LayoutParams nativeLayoutParams, FrameLayout.LayoutParams logoLayoutParams,
                       List<View> clickViews, AdInteractionListener eventListener);

    View inflateAdViewIn(View wrapContainer, ViewGroup.LayoutParams wrapLayoutParams, FrameLayout.LayoutParams adLayoutParams, List<View> customClickViews, View nativeContainer,
                         AdInteractionListener adInteractionListener);

    boolean isAppAd();

    void resume();
}
