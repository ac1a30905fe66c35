package com.belrerel.tourist.ui.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.databinding.ImageViewpageActivityBinding;

import java.util.ArrayList;
import java.util.List;

import app.devtools.JsonUtils;

/**
 * Swipeable full-size viewer for the images in the extra "json" (a JSON list of urls or paths),
 * opened on the position in the extra "index". The title shows "position/count".
 */
public class ImageViewPagerActivity extends BaseTitleBarActivity<ImageViewpageActivityBinding> {
    List<String> mImages;

    @Override
    public int getLayout() {
        return R.layout.image_viewpage_activity;
    }

    @Override
    public void initEventAndData() {
        String json = getIntent().getStringExtra("json");
        mImages = json == null ? null : JsonUtils.parseList(json, String.class);
        if (mImages == null) {
            mImages = new ArrayList<>();
        }

        List<View> pages = new ArrayList<>();
        for (String image : mImages) {
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setBackgroundColor(getResources().getColor(R.color.black));
            Glide.with(this).load(image).into(imageView);
            pages.add(imageView);
        }

        ViewPager viewPager = new ViewPager(mContext);
        ((ViewGroup) mDataBind.getRoot()).addView(viewPager,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new AbstractViewPagerAdapter(pages, null));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTitle(position);
            }
        });

        int index = getIntent().getIntExtra("index", 0);
        if (index < 0 || index >= mImages.size()) {
            index = 0;
        }
        viewPager.setCurrentItem(index);
        updateTitle(index);
    }

    void updateTitle(int position) {
        setTitleText(mImages.isEmpty() ? "" : (position + 1) + "/" + mImages.size());
    }

    @Override
    public void onLoadData() {
    }
}
