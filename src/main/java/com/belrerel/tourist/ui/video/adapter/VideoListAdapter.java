/*
 * Feeds a vertical, page-snapping list of short videos and ad items, and moves one shared
 * VideoView into whichever page is selected. loadPageData fetches pages of VideoListBean and wraps
 * them as MultiItemWrapper items. The layout manager from getViewPagerLayoutManager calls
 * startPlay when it finishes laying out and on each page selection, and preloads the next two
 * items through VideoCacheManager. mCurSelectPage, mCurCover and mPreCover record the playing page
 * and the covers that the player's state listener shows or hides. startPlay(int) reads
 * mViewPagerLayoutManager directly, so getViewPagerLayoutManager must have created it first.
 */
package com.belrerel.tourist.ui.video.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cchao.simplelib.ui.adapter.DataBindMultiQuickAdapter;
import com.cchao.simplelib.ui.adapter.StatefulBindMultiQuickAdapter;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.base.ListRespBean;
import com.belrerel.tourist.bean.common.MultiItemWrapper;
import com.belrerel.tourist.bean.video.VideoListBean;
import com.belrerel.tourist.databinding.DialogVideoShareBinding;
import com.belrerel.tourist.manager.IndexManager;
import com.belrerel.tourist.manager.CommentTipHelper;
import com.belrerel.tourist.manager.RouterHelper;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.ui.video.CommentDialog;
import com.belrerel.tourist.ui.video.VideoProfileActivity;
import com.belrerel.tourist.ui.video.manager.OnViewPagerListener;
import com.belrerel.tourist.ui.video.manager.ViewPagerLayoutManager;

import com.belrerel.tourist.utils.PlayerUtils;
import com.belrerel.tourist.view.video.VideoGiftListDialog;
import xyz.doikki.videoplayer.player.VideoView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.kwad.sdk.api.KsDrawAd;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import app.dialog.DialogHelper;
import app.net.ApiServiceFactory;
import app.devtools.EventBus;
import app.devtools.ClipboardUtils;
import app.devtools.CollectionUtils;
import app.devtools.IntentBuilder;
import app.devtools.Logger;
import app.devtools.RxUtils;
import app.devtools.UiUtils;
import app.ui.helper.BaseView;

import event.BusEvent;

import cache.VideoCacheManager;

import util.StringUtils2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * NORMAL_VIDEO items carry a VideoListBean and AD_VIDEO items carry a KsDrawAd, and every cast of
 * getObject() below relies on that pairing of item type and object.
 */
public class VideoListAdapter extends StatefulBindMultiQuickAdapter<MultiItemWrapper>{

    /**
     * Activity used to create the player, inflate dialogs, start activities and get the video
     * cache manager.
     */
    Activity mContext;

    /**
     * Owned by the caller: each request and the event-bus subscription is added here, so disposing
     * it from outside stops their callbacks.
     */
    CompositeDisposable mDisposable;
    /**
     * Sent as the user_id request parameter on every page load.
     */
    String mUserId = "";
    /**
     * Sent as the type parameter; when non-empty it also switches loadPageData to the
     * type-specific endpoint and is passed to the share dialog binding.
     */
    String mType = "";
    /**
     * Public so callers can set it directly; sent as recommend_type on every page load.
     */
    public int mRecommend = 0;
    /**
     * When non-empty, getItemCount reports a single item whatever the data size.
     */
    String mVid = "";

    /**
     * Created lazily by getViewPagerLayoutManager and then reused for every later call.
     */
    ViewPagerLayoutManager mViewPagerLayoutManager;

    public static final int NORMAL_VIDEO = 1;
    public static final int AD_VIDEO = 2;


    /**
     * A single looping player is reused for every page; tapping it toggles play and pause, and its
     * state listener keeps the cover and pause icon of mCurSelectPage in step with playback.
     */
    private void initVideoView() {
        mVideoView = new VideoView(mContext);
        mVideoView.setLooping(true);
        mVideoView.setOnClickListener(view -> PlayerUtils.togglePlay(mVideoView));

        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                switch (playState) {
                    case VideoView.STATE_IDLE:
                        Logger.info("STATE_IDLE " + hashCode());
                        // When the player goes idle, the cover is shown again and the pause icon
                        // is hidden.
                        toggleVisibleView(mCurCover, true);
                        toggleVisibleView(getViewByPosition(mCurSelectPage, R.id.pause), false);
                        break;
                    case VideoView.STATE_PLAYING:
                        Logger.info("STATE_PLAYING "+ hashCode() );
                        // The cover is hidden only once frames are actually playing, so a
                        // preparing video never shows a blank surface.
                        toggleVisibleView(mCurCover, false);
                        toggleVisibleView(getViewByPosition(mCurSelectPage, R.id.pause), false);
                        break;
                    case VideoView.STATE_ERROR:
                        Logger.info("STATE_ERROR "+ hashCode());
                        mBaseView.showToast("播放失败");
                        break;
                    case VideoView.STATE_PAUSED:
                        Logger.info("STATE_PAUSED "+ hashCode());
                        // Only the pause icon changes here; the cover stays hidden so the paused
                        // frame remains visible.
                        toggleVisibleView(getViewByPosition(mCurSelectPage, R.id.pause), true);
                        break;
                    case VideoView.STATE_PREPARED:
                        // The cover stays visible after prepare and is hidden only when
                        // STATE_PLAYING arrives.
                        toggleVisibleView(mCurCover, true);
                        Logger.info("STATE_PREPARED "+ hashCode());
                        break;
                }
            }
        });
    }

    /**
     * Null is tolerated because getViewByPosition and findViewById return null when the page is
     * not laid out or has no such view.
     */
    public void toggleVisibleView(View view, boolean show) {
        Logger.debug("toggleVisibleView " + view);
        if (view == null) {
            return;
        }
        UiUtils.setVisibleOrGone(view, show);
    }

    /**
     * Sends the delete request; on a failure code it shows the server message only, and on success
     * it shows the message and also posts bus code 60002 for other listeners.
     */
    private void delVideo(final String video_id) {

        Map<String, String> params = new HashMap<>();
        params.put("vid", video_id);

        mDisposable.add(ApiServiceFactory.getApiService().deleteVideo(params).compose(RxUtils.applySchedulers())
                .subscribe(
                        item -> {
                            if (item.isCodeFail()) {
                                mBaseView.showToast(item.getMsg());
                                return;
                            }
                            mBaseView.showToast(item.getMsg());
                            EventBus.getInstance().post(60002);
                        }
                        ,
                        RxUtils.handleError(mBaseView)
                ));


    }

    /**
     * Setters return this so they can be chained after the constructor.
     */
    public VideoListAdapter setUserId(String userId) {
        mUserId = userId;
        return this;
    }

    BaseView mBaseView;

    /**
     * The adapter starts with no data; initEvent subscribes to the bus inside the constructor, so
     * the disposable must already be non-null here.
     */
    public VideoListAdapter(BaseView baseView, Activity context, CompositeDisposable disposable) {
        super(null);
        mDisposable = disposable;
        mContext = context;
        mBaseView = baseView;
        initVideoView();
        initEvent();
    }




    /**
     * Returns the same instance on every call, so the page listener is registered only once.
     */
    public ViewPagerLayoutManager getViewPagerLayoutManager() {
        if (mViewPagerLayoutManager != null) {
            return mViewPagerLayoutManager;
        }

        mViewPagerLayoutManager = new ViewPagerLayoutManager(mContext, OrientationHelper.VERTICAL);
        // Playback is driven entirely from these callbacks: the first page on init, the selected
        // page on each swipe, and onPageRelease does nothing.
        mViewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                //自动播放第一条
                startPlay(0);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                Logger.debug("VideoListAdapter onPageSelected" + position );
                // startPlay returns early for ad items, for the page already playing and for pages
                // with no view, so calling it on every selection is harmless.
                startPlay(position);
                // 预加载 2 条视频
                preLoadNext(position + 1);
                // Preloads the two following items, e.g. selecting page 3 preloads 4 and 5;
                // preLoadNext skips positions past the end and ad items.
                preLoadNext(position + 2);

                // startPlay sets mCurSelectPage only when it attaches the player (or meets an ad
                // at the two-argument level), so a mismatch means this page did not start playback
                // and the previously saved cover is made visible again.
                if (mCurSelectPage != position) {
                    toggleVisibleView(mPreCover, true);
                }
            }
        });

        return mViewPagerLayoutManager;
    }

    /**
     * With a vid set, only position 0 is ever shown, even if more items were loaded.
     */
    @Override
    public int getItemCount() {
        if (StringUtils2.isNotEmpty(mVid)) {
            // 指定播放时只播放单个视频
            return 1;
        }
        return super.getItemCount();
    }
    public VideoView mVideoView;

    /**
     * -1 means nothing is playing; loadPageData resets it on page 1 so the next bound video item
     * starts playing from showNormalVideo.
     */
    int mCurSelectPage = -1;

    /**
     * mCurCover is the cover inside the page now holding the player; mPreCover is the one it
     * replaced at the last switch.
     */
    View mPreCover,mCurCover;

    /**
     * Walks two levels up from the player, through its container and then the parent above it, and
     * searches there for R.id.cover; returns null when the player is detached or that ancestor is
     * not a ViewGroup.
     */
    public View getCurCover() {
        if (mVideoView == null) {
            return null;
        }

        if (mVideoView.getParent() == null) {
            return null;
        }

        ViewParent cusPlayView = mVideoView.getParent().getParent();
        if (cusPlayView instanceof ViewGroup) {
            View precover = ((ViewGroup) cusPlayView).findViewById(R.id.cover);
            return precover;
        }
        return null;
    }

    @Override
    public void bindToRecyclerView(RecyclerView recyclerView) {
        super.bindToRecyclerView(recyclerView);
        // 设置缓存view
        recyclerView.setItemViewCacheSize(5);
        // Tells RecyclerView that adapter content changes do not alter its own size, which avoids
        // a full re-layout on item updates.
        recyclerView.setHasFixedSize(true);
    }

    public VideoListAdapter setType(String type) {
        mType = type;
        return this;
    }

    public VideoListAdapter setVid(String vid) {
        mVid = vid;
        return this;
    }

    @Override
    public Map<Integer, Integer> getTypeLayoutMap() {

        // A new map is built on each call; the keys must match the item types used in
        // MultiItemWrapper.of.
        Map<Integer, Integer> map = new HashMap<>(8);
        map.put(NORMAL_VIDEO, R.layout.item_short_video);
        map.put(AD_VIDEO, R.layout.video_ad_item);
        return map;
    }

    @Override
    public void loadPageData(int page) {

        // Builds one request with a fixed page size; on a failure code the empty state is set only
        // if no items exist yet, so a failing later page keeps the list already shown.
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        // The page size 10 sent here matches the 10 passed to solvePagesData below.
        params.put("page_size", "10");
        params.put("type", String.valueOf(mType));
        params.put("recommend_type", String.valueOf(mRecommend));
        params.put("user_id", String.valueOf(mUserId));
        if (page == 1) {
            // 首次请求展示加载页面
            setViewState(3);
        }

        Observable<ListRespBean<VideoListBean>> requestObb = ApiServiceFactory.getApiService().getVideoList(params);

        // A non-empty type replaces the general list request with the type-specific one, using the
        // same parameters.
        if (StringUtils2.isNotEmpty(mType)) {
            requestObb = ApiServiceFactory.getApiService().getTypeVideoList(params);
        }

        mDisposable.add(requestObb.compose(RxUtils.applySchedulers())
                .subscribe(
                        item -> {
                            if (item.isCodeFail()) {
                                UiUtils.showShortToast(item.getMsg());
                                if (CollectionUtils.isEmpty(mData)) {
                                    setViewState(2);
                                }
                                return;
                            }


                            // Bus code 40003 is posted on every successful response, including one
                            // that carries no items.
                            EventBus.getInstance().post(40003);

                            List<MultiItemWrapper> wrappers = new ArrayList<>();
                            // Null or empty data produces an empty wrapper list, which is still
                            // handed to solvePagesData.
                            if (CollectionUtils.isNotEmpty(item.getData())) {

                                for (VideoListBean videoListBean : item.getData()) {
                                    wrappers.add(MultiItemWrapper.of(NORMAL_VIDEO, videoListBean));
                                }
                            }


                            if (page == 1) {
                                // Reloading from page 1 clears the playing index so the first
                                // rebound video item starts playback in showNormalVideo.
                                mCurSelectPage = -1;
                            }

                            solvePagesData(wrappers, page, 10);

                        }
                        ,
                        RxUtils.handleStatefulError(this)
                ));
    }

    /**
     * 预加载数据
     * @param position
     */
    public void preLoadNext(int position) {
        // Returns when the list is empty or the position is past its end: with 10 items, position
        // 10 fails size < position + 1 (10 < 11) and is skipped, while 9 is preloaded.
        if (CollectionUtils.isEmpty(getData())) {
            return;
        }

        if (getData().size() < position + 1 ) {
            return;
        }


        MultiItemWrapper data = getData().get(position);
        if (isAdVideo(position)) {
            // 广告不需要预加载
            return;
        }

        // The item's original URL and position go to VideoCacheManager, the same manager whose
        // proxy URL startPlay later plays.
        VideoCacheManager.getInstance(mContext).preload(((VideoListBean) data.getObject()).getUrl() , position);
    }

    /**
     * Assumes the position is in range; every caller checks bounds before calling it.
     */
    private boolean isAdVideo(int position) {
        MultiItemWrapper data = getData().get(position);
        return data.getItemType() == AD_VIDEO;
    }

    /**
     * Items of any type other than NORMAL_VIDEO return here without touching mCurSelectPage; a
     * null item passes through, and the bounds checks in the two-argument overload then return.
     */
    public void startPlay(int position) {
        MultiItemWrapper data = getItem(position);
        if (data!= null && data.getItemType() != NORMAL_VIDEO) {
            return;
        }

        startPlay(position, mViewPagerLayoutManager.findViewByPosition(position));
    }

    /**
     * Guards run in order: no data, out of range, ad item, no view, same page; only a new,
     * laid-out video page reaches the player switch.
     */
    public void startPlay(int position, View itemView) {
        if (CollectionUtils.isEmpty(getData())) {
            return;
        }

        if (getData().size() < position + 1) {
            return;
        }

        if (isAdVideo(position)) {
            // 广告不需要播放
            mCurSelectPage = position;
            return;
        }

        if (itemView == null) {
            return;
        }

        // Stops a rebind or repeated selection of the playing page from restarting its video.
        if (mCurSelectPage == position) {
            return;
        }

        // Releasing stops the previous video before the shared player is reused; the player must
        // also be removed from its old parent, because Android throws IllegalStateException when
        // adding a view that already has one.
        mVideoView.release();
        // 从父布局中移除已经存在的播放器控件
        PlayerUtils.removeFromParent(mVideoView);

        VideoListBean videoListBean = (VideoListBean) getData().get(position).getObject();


        // Plays the URL that VideoCacheManager returns for the item URL, so data preloaded by
        // preLoadNext can be reused.
        String proxyUrl = VideoCacheManager.getInstance(mContext).getProxyUrl(videoListBean.getUrl());
        Logger.print("VideoListFragment", "position: " + position + ",Title: " + videoListBean.getTitle() + "\nplayUrl: " +proxyUrl+ "\n itemUrl(): "+videoListBean.getUrl());
        mVideoView.setUrl(proxyUrl);

        FrameLayout videoContainerView = itemView.findViewById(R.id.player_container);
        // Index 0 puts the player at the bottom of the container's drawing order, beneath its
        // later children.
        videoContainerView.addView(mVideoView, 0);
        mVideoView.start();

        mCurSelectPage = position;
        // The old current cover becomes mPreCover, and the new page's cover is hidden later by the
        // STATE_PLAYING callback.
        mPreCover = mCurCover;
        mCurCover = itemView.findViewById(R.id.cover);

        // Records the vid as viewed with IndexManager.
        IndexManager.addViewedVid(videoListBean.getVid());
    }

    @Override
    public void convert(DataBindMultiQuickAdapter.DataBindViewHolder viewHolder, MultiItemWrapper itemWrapper) {

        Logger.debug("VideoListAdapter convert " + viewHolder.getAdapterPosition());
        // Dispatches on the holder's view type, which getTypeLayoutMap mapped to a layout, and
        // casts the wrapped object to match.
        switch (viewHolder.getItemViewType()) {
            case NORMAL_VIDEO:
                showNormalVideo(viewHolder, (VideoListBean) itemWrapper.getObject());
                break;
            case AD_VIDEO:
                showKSAd(viewHolder, (KsDrawAd) itemWrapper.getObject());
                break;
        }
    }

    /**
     * The interaction callbacks are all empty; the draw view is added only when it has no parent,
     * and the container is cleared first so a recycled holder drops any earlier ad view.
     */
    private void showKSAd(DataBindMultiQuickAdapter.DataBindViewHolder viewHolder, KsDrawAd ksDrawAd) {
        ksDrawAd.setAdInteractionListener(new KsDrawAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onVideoPlayStart() {
            }

            @Override
            public void onVideoPlayResume() {
            }

            @Override
            public void onVideoPlayPause() {
            }

            @Override
            public void onVideoPlayEnd() {
            }

            @Override
            public void onVideoPlayError() {
            }

        });
        View drawView = ksDrawAd.getDrawView(mContext);
        if (drawView != null) {
            if (drawView.getParent() == null) {
                ViewGroup container = viewHolder.getView(R.id.container);
                container.removeAllViews();
                container.addView(drawView);
            }
        }
    }

    /**
     * Binds the bean to binding variable 2 and the click listener to variable 4, and reshows the
     * cover on any holder that is not the playing page, since a recycled view may still have its
     * cover hidden from earlier playback.
     */
    private void showNormalVideo(DataBindMultiQuickAdapter.DataBindViewHolder viewHolder, VideoListBean videoListBean) {
        // 绑定视频数据
        viewHolder.getBinding().setVariable(2, videoListBean);
        if (mCurSelectPage != viewHolder.getAdapterPosition()) {
            toggleVisibleView(viewHolder.getView(R.id.cover), true);
        }

        // 绑定点击事件
        viewHolder.getBinding().setVariable(4, (View.OnClickListener) v -> {
            // One listener serves every clickable view in the item and branches on the clicked
            // view's id.
            switch (v.getId()) {
                case R.id.iv_header:
                case R.id.tv_nick_name:
                    // Opens the author's profile and passes the current follow flag and the author
                    // uid.
                    IntentBuilder.create(mContext, VideoProfileActivity.class)
                            .putBoolean("Video_Index_isFocus", videoListBean.is_focus())
                            .putString("uid", videoListBean.getUid())
                            .start();
                    break;
                case R.id.videoLike:
                    if (UserSession.isLoggedOut()) {
                        UiUtils.showShortToast("请先登录");
                        return;
                    }

                    // The same action value is sent for both like and unlike; after success the
                    // local state flips, e.g. a liked video with 12 likes becomes unliked with 11,
                    // and an unliked one with 12 becomes liked with 13.
                    Map<String, String> map = new HashMap<>();
                    map.put("action", "0");
                    map.put("vid", videoListBean.getVid());

                    mDisposable.add(ApiServiceFactory.getApiService().likeVideo(map).compose(RxUtils.applySchedulers())
                            .subscribe(
                                    item -> {
                                        if (item.isCodeFail()) {
                                            mBaseView.showToast(item.getMsg());
                                            return;
                                        }

                                        // 将喜欢结果主动添加

                                        if (videoListBean.is_like()) {
                                            videoListBean.set_like(false);
                                            videoListBean.setLike_text(String.valueOf(videoListBean.getLike_qty() - 1));
                                            videoListBean.setLike_qty(videoListBean.getLike_qty() - 1);
                                        } else {
                                            videoListBean.set_like(true);
                                            videoListBean.setLike_text(String.valueOf(videoListBean.getLike_qty() + 1));
                                            videoListBean.setLike_qty(videoListBean.getLike_qty() + 1);
                                        }
                                        // v is the clicked like view itself, and findViewById
                                        // matches the view's own id, so the updated count is
                                        // written back onto that view.
                                        videoListBean.update_like((TextView) v.findViewById(R.id.videoLike));

                                    }
                                    ,
                                    RxUtils.handleError(mBaseView)
                            ));

                    break;

                case R.id.share:

                    // Builds a bottom-sheet share dialog whose layout also receives mType.
                    BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.VideoDialog);

                    DialogVideoShareBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.dialog_video_share, null, false);
                    binding.setMType(mType);
                    binding.setClick((View.OnClickListener) view1 -> {

                        // The share link is built from the vid and used by the copy-link, share
                        // and QR-code actions.
                        String shareUrl = "tourapp://platform.example/app?id=11070&vid=" + videoListBean.getVid();
                        switch (view1.getId()) {
                            case R.id.close:
                                dialog.dismiss();
                                break;
                            case R.id.download:
                                // IndexManager.isDownloading allows one download at a time; this
                                // return skips the dismiss below, so the sheet stays open.
                                if (IndexManager.isDownloading) {
                                    UiUtils.showShortToast("视频正在下载中");
                                    return;
                                }
                                IndexManager.downloadVideo(videoListBean, mContext);
                                UiUtils.showShortToast("视频下载中");
                                break;
                            case R.id.link:
                                // Copies the app name, title and link as one text, and shows a
                                // centered toast from the copy callback.
                                ClipboardUtils.copyText("【复制内容，打开" + UiUtils.getString2(R.string.app_name) + "App即可查看】\n" + videoListBean.getTitle() + "\n" + shareUrl, () -> {

                                    Toast toast = Toast.makeText(mContext, "链接已复制", Toast.LENGTH_SHORT);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();

                                });
                                break;
                            case R.id.wx:
                                IndexManager.shareTextIntent(mContext, videoListBean.getTitle(), shareUrl);
                                break;
                            case R.id.qr_code:
                                DialogHelper.showQrDialog(mContext, videoListBean.getTitle(), shareUrl);
                                break;
                            case R.id.del_video:
                                // delVideo runs only from the confirm button of this dialog.
                                UiUtils.showConfirmDialog(mContext, "确认删除视频?",
                                        (dialog1, which) -> {
                                            delVideo(videoListBean.getVid());
                                        });
                                break;
                        }
                        // Every branch that does not return closes the sheet after its action.
                        dialog.dismiss();

                    });

                    dialog.setContentView(binding.getRoot());
                    dialog.show();
                    break;
                case R.id.tv_comment:

                    // Logged-out users get no message here, unlike the like and follow actions.
                    if (UserSession.isLoggedOut()) {
                        return;
                    }

                    // 活跃度 小于100, 不允许评论

                    Runnable sendComment = () -> {
                        // The energy string is parsed to an int each time the runnable runs, and
                        // the comment dialog opens only when it is at least 100.
                        if (Integer.parseInt(UserSession.getCurrentUser().getEnergy()) < 100) {
                            UiUtils.showShortToast("您的活跃度不够");
                            return;
                        }

                        new CommentDialog(mContext, mDisposable, videoListBean).show();
                    };

                    // The energy check and the comment dialog are handed to DialogHelper as the
                    // action to run after the disclaimer identified by this key.
                    DialogHelper.showDisclaimerDialogOnce(mContext, "评论说明", CommentTipHelper.getTipText("tip_public_video_comment"), "Video_Comment_Tip", sendComment);

                    break;
                case R.id.gift:
                    // The gift dialog gets the vid and shares the adapter's disposable for its
                    // requests.
                    new VideoGiftListDialog(mContext, videoListBean.getVid(),  mDisposable).show();
                    break;
                case R.id.focus:
                    if (UserSession.isLoggedOut()) {
                        UiUtils.showShortToast("请先登录");
                        return;
                    }

                    // Following your own video's author is ignored without a message.
                    if (UserSession.getUserId().equals(videoListBean.getUid())) {
                        return;
                    }

                    Map<String, String> params = new HashMap<>();
                    params.put("author_uid", videoListBean.getUid());
                    mDisposable.add(ApiServiceFactory.getApiService().focusAuthor(params).compose(RxUtils.applySchedulers())
                            .subscribe(
                                    item -> {
                                        if (item.isCodeFail()) {
                                            UiUtils.showShortToast(item.getMsg());
                                            return;
                                        }

                                        // The local follow flag flips and the follow button is
                                        // hidden while following; the new state is stored through
                                        // IndexManager.recordFlag, the same map the 40014 bus
                                        // handler reads.
                                        videoListBean.set_focus(!videoListBean.is_focus());
                                        UiUtils.setVisibleOrGone(v.findViewById(R.id.focus), !videoListBean.is_focus());

                                        // 记录关注状态
                                        IndexManager.recordFlag(videoListBean.getUid(), videoListBean.is_focus());

                                    }
                                    ,
                                    RxUtils.handleError(mBaseView)
                            ));
                    break;
                case R.id.foreign_link_container:
                    // Only a non-empty link is routed.
                    if (StringUtils2.isNotEmpty(videoListBean.getForeign_link())) {
                        RouterHelper.tryRoutePlatformUri(mContext,videoListBean.getForeign_link());
                    }
                    break;
            }
        });

        Logger.debug("VideoListAdapter mCurSelectPage " + mCurSelectPage);

        // Covers the first load: with nothing playing, the first video item bound starts playback
        // with its own view; onInitComplete also calls startPlay(0), and the same-page guard stops
        // a second start.
        if (mCurSelectPage == -1) {
            startPlay(viewHolder.getAdapterPosition(), viewHolder.itemView);
        }
    }

    /**
     * Subscribed once from the constructor; the subscription lives in the shared disposable and
     * ends when the owner disposes it.
     */
    private void initEvent() {
        mDisposable.add(EventBus.getInstance().subscribe(new Consumer<BusEvent>() {
            @Override
            public void accept(BusEvent event) throws Exception {
                switch (event.getCode()) {

                    // 关注状态变化
                    case 40014:

                        // For each video item, the author's follow flag is compared with
                        // IndexManager.stateFlags, and only items whose stored flag differs are
                        // updated and notified.
                        for (int i = 0;i < getData().size(); i++) {
                            if (isAdVideo(i)) {
                                continue;
                            }
                            MultiItemWrapper wrapper = getData().get(i);
                            VideoListBean videoListBean = (VideoListBean) wrapper.getObject();
                            Map<String, Boolean> stringBooleanMap = IndexManager.stateFlags;

                            if (stringBooleanMap.containsKey(videoListBean.getUid()) && stringBooleanMap.get(videoListBean.getUid()) != videoListBean.is_focus()) {
                                videoListBean.set_focus(stringBooleanMap.get(videoListBean.getUid()));
                                notifyItemChanged(i);
                            }
                        }
                        break;
                    // 评论变化
                    case 40112:
                        // Fetches fresh details for the vid carried in the event, and copies its
                        // comment and like counts into the matching item, comparing vids without
                        // case.
                        Map<String, String> params = new HashMap<>();
                        params.put("vid", event.getContent());
                        mDisposable.add(ApiServiceFactory.getApiService().getVideoDetail(params).compose(RxUtils.applySchedulers())
                                .subscribe(
                                        item -> {
                                            if (item.isCodeFail()) {
                                                UiUtils.showShortToast(item.getMsg());
                                                return;
                                            }

                                            //遍历找到这条
                                            List<MultiItemWrapper> dataList = getData();
                                            for (int i = 0;i < dataList.size();i++) {
                                                if (isAdVideo(i)) {
                                                    continue;
                                                }
                                                MultiItemWrapper wrapper = dataList.get(i);
                                                VideoListBean videoListBean = (VideoListBean) wrapper.getObject();
                                                if (videoListBean.getVid().equalsIgnoreCase(event.getContent())) {
                                                    videoListBean.setComment_qty(((VideoListBean) item.getData()).getComment_qty());
                                                    videoListBean.setLike_qty(((VideoListBean) item.getData()).getLike_qty());
                                                    // Only the playing page's comment text is updated in
                                                    // place; other items show the new counts when they
                                                    // are next bound.
                                                    if (mCurSelectPage == dataList.indexOf(wrapper)) {
                                                        // 说明是当前正在观看的
                                                        View commentView = getViewByPosition(mCurSelectPage, R.id.tv_comment);
                                                        if (commentView != null) {
                                                            ((TextView) commentView).setText(videoListBean.getComment_qty_text());
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        ,
                                        RxUtils.handleErrorQuietly(mBaseView)
                                ));
                        break;
                }
            }
        }));
    }
}
