package com.belrerel.tourist.ui.video;

import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.VideoView;

import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.ad.AntsAd;
import com.belrerel.tourist.manager.RouterHelper;
import com.belrerel.tourist.manager.ad.AntsAdHelper;
import com.belrerel.tourist.ui.present.AdFullScreenActivity;

import java.util.Collections;

import app.devtools.EventBus;

/**
 * Full-screen video of the task center's own ad (the one stored under "ant_daily_task"). Watching
 * to the end posts event 2100, which TaskCenterActivity turns into the task reward.
 * Leaving early asks first, as on AdFullScreenActivity.
 */
public class RewardVideoActivity extends AdFullScreenActivity {
    AntsAd mAd;

    @Override
    public int getLayout() {
        return R.layout.reward_video_activity;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        mAd = AntsAdHelper.getAdInfo(AntsAdHelper.Position.ant_daily_task);
        if (mAd == null) {
            finish();
            return;
        }
        AntsAdHelper.exposeAd(String.valueOf(mAd.getAd_id()));

        FrameLayout container = new FrameLayout(mContext);
        container.setBackgroundColor(getResources().getColor(R.color.black));
        ((ViewGroup) mDataBind.getRoot()).addView(container,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        VideoView videoView = new VideoView(mContext);
        container.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        videoView.setOnClickListener(v -> {
            AntsAdHelper.adClicked(mAd.getAd_id());
            RouterHelper.route(thisActivity, mAd.getUrl());
        });
        videoView.setOnCompletionListener(mp -> onPlayComplete());
        videoView.setVideoURI(Uri.parse(String.valueOf(mAd.getDisplay())));
        videoView.start();
    }

    private void onPlayComplete() {
        // Same completion event as the own-ad countdown of AdViewTimerView.
        EventBus.getInstance().postEvent(2100, Collections.emptyMap());
        finish();
    }
}
