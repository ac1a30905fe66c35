/*
 * Shows a news feed view from AdManager as a reading task and counts articles read toward a
 * reward. The listener's b callback starts a voucher timer (its toast promises a reward after 20
 * s) and reports a click. Bus events with code 2200 carry an article id, and the list of distinct
 * ids drives the progress bar and the "n/3" text. At three ids the energy task is submitted; below
 * that a dialog says how many articles remain. Pause, resume, destroy and back press are passed to
 * the view when it exists.
 */
package com.belrerel.tourist.ui.find;

import ad.config.AdStatReporter;
import ad.config.MemberRegistry;

import android.widget.FrameLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.databinding.NewsWebViewActivityBinding;
import com.belrerel.tourist.manager.EnergyTaskHelper;
import com.belrerel.tourist.manager.ad.AdManager;
import com.zx.sdk.view.widget.BaseNewsAdView;

import java.util.ArrayList;

import app.devtools.UiUtils;

import event.BusEvent;

public class NewsActivity extends BaseTitleBarActivity<NewsWebViewActivityBinding> {

    /**
     * Null when AdManager supplies no view; initEventAndData then finishes early, and the
     * lifecycle overrides check for null before passing calls on.
     */
    private BaseNewsAdView newsAdView;

    // 是否清除历史记录
    private boolean clearHistory = false;

    // 收集新闻id，当满足3个时提交任务完成
    private final ArrayList<String> newsIds = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.news_web_view_activity;
    }

    @Override
    public void initEventAndData() {

        setTitleText("新闻资讯任务");

        newsAdView = AdManager.getNewsView(this);
        if (newsAdView == null) {
            ToastUtils.showLong("新闻资讯任务加载错误");
            finish();
            return;
        }

        // -1 is MATCH_PARENT for both sides, so the news view fills the container.
        mDataBind.adViewContainer.addView(newsAdView, new FrameLayout.LayoutParams(-1, -1));
        mDataBind.adViewTimer.setTimeUpCallback(i -> {
            mDataBind.adViewTimer.hideTimer();
            newsAdView.a(true);
        });
        newsAdView.setListener(new BaseNewsAdView.a_2() {
            @Override
            public void a() {
                mDataBind.adViewTimer.hideTimer();
                // The timer is hidden either way, but the warning that a short read earns no
                // activity points appears only if the timer had not yet reached time-up.
                if (!mDataBind.adViewTimer.isTimeUp()) {
                    showToast("阅读时长不足20S，无法获得活跃度");
                }
            }

            @Override
            public void b(String taskId) {
                // Records 1038 as EnergyTaskHelper's pending type before the voucher timer is
                // restarted for this task id on the activity's mDisposable.
                EnergyTaskHelper.pendingType = "1038";
                mDataBind.adViewTimer.hideTimer();
                mDataBind.adViewTimer.startVoucherTimer(mDisposable, taskId);
                ToastUtils.showLong("计时开始，20S后您将获得奖励");
                AdStatReporter.report("news", "click", newsAdView.getAdInfo(), MemberRegistry.getMember(newsAdView.getAdInfo().getLeague()));
            }
        });

    }

    @Override
    public void onBackPressed() {
        // When the view's b() returns true the back press is swallowed and the activity stays
        // open; otherwise the default back handling runs.
        if (newsAdView != null && newsAdView.b()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (newsAdView != null) {
            newsAdView.c();
        }
    }

    @Override
    public void onEvent(BusEvent bus) {
        super.onEvent(bus);
        if (bus.getCode() == 2200) {
            String id = bus.getContent();

            // Repeated ids are ignored, so the size counts distinct articles: events with ids A,
            // A, B give size 2 and a dialog asking for 1 more.
            if (!newsIds.contains(id)) {
                newsIds.add(id);
            }

            int size = newsIds.size();
            mDataBind.progressBar.setProgress(size);
            mDataBind.progressTxt.setText(size + "/3");
            // The check is >= rather than ==, so each new distinct id past the third submits the
            // task again, and the text then reads "4/3", "5/3" and so on.
            if (size >= 3) {
                EnergyTaskHelper.submitTask(thisActivity);
            } else {
                UiUtils.showInfoDialog(thisActivity, "再阅读" + (3 - size) + "篇文章就可以获得奖励了哦", null);
            }
            AdStatReporter.report("news", "reward", newsAdView.getAdInfo(), MemberRegistry.getMember(newsAdView.getAdInfo().getLeague()));
        }
    }

    @Override
    public void onLoadData() {
    }

    @Override
    public void onPause() {
        super.onPause();
        if (newsAdView != null)
            newsAdView.d();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (newsAdView != null)
            newsAdView.e();
    }

}
