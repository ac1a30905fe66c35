package com.zx.sdk.league.member.baidu;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import ads.zx.base.ContentPageListener;

/**
 * Baidu's short video content page (argument "appId"). Baidu's content SDK is not part of this
 * build, so the page swipes through placeholder videos; each video swiped to is a page entered.
 */
public class BaiduFragment extends Fragment {

    private static final int PLACEHOLDER_VIDEOS = 20;

    private ContentPageListener pageListener;
    private int currentPage = -1;

    public void setPageListener(ContentPageListener pageListener) {
        this.pageListener = pageListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewPager2 pager = new ViewPager2(inflater.getContext());
        pager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView view = new TextView(parent.getContext());
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                view.setGravity(Gravity.CENTER);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("短视频 " + (position + 1));
            }

            @Override
            public int getItemCount() {
                return PLACEHOLDER_VIDEOS;
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (pageListener == null || position == currentPage) {
                    return;
                }
                if (currentPage >= 0) {
                    pageListener.onPageLeave();
                }
                currentPage = position;
                pageListener.onPageEnter();
            }
        });
        return pager;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pageListener != null) {
            pageListener.onPageResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pageListener != null) {
            pageListener.onPagePause();
        }
    }

    public String getAppId() {
        return getArguments() == null ? null : getArguments().getString("appId");
    }
}
