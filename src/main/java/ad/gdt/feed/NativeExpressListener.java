/*
 * Receives the SDK's callbacks for a single NativeExpressLoader and turns each one into an Event
 * passed to a_2.d, carrying the loader's adResponse and the ad item that matches the view.
 * onADLoaded wraps every returned view in a NativeExpressAdItem and records it in the static
 * adViewMap. Later callbacks look the view up there, so they reuse the same item and its expose
 * id. Render failure and close remove the entry; a view with no entry gets a new item, and with it
 * a different expose id.
 */
package ad.gdt.feed;

import com.ellaza.ads.base.rt.event.Event;
import com.ellaza.ads.base.rt.event.a_2;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import ad.click.AdClickHandler;
import ad.core.AdError2;
import ad.log.Logger;
import ad.model.AdItem;
import ad.session.AdResponse;
import ad.view.AdBinderFactory;
import ad.view.AdPresenter;

/**
 * 广点通广告加载监听器
 */
public final class NativeExpressListener implements NativeExpressAD.NativeExpressADListener {

  private static final String TAG = "GTTPLADFDLTHDLRIMPL";

  public NativeExpressLoader adLoader;

  public NativeExpressListener ( NativeExpressLoader nativeAdLoader ) {
    adLoader = nativeAdLoader;
  }

  public final void onADCloseOverlay ( NativeExpressADView adView ) {
    Logger.log( TAG, "onADCloseOverlay enter" );
  }

  public final void onADOpenOverlay ( NativeExpressADView nativeExpressADView ) {
    Logger.log( TAG, "onADOpenOverlay enter" );
  }

  @Override
  public final void onADClicked ( NativeExpressADView adView ) {
    Logger.log( TAG, "onADClicked enter" );
    // The click callback is notified before the click event is dispatched, and both receive the
    // same item.
    AdPresenter item = NativeExpressLoader.getAdItem( adLoader, adView );
    AdClickHandler.notifyCallback( item );
    a_2.d( Event.obtain( "click", NativeExpressLoader.getContextForClick( adLoader ), item ).append( "expose_id", item.getExposeId() ) );
  }

  @Override
  public final void onADClosed ( NativeExpressADView adView ) {
    AdPresenter adItem = (AdPresenter) NativeExpressLoader.adViewMap.get( adView );
    Logger.log( TAG, "onADClosed enter , mapping adView = " + adItem );
    a_2.d( Event.obtain( "dismiss", NativeExpressLoader.getContextForDismiss( adLoader ), adItem ).append( "expose_id", adItem.getExposeId() ) );
    // The entry is removed only after the dismiss event is built, so the event still carries the
    // mapped item and its expose id.
    NativeExpressLoader.adViewMap.remove( adView );
  }

  @Override
  public final void onADExposure ( NativeExpressADView adView ) {
    Logger.log( TAG, "onADExposure()" );
    AdPresenter item = NativeExpressLoader.getAdItem( adLoader, adView );
    // Every getContextFor helper returns the same loader.adResponse, so this tag is written onto
    // the response shared by all items from this load, not onto a per-item copy.
    AdResponse adResponse = NativeExpressLoader.getContextForExposureTag( adLoader );
    adResponse.append( "expose_id", item.getExposeId() ); // 一旦触发曝光，可以打上此标签
    // 触发上报流程
    a_2.d( Event.obtain( "exposure", NativeExpressLoader.getContextForExposure( adLoader ), item ).append( "expose_id", item.getExposeId() ) );
    // 绑定曝光记录
    AdBinderFactory.getInstance().getBinder( NativeExpressLoader.getContextForExposureReport( adLoader ) ).bind( item, false );
  }

  @Override
  public final void onADLeftApplication ( NativeExpressADView nativeExpressADView ) {
    Logger.log( TAG, "onADLeftApplication enter" );
  }

  @Override
  public final void onADLoaded ( List<NativeExpressADView> adViews ) {
    // Only a null list is reported as an error. An empty list passes through and produces a loaded
    // event with a count of 0 and no items.
    if ( adViews == null ) {
      a_2.d( Event.obtain( "error", NativeExpressLoader.getContextForLoadError( adLoader ), new AdError2( 110000, "数据为空" ) ) );
      return;
    }
    List<AdItem> list = new ArrayList<AdItem>();
    // This counts the views the SDK returned, not the number requested. For example, if 3 views
    // come back, withAdCount(3) is sent together with 3 new items.
    int requestedCount = adViews.size();
    for ( int i = 0; i < adViews.size(); i++ ) {
      NativeExpressADView adView = adViews.get( i );
      Logger.log( TAG, "nativeExpressADView = " + adView );
      NativeExpressAdItem adItem = new NativeExpressAdItem( adView, NativeExpressLoader.getContextForItem( adLoader ) );
      list.add( adItem );
      // Each view is mapped to its item so that exposure, click and render callbacks resolve to
      // the same object and expose id.
      NativeExpressLoader.adViewMap.put( adView, adItem );
    }
    // 触发加载成功，并且发送当前加载的数据
    a_2.d( Event.obtain( "loaded", NativeExpressLoader.getContextForLoaded( adLoader ).withAdCount( requestedCount ), list ) );
  }

  @Override
  public final void onNoAD ( AdError error ) {
    // Keeps the SDK's error code and message and adds the fixed third argument before the error
    // event is dispatched.
    AdError2 error2 = new AdError2( error.getErrorCode(), error.getErrorMsg(), 100 );
    Logger.log( TAG, "onNoAD enter , " + error2 );
    a_2.d( Event.obtain( "error", NativeExpressLoader.getContextForNoAd( adLoader ), error2 ) );
  }

  @Override
  public final void onRenderFail ( NativeExpressADView adView ) {
    Logger.log( TAG, "onRenderFail()" );
    AdPresenter item = NativeExpressLoader.getAdItem( adLoader, adView );
    a_2.d( Event.obtain( "render_fail", NativeExpressLoader.getContextForRenderFail( adLoader ), item ).append( "expose_id", item.getExposeId() ) );
    // After a render failure the view is dropped from the map, so any later callback for it builds
    // an unmapped item.
    NativeExpressLoader.adViewMap.remove( adView );
  }

  @Override
  public final void onRenderSuccess ( NativeExpressADView adView ) {
    Logger.log( TAG, "onRenderSuccess()" );
    AdPresenter item = NativeExpressLoader.getAdItem( adLoader, adView );
    a_2.d( Event.obtain( "render_success", NativeExpressLoader.getContextForRenderSuccess( adLoader ), item ).append( "expose_id", item.getExposeId() ) );
  }

}
