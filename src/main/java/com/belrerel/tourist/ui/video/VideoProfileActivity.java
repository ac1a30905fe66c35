/*
 * Shows a user's profile: header data from getHomePage, a two-tab pager of that user's videos, and
 * actions for following, sharing and navigating. initEventAndData reads the profile uid and the
 * initial follow flag from the intent, then init decides whether this is the signed-in user's own
 * profile, shows or hides the matching controls and starts the load. The first successful load
 * stores the header bean and builds the pager, with counts in the tab titles. The follow flag
 * changes when the toggle request succeeds and when a bus event makes it re-read
 * IndexManager.stateFlags.
 */
package com.belrerel.tourist.ui.video;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cchao.simplelib.ui.activity.BaseStatefulActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.HomePageBean;
import com.belrerel.tourist.databinding.ActivityVideoHomeBinding;
import com.belrerel.tourist.manager.IndexManager;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.utils.StatusBarUtils2;
import com.belrerel.tourist.utils.ToastUtils2;
import com.belrerel.tourist.view.popup.CommonSharePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.devtools.IntentBuilder;
import app.devtools.RxUtils;
import app.devtools.UiUtils;
import app.net.ApiServiceFactory;

import event.BusEvent;

import util.StringUtils2;
public class VideoProfileActivity extends BaseStatefulActivity<ActivityVideoHomeBinding> implements View.OnClickListener {
    /**
     * Uid of the profile being shown, taken from the intent extra "uid"; it is sent with every
     * request and passed to each page.
     */
    String mProfileUid;
    /**
     * Becomes true after the first successful load has built the pager.
     */
    boolean isLoad;
    /**
     * Null until the first successful load, so the share and follow-list handlers check it first.
     */
    HomePageBean mHomePageBean;
    List<Pair<String, Fragment>> mContent;
    /**
     * Starts from the intent extra Video_Index_isFocus, defaulting to false, and drives the follow
     * button text.
     */
    boolean mIsFollow;
    /**
     * Becomes true only when a user is logged in and their id equals mProfileUid; otherwise it
     * keeps its default of false.
     */
    boolean mIsSelf;

    @Override
    public int getLayout() {
        return R.layout.activity_video_home;
    }

    /**
     * Reads counts from mHomePageBean, so it must only run after a load has set it; onLoadData
     * calls it on the first success.
     */
    private void initViewPager() {
        mContent = new ArrayList<>();
        // The first tab uses type "2" with page index 0 and the second uses type "0" with index 1;
        // titles carry the counts formatted by StringUtils2.formatCount.
        mContent.add(Pair.create("作品 " + StringUtils2.formatCount(mHomePageBean.getVideo_qty()), getFragments("2", 0)));
        mContent.add(Pair.create("喜欢 " + StringUtils2.formatCount(mHomePageBean.getLike_qty()), getFragments("0", 1)));

        mDataBind.viewPage.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mContent.size();
            }

            @Override
            public Fragment getItem(int i) {
                return mContent.get(i).second;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return mContent.get(position).first;
            }
        });

        mDataBind.tabLayout.setViewPager(mDataBind.viewPage);
        mDataBind.tabLayout.onPageSelected(0);
        mDataBind.viewPage.setCurrentItem(0);
        // With two tabs the limit is 2, so both pages stay created while switching.
        mDataBind.viewPage.setOffscreenPageLimit(mContent.size());
    }

    /**
     * Each page is a new VideoHomeFragment with its type and this profile's uid in its arguments,
     * and its position passed through setPageIndex.
     */
    public Fragment getFragments(String types, int index) {
        Fragment fragment = new VideoHomeFragment().setPageIndex(index);
        Bundle bundle = new Bundle();
        bundle.putString("type", types);
        bundle.putString("uid", mProfileUid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initEventAndData() {
        StatusBarUtils2.setTransparentStatusBarWindow(getWindow());
        mIsFollow = getIntent().getBooleanExtra("Video_Index_isFocus", false);
        mProfileUid = getIntent().getStringExtra("uid");
        mDataBind.adViewTimer.withDisposable(mDisposable);
        init();
    }

    public void init() {
        if (UserSession.isLoggedOut()) {
            mIsSelf = false;
        } else {
            // Compared with equals on the signed-in id, so a null mProfileUid counts as someone
            // else's profile.
            if (UserSession.getUserId().equals(mProfileUid)) {
                mIsSelf = true;
            }
        }

        mDataBind.setClick(this);
        // Called before the load so the button already reflects the flag passed in the intent.
        updateFollow();

        // Own profile shows the myhome control and hides follow; any other profile does the
        // reverse.
        UiUtils.setVisibleOrGone(mDataBind.myhome, mIsSelf);
        UiUtils.setVisibleOrGone(mDataBind.follow, !mIsSelf);

        onLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.follow: {
                // 关注/取消关注
                Map<String, Object> bodyMap = new HashMap<>();
                // Only the author uid is sent; the local flag is flipped after a successful
                // response, not taken from the response.
                bodyMap.put("author_uid", mProfileUid);
                addSubscribe(ApiServiceFactory.getApiService().toggleFollow(bodyMap)
                        .compose(RxUtils.ioToMain())
                        .subscribe(respBean -> {
                            hideProgress();
                            if (respBean.isCodeFail()) {
                                showToast(respBean.getMsg());
                            } else {
                                mIsFollow = !mIsFollow;
                                showToast(mIsFollow ? "已关注" : "取消关注");
                                updateFollow();
                                // The new state is handed to IndexManager.recordFlag keyed by this
                                // profile's uid.
                                IndexManager.recordFlag(mProfileUid, mIsFollow);
                            }
                        }, RxUtils.errorConsumer(this)));
            }
            break;

            case R.id.iv_back:
                finish();
                break;

            case R.id.share: {
                // Sharing needs the loaded nickname and uid, so it is refused until a load has
                // succeeded.
                if (mHomePageBean == null) {
                    ToastUtils2.show(this, "网络异常，请稍后重试");
                    return;
                }
                // The share target is built from the loaded profile's uid.
                String page = "exampleapp://platform/app?id=11071&uid=" + mHomePageBean.getUid();
                new CommonSharePopup(thisActivity)
                        .setTitle(mHomePageBean.getNickname() + " 的主页", page)
                        .showPopupWindow(view);
            }
            break;

            case R.id.presentrecord:
                IntentBuilder.of(mContext, MyGiftListActivity.class)
                        .start();
                break;

            case R.id.ll_focus:
                if (mHomePageBean == null) {
                    ToastUtils2.show(this, "网络异常，请稍后重试");
                } else {
                    IntentBuilder.of(mContext, FocusListActivity.class)
                            .putExtra("uid", mProfileUid)
                            .putExtra("name", mHomePageBean.getNickname())
                            .start();
                }
                break;
        }
    }

    @Override
    public void onEvent(BusEvent event) {
        super.onEvent(event);

        int id = event.getCode();
        // For this code, the first stateFlags entry whose key matches the profile uid ignoring
        // case sets the follow flag and refreshes the button; the other handled code closes the
        // screen.
        if (id == 40014) {
            Set<Map.Entry<String, Boolean>> entrySet = IndexManager.stateFlags.entrySet();
            for (Map.Entry<String, Boolean> item : entrySet) {
                if (item.getKey().equalsIgnoreCase(mProfileUid)) {
                    mIsFollow = item.getValue();
                    updateFollow();
                    break;
                }
            }
        } else if (id == 60002) {
            finish();
        }
    }

    @Override
    public void onLoadData() {
        // A failing response code returns without changes and errors are silently ignored, so
        // mHomePageBean stays null and the pager stays unbuilt.
        addSubscribe(ApiServiceFactory.getApiService().getHomePage(mProfileUid)
                .compose(RxUtils.ioToMain())
                .subscribe(respBean -> {
                    if (respBean.isCodeFail()) {
                        return;
                    }

                    mHomePageBean = respBean.getData();
                    // The same bean is bound to the layout so the header fields show the loaded
                    // data.
                    mDataBind.setBean(respBean.getData());

                    if (isLoad) {
                        mContent.add(Pair.create("作品 " + StringUtils2.formatCount(mHomePageBean.getVideo_qty()), getFragments("2", 0)));
                        mContent.add(Pair.create("喜欢 " + StringUtils2.formatCount(mHomePageBean.getLike_qty()), getFragments("0", 1)));
                    } else {
                        // The first success builds the pager, then isLoad is set so later loads
                        // take the other branch.
                        initViewPager();
                        isLoad = true;
                    }
                }, RxUtils.silentError()));
    }

    /**
     * 更新关注状态
     */
    private void updateFollow() {
        mDataBind.follow.setText(mIsFollow ? "取消关注" : "+ 关注");
    }
}
