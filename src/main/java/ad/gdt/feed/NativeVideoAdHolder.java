/*
 * Adapts one unified native ad data object to the AdVideoController interface. bindView reports
 * the visible view to the SDK as exposed and sets the exposed flag, which isExposed and
 * isClickable both return. bindVideoView builds a VideoOption from the given params and binds the
 * ad's media view, inflating one into the container when the layout does not contain it. The
 * playback and position methods forward straight to the data object.
 */
package ad.gdt.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.analytics.R;
import com.ellaza.ads.base.lifecycle.a_2;
import com.ellaza.ads.c.media.MediaADView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import ad.core.AdVideoController;
import ad.core.AdVideoParams;
import ad.session.AdResponse;
import ad.video.VideoAdListener;

/**
 * 广点通视频操作器，实际保存着真正的广点通广告实体。
 */
public class NativeVideoAdHolder extends a_2 implements AdVideoController {

  /**
   * 广点通广告实体
   */
  public NativeUnifiedADData nativeAd;

  /**
   * Provides the default video params that setVideoListener uses when the caller passes none.
   */
  public AdResponse adContext;

  /** 是否执行过绑定过程，无论绑定是否成功 */
  public boolean videoBound = false;

  /** 广告视图是否曝光 */
  public boolean exposed = false;

  public NativeVideoAdHolder ( NativeUnifiedADData nativeUnifiedADData, AdResponse context ) {
    nativeAd = nativeUnifiedADData;
    adContext = context;
  }

  @Override
  public void bindView ( View visibleView ) {
    nativeAd.onVideoADExposured( visibleView );
    exposed = true;
  }

  @Override
  public boolean isExposed () {
    return exposed;
  }

  /**
   * Clicks are accepted only after bindView has run, since this returns the exposure flag.
   */
  @Override
  public boolean isClickable () {
    return exposed;
  }

  @Override
  public void setVideoListener ( MediaADView mediaADView, VideoAdListener listener ) {
    // Uses the video params from the client request. setVideoListenerWithState lets the caller
    // supply its own.
    bindVideoView( mediaADView, listener, adContext.getClientRequest().getVideoParams() );
  }

  @Override
  public void setVideoListenerWithState ( MediaADView mediaADView, AdVideoParams state, VideoAdListener listener ) {
    bindVideoView( mediaADView, listener, state );
  }

  public final void bindVideoView ( MediaADView mediaADView, VideoAdListener listener, AdVideoParams state ) {
    // The flag is set before the null check, so it reads true even when mediaADView is null and
    // nothing is bound.
    videoBound = true;
    VideoOption.Builder builder = new VideoOption.Builder();
    builder.setAutoPlayMuted( state.isAutoPlayMuted() ); // 播放时是否静音
    builder.setAutoPlayPolicy( state.getAutoPlayPolicy() ); // 自动播放策略
    builder.setEnableDetailPage( state.isEnableDetailPage() ); // 是否允许用户点击广告激活跳转到详情页
    // User control stays off whatever the params say. The remaining options are copied from state,
    // which must not be null.
    builder.setEnableUserControl( false );  // 不启用用户控制
    // 是否需要显示视频封面图片
    builder.setNeedCoverImage( state.isNeedCoverImage() );
    // 横滑的进度条
    builder.setNeedProgressBar( state.isNeedProgressBar() );
    VideoOption videoOption = builder.build();

    // With a null container the options are built but the SDK is never asked to bind a media view.
    if ( mediaADView != null ) {
      int viewId = R.id.kd_jhsdk_feedlist_gdt_media_view;
      MediaView v = mediaADView.findViewById( viewId );
      // inflate with mediaADView as root attaches the layout and returns the root, so the same id
      // lookup then finds the newly added MediaView.
      if ( v == null ) {
        // 布局中没有 MediaView 时，动态填充一个
        v = ( (LayoutInflater) mediaADView.getContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE ) )
            .inflate( R.layout.kdsdk_feedlist_gdt_native20_mediaview, mediaADView )
            .findViewById( viewId );
      }
      // The caller's listener is wrapped in an adapter before it is handed to the SDK.
      nativeAd.bindMediaView( v, videoOption, new NativeMediaListenerAdapter( listener ) );
    }
  }

  @Override
  public int getVideoCurrentPosition () {
    return nativeAd.getVideoCurrentPosition();
  }

  @Override
  public int getVideoDuration () {
    return nativeAd.getVideoDuration();
  }

  /**
   * This checks only that the ad's pattern type is video. It does not query buffering or playback
   * state.
   */
  @Override
  public boolean isVideoReady () {
    // 2：视频类广告
    return nativeAd.getAdPatternType() == 2;
  }

  @Override
  public void pauseVideo () {
    nativeAd.pauseVideo();
  }

  @Override
  public void resumeVideo () {
    nativeAd.resumeVideo();
  }

  @Override
  public void setVideoMute ( boolean isMute ) {
    nativeAd.setVideoMute( isMute );
  }

  @Override
  public void startVideo () {
    nativeAd.startVideo();
  }

  @Override
  public void stopVideo () {
    nativeAd.stopVideo();
  }

}
