/*
 * Lets the user set a six-character payment password confirmed by a verification code. A tap on
 * the code button starts a 60-second countdown through IndexManager.fetchAccountInfo, and the
 * button's own text acts as the lock that stops repeat requests. The apply button runs the field
 * checks in order and posts password, confirmation and code in one request. The screen closes only
 * when the server reports success.
 */
package com.belrerel.tourist.ui.me;

import android.view.View;

import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.databinding.PayPwdSettingsActivityBinding;
import com.belrerel.tourist.manager.IndexManager;

import java.util.HashMap;
import java.util.Map;

import app.net.ApiServiceFactory;

import app.devtools.RxUtils;
import app.devtools.UiUtils;

import util.Callbacks;
import util.StringUtils2;

public class PayPwdSettingActivity extends BaseTitleBarActivity<PayPwdSettingsActivityBinding>
        implements View.OnClickListener {

    @Override
    public int getLayout() {
        return R.layout.pay_pwd_settings_activity;
    }

    @Override
    public void onLoadData() {

    }

    @Override
    public void initEventAndData() {
        setTitleText("设置支付密码");
        // The code field is forced visible here, whatever the layout's default.
        UiUtils.setVisibleOrGone(mDataBind.verifyCodeField, true);
        mDataBind.setClick(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send_verify_code:
                // While counting down, the button reads like "45 s", so only the idle label lets a
                // tap through; countDownVerifyCode restores that label when the countdown ends.
                if (!mDataBind.sendVerifyCode.getText().toString().equals("获取验证码")) {
                    return;
                }
                // The countdown starts only once fetchAccountInfo calls back, not on the tap
                // itself.
                IndexManager.fetchAccountInfo(this, this::countDownVerifyCode);
                break;
            case R.id.apply:
                // Checks stop at the first failure with a toast, so the user sees one message at a
                // time: empty, length, empty confirmation, mismatch, then empty code.
                if (StringUtils2.isTextEmpty(mDataBind.setPwd)) {
                    UiUtils.showShortToast("请输入支付密码");
                    return;
                }
                if (mDataBind.setPwd.length() != 6) {
                    UiUtils.showShortToast("支付密码必须是6位数字");
                    return;
                }

                if (StringUtils2.isTextEmpty(mDataBind.setPwdAgain)) {
                    UiUtils.showShortToast("请再次输入支付密码");
                    return;
                }
                if (!mDataBind.setPwd.getText().toString()
                        .equalsIgnoreCase(mDataBind.setPwdAgain.getText().toString())) {
                    UiUtils.showShortToast("两次输入的支付密码不一致");
                    return;
                }
                if (StringUtils2.isTextEmpty(mDataBind.verifyCode)) {
                    UiUtils.showShortToast("请输入验证码");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("pwd", mDataBind.setPwd.getText().toString());
                map.put("pwd_again", mDataBind.setPwdAgain.getText().toString());
                map.put("verify_code", mDataBind.verifyCode.getText().toString());

                showProgress();
                addSubscribe(ApiServiceFactory.getApiService().setPayPwd(map)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(bean -> {
                            hideProgress();
                            showToast(bean.getMsg());
                            // On a failure code the server message is still shown, and the screen
                            // stays open for another try.
                            if (bean.isCodeFail()) {
                                return;
                            }
                            finish();

                        }, RxUtils.handleError(this)));
                break;
        }
    }

    public void countDownVerifyCode() {
        RxUtils.countDown(60, new Callbacks.CompressCallback() {
            @Override
            public void onProgress(int progress) {
                // progress counts up from zero, so progress 15 shows "45 s".
                mDataBind.sendVerifyCode.setText(60 - progress + " s");
            }
        }, new Runnable() {
            @Override
            public void run() {
                mDataBind.sendVerifyCode.setText("获取验证码");
            }
        });
    }

}
