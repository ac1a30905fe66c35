/*
 * Shows one community article in a web view fragment, with like, share and reward actions and, for
 * video articles, a player above the page. initEventAndData reads the article id and link from the
 * intent, starts the detail request and hooks URL overrides so that reward links open a native
 * dialog instead of navigating. A detail response is stored in mBean and redrawn by updateView. A
 * successful like or share triggers onLoadData again, while a successful reward reloads the web
 * page instead. mBean stays null until the first detail response arrives, and the share click
 * reads it.
 */
package com.belrerel.tourist.ui.circle.article;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.jzvd.Jzvd;

import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.cchao.simplelib.ui.web.WebViewFragment;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.circle.ArticleBean;
import com.belrerel.tourist.bean.circle.RewardRank;
import com.belrerel.tourist.bean.coin.TransInfo;
import com.belrerel.tourist.databinding.AriticleWebActivityBinding;
import com.belrerel.tourist.databinding.DialogRewardInfoBinding;
import com.belrerel.tourist.databinding.RewardRankItemBinding;
import com.belrerel.tourist.manager.IndexManager;
import com.belrerel.tourist.manager.DebugHelper;
import com.belrerel.tourist.manager.MediaPicker;
import app.net.ApiServiceFactory;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.smtt.sdk.WebView;

import app.dialog.DialogHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.devtools.EventBus;
import app.devtools.RxUtils;
import app.devtools.CollectionUtils;
import app.devtools.UiUtils;

import util.UrlUtils;
public class ArticleWebActivity extends BaseTitleBarActivity<AriticleWebActivityBinding> implements View.OnClickListener {

  String mId;
  ArticleBean mBean;
  String mLink;
  ViewGroup mContainer;
  WebViewFragment mWebViewFragment;
  /**
   * Set once the player has been given a URL, so that detail reloads after a like or share do not
   * set up and restart the video again.
   */
  boolean mVideoSetUp;

  @Override
  public int getLayout() {
    return R.layout.ariticle_web_activity;
  }

  @Override
  public void initEventAndData() {
    mId = getIntent().getStringExtra("Id");
    mLink = getIntent().getStringExtra("web_view_url");
    mContainer = findViewById(R.id.ad_container);

    setTitleBarVisible(false);
    onLoadData();
    mDataBind.setClick(this);
    // Requires the layout to host a WebViewFragment under R.id.fragment, because the cast result
    // is used right away to install the URL handler.
    initHandler();
  }

  private void initHandler() {
    mWebViewFragment = ((WebViewFragment) getSupportFragmentManager().findFragmentById(R.id.fragment));
    mWebViewFragment.setWebViewHandler((view, url) -> handleUrlOverride(view, url));
  }

  /**
   * Returning true consumes the URL so the web view does not navigate, and false lets the page
   * load it. The reward check matches either a URL containing ".com/yc_app/rewardAuthor" or an
   * apps API URL whose type query parameter is reward_author. Because && binds tighter than ||, a
   * URL containing /api/v2/web/apps with type=reward_author matches, while the same path with
   * type=other falls through to the next check.
   */
  private boolean handleUrlOverride(WebView view, String url) {
    if (url.contains(".com/yc_app/rewardAuthor")
       || url.contains("/api/v2/web/apps") && "reward_author".equals(UrlUtils.getQueryParam(url, "type"))) {
      showRewardAuthor();
      return true;
    }

    else if (url.contains(".com/yc_app/user_center")) {
      // Posts event code 3020 on the app bus and then closes this screen, leaving the user-center
      // navigation to whatever subscribes to that code.
      EventBus.getInstance().post(3020);
      finish();
      return true;
    }
    return false;
  }

  /**
   * Fetches the current transfer info with no parameters and passes it into the reward dialog. On
   * a failing code it shows the message and switches the page to the "NetError" state instead, and
   * network errors go to the state error consumer.
   */
  private void showRewardAuthor() {
    showProgress();
    addSubscribe(ApiServiceFactory.getApiService().getTransInfo(Collections.emptyMap())
        .compose(RxUtils.ioToMain()).subscribe(bean -> {
          hideProgress();
          if (bean.isCodeFail()) {
            showToast(bean.getMsg());
            switchView("NetError");
            return;
          }
          showRewardDialog(bean.getData());
        }, RxUtils.getStateErrorConsumer(this)));
  }

  /**
   * 打赏记录
   */
  private void showRewardInfo(List<RewardRank> rewardRankList) {
    // Rows follow list order, and the sheet's button reopens the reward flow through
    // showRewardAuthor before dismissing the sheet. The first three rows show a medal in place of
    // their number. For example, at i = 1 the text "2" is hidden and reward_level_2 is shown,
    // while from i = 3 on, the number "4" appears and the medal is hidden.
    BottomSheetDialog dialog = new BottomSheetDialog(mContext);
    DialogRewardInfoBinding dialogBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.dialog_reward_info, null, false);
    dialogBinding.setClick(v -> {
      showRewardAuthor();
      dialog.dismiss();
    });
    // The list must not be null, because size() is called here before any emptiness check.
    for (int i = 0; i < rewardRankList.size(); i++) {
      RewardRankItemBinding itemBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.reward_rank_item, null, false);
      itemBinding.index.setText(String.valueOf(i+1));
      itemBinding.setBean(rewardRankList.get(i));
      UiUtils.setVisibleOrGone(itemBinding.index, i >= 3);
      UiUtils.setVisibleOrGone(itemBinding.rewardLevel, i < 3);
      if (i == 0) {
        itemBinding.rewardLevel.setImageResource(R.drawable.reward_level_1);
      }
      else if (i == 1) {
        itemBinding.rewardLevel.setImageResource(R.drawable.reward_level_2);
      } else if (i == 2) {
        itemBinding.rewardLevel.setImageResource(R.drawable.reward_level_3);
      }

      dialogBinding.linear.addView(itemBinding.getRoot());
    }
    UiUtils.setVisibleOrGone(dialogBinding.noRewardField, CollectionUtils.isEmpty(rewardRankList));
    UiUtils.setVisibleOrGone(dialogBinding.rewardAuthor, CollectionUtils.isNotEmpty(rewardRankList));
    UiUtils.setVisibleOrGone(dialogBinding.scroll, CollectionUtils.isNotEmpty(rewardRankList));
    // An empty list shows only the no-reward text, with the scroll area sized to 170dp. Otherwise
    // the list and the reward button show at 290dp. The height is written into the inflated layout
    // params before setContentView.
    int height = CollectionUtils.isEmpty(rewardRankList) ? UiUtils.dpToPx(170) : UiUtils.dpToPx(290);
    dialogBinding.scroll.getLayoutParams().height = height;
    dialog.setContentView(dialogBinding.getRoot());
    dialog.show();
  }

  /**
   * Only a success refetches the detail, so the like icon and counts come from the server rather
   * than being flipped locally.
   */
  private void toggleLike() {
    Map<String, String> params = new HashMap<>();
    params.put("office_id", mId);
    addSubscribe(ApiServiceFactory.getApiService().toggleOfficeLike(params)
        .compose(RxUtils.ioToMain()).subscribe(bean -> {
          if (bean.isCodeFail()) {
            showToast(bean.getMsg());
            return;
          }
          onLoadData();
        }, RxUtils.getErrorConsumer(this)));
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.back) {
      finish();
    } else if (id == R.id.share_field || id == R.id.share) {
      // Reads the title and image from mBean, so it needs a loaded detail. The callback reports
      // the share to the server and reloads the detail only on a success code, and a failing code
      // is silently ignored.
      IndexManager.showShareDialog(this, "社区文章", mBean.getTitle(), mBean.getImage_url(), mLink, () -> {
        Map<String, String> params = new HashMap<>();
        params.put("office_id", mId);
        addSubscribe(ApiServiceFactory.getApiService().officeShare(params)
            .compose(RxUtils.ioToMain()).subscribe(bean -> {
              if (bean.isCodeSuc()) {
                onLoadData();
              }
            }, RxUtils.getErrorConsumer(this)));
      });
    } else if (id == R.id.like_field) {
      toggleLike();
    } else if (id == R.id.reward_field) {
      Map<String, String> params = new HashMap<>();
      params.put("office_id", mId);
      // Loads the reward ranking for this article into the bottom sheet; a failing code only shows
      // the server message.
      addSubscribe(ApiServiceFactory.getApiService().getRewardRank(params)
          .compose(RxUtils.ioToMain()).subscribe(bean -> {
            hideProgress();
            if (bean.isCodeFail()) {
              showToast(bean.getMsg());;
              return;
            }
            showRewardInfo(bean.getData());
          }, RxUtils.getErrorConsumer(this)));
    } else if (id == R.id.video_close) {
      // Releases every player before hiding the video area, so playback stops rather than
      // continuing out of sight.
      Jzvd.releaseAllVideos();
      UiUtils.setVisibleOrGone(mDataBind.videoField, false);
    }
  }

  @Override
  public void onLoadData() {
    showProgress();
    Map<String, String> params = new HashMap<>();
    params.put("office_id", mId);
    addSubscribe(ApiServiceFactory.getApiService().getOfficeDetail(params)
        .compose(RxUtils.ioToMain()).subscribe(bean -> {
          hideProgress();
          if (bean.isCodeFail()) {
            showToast(bean.getMsg());
            return;
          }
          mBean = bean.getData();
          updateView();
        }, RxUtils.getErrorConsumer(this)));
  }

  private void updateView() {
    mDataBind.setBean(mBean);
    // Only is_like == 1 counts as liked; any other value shows the unliked icon.
    mDataBind.likeImage.setImageResource(mBean.getIs_like() == 1 ? R.drawable.circle_liked : R.drawable.circle_unlike);
    // Type 3 articles show the video player, set up on the first load only. The URL comes from the
    // first urls_files entry, so get(0) requires at least one entry.
    if (mBean.getType() == 3 && !mVideoSetUp) {
      mVideoSetUp = true;
      String filePath = DebugHelper.getCacheManager().getPlayUrl(mBean.getUrls_files().get(0));
      mDataBind.videoPlayer.setUp(filePath, "", 0);
      UiUtils.setVisibleOrGone(mDataBind.videoField, true);
      MediaPicker.loadImageWithCorner(mDataBind.videoPlayer.posterImageView, mBean.getImage_url(), 4, R.drawable.common_place_holder_pure);
      // 自动播放
      mDataBind.videoPlayer.startVideo();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Stops playback when the screen leaves the foreground. updateView will not set the player up
    // again afterwards, because mVideoSetUp stays true.
    Jzvd.releaseAllVideos();
  }

  @Override
  public void onResume() {
    super.onResume();
    // These are static fields shared by every Jzvd player in the process, so they are assigned
    // again on each resume.
    Jzvd.FULLSCREEN_ORIENTATION = 1;
    Jzvd.NORMAL_ORIENTATION = 7;
  }

  @Override
  public void onBackPressed() {
    // When the player handles the back press itself, the activity stays open.
    if (Jzvd.backPress()) {
      return;
    }
    super.onBackPressed();
  }


  // 打赏社区
  public void showRewardDialog(TransInfo transInfo) {
    // The dialog supplies the amount and the pay password, which are sent together with the
    // article id. A failing code shows the server message in an info dialog. A success shows the
    // success dialog and reloads the web view so the page reflects the reward.
    DialogHelper.showRewardAuthorDialog(mContext, transInfo, (amount, paypwd) -> {
      showProgress();
      Map<String, String> params = new HashMap<>();
      params.put("pay_pwd", paypwd);
      params.put("amount", amount);
      params.put("office_id", mId);
      addSubscribe(ApiServiceFactory.getApiService().rewardOffice(params)
          .compose(RxUtils.ioToMain()).subscribe(bean -> {
            hideProgress();
            if (bean.isCodeFail()) {
              UiUtils.showInfoDialog(mContext, bean.getMsg(), null);
              return;
            }
            DialogHelper.showCommonSuccessDialog(mContext, R.drawable.common_agree, bean.getMsg(), "", null);
            mWebViewFragment.mWebView.reload();
          }, RxUtils.getErrorConsumer(this)));
    });
  }
}
