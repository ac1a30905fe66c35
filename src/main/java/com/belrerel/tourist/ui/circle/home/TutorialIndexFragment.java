/*
 * A lazily loaded fragment requests the tutorial index the first time it becomes visible and again
 * on each swipe refresh. Each successful response is kept in mResp and feeds the banner slides,
 * the data binding and five subsidy-level progress bars. Clicks do nothing until a response has
 * arrived. After that they open web pages or a fragment container, copy the quote or share a link
 * built from the response. initEventAndData only prepares the banner and bar sizes, and the click
 * binding and first load wait for onFirstUserVisible.
 */
package com.belrerel.tourist.ui.circle.home;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cchao.simplelib.ui.fragment.SimpleLazyFragment;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.circle.Tutorial;
import com.belrerel.tourist.databinding.TutorialIndexFragmentBinding;
import com.belrerel.tourist.manager.MediaPicker;
import com.belrerel.tourist.manager.IndexManager;
import com.belrerel.tourist.manager.RouterHelper;
import com.belrerel.tourist.ui.find.YcWebViewActivity;
import com.belrerel.tourist.ui.other.FragmentContainerActivity;
import com.belrerel.tourist.utils.DateFormatter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.Collections;

import app.nav.WebNavigator;

import app.net.ApiServiceFactory;

import app.devtools.RxUtils;
import app.devtools.ClipboardUtils;
import app.devtools.UiUtils;
import app.devtools.Logger;
import app.devtools.IntentBuilder;

public class TutorialIndexFragment extends SimpleLazyFragment<TutorialIndexFragmentBinding> implements View.OnClickListener {
    /**
     * This stays null until the first successful load, which onClick checks before reading it.
     */
    Tutorial mResp;

    @Override
    public int getLayoutId() {
        return R.layout.tutorial_index_fragment;
    }

    /**
     * A value at or below zero shows "虚位以待" in grey with zero progress. Otherwise the small
     * drawable is used below 7% of max_value (with max 100, anything under 7.0), and progress is
     * the value times 100, rounded. For example, 2.5 gives progress 250 against max_value_int,
     * with the label "2.5 门票".
     */
    private void setProgressValue(ProgressBar progressBar, TextView levelText, float levelValue) {
        if (levelValue <= 0) {
            levelText.setText("虚位以待");
            levelText.setTextColor(UiUtils.getColor(R.color.text_bbb));
            progressBar.setProgress(0);
            progressBar.setProgressDrawable(UiUtils.getDrawable(R.drawable.progress_level_null));
        } else {
            if (levelValue < mResp.getSubsidy().getMax_value() * 0.07) {
                progressBar.setProgressDrawable(UiUtils.getDrawable(R.drawable.progress_level_small));
            } else {
                progressBar.setProgressDrawable(UiUtils.getDrawable(R.drawable.progress_level));
            }
            progressBar.setMax(mResp.getSubsidy().getMax_value_int());
            progressBar.setProgress(Math.round(100 * levelValue));
            levelText.setTextColor(UiUtils.getColor(R.color.colorPrimaryDark));
            levelText.setText(levelValue + " 门票");
        }
    }

    private void updateLevel() throws Exception {
        // The timestamp is multiplied by 1000 to turn seconds into milliseconds, then passed to
        // the formatter as a string.
        mDataBind.time.setText(DateFormatter.format(String.valueOf(mResp.getSubsidy().getTimestamp() * 1000L)));

        Tutorial.Subsidy subsidy = mResp.getSubsidy();

        // All five bars share the subsidy's max values and differ only in their level value.
        setProgressValue(mDataBind.level1Progress, mDataBind.level1Text, subsidy.getLevel_1_value());
        setProgressValue(mDataBind.level2Progress, mDataBind.level2Text, subsidy.getLevel_2_value());
        setProgressValue(mDataBind.level3Progress, mDataBind.level3Text, subsidy.getLevel_3_value());
        setProgressValue(mDataBind.level4Progress, mDataBind.level4Text, subsidy.getLevel_4_value());
        setProgressValue(mDataBind.level5Progress, mDataBind.level5Text, subsidy.getLevel_5_value());
    }


    @Override
    public void initEventAndData() {
        // The adapter starts with no data, and slides are supplied later through setDatas on each
        // load.
        mDataBind.banner.setAdapter(new BannerImageAdapter<Tutorial.BannerBean>(null) {
            @Override
            public void onBindView(BannerImageHolder holder, Tutorial.BannerBean data, int position, int size) {
                String url = data.getImg();
                //圆角
                MediaPicker.loadBlurImage(holder.imageView, url, 4);
                // Tapping a slide routes to that slide's url through RouterHelper.
                holder.imageView.setOnClickListener(v -> openBannerUrl(data, v));
            }

            private void openBannerUrl(Tutorial.BannerBean data, View v) {
                RouterHelper.route(TutorialIndexFragment.this.getActivity(), data.getUrl());
            }
        }).addBannerLifecycleObserver(this).setBannerGalleryEffect(10, 20)
                .setIndicator(new CircleIndicator(mContext));
        // Two bars share the screen width after three 16dp gaps, and each bar's height is half
        // that width times 0.5151515. For example, on a 1080px screen with 16dp = 48px, (1080 −
        // 144) / 2 = 468, and 468 × 0.5151515 ≈ 241px.
        int realBarHeight = (int) ((UiUtils.getScreenWidth() - UiUtils.dpToPx(16f) * 3) / 2f * 0.5151515f);
        mDataBind.bar1.getLayoutParams().height = realBarHeight;
        mDataBind.bar2.getLayoutParams().height = realBarHeight;
        // A swipe reruns the full load, and both callbacks stop the spinner.
        mDataBind.swipeRefresh.setOnRefreshListener(this::onLoadData);
    }

    @Override
    public void onClick(View v) {
        if (mResp == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.portal_1:
                IntentBuilder.of(mContext, YcWebViewActivity.class)
                        .putString("web_view_url", WebNavigator.findWebUrl("faq").getUrl())
                        .putString("web_view_title", "常见问题")
                        .putBoolean("Yc_Web_View_Can_Share", true)
                        .start();
                break;
            case R.id.portal_2:
                IntentBuilder.of(mContext, FragmentContainerActivity.class).putString("fragment", "StarShare")
                        .putString("title", "领导人分享")
                        .start();
                break;
            case R.id.portal_3:
                IntentBuilder.of(mContext, YcWebViewActivity.class)
                        .putString("web_view_url", mResp.getStuff_url())
                        .putString("web_view_title", "课堂素材中心")
                        .putBoolean("Yc_Web_View_Can_Share", true)
                        .start();
                break;
            case R.id.quote:
                // The quote is copied with the prefix "【语录】", and a toast confirms the copy.
                ClipboardUtils.copyText("【语录】" + mResp.getQuote().getContent(), () -> showToast("复制成功"));
                break;
            case R.id.share:
                // The share uses the response's share_url with a fixed icon url.
                IndexManager.shareAppLink(getActivity(), "社区",
                        "http://api.travel-app.example/favicon.ico", mResp.getShare_url(), null);
                break;
        }
    }


    @Override
    public void onFirstUserVisible() {
        // Binding clicks here, rather than in initEventAndData, means no handler is attached
        // before the fragment is first shown.
        mDataBind.setClick(this);
        onLoadData();
    }

    @Override
    public void onLoadData() {
        showProgress();
        addSubscribe(ApiServiceFactory.getApiService().fetchTutorialIndex(Collections.emptyMap())
                .compose(RxUtils.ioToMain())
                .subscribe(res -> {
                    hideProgress();
                    mDataBind.swipeRefresh.setRefreshing(false);

                    if (res.isCodeFail()) {
                        showToast(res.getMsg());
                        return;
                    }
                    // mResp must be assigned before updateLevel, because setProgressValue reads
                    // the subsidy maxima from it.
                    mResp = res.getData();
                    mDataBind.banner.setDatas(mResp.getSlide());
                    mDataBind.setBean(mResp);
                    updateLevel();
                }, e -> {
                    // Errors are only logged, with no toast, and mResp keeps its previous value.
                    hideProgress();
                    Logger.logError(e);
                    mDataBind.swipeRefresh.setRefreshing(false);
                }));
    }
}
