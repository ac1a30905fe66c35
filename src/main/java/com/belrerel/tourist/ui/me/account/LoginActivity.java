/*
 * Runs the phone sign-in screen, with a carrier one-tap login attempt and an SMS-code form that
 * switches between login and sign-up modes. On start, initEventAndData binds the views and opens
 * the one-tap auth page through OneLoginHelper. If that page is dismissed or fails, the user falls
 * back to this screen's form. Whether the signUp view is visible decides the mode, and that in
 * turn picks the code endpoint, the submit call and whether a full code auto-submits. Every
 * successful path goes through loginSuc, which stores the user and finishes with RESULT_OK.
 */
package com.belrerel.tourist.ui.me.account;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cchao.simplelib.ui.activity.BaseStatefulActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.account.OneLoginBean;
import com.belrerel.tourist.bean.account.UserBean;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.databinding.LoginActivityBinding;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.manager.DebugHelper;
import com.belrerel.tourist.utils.PhoneNumberUtils;
import com.belrerel.tourist.utils.KeyboardUtils;
import com.belrerel.tourist.utils.DeviceUtils;
import util.StringUtils2;
import com.geetest.onelogin.OneLoginHelper;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.config.UserInterfaceStyle;
import com.geetest.onelogin.listener.AbstractOneLoginListener;

import app.devtools.EventBus;
import app.devtools.JsonUtils;
import app.devtools.Logger;
import app.devtools.RxUtils;
import app.devtools.UiUtils;

import app.nav.WebNavigator;

import app.net.ApiServiceFactory;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class LoginActivity extends BaseStatefulActivity<LoginActivityBinding> implements View.OnClickListener {
    /**
     * Aliases of binding views, assigned in initEventAndData before initViews attaches its
     * watcher.
     */
    EditText edPhoneNumber;
    EditText edSecurityCode;
    TextView tvSecurityCode;

    /**
     * Seconds left on the resend countdown; the timer task decrements it and resets it to 60 when
     * it reaches zero.
     */
    private int time = 60;
    /**
     * True while a code has been sent and the countdown runs; onClick ignores taps on the code
     * button while it is set.
     */
    private boolean sendCode;
    /**
     * Kept only so onDestroy can cancel the running countdown.
     */
    private Timer mCountdown;

    @Override
    public int getLayout() {
        return R.layout.login_activity;
    }

    @Override
    public void initEventAndData() {
        // DebugHelper.setTransparentStatusBar is applied to the window before the views are bound.
        DebugHelper.setTransparentStatusBar(getWindow());

        edPhoneNumber = mDataBind.mobile;
        edSecurityCode = mDataBind.edSecurityCode;
        tvSecurityCode = mDataBind.tvSecurityCode;

        initViews();

        // Routes every click declared in the layout binding to onClick.
        mDataBind.setClick(this);
        // Called last so the form and click handling are ready for when the one-tap page is
        // dismissed.
        requestOneKey();
    }

    private void requestOneKey() {
        // Progress stays shown until a result, an error or an early return in the listener hides
        // it.
        showProgress();
        OneLoginThemeConfig config = new OneLoginThemeConfig.Builder()
                .setLogoImgView("ic_launcher_round", 70, 70, false, 150, 0, 0)
                .setStatusBar(0, UserInterfaceStyle.LIGHT, true)
                .setPrivacyCheckBox("gt_one_login_unchecked", "gt_one_login_checked", true, 15, 15)
                .setSwitchView("使用其他号码登录", UiUtils.getColor(R.color.bluePrimaryDark), 15, false, 250, 0, 0)
                .setSwitchViewLayout("", 200, 35)
                .setPrivacyClauseTextStrings("已阅读并同意",
                        "隐私政策", "http://api.app.example/api/v2/web/privacy",
                        "",
                        "和", "用户协议", "http://api.app.example/api/v2/web/agreement",
                        "", "和", "",
                        "", "并使用本机号码登录")
                .build();
        // The listener keeps the auth page open on a server-side code failure so the user can
        // retry there, and dismisses it on success, on network error or on an exception.
        OneLoginHelper.with().requestToken(config, new AbstractOneLoginListener() {
            @Override
            public void onResult(JSONObject result) {
                // A null result, an unparsable result or a status other than 200 only hides
                // progress and leaves the SDK page as is.
                if (result == null) {
                    hideProgress();
                    return;
                }
                try {
                    OneLoginBean oneLoginBean = JsonUtils.fromJson(result.toString(), OneLoginBean.class);
                    if (oneLoginBean == null) {
                        hideProgress();
                        return;
                    }
                    if (oneLoginBean.getStatus() != 200) {
                        hideProgress();
                        return;
                    }

                    // Forwards the SDK's process id, token and authcode so the server can exchange
                    // them for a user session.
                    Map<String, String> params = new HashMap<>();
                    params.put("process_id", oneLoginBean.getProcess_id());
                    params.put("one_login_token", oneLoginBean.getToken());
                    params.put("authcode", oneLoginBean.getAuthcode());

                    // The method references point at the listener's own private helpers, not the
                    // activity's.
                    addSubscribe(ApiServiceFactory.getApiService().oneKeyLogin(params)
                            .compose(RxUtils.ioToMain())
                            .subscribe(
                                    this::handleLoginResult
                                    , this::handleLoginError));
                } catch (Exception e) {
                    hideProgress();
                    OneLoginHelper.with().dismissAuthActivity();
                    Logger.logError(e);
                }
            }

            @Override
            public void onSwitchButtonClick() {
                // Dismissing the auth page reveals this activity's SMS form underneath.
                super.onSwitchButtonClick();
                OneLoginHelper.with().dismissAuthActivity();
            }

            private void handleLoginResult(RespBean bean) throws Exception {
                hideProgress();
                // On a failed code the toast shows the server message and the auth page stays
                // open.
                if (bean.isCodeFail()) {
                    showToast(bean.getMsg());
                    return;
                }
                OneLoginHelper.with().dismissAuthActivity();
                loginSuc(bean, "登录成功");
            }

            private void handleLoginError(Throwable e) throws Exception {
                hideProgress();
                Logger.logError(e);
                OneLoginHelper.with().dismissAuthActivity();
            }
        });
    }

    public void initViews() {
        edSecurityCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // A complete 6-digit code logs in right away when not in sign-up mode
            @Override
            public void afterTextChanged(Editable s) {
                // Only the sign-up mode is excluded, because there the user must still fill the
                // referral field and press sign-up.
                if (edSecurityCode.getText() != null && edSecurityCode.getText().length() == 6
                        && !UiUtils.isVisible(mDataBind.signUp)) {
                    KeyboardUtils.hideKeyboard(LoginActivity.this);
                    startLogin();
                }
            }
        });
    }

    /**
     * Same request as startLogin plus the referral mobile, sent to the register endpoint.
     */
    private void applySignUp() {
        if (!checkInput())
            return;

        Map<String, String> params = new HashMap<>(8);
        params.put("mobile", mDataBind.mobile.getText().toString());
        params.put("code", edSecurityCode.getText().toString());
        params.put("device_token", DeviceUtils.getDeviceToken(this));
        params.put("refer_mobile", mDataBind.referMobile.getText().toString());

        showProgress();

        addSubscribe(ApiServiceFactory.getApiService().register(params)
                .compose(RxUtils.ioToMain())
                .subscribe(results -> {
                    hideProgress();
                    if (results.isCodeFail()) {
                        showToast(results.getMsg());
                        // Code 4009 flips the form to login mode, so the next submit goes through
                        // startLogin.
                        if (results.code.equals("4009")) {
                            toggleLogin(true);
                        }
                        return;
                    }
                    loginSuc(results, "注册成功");
                }, RxUtils.errorHandler(this)));
    }

    private void startLogin() {
        if (!checkInput())
            return;

        Map<String, String> params = new HashMap<>(8);
        params.put("mobile", mDataBind.mobile.getText().toString());
        params.put("code", edSecurityCode.getText().toString());
        params.put("device_token", DeviceUtils.getDeviceToken(this));

        showProgress();

        addSubscribe(ApiServiceFactory.getApiService().login(params)
                .compose(RxUtils.ioToMain())
                .subscribe(results -> {
                    hideProgress();
                    if (results.isCodeFail()) {
                        // Code 4008 flips the form to sign-up mode before the message is shown.
                        if (results.code.equals("4008")) {
                            toggleLogin(false);
                        }
                        showToast(results.getMsg());
                        return;
                    }
                    loginSuc(results, "登录成功");
                }, RxUtils.errorHandler(this)));
    }

    /**
     * Checks run in order: agreement box, then phone, then code, and the first failure shows its
     * toast and stops. The phone is checked only for emptiness; format validation happens in
     * sendVerifyCode.
     */
    public boolean checkInput() {
        if (!mDataBind.checkBox.isChecked()) {
            showToast("请先同意用户协议");
            return false;
        }

        if (StringUtils2.isEmpty(edPhoneNumber.getText().toString())) {
            showToast("手机号不能为空");
            return false;
        }

        if (StringUtils2.isEmpty(edSecurityCode.getText().toString())) {
            showToast("请输入验证码");
            return false;
        }
        return true;
    }

    /**
     * Shared success path for one-tap login, SMS login and sign-up. It saves the response data as
     * the current user, broadcasts the integer 300 on the event bus and returns RESULT_OK to the
     * caller.
     */
    public void loginSuc(RespBean<UserBean> results, String content) {
        UserSession.setCurrentUser(results.getData());
        EventBus.getDefault().post(300);
        showToast(content);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onLoadData() {

    }

    @Override
    public void onDestroy() {
        // Stops further timer ticks from posting label updates to a destroyed activity.
        if (mCountdown != null) {
            mCountdown.cancel();
        }
        super.onDestroy();
    }

    public void sendVerifyCode(String phone) {
        if (!PhoneNumberUtils.isValid(phone)) {
            showToast("手机号不合法");
            return;
        }

        Map<String, String> params = new HashMap<>(1);
        params.put("mobile", phone);

        showProgress();
        // The raw Observable type lets both branches share one variable; the subscriber below
        // casts its Consumer to RespBean.
        Observable observable = UiUtils.isVisible(mDataBind.signUp)
                ? ApiServiceFactory.getApiService().sendRegisterCode(params).compose(RxUtils.ioToMain())
                : ApiServiceFactory.getApiService().sendLoginCode(params).compose(RxUtils.ioToMain());

        addSubscribe(observable
                .subscribe((Consumer<RespBean>) results -> {
                            hideProgress();
                            // The server message is shown on success as well as on failure.
                            showToast(results.getMsg());
                            // The 4009 switch to login mode runs before the failure check, so it
                            // applies even when the send is reported as failed.
                            if ("4009".equals(results.code)) {
                                toggleLogin(true);
                            }
                            if (results.isCodeFail()) {
                                return;
                            }

                            edSecurityCode.requestFocus();
                            // Set only after a successful send, so a failed request leaves the
                            // button usable.
                            sendCode = true;
                            tvSecurityCode.setText("已发送(60s)");
                            // Counts down once per second, then allows a new code to be requested
                            Timer countdown = new Timer();
                            mCountdown = countdown;
                            // Zero delay with a 1000 ms period. Because of the post-decrement, the
                            // first tick shows 60s and stores 59, and later ticks count down to
                            // 1s. The tick that finds zero restores the button text, clears
                            // sendCode, resets time and cancels the timer, about 61 seconds after
                            // sending.
                            countdown.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    // Timer runs on a background thread, so view updates and field
                                    // changes are moved to the main thread.
                                    UiUtils.runOnMainThread(() -> {
                                        if (time <= 0) {
                                            sendCode = false;
                                            time = 60;
                                            tvSecurityCode.setText("获取验证码");
                                            countdown.cancel();
                                        } else {
                                            tvSecurityCode.setText("已发送(" + time-- + "s)");
                                        }
                                    });
                                }

                            }, 0, 1000);
                        }
                        , RxUtils.errorHandler(this)));
    }

    /**
     * isLogin true hides the referral field and sign-up button and shows the login button; false
     * does the reverse. The toggle prompt texts change with it.
     */
    public void toggleLogin(boolean isLogin) {
        UiUtils.setVisibleOrGone(mDataBind.referMobileField, !isLogin);
        UiUtils.setVisibleOrGone(mDataBind.signUp, !isLogin);
        UiUtils.setVisibleOrGone(mDataBind.tvLogon, isLogin);
        if (isLogin) {
            mDataBind.toggleLoginText1.setText("暂未注册?");
            mDataBind.toggleLoginText2.setText("去注册");
        } else {
            mDataBind.toggleLoginText1.setText("已有账号?");
            mDataBind.toggleLoginText2.setText("去登录");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.agreement:
                WebNavigator.openWebUrlWithTitle(mContext, "ant_agreement");
                break;
            case R.id.privacy:
                WebNavigator.openWebUrlWithTitle(mContext, "ant_privacy");
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.tv_security_code:
                // A tap while the countdown runs is dropped without feedback.
                if (sendCode)
                    return;
                if (StringUtils2.isEmpty(edPhoneNumber.getText().toString())) {
                    showToast("请先输入手机号");
                    return;
                }
                sendVerifyCode(edPhoneNumber.getText().toString());
                break;
            case R.id.tv_logon:
                startLogin();
                break;

            case R.id.toggle_login:
                // Visible sign-up means sign-up mode, so passing it as isLogin switches to the
                // other mode.
                boolean isSignUp = UiUtils.isVisible(mDataBind.signUp);
                toggleLogin(isSignUp);
                break;

            case R.id.sign_up:
                // In sign-up mode the button submits; in login mode it only switches to sign-up
                // mode.
                if (UiUtils.isVisible(mDataBind.signUp))
                    applySignUp();
                else
                    toggleLogin(false);
                break;
        }
    }
}
