/*
 * Builds a scenic home screen from shared config. The sections are a portal grid of action tabs, a
 * banner, a mall recommendation grid, a project list, a live list, an exchange-rate label and
 * buttons for search, scan and favorites. initEventAndData creates the adapters and then calls
 * onLoadData. onLoadData fetches the app config if WebNavigator.indexConfig is null; otherwise it
 * runs updateInfo and posts event 40001, which onEvent handles by refreshing the marquee, mall
 * items and projects. initMallAdapter must run before onLoadData, because onLoadData drives
 * mFieldStateLayout, which that method creates.
 */
package com.belrerel.tourist.ui.scenic;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.cchao.simplelib.ui.adapter.DataBindQuickAdapter;
import com.cchao.simplelib.ui.fragment.BaseStatefulFragment;
import com.cchao.simplelib.view.state.field.FieldStateLayout;
import com.belrerel.tourist.AppConstants;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.find.BannerBean;
import com.belrerel.tourist.bean.global.ClientConfig;
import com.belrerel.tourist.bean.home.MallRecommendBean;
import com.belrerel.tourist.bean.home.Project;
import com.belrerel.tourist.databinding.TourismConfigFragmentBinding;
import com.belrerel.tourist.manager.IndexManager;
import com.belrerel.tourist.manager.MediaPicker;
import com.belrerel.tourist.manager.RouterHelper;
import com.belrerel.tourist.manager.UpdateDialogHelper;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.manager.ad.AntsAdHelper;
import com.belrerel.tourist.manager.holder.GlideBannerLoader;
import com.belrerel.tourist.ui.find.YcWebViewActivity;
import com.belrerel.tourist.ui.other.FragmentContainerActivity;
import com.belrerel.tourist.utils.BitmapUtils;
import com.belrerel.tourist.utils.PermissionUtils;
import com.belrerel.tourist.view.GridOffsetItemDecoration;
import com.stay4it.banner.Banner;
import com.x.livesdk.LiveActivity;
import com.x.livesdk.LiveHot;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;

import app.dialog.DialogHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.nav.BaseNavigator;
import app.nav.WebNavigator;

import com.tbruyelle.rxpermissions2.RxPermissions;
import app.devtools.RxUtils;
import app.devtools.CollectionUtils;
import app.devtools.UiUtils;
import app.devtools.Logger;
import app.devtools.IntentBuilder;
import app.devtools.EventBus;
import app.net.ApiServiceFactory;

import org.apache.commons.lang3.tuple.Triple;

import listadapter.SimpleListAdapter;

import viewholder.ViewHolderHelper;

import event.BusEvent;

import util.StringUtils2;
public class TourismConfigFragment extends BaseStatefulFragment<TourismConfigFragmentBinding>
		implements View.OnClickListener {


	/**
	 * Request code passed to startActivityForResult in startScan and matched in onActivityResult.
	 */
	private final static int RC_SCAN = 23409;

	DataBindQuickAdapter<MallRecommendBean> mMallAdapter;
	/**
	 * Created in initMallAdapter and used both as the mall list's empty view and as the loading,
	 * error and content indicator that onLoadData switches.
	 */
	FieldStateLayout mFieldStateLayout;
	DataBindQuickAdapter<Project> mProjectAdapter;

	@Override
	public int getLayoutId() {
		return R.layout.tourism_config_fragment;
	}

	private void initMallAdapter() {
		mDataBind.mallRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
		mDataBind.mallRecycler.setNestedScrollingEnabled(false);
		mMallAdapter = new DataBindQuickAdapter<MallRecommendBean>(R.layout.tourism_mall_item, null) {
			@Override
			public void convert(DataBindViewHolder holder, MallRecommendBean item) {
				holder.getBinding().setVariable(2, item);

				ImageView view = holder.getView(R.id.image);
				MediaPicker.loadBlurImage(view, item.getSku_img(), 12);

				// When the energy tag is 1, an image span covers the name's first character, so
				// the name must be at least one character long. The icon is decoded and scaled
				// again on every bind.
				if (item.getTag_energy() == 1) {
					// 节能标
					Bitmap sourceBitmap = BitmapFactory.decodeResource(TourismConfigFragment.this.getContext().getResources(), R.mipmap.ic_zhyd);
					Bitmap scale = BitmapUtils.scaleBitmapToDp(sourceBitmap, 47, 4);
					ImageSpan imageSpan = new ImageSpan(TourismConfigFragment.this.getContext(), scale);
					SpannableString spannableString = new SpannableString(item.getSku_name());
					// INCLUSIVE_EXCLUSIVE means text inserted at index 0 joins the span, while
					// text inserted at index 1 does not.
					spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
					((TextView) holder.getView(R.id.tv_name)).setText(spannableString);

				} else {
					((TextView) holder.getView(R.id.tv_name)).setText(item.getSku_name());
				}
			}
		};
		mMallAdapter.bindToRecyclerView(mDataBind.mallRecycler);
		mMallAdapter.setLoadMoreView(new SimpleLoadMoreView());
		mFieldStateLayout = new FieldStateLayout(mContext, UiUtils.dpToPx(180));
		mMallAdapter.setEmptyView(mFieldStateLayout);
		// Keeps header views visible while the empty view is shown, so the state layout appears
		// under the header rather than replacing it.
		mMallAdapter.setHeaderAndEmpty(true);
		// The web view opens only for a non-empty URL, but the ad click is reported for every
		// non-null item, with or without a URL.
		mMallAdapter.setOnItemClickListener((adapter, view, position) -> {
			MallRecommendBean bean = mMallAdapter.getItem(position);
			if (bean == null) return;
			if (StringUtils2.isNotEmpty(bean.getUrl())) {
				String url = bean.getUrl();
				IntentBuilder.from(mContext, YcWebViewActivity.class)
						.putString("web_view_url", url).putBoolean("web_view_title_visible", false).start();
			}
			AntsAdHelper.adClicked(bean.getAd_id());
		});
		// Retry from the empty or error state reruns onLoadData, which fetches the config again if
		// it is still null.
		mFieldStateLayout.setReloadListener(v -> onLoadData());
		mDataBind.mallRecycler.addItemDecoration(
				new GridOffsetItemDecoration(1)
						.setHideFirstRowTopOffset(true)
						.setVerticalItemOffsets(UiUtils.dpToPx(5))
						.setHorizontalItemOffsets(UiUtils.dpToPx(5))
		);
	}

	private void initProjectAdapter() {
		mProjectAdapter = new DataBindQuickAdapter<Project>(R.layout.home_scenic_project_item) {
			@Override
			public void convert(DataBindViewHolder holder, Project item) {
				holder.getBinding().setVariable(26, item);
			}
		};

		mDataBind.scenicProjectRecyclerView.setAdapter(mProjectAdapter);
		// Each project item acts like a tap on scenicProtocol, so it opens the detail for
		// indexConfig's scenic id, not for the tapped project.
		mProjectAdapter.setOnItemClickListener(((adapter, view, position) -> {
			this.onClick(this.mDataBind.scenicProtocol);
		}));
	}

	private void initTopGrid() {
		// buildActionTabs is called here and again on every click, and the click picks by
		// position. Both calls must therefore return the tabs in the same order.
		mDataBind.portalContainer.gridCommon.setAdapter(new SimpleListAdapter<Triple<Integer, String, WebNavigator.ContextAction>>(mContext,
				R.layout.item_tourism_portal, WebNavigator.configLoader.buildActionTabs()) {
			@Override
			public void bindItem(ViewHolderHelper viewHolderHelper,
			                     Triple<Integer, String, WebNavigator.ContextAction> item, int position) {
				ImageView view = (ImageView) viewHolderHelper.findView(R.id.iv_res);
				view.setImageResource(item.getLeft());
				TextView nameView = (TextView) viewHolderHelper.findView(R.id.tv_name);
				nameView.setText(item.getMiddle());
			}
		});

		mDataBind.portalContainer.gridCommon.setOnItemClickListener((view, view1, position, id) -> WebNavigator.configLoader.buildActionTabs()
				.get(position).getRight().invoke(mContext));
	}

	@Override
	public void initEventAndData() {
		// setVisibleOrInvisible keeps the button's layout space when it is hidden.
		UiUtils.setVisibleOrInvisible(mDataBind.tvFavorite, BaseNavigator.isTravelVersion);
		initTopGrid();
		initMallAdapter();
		initProjectAdapter();
		// With a null list, initBanner shows the single placeholder drawable until updateInfo
		// passes the configured banners.
		initBanner(mDataBind.banner, null);

		onLoadData();
		mDataBind.setClick(this);
		// Pull-to-refresh reloads only the live section, and the spinner is cleared after a fixed
		// 1000 ms whatever the request's outcome.
		mDataBind.swipeRefreshLayout.setOnRefreshListener(() -> {
			updateLive();
			mDataBind.swipeRefreshLayout.postDelayed(() -> mDataBind.swipeRefreshLayout.setRefreshing(false), 1000);
		});
	}

	private void updateLive() {
		// The request runs only when the config holds a live_api entry with a non-empty URL, and
		// the path is appended to it; a base of api/live gives api/live/open/recommend. Otherwise
		// the live section is hidden.
		ClientConfig.WebUrl api = WebNavigator.getClientConfig().getWeb_url().get("live_api");
		if (api != null && !StringUtils2.isEmpty(api.getUrl())) {
			addSubscribe(
					ApiServiceFactory.getApiService()
							.liveList(WebNavigator.getClientConfig().getWeb_url().get("live_api").url + "/open/recommend",
									Collections.emptyMap())
							.compose(RxUtils.ioMain())
							.subscribe(r -> {
										if (r.isCodeFail()) {
											showToast(r.getMsg());
											return;
										}
										LiveHot liveHot = r.getData();
										// An empty list hides the section. A non-empty list shows
										// it, rewires the more and refresh buttons to this result,
										// and replaces the list's adapter with a new one.
										if (CollectionUtils.isEmpty(liveHot.getList())) {
											mDataBind.liveContainer.setVisibility(View.GONE);
											return;
										} else {
											mDataBind.liveContainer.setVisibility(View.VISIBLE);
											mDataBind.liveMore.setOnClickListener(v -> {
												RouterHelper.route(getActivity(), liveHot.getWeb_url());
											});
											mDataBind.refreshLiveHot.setOnClickListener(v -> updateLive());
											DataBindQuickAdapter adapter = new DataBindQuickAdapter<LiveHot.Live>(R.layout.tourism_live_item, liveHot.getList()) {
												@Override
												public void convert(DataBindViewHolder holder, LiveHot.Live item) {
													holder.getBinding().setVariable(19, item);
												}
											};
											adapter.setOnItemClickListener((adapter1, view, position) -> {
												LiveHot.Live hot = (LiveHot.Live) adapter.getItem(position);
												// Login is required before a live room starts;
												// without it the user is sent to login and the room
												// is not opened.
												if (!UserSession.isLoggedIn()) {
													UserSession.goToLogin(getContext());
													return;
												}
												LiveActivity.Companion.start(getContext(), hot.getLive_number(), false);
											});
											mDataBind.liveRecycler.setAdapter(adapter);
										}
									},
									RxUtils.errorConsumer(this)));
		} else {
			mDataBind.liveContainer.setVisibility(View.GONE);
		}
	}

	private void startScan() {
		Intent intent = new Intent(getActivity(), CaptureActivity.class);
		/*ZxingConfig是配置类  可以设置是否显示底部布局，闪光灯，相册，是否播放提示音  震动等各种功能*/
		ZxingConfig config = new ZxingConfig();
		config.setDecodeBarCode(true);
		config.setReactColor(R.color.white);
		config.setFrameLineColor(R.color.white);
		config.setScanLineColor(R.color.white);
		config.setFullScreenScan(true);
		intent.putExtra("zxingConfig", config);

		startActivityForResult(intent, RC_SCAN);
	}

	private void updateMallRecommend() {
		List<MallRecommendBean> data = WebNavigator.indexConfig.getMall_recommend();
		// An empty list returns before setNewData, so the adapter keeps whatever it showed before.
		// Only positive ad ids are exposed, comma-joined; ids 5, 0 and 9 give "5,9".
		if (CollectionUtils.isEmpty(data)) {
			return;
		} else {
			List<String> ids = new ArrayList<>();
			for (MallRecommendBean bean : data) {
				if (bean.getAd_id() > 0) ids.add(String.valueOf(bean.getAd_id()));
			}
			AntsAdHelper.exposeAd(TextUtils.join(",", ids));
		}
		mMallAdapter.setNewData(data);
	}

	private void updateProject() {
		ArrayList<Project> data = WebNavigator.indexConfig.getScenic().getProject();

		// An empty project list hides the whole container; a non-empty one shows it before the
		// adapter gets the data.
		if (CollectionUtils.isEmpty(data)) {
			mDataBind.scenicProjectContainer.setVisibility(View.GONE);
			return;
		} else {
			mDataBind.scenicProjectContainer.setVisibility(View.VISIBLE);
		}

		mProjectAdapter.setNewData(data);
	}

	/**
	 * A null or empty list shows one placeholder image with no click handler. Otherwise images
	 * keep list order, ads with positive ids are exposed once per call, and a click routes and
	 * counts the ad only for banners of type "2".
	 */
	public void initBanner(Banner banner, final List<BannerBean> bannerBeanList) {
		banner.setImageLoader(new GlideBannerLoader());
		banner.setBannerStyle(0);

		if (CollectionUtils.isEmpty(bannerBeanList)) {
			banner.setImages(Arrays.asList(R.drawable.slide_show2));
		} else {
			List<String> images = new ArrayList<>(bannerBeanList.size());
			List<String> ids = new ArrayList<>();

			for (int i = 0, size = bannerBeanList.size(); i < size; i++) {
				images.add(bannerBeanList.get(i).getImg_url());
				if (bannerBeanList.get(i).getAd_id() > 0) ids.add(String.valueOf(bannerBeanList.get(i).getAd_id()));
			}
			AntsAdHelper.exposeAd(TextUtils.join(",", ids));
			banner.setImages(images);
			banner.setOnBannerListener(position -> {
				BannerBean data = bannerBeanList.get(position);
				if (data.getType().equals("2")) {
					RouterHelper.route(getActivity(), data.getUrl());
					AntsAdHelper.adClicked(data.getAd_id());
				}
			});
		}
		banner.start();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		// Any result other than RESULT_OK is dropped, so data is read only on success.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}

		switch (requestCode) {
			case RC_SCAN:
				String result = data.getStringExtra("codedContent");
				Logger.debug("scan", "获取到扫码结果 " + result);
				// The scanned text is handed to RouterHelper.route unchanged.
				RouterHelper.route(getActivity(), result);
				break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.search: {
				//查询景区列表
				IntentBuilder.from(mContext, ScenicListActivity.class).putString("Scenic_Type", "110").start();
				break;
			}
			case R.id.marquee1: {
				DialogHelper.openNoticeItem(getActivity(), WebNavigator.getClientConfig().getMarquee());
				break;
			}
			case R.id.mall_more: {
				WebNavigator.openWebUrl(mContext, "mall");
				break;
			}
			case R.id.tv_favorite: {
				// checkLogin(true) is set on the builder before start, so the favorites screen
				// goes through that login check.
				IntentBuilder.from(mContext, FragmentContainerActivity.class)
						.checkLogin(true)
						.putString("fragment", "CollectBox")
						.putString("title", "收藏夹")
						.start();
				break;
			}
			case R.id.scenicProtocol: {
				RouterHelper.openScenicDetail(getActivity(), WebNavigator.indexConfig.getScenic().getScenic_id());
				break;
			}
			case R.id.scan: {
				// If the camera permission is missing, an explanation dialog comes first. Its
				// positive button starts the system request, a grant starts the scan, and a denial
				// or the negative button shows a toast.
				if (!PermissionUtils.hasPermissions(getContext(), AppConstants.cameraPermissions)) {
					UiUtils.showCustomConfirmDialog(getContext(), "权限申请", "需要获取“相机”权限，开启后将可以用于扫描二维码功能", (DialogInterface dialog, int which) -> {
						switch (which) {
							case DialogInterface.BUTTON_POSITIVE:
								addSubscribe(
										new RxPermissions(getActivity()).request(AppConstants.cameraPermissions)
												.subscribe((Boolean aBoolean) -> {
													if (aBoolean) {
														startScan();
													} else {
														showToast("没有权限，无法扫描二维码");
													}
												}));

								break;
							case DialogInterface.BUTTON_NEGATIVE:
								ToastUtils.showLong("没有权限，无法扫描二维码");
								break;
						}
					});
				} else {
					startScan();
				}
				break;
			}
			default:
				break;
		}
	}


	@Override
	public void onEvent(BusEvent event) {
		super.onEvent(event);
		// Event 40001 is posted by onLoadData when the config is already present. The marquee is
		// shown only when the config has one, followed by the mall and project refresh.
		if (event.getType() == 40001) {
			ClientConfig.NoticeItem marquee = WebNavigator.getClientConfig().getMarquee();
			UiUtils.setVisibleOrGone(mDataBind.marquee1, marquee != null);
			if (marquee != null) {
				mDataBind.marquee1.setText(marquee.getTitle());
			}
			updateMallRecommend();
			updateProject();
		}
	}

	@Override
	public void onLoadData() {
		// A null config means nothing else here can run yet. The state layout shows loading, and
		// the fetch callback either loads the content through updateInfo or shows the error state
		// with a toast.
		if (WebNavigator.indexConfig == null) {
			mFieldStateLayout.setViewState(3);
			//必须先加载这些配置
			IndexManager.fetchAppConfig(success -> {
				if (success) {
					mFieldStateLayout.setViewState(0);
					updateInfo();
				} else {
					mFieldStateLayout.setViewState(1);
					showToast("网络异常，请检查网络后再试");
				}
			});
		} else {
			updateInfo();
			// Posted after updateInfo so that onEvent refreshes the marquee, mall items and
			// projects from the same config.
			EventBus.getInstance().post(40001);
		}
	}

	/**
	 * Requires WebNavigator.indexConfig to be non-null; onLoadData calls it only after checking or
	 * fetching it. The rate request is asynchronous, and the banner, mall, live, update dialog and
	 * scenic binding run from the config at once.
	 */
	public void updateInfo() {
		//请求
		addSubscribe(ApiServiceFactory.getApiService().getCoinRate().compose(RxUtils.ioMain()).subscribe(r -> {
			if (r.isCodeFail()) {
				showToast(r.getMsg());
				return;
			}
			//设置汇率
			mDataBind.rateTxt.setText((CharSequence) ((Map) r.getData()).get("coinToUnit"));
		}, RxUtils.errorConsumer(this)));
		initBanner(mDataBind.banner, WebNavigator.indexConfig.getBanner());
		updateMallRecommend();
		updateLive();
		UpdateDialogHelper.showUpdateDialog(getActivity(), false, WebNavigator.indexConfig.getVersion());
		mDataBind.setScenic(WebNavigator.indexConfig.getScenic());
	}

}
