package com.belrerel.tourist.ui.video;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.common.MultiItemWrapper;
import com.belrerel.tourist.bean.video.VideoListBean;
import com.belrerel.tourist.databinding.VideoShareActivityBinding;
import com.belrerel.tourist.ui.video.adapter.VideoListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.devtools.RxUtils;
import app.net.ApiServiceFactory;

/**
 * Plays the one short video whose id came in a shared link (extra "Vid").
 */
public class VideoSharedActivity extends BaseTitleBarActivity<VideoShareActivityBinding> {
    String mVid;
    VideoListAdapter mAdapter;

    @Override
    public int getLayout() {
        return R.layout.video_share_activity;
    }

    @Override
    public void initEventAndData() {
        setTitleText("分享视频");
        mVid = getIntent().getStringExtra("Vid");
        RecyclerView recyclerView = new RecyclerView(mContext);
        ((ViewGroup) mDataBind.getRoot()).addView(recyclerView,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mAdapter = new VideoListAdapter(this, thisActivity, mDisposable).setVid(mVid);
        recyclerView.setLayoutManager(mAdapter.getViewPagerLayoutManager());
        mAdapter.bindToRecyclerView(recyclerView);
        onLoadData();
    }

    @Override
    public void onLoadData() {
        Map<String, String> params = new HashMap<>();
        params.put("vid", mVid);
        mAdapter.setViewState(3);
        addSubscribe(ApiServiceFactory.getApiService().getVideoDetail(params)
                .compose(RxUtils.applySchedulers())
                .subscribe(resp -> {
                    if (resp.isCodeFail() || resp.getData() == null) {
                        showToast(resp.getMsg());
                        mAdapter.setViewState(2);
                        return;
                    }
                    List<MultiItemWrapper> data = new ArrayList<>();
                    data.add(MultiItemWrapper.of(VideoListAdapter.NORMAL_VIDEO, (VideoListBean) resp.getData()));
                    mAdapter.setNewData(data);
                }, RxUtils.errorConsumer(this)));
    }
}
