/*
 * Shows a paged, pull-to-refresh list of articles, filtered by channel when one is set. loadPage
 * asks the API for a page, wraps each article as view type 1 or 10, and hands the wrappers to the
 * adapter, which calls loadPage again through loadPageData for later pages. Each row's like and
 * share buttons send requests; a successful like flips the article's liked flag and count in place
 * and redraws the button. Videos are released whenever the fragment pauses, becomes hidden, or
 * receives bus event 6000 outside the excluded tab. initAdapter has to run before the first
 * loadPage, because loadPage uses mAdapter.
 */
package com.belrerel.tourist.ui.circle.article;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.cchao.simplelib.ui.adapter.DataBindMultiQuickAdapter;
import com.cchao.simplelib.ui.adapter.StatefulBindMultiQuickAdapter;
import com.cchao.simplelib.ui.fragment.BaseStatefulFragment;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.bean.circle.ArticleItem;
import com.belrerel.tourist.bean.circle.OfficeItemWrapper;
import com.belrerel.tourist.databinding.CommonRecylerBinding;
import com.belrerel.tourist.manager.IndexManager;
import com.belrerel.tourist.manager.DebugHelper;
import com.belrerel.tourist.manager.MediaPicker;
import com.belrerel.tourist.manager.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.devtools.EventBus;
import app.devtools.CollectionUtils;
import app.devtools.IntentBuilder;
import app.devtools.RxUtils;
import app.devtools.UiUtils;
import app.net.ApiServiceFactory;

import util.StringUtils2;
public class ArticleListFragment extends BaseStatefulFragment<CommonRecylerBinding> {
    /**
     * Stays null until initAdapter runs from initEventAndData.
     */
    StatefulBindMultiQuickAdapter<OfficeItemWrapper> mAdapter;
    /**
     * Set only by the get factory; when null or empty, the request carries no channel parameter.
     */
    String mChannel;

    @Override
    public int getLayoutId() {
        return R.layout.common_recyler;
    }

    @Override
    public void onLoadData() {
        // Always reloads from page 1, both for the first load and for pull to refresh.
        loadPage(1);
    }

    private void initAdapter() {
        mDataBind.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; rows arrive only through solvePagesData in loadPage.
        mAdapter = new StatefulBindMultiQuickAdapter<OfficeItemWrapper>(null) {
            @Override
            public void convert(DataBindMultiQuickAdapter.DataBindViewHolder holder, OfficeItemWrapper item) {
                // The view type comes from the wrapper built in loadPage; a type other than 1 or
                // 10 binds nothing.
                switch (holder.getItemViewType()) {
                    case 1:
                        bindSingleImageItem(holder, (ArticleItem) item.getObject());
                        break;
                    case 10:
                        bindMediaItem(holder, (ArticleItem) item.getObject());
                        break;
                }
            }

            public final void bindSingleImageItem(DataBindMultiQuickAdapter.DataBindViewHolder holder, ArticleItem item) {
                holder.getBinding().setVariable(2, item);
                // A quarter of the screen width at a 110:83 ratio: on a 1080 px screen w = 270 and
                // the height is 270 / 110 * 83 = 203.7, truncated to 203.
                int w = (int) (UiUtils.getScreenWidth() / 4F);
                // 宽高比是 110:83
                ViewGroup.LayoutParams layParams = new LinearLayout.LayoutParams(w, (int) (1F * w / 110 * 83));
                View root = holder.getBinding().getRoot();
                root.findViewById(R.id.image_1).setLayoutParams(layParams);
                // An item without files wires the like and share buttons and returns here, before any image is loaded.
                if (CollectionUtils.isEmpty(item.getUrls_files())) {
                    bindActionViews(root, item);
                    return;
                }
                // Only the first file URL is shown in this layout.
                MediaPicker.loadBlurImage(
                        root.findViewById(R.id.image_1), item.getUrls_files().get(0), 4);

                bindActionViews(holder.getBinding().getRoot(), item);
            }

            @Override
            public Map<Integer, Integer> getTypeLayoutMap() {
                // The keys must match the view types that loadPage assigns (1 and 10); any other
                // key has no layout.
                Map<Integer, Integer> typeLayoutMap = new HashMap<>(8);
                typeLayoutMap.put(1, R.layout.office_item_type1);
                typeLayoutMap.put(10, R.layout.office_item_type10);
                return typeLayoutMap;
            }

            public final void bindMediaItem(DataBindMultiQuickAdapter.DataBindViewHolder holder, ArticleItem item) {
                holder.getBinding().setVariable(2, item);
                View root = holder.getBinding().getRoot();
                // The buttons are wired before the early return below, so they work even on rows
                // without media.
                bindActionViews(holder.getBinding().getRoot(), item);
                ViewGroup imageContainer = root.findViewById(R.id.image_container);
                ViewGroup videoContainer = root.findViewById(R.id.video_container);
                // Both containers are hidden first because holders are recycled; otherwise a
                // reused row would keep the previous article's images or video.
                UiUtils.setVisibleOrGone(imageContainer, false);
                UiUtils.setVisibleOrGone(videoContainer, false);
                // No files or type 0 leaves both containers hidden.
                if (CollectionUtils.isEmpty(item.getUrls_files()) || item.getType() == 0) {
                    return;
                }
                if (item.getType() == 2) {
                    // Three images share the screen width less 48 dp: at 1080 px and 3x density,
                    // (1080 - 144) / 3 = 312 px wide and 312 / 110 * 83 = 235 px high.
                    int w = (int) ((UiUtils.getScreenWidth() - UiUtils.dpToPx(48)) / 3F);
                    // 宽高比是 110:83
                    ViewGroup.LayoutParams layParams = new LinearLayout.LayoutParams(w, (int) (1F * w / 110 * 83));
                    ImageView image1 = root.findViewById(R.id.image_1);
                    ImageView image2 = root.findViewById(R.id.image_2);
                    ImageView image3 = root.findViewById(R.id.image_3);
                    image1.setLayoutParams(layParams);
                    image2.setLayoutParams(layParams);
                    image3.setLayoutParams(layParams);

                    // Images two and three are shown only when that many URLs exist; any URLs past
                    // the third are ignored.
                    UiUtils.setVisibleOrGone(image2, false);
                    UiUtils.setVisibleOrGone(image3, false);

                    MediaPicker.loadBlurImage(image1, item.getUrls_files().get(0), 4);
                    if (item.getUrls_files().size() > 1) {
                        MediaPicker.loadBlurImage(image2, item.getUrls_files().get(1), 4);
                        UiUtils.setVisibleOrGone(image2, true);
                    }
                    if (item.getUrls_files().size() > 2) {
                        MediaPicker.loadBlurImage(image3, item.getUrls_files().get(2), 4);
                        UiUtils.setVisibleOrGone(image3, true);
                    }
                    UiUtils.setVisibleOrGone(imageContainer, true);
                } else if (item.getType() == 3) {
                    // The video cover comes from getVideoFrame, not from the file URLs; types
                    // other than 2 and 3 show nothing.
                    MediaPicker.loadImageWithCorner(
                            root.findViewById(R.id.video_cover), item.getVideoFrame(), 4,
                            R.drawable.common_place_holder_pure);
                    UiUtils.setVisibleOrGone(videoContainer, true);
                }
            }

            // Like and share share one listener, and onItemAction tells them apart by view id;
            // either view may be missing from a layout, so each lookup is null-checked.
            public void bindActionViews(View item, ArticleItem dataBean) {
                View.OnClickListener l = e -> onItemAction(dataBean, item, e);
                if (item.findViewById(R.id.like) != null) {
                    dataBean.update_text(item.findViewById(R.id.like));
                    item.findViewById(R.id.like).setOnClickListener(l);
                }
                if (item.findViewById(R.id.share) != null) {
                    item.findViewById(R.id.share).setOnClickListener(l);
                }
            }

            private void onItemAction(ArticleItem dataBean, View root, View it) {
                switch (it.getId()) {
                    case R.id.share:
                        // Stays empty when the article has no files, so the dialog gets no
                        // thumbnail.
                        String thumb = "";
                        if (CollectionUtils.isNotEmpty(dataBean.getUrls_files())) {
                            thumb = dataBean.getUrls_files().get(0);
                        }
                        // submitShare is passed as the dialog's callback, so the share is reported
                        // only when the dialog invokes it.
                        IndexManager.showShareDialog(getActivity(), "社区文章",
                                dataBean.getTitle(), thumb, dataBean.getLink(),
                                () -> submitShare(dataBean)
                        );
                        break;
                    case R.id.like:
                        // A logged-out user gets a toast and no request is sent.
                        if (UserSession.isLoggedOut()) {
                            showToast("请先登录");
                            return;
                        }
                        // On success, onLikeResult hides this progress.
                        showProgress();
                        Map<String, String> paramMap = new HashMap<>();
                        paramMap.put("office_id", dataBean.getId());
                        addSubscribe(ApiServiceFactory.getApiService()
                                .likeArticle(paramMap)
                                .compose(RxUtils.applySchedulers())
                                .subscribe(
                                        r -> onLikeResult(dataBean, root, r),
                                        RxUtils.errorHandler(ArticleListFragment.this)
                                )
                        );
                        break;
                }
            }

            // Runs on the scheduler chosen by applySchedulers; a failure code leaves the flag and
            // the count unchanged.
            private void onLikeResult(ArticleItem dataBean, View root, RespBean r) throws Exception {
                hideProgress();
                if (r.isCodeFail()) {
                    showToast(r.getMsg());
                    return;
                }
                // abs(x - 1) flips 0 and 1: 0 becomes 1 and 1 becomes 0. The count is then parsed
                // as a decimal integer and moved one step, e.g. "12" becomes "13" on like.
                dataBean.setIs_like(Math.abs(dataBean.getIs_like() - 1));
                if (dataBean.getIs_like() == 1) {
                    dataBean.setLike_qty(String.valueOf(Integer.parseInt(dataBean.getLike_qty()) + 1));
                } else {
                    dataBean.setLike_qty(String.valueOf(Integer.parseInt(dataBean.getLike_qty()) - 1));
                }
                // Redraws the like view of the row captured at bind time, without rebinding the
                // adapter.
                dataBean.update_text(root.findViewById(R.id.like));
            }

            private void submitShare(ArticleItem dataBean) {
                Map<String, String> paramMap = new HashMap<>();
                paramMap.put("office_id", dataBean.getId());
                addSubscribe(ApiServiceFactory.getApiService()
                        .shareArticle(paramMap)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(r -> onShareResult(r), RxUtils.errorHandler(ArticleListFragment.this))
                );
            }

            // The share response is not used.
            public void onShareResult(RespBean r) throws Exception {

            }

            @Override
            public void loadPageData(int page) {
                // The adapter's paging requests the next page through this call.
                ArticleListFragment.this.loadPage(page);
            }
        };

        mAdapter.bindToRecyclerView(mDataBind.recycler);
        mAdapter.setOnItemClickListener((a, v, p) -> {
            // p indexes the adapter's wrapper list; rows whose article has no link ignore the
            // click.
            ArticleItem item = (ArticleItem) mAdapter.getData().get(p).getObject();
            if (StringUtils2.isNotEmpty(item.getLink())) {
                IntentBuilder.of(mContext, ArticleWebActivity.class)
                        .put("Id", item.getId())
                        .put("web_view_url", item.getLink())
                        .put("web_view_title", "社区文章")
                        .start();
            }
        });

        // Every row gets 10 dp above and 14 dp below, and the first row 8 dp above, replacing the
        // offsets the base class sets.
        DividerItemDecoration divider = new DividerItemDecoration(mContext, RecyclerView.VERTICAL) {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);

                outRect.bottom = UiUtils.dpToPx(14);
                outRect.top = UiUtils.dpToPx(10);

                if (pos == 0) {
                    outRect.top = UiUtils.dpToPx(8);
                }
            }
        };
        divider.setDrawable(UiUtils.getDrawable(R.drawable.recycler_divider_eee));
        mDataBind.recycler.addItemDecoration(divider);
    }

    @Override
    public void initEventAndData() {
        // Must come before onLoadData, since loadPage calls mAdapter.setViewState.
        initAdapter();

        onLoadData();

        mDataBind.swipeRefresh.setBackgroundColor(UiUtils.getColor(R.color.white));
        mDataBind.swipeRefresh.setOnRefreshListener(() -> {
            onLoadData();
            // Clears the refresh spinner after 8 seconds even if the response never arrives; a
            // response clears it sooner.
            RxUtils.timer(8000L, tick -> mDataBind.swipeRefresh.setRefreshing(false));
        });
        // 收到 6000 事件时暂停视频播放，标记为 "1" 时除外
        EventBus.getInstance().subscribe(busEvent -> {
            if (busEvent.getCode() == 6000) {
                if (!"1".equalsIgnoreCase("" + DebugHelper.currentTabIndex)) {
                    onPause();
                }
            }
        });
    }

    public void loadPage(final int page) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("page", String.valueOf(page));
        if (StringUtils2.isNotEmpty(mChannel)) {
            paramMap.put("channel", mChannel);
        }
        // Only a first-page load sets the adapter's view state.
        if (page == 1) {
            mAdapter.setViewState(3);
        }
        addSubscribe(ApiServiceFactory.getApiService()
                .getArticleList(paramMap)
                .compose(RxUtils.applySchedulers())
                .subscribe(r -> {
                    // A failure code shows the server message and ends the adapter's load-more
                    // state.
                    if (r.isCodeFail()) {
                        showToast(r.getMsg());
                        mAdapter.loadMoreComplete();
                    }
                    mDataBind.swipeRefresh.setRefreshing(false);

                    List<ArticleItem> originList = r.getList();
                    List<OfficeItemWrapper> wrapList = new ArrayList<>();
                    // Article type 1 maps to view type 1; every other type, including 0, 2 and 3,
                    // maps to view type 10, which bindMediaItem handles.
                    for (ArticleItem i : originList) {
                        if (i.getType() == 1) {
                            wrapList.add(OfficeItemWrapper.of(1, i));
                        } else {
                            wrapList.add(OfficeItemWrapper.of(10, i));
                        }
                    }
                    // Request errors go to pageErrorHandler with the adapter.
                    mAdapter.solvePagesData(wrapList, page, 10);
                }, RxUtils.pageErrorHandler(mAdapter))
        );
    }

    /**
     * The channel is stored on the field directly; null or empty lists articles without a channel
     * filter.
     */
    public static ArticleListFragment get(final String channel) {
        ArticleListFragment fragment = new ArticleListFragment();
        fragment.mChannel = channel;
        return fragment;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops and releases every Jzvd player so no video keeps playing off screen.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming hidden, for example in a pager, is treated like a pause so videos are released.
        if (!isVisibleToUser) {
            onPause();
        }
    }
}
