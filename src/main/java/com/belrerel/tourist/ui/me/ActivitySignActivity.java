/*
 * Shows one activity's detail and sign-in list, and lets the user sign in by scanning a code. Both
 * the detail load and the sign submission read the activity id from IndexManager.cachedText, not
 * from the intent. onClick asks for the media permissions and starts the scanner for a result.
 * onActivityResult passes the scanned text to handleScanResult, which posts it with the activity
 * id and, on success, stores it in IndexManager.cachedSource and shows the result dialog.
 * onLoadData fills the header binding and rebuilds the sign list; it runs at start and again on
 * bus event 50312.
 */
package com.belrerel.tourist.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.AppConstants;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.me.sign.SignItem;
import com.belrerel.tourist.databinding.SignActivityBinding;
import com.belrerel.tourist.databinding.SignListItemBinding;
import com.belrerel.tourist.manager.IndexManager;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import app.dialog.DialogHelper;
import app.devtools.IntentBuilder;
import app.devtools.Logger;
import app.devtools.RxUtils;
import app.net.ApiServiceFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.tbruyelle.rxpermissions2.RxPermissions;

import event.BusEvent;

public class ActivitySignActivity extends BaseTitleBarActivity<SignActivityBinding> implements View.OnClickListener {

    /**
     * Sends the decoded text to the sign endpoint under the same activity id used for loading, and
     * sends network errors to RxUtils.toastError. A response flagged as failed shows its message
     * and returns early, so cachedSource keeps the value onClick cleared it to.
     */
    private void handleScanResult(String content) {

        Map<String, String> map = new HashMap<>();
        map.put("activity_id", IndexManager.cachedText);
        map.put("content", content);
        showProgress();
        addSubscribe(ApiServiceFactory.getApiLine()
                .submitActivitySign(map)
                .compose(RxUtils. applySchedulers())
                .subscribe(data -> {
                    hideProgress();
                    if (data .isCodeFail()) {
                        showToast(data .getMsg());
                        return;
                    }
                    // Set only after a successful submit, so cachedSource holds the last code that
                    // signed in.
                    IndexManager.cachedSource = content;
                    DialogHelper.showSignScanResultDialog(ActivitySignActivity.this, data .getData());
                }, RxUtils.toastError(ActivitySignActivity.this)));
    }

    /**
     * Rebuilds the list on every load, so a reload after event 50312 does not add duplicate rows,
     * because existing rows are removed first. Each row is inflated with attachToParent true,
     * which adds it to signList directly, in list order.
     */
    private void updateSignedList(List<SignItem> signs) {
        mDataBind.signList.removeAllViews();
        for (SignItem sign : signs) {
            SignListItemBinding listItemBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.sign_list_item, mDataBind.signList, true);
            listItemBinding.setBean(sign);
        }
    }

    @Override
    public void initEventAndData() {
        setTitleText("活动签到");
        mDataBind.setClick(this);
        onLoadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled or failed scans return before the request code is checked, so handleScanResult
        // runs only on RESULT_OK.
        if (resultCode != Activity.RESULT_OK)
            return;
        // request code of the scanner started in onClick
        if (requestCode == 23409) {
            // The scanner returns its text under the codedContent extra.
            String scanResult = data.getStringExtra("codedContent");
            Logger.info("scan", "获取到扫码结果 " + scanResult);
            handleScanResult(scanResult);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.sign_activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.scan:
                // Cleared before each scan so that a value left by an earlier successful sign does
                // not remain if this one fails.
                IndexManager.cachedSource = "";
                addSubscribe(new RxPermissions(ActivitySignActivity.this)
                        .request(AppConstants.mediaPermissions)
                        .subscribe((b) -> {
                            // If permission is denied, nothing happens and the scanner is not
                            // opened.
                            if (b) {
                                Intent intent = new Intent(thisActivity, CaptureActivity.class);
                                // Scanner settings: decode bar codes as well, white frame, corner
                                // and scan lines, and full-screen scanning. They are passed as the
                                // zxingConfig extra.
                                ZxingConfig config = new ZxingConfig();
                                config.setDecodeBarCode(true);
                                config.setReactColor(R.color.white);
                                config.setFrameLineColor(R.color.white);
                                config.setScanLineColor(R.color.white);
                                config.setFullScreenScan(true);
                                intent.putExtra("zxingConfig", config);
                                // onActivityResult matches this same request code.
                                startActivityForResult(intent, 23409);
                            }
                        }));
                break;

            case R.id.more:
                // Opens the full sign list for the same activity id, passed as the Id extra.
                IntentBuilder.create(mContext, SignListActivity.class)
                        .putExtra("Id", IndexManager.cachedText)
                        .start();
                break;
        }
    }

    @Override
    public void onEvent(BusEvent e) {
        super.onEvent(e);
        switch (e.getCode()) {
            // Reloads the detail and the sign list when this bus code arrives.
            case 50312:
                onLoadData();
                break;
        }
    }

    @Override
    public void onLoadData() {
        Map<String, String> map = new HashMap<>();
        map.put("activity_id", IndexManager.cachedText);
        showProgress();
        addSubscribe(ApiServiceFactory.getApiLine()
                .getActivityDetail(map)
                .compose(RxUtils. applySchedulers())
                .subscribe(data -> {
                    hideProgress();
                    if (data .isCodeFail()) {
                        showToast(data .getMsg());
                        return;
                    }
                    // Binds the whole detail to the layout, then draws its signs.
                    mDataBind.setBean(data .getData());
                    updateSignedList(data .getData().getSigns());
                }, RxUtils.toastError(ActivitySignActivity.this)));
    }
}
