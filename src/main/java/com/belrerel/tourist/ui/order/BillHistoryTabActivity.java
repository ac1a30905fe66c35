package com.belrerel.tourist.ui.order;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.databinding.OrderHistoryTabActivityBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Order history in two tabs: ticket orders (index 0) and added-project orders (index 1). The int
 * extra "index" picks the tab shown first.
 */
public class BillHistoryTabActivity extends BaseTitleBarActivity<OrderHistoryTabActivityBinding> {
    List<Pair<String, Fragment>> mFragments = new ArrayList<>();
    ViewPager mViewPager;

    @Override
    public int getLayout() {
        return R.layout.order_history_tab_activity;
    }

    @Override
    public void initEventAndData() {
        setTitleText("我的订单");

        TicketOrderListFragment ticketFragment = new TicketOrderListFragment();
        Bundle args = new Bundle();
        args.putString("Category", "1");
        ticketFragment.setArguments(args);
        mFragments.add(Pair.create("门票订单", ticketFragment));
        mFragments.add(Pair.create("项目订单", new AddedProjectOrderListFragment()));

        ViewGroup root = (ViewGroup) mDataBind.getRoot();
        TabLayout tabLayout = new TabLayout(mContext);
        tabLayout.setBackgroundColor(getResources().getColor(R.color.white));
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.themeText));
        tabLayout.setTabTextColors(getResources().getColor(R.color.text_666), getResources().getColor(R.color.themeText));
        root.addView(tabLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // FragmentPagerAdapter needs the pager to have an id.
        mViewPager = new ViewPager(mContext);
        mViewPager.setId(View.generateViewId());
        root.addView(mViewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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
        mViewPager.setOffscreenPageLimit(mFragments.size());
        tabLayout.setupWithViewPager(mViewPager);

        int index = getIntent().getIntExtra("index", 0);
        if (index >= 0 && index < mFragments.size()) {
            mViewPager.setCurrentItem(index);
        }
    }

    @Override
    public void onLoadData() {
    }
}
