package com.belrerel.tourist.ui.video;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cchao.simplelib.ui.fragment.BaseStatefulFragment;
import com.belrerel.tourist.R;
import com.belrerel.tourist.databinding.FragmentVideoBinding;
import com.belrerel.tourist.ui.video.adapter.VideoListAdapter;

import io.reactivex.disposables.CompositeDisposable;

/**
 * One tab of a video profile: the profile's videos of the list type in the argument "type"
 * (uploaded or liked) for the user in "uid", played one per page.
 */
public class VideoHomeFragment extends BaseStatefulFragment<FragmentVideoBinding> {
    int mPageIndex;
    VideoListAdapter mAdapter;
    final CompositeDisposable mVideoDisposable = new CompositeDisposable();

    public VideoHomeFragment setPageIndex(int pageIndex) {
        mPageIndex = pageIndex;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    public void initEventAndData() {
        RecyclerView recyclerView = new RecyclerView(mContext);
        ((ViewGroup) mDataBind.getRoot()).addView(recyclerView,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mAdapter = new VideoListAdapter(this, getActivity(), mVideoDisposable)
                .setType(getArguments() == null ? "" : getArguments().getString("type", ""))
                .setUserId(getArguments() == null ? "" : getArguments().getString("uid", ""));
        recyclerView.setLayoutManager(mAdapter.getViewPagerLayoutManager());
        mAdapter.bindToRecyclerView(recyclerView);
        onLoadData();
    }

    @Override
    public void onLoadData() {
        mAdapter.loadPageData(1);
    }

    @Override
    public void onDestroy() {
        mVideoDisposable.dispose();
        super.onDestroy();
    }
}
