/*
 * Shows two scenic list fragments as swipeable tabs under a tab strip, and handles the header
 * buttons for back, bill and info. initEventAndData sets up the status bar, then initPage fills
 * mFragments, attaches the pager adapter, the page listener and the tab strip, and caps the
 * off-screen page limit. Page selection is written into the static mCurPage, which other code can
 * read without holding this activity.
 */
package com.belrerel.tourist.ui.scenic;

import android.graphics.Color;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cchao.simplelib.ui.activity.BaseStatefulActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.databinding.ScenicTabActivityBinding;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.utils.StatusBarUtils2;

import java.util.ArrayList;
import java.util.List;

import app.nav.WebNavigator;

public class ScenicTabActivity extends BaseStatefulActivity<ScenicTabActivityBinding>
		implements View.OnClickListener {

	/**
	 * Ordered (title, fragment) pairs. The adapter reads count, page and title straight from this
	 * list, so its order is the tab order and it must be filled before the adapter is attached.
	 */
	List<Pair<String, Fragment>> mFragments = new ArrayList<>();
	FragmentPagerAdapter mAdapter;
	/**
	 * Static, so one value is shared by every instance and outlives the activity. It is written
	 * only in onPageSelected, so it stays at its default 0 until the user changes page.
	 */
	public static int mCurPage;

	@Override
	public int getLayout() {
		return R.layout.scenic_tab_activity;
	}

	@Override
	public void onLoadData() {

	}

	@Override
	public void initEventAndData() {
		mDataBind.setClick(this);
		//白色沉浸状态栏
		getWindow().setStatusBarColor(Color.TRANSPARENT);
		StatusBarUtils2.setLightStatusBarFullscreen(getWindow());

		initPage();
		onLoadData();
	}

	private void initPage() {
		ScenicListFragment scenicListFragment = new ScenicListFragment().setScenicType("120");
		ScenicListFragment noOrderScenicListFragment = new ScenicListFragment().setScenicType("30");

		mFragments.add(Pair.create("预约", scenicListFragment));
		mFragments.add(Pair.create("免预约", noOrderScenicListFragment));

		// The anonymous adapter only reads mFragments, so adding a pair here also adds a page and
		// a tab title.
		mDataBind.viewPage.setAdapter(mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public int getCount() {
				return mFragments.size();
			}

			@Override
			public Fragment getItem(int i) {
				return mFragments.get(i).second;
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return mFragments.get(position).first;
			}
		});

		//监听页面切换
		mDataBind.viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				mCurPage = position;
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		// Bound after setAdapter because the tab strip takes its titles from the pager's adapter.
		mDataBind.tabLayout.setViewPager(mDataBind.viewPage);

		//防止多次加载 fragment
		mDataBind.viewPage.setOffscreenPageLimit(mFragments.size());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back:
				//退出
				finish();
				break;
			case R.id.my_bill:
				// The bill page opens only when needsAuthentication returns false; otherwise this
				// click opens nothing itself.
				if (!UserSession.needsAuthentication(mContext)) {
					WebNavigator.openWebUrl(mContext, "scenic_order");
				}
				break;
			case R.id.info:
				WebNavigator.openWebUrlWithTitle(mContext, "ant_rule_coin");
				break;
			default:
				break;
		}
	}
}
