/*
 * Starts express ad requests and owns the static adViewMap through which the listener and the
 * items share per-view state. loadAd creates a NativeExpressAD sized from the inherited
 * adRequest's view size, using the app and slot ids from the config and a NativeExpressListener
 * bound to this loader. It then requests the ad count from the inherited adResponse. The static
 * getContextFor helpers all return that same adResponse, so every listener callback reports
 * against a single response.
 */
package ad.gdt.feed;

import android.content.Context;

import com.ellaza.ads.base.e.AdSdkException;
import com.ellaza.ads.s.ad.entity.Sdk3rdConfig;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.HashMap;

import ad.core.AdListener2;
import ad.event.EventHub;
import ad.loader.AdEventSource;
import ad.model.AdItem;
import ad.model.AdViewSize;
import ad.session.AdResponse;
import ad.view.AdPresenter;

/**
 * 广点通广告加载器，此类主要负责加载广告数据，不包括广告的布局、渲染工作
 */
public final class NativeExpressLoader extends AdEventSource {

  /**
   * adView(广点通专用) 和 adItem 缓存映射
   */
  public static final HashMap<NativeExpressADView, AdItem> adViewMap = new HashMap<NativeExpressADView, AdItem>();

  /**
   * Holds the SDK request object created by the latest loadAd call; each call replaces it.
   */
  public NativeExpressAD expressAd;

  @Override
  public final void loadAd ( AdResponse reqContext, AdListener2 eventHandler, Sdk3rdConfig advertisement ) throws AdSdkException {
    try {
      // Only the Android context is taken from reqContext. Size and count come from the inherited
      // adRequest and adResponse, so both must be set before loadAd is called.
      Context context = reqContext.getClientRequest().getContext();

      AdViewSize nativeRequest = adRequest.getAdViewSize();

      ADSize adSize = new ADSize( nativeRequest.getWidth(), nativeRequest.getHeight() );
      expressAd = new NativeExpressAD( context, adSize, advertisement.getAppId(), advertisement.getSlotId(), new NativeExpressListener( this ) );
      // Autoplay policy 0 and muted playback apply to every view in this request.
      expressAd.setVideoOption( new VideoOption.Builder()
          .setAutoPlayPolicy( 0 )
          .setAutoPlayMuted( true )
          .build() );

      int count = adResponse.getClientRequest().getAdCount();
      // The SDK delivers its results asynchronously to the listener, and onADLoaded reports how
      // many views actually arrived.
      expressAd.loadAD( count );

    } catch ( Exception e ) {
      // Any exception from setup or the request is wrapped in AdSdkException code 8, so callers
      // see a single exception type.
      e.printStackTrace();
      throw new AdSdkException( 8, e );
    }
  }

  /**
   * Each helper returns loader.adResponse unchanged, so all of them currently give the same
   * object.
   */
  public static AdResponse getContextForRenderFail ( NativeExpressLoader loader ) {
    return loader.adResponse;
  }

  public static AdResponse getContextForRenderSuccess ( NativeExpressLoader loader ) {
    return loader.adResponse;
  }

  public static AdResponse getContextForExposureTag ( NativeExpressLoader loader ) {
    return loader.adResponse;
  }

  public static AdResponse getContextForExposure ( NativeExpressLoader loader ) {
    return loader.adResponse;
  }

  public static AdResponse getContextForExposureReport ( NativeExpressLoader loader ) {
    return loader.adResponse;
  }

  public static AdResponse getContextForClick ( NativeExpressLoader loader ) {
    return loader.adResponse;
  }

  public static AdResponse getContextForDismiss ( NativeExpressLoader loader ) {
    return loader.adResponse;
  }

  public static AdResponse getContextForNoAd ( NativeExpressLoader loader ) {
    return loader.adResponse;
  }

  public static AdResponse getContextForLoadError ( NativeExpressLoader loader ) {
    return loader.adResponse;
  }

  public static AdResponse getContextForItem ( NativeExpressLoader loader ) {
    return loader.adResponse;
  }

  public static AdResponse getContextForLoaded ( NativeExpressLoader loader ) {
    return loader.adResponse;
  }

  /**
   * Releases only the base state. The SDK request object and the shared map entries are left as
   * they are.
   */
  @Override
  public final boolean release () {
    super.release();
    return true;
  }

  /**
   * Events go out on the default hub's channel under CHANNEL_KEY.
   */
  @Override
  public final com.ellaza.ads.base.rt.event.b_2 getEventChannel () {
    return EventHub.DEFAULT.getDispatcher().getChannel( EventHub.CHANNEL_KEY );
  }

  /* 取缓存中的广告条目，没有则新建一个 */
  public static AdPresenter getAdItem ( NativeExpressLoader loader, NativeExpressADView adView ) {
    // On a miss the new item is returned but never stored in the map, so every miss for the same
    // view produces a different item with a different expose id.
    AdItem adItem = adViewMap.get( adView );
    if ( adItem == null ) {
      adItem = new NativeExpressAdItem( adView, loader.adResponse );
    }
    return (AdPresenter) adItem;
  }

}
