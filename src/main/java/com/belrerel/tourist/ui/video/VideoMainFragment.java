/*
 * Builds the video home screen as a tabbed pager whose pages come from one shared list of title
 * and fragment pairs. initEventAndData sets up the transparent status bar and top padding, then
 * initPage fills the list with the short-video fragment, binds the pager and calls loadLive. When
 * the room request returns a non-empty list, a live page is inserted at index 0 and the pager is
 * rebuilt. When the live fragment reports that everything is complete, the list is rebuilt without
 * it. Showing the fragment again or selecting a page retries the live load while no live page is
 * present.
 */
package com.belrerel.tourist.ui.video;

import android.util.Pair;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cchao.simplelib.ui.fragment.BaseStatefulFragment;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.global.ClientConfig;
import com.belrerel.tourist.databinding.VideoMainFragmentBinding;
import com.belrerel.tourist.manager.DebugHelper;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.manager.ad.AdManager;
import com.belrerel.tourist.ui.video.live.LiveFragment;
import com.belrerel.tourist.utils.StatusBarUtils2;
import com.x.livesdk.util.http.DataCallBack;
import com.x.livesdk.util.http.HttpUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.devtools.IntentBuilder;
import app.devtools.UiUtils;
import app.nav.WebNavigator;

import util.StringUtils2;
/**
 * 视频APP首页
 */
public class VideoMainFragment extends BaseStatefulFragment<VideoMainFragmentBinding> implements View.OnClickListener {

    /**
     * 选中视频页标号
     */
    public static int mCurPage;


    /**
     * Replaced by a new adapter each time initViewpager runs.
     */
    FragmentStatePagerAdapter mAdapter;
    /**
     * Ordered tab list read by the adapter, by noLiveFragment and by onHiddenChanged; a pair's
     * index here is both its pager position and its tab index.
     */
    List<Pair<String, Fragment>> mFragments = new ArrayList<>();
    /**
     * Kept so the previous listener can be removed before a new one is added, otherwise every
     * pager rebuild would stack another listener.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener;

    @Override
    public void initEventAndData() {
        mDataBind.setClick(this);

        StatusBarUtils2.setTransparentStatusBarWindow(getActivity().getWindow());


        // Top padding equals the status bar height, so the top bar sits below the transparent
        // status bar instead of under it.
        mDataBind.topField.setPadding(
                UiUtils.dpToPx(15),
                StatusBarUtils2.getStatusBarHeight(mContext),
                UiUtils.dpToPx(15),
                UiUtils.dpToPx(15)
        );

        // initPage calls loadLive, which returns at once when no live API URL is configured,
        // leaving only the short-video page.
        initPage();

        onLoadData();
    }

    private void initPage() {
        initFragments();
        initViewpager(false);

        loadLive();
    }

    @Override
    public void onLoadData() {
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my:
                IntentBuilder.of(mContext, VideoProfileActivity.class)
                        .checkLogin(true)
                        .putExtra("uid", UserSession.getUserId())
                        .start();
                break;

            case R.id.push:
                IntentBuilder.of(mContext, VideoPublishActivity.class)
                        .checkLogin(true)
                        .start();
                break;

        }
    }


    private void initFragments() {
        // Cleared first so that each rebuild starts from an empty list rather than appending
        // duplicates.
        mFragments.clear();

        // The short-video fragment may be null; the list then stays empty until a live page is
        // added.
        Fragment fragment = getKsFragment();
        if (fragment != null) {
            mFragments.add(Pair.create("热门", fragment));
        }
    }


    /**
     * isFirst chooses the starting page: true selects position 1, false selects position 0.
     */
    private void initViewpager(boolean isFirst) {
        mDataBind.viewPage.removeOnPageChangeListener(mPageChangeListener);
        mDataBind.viewPage.addOnPageChangeListener(mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stored in a static field, so the last selected position stays readable outside
                // this instance.
                mCurPage = position;
                if (noLiveFragment()) {
                    loadLive();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A new FragmentStatePagerAdapter is set on every rebuild, so the pager reads the current
        // contents of mFragments.
        mDataBind.viewPage.setAdapter(mAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position).second;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mFragments.get(position).first;
            }
        });

        mDataBind.tabLayout.setViewPager(mDataBind.viewPage);
        // The offscreen limit equals the page count, so every page stays created; with a live page
        // and a short-video page it is 2.
        mDataBind.viewPage.setOffscreenPageLimit(mFragments.size());

        // After a live page is inserted at index 0, index 1 is the short-video page when one was
        // added, so that tab is shown first.
        if (isFirst) {
            mDataBind.tabLayout.onPageSelected(1);
            mDataBind.viewPage.setCurrentItem(1);
        } else {
            mDataBind.tabLayout.onPageSelected(0);
            mDataBind.viewPage.setCurrentItem(0);
        }
    }

    private void loadLive() {
        // The room request is made only when the client config has a non-empty URL under the key
        // live_api.
        ClientConfig.WebUrl webUrl = WebNavigator.getClientConfig().getWeb_url().get("live_api");
        if (webUrl != null && StringUtils2.isNotEmpty(webUrl.getUrl())) {
            HttpUtil.api.loadRooms(Collections.emptyMap())
                    .enqueue(new DataCallBack<>(list -> {
                        // An empty room list adds no live page, so a later page selection or
                        // unhide tries again.
                        if (!list.isEmpty()) {
                            Fragment liveFragment = new LiveFragment();
                            ((LiveFragment) liveFragment).setOnLiveAllCompletionListener(() -> {
                                initFragments();
                                initViewpager(false);
                                return null;
                            });

                            // Rebuilt before the insert so the list becomes [live, short-video]
                            // without earlier entries.
                            initFragments();
                            mFragments.add(0, Pair.create("直播", liveFragment));

                            initViewpager(true);
                        }
                        return null;
                    }, error -> {
                        return null;
                    }));
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Forwards the hidden flag to every page so each can react to this fragment being shown or
        // hidden.
        for (Pair<String, Fragment> pair : mFragments) {
            pair.second.onHiddenChanged(hidden);
        }

        if (!hidden && noLiveFragment()) {
            loadLive();
        }
    }

    /**
     * Returns true when no pair holds a LiveFragment, including when the list is empty.
     */
    private boolean noLiveFragment() {
        for (Pair<String, Fragment> pair : mFragments) {
            if (pair.second instanceof LiveFragment) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // 页面不可见了
        DebugHelper.pageIndex = -1;
    }

    /**
     * Whatever AdManager returns is used as-is; initFragments handles a null result.
     */
    private Fragment getKsFragment() {
        return AdManager.getShortVideoFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_main_fragment;
    }
}
