/*
 * Full-screen ad page that hides the title bar and guards the back key: back shows a two-button
 * dialog warning that leaving forfeits the reward. Keep watching only closes the dialog, and only
 * the exit-anyway button also finishes the activity.
 */
package com.belrerel.tourist.ui.present;

import android.content.DialogInterface;
import android.util.Pair;

import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;

import app.devtools.UiUtils;

public class AdFullScreenActivity extends BaseTitleBarActivity {
    @Override
    public void onBackPressed() {
        UiUtils.showTwoButtonDialog(mContext, "退出视频页将无法获得奖励", Pair.create("继续观看", (DialogInterface.OnClickListener) (dialog, which) -> {
            dialog.dismiss();
        }), Pair.create("坚持退出", (DialogInterface.OnClickListener) (dialog, which) -> {
            dialog.dismiss();
            finish();
        }));
    }

    @Override
    public int getLayout() {
        return R.layout.ad_full_activity;
    }

    @Override
    public void initEventAndData() {
        setTitleBarVisible(false);
    }

    @Override
    public void onLoadData() {
    }
}
