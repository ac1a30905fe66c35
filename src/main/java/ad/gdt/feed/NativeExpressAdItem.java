/*
 * Wraps one SDK express ad view together with the response it was loaded for and a random expose
 * id, and presents it through the AdPresenter interface. render draws the view and then binds a
 * fresh exposure record obtained from AdBinderFactory for that response. release undoes this: it
 * unbinds the record, removes the view from the loader's shared adViewMap, destroys the view and
 * drops the response.
 */
package ad.gdt.feed;

import android.app.Activity;
import android.view.View;

import com.ellaza.ads.base.lifecycle.a_2;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.HashMap;
import java.util.UUID;

import ad.log.Logger;
import ad.model.AdItem;
import ad.session.AdResponse;
import ad.view.AdBinder;
import ad.view.AdBinderFactory;
import ad.view.AdPresenter;

/**
 * 广点通广告视图，实际保存着一个广点通广告视图的实体。
 */
public class NativeExpressAdItem extends a_2 implements AdPresenter {

  public static String TAG = "n";

  /**
   * 广点通模版广告的具体视图对象
   */
  public NativeExpressADView adView;

  /**
   * 此广告绑定的曝光记录
   */
  public AdBinder exposeRecord;

  /**
   * 此广告的唯一id，自动生成
   */
  public String exposeId = UUID.randomUUID().toString();

  /**
   * Response of the load that produced this item; it supplies the host activity and the exposure
   * binder, and release sets it to null.
   */
  public AdResponse adContext;

  public NativeExpressAdItem ( NativeExpressADView adView, AdResponse adContext ) {
    this.adView = adView;
    this.adContext = adContext;
  }

  /**
   * The base class is released first, then the exposure record is unbound before being released,
   * so the binder never holds a released item.
   */
  @Override
  public boolean release () {
    Logger.log( TAG, "release enter" );
    super.release();
    if ( exposeRecord != null ) {
      exposeRecord.unbind();
      exposeRecord.release();
      exposeRecord = null;
    }
    // The map entry is removed before destroy so that later SDK callbacks for this view cannot
    // find a destroyed item; they fall back to a new item from NativeExpressLoader.getAdItem
    // instead.
    if ( adView != null ) {
      HashMap<NativeExpressADView, AdItem> adViewMap = NativeExpressLoader.adViewMap;
      adViewMap.remove( adView );
      Logger.log( TAG, "data size = " + adViewMap.size() );
      adView.destroy();
      adView = null;
    }
    adContext = null;
    return true;
  }

  /**
   * Does nothing once release has cleared adView, so rendering a released item neither touches the
   * SDK nor creates a binder.
   */
  @Override
  public void render () {
    if ( adView != null ) {
      adView.render();
      exposeRecord = AdBinderFactory.getInstance().getBinder( adContext );
      exposeRecord.bind( this, true );
    }
  }

  @Override
  public final AdResponse getAdContext () {
    return adContext;
  }

  @Override
  public final AdBinder getExposeRecord () {
    return exposeRecord;
  }

  @Override
  public final String getTag () {
    return this.toString();
  }

  /**
   * Tag and identity both come from Object.toString, so each instance gets its own value while the
   * expose id stays separate.
   */
  @Override
  public final String getIdentity () {
    return this.toString();
  }

  @Override
  public final String getExposeId () {
    return exposeId;
  }

  @Override
  public View getView () {
    return adView;
  }

  /**
   * Works only before release, because it reads adContext, which release sets to null.
   */
  @Override
  public final Activity getHostActivity () {
    return adContext.getClientRequest().getActivity();
  }

  @Override
  public final View getContainerView () {
    return null;
  }

}
