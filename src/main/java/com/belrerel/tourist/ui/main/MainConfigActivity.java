/*
 * Hosts the app's main tabbed screen: builds a bottom radio bar from the fragment tab list and
 * swaps fragments in fl_content as tabs are checked. It also routes deep links, clipboard links
 * and push intents, reacts to event-bus codes, and plays a sound for incoming IM messages. The
 * flow starts in onCreate, where initView creates the buttons and checks the first one; that fires
 * onCheckedChanged, which calls switchContent. Each onResume fetches the sound setting and
 * re-registers the IM listener, and the listener reads that fetched config.
 */
package com.belrerel.tourist.ui.main;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.jiguang.jmlinksdk.api.JMLinkAPI;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cchao.simplelib.ui.activity.BaseActivity;
import com.cchao.simplelib.ui.web.IOnBackPressed;
import com.belrerel.tourist.App;
import com.belrerel.tourist.R;
import com.belrerel.tourist.AppConstants;
import com.belrerel.tourist.bean.account.UserBean;
import com.belrerel.tourist.bean.global.ClientConfig;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.manager.IndexManager;
import com.belrerel.tourist.manager.RouterHelper;
import com.belrerel.tourist.manager.DebugHelper;
import com.belrerel.tourist.manager.RealNameVerifyHelper;
import com.belrerel.tourist.manager.ClipboardHelper;
import com.belrerel.tourist.service.JpushReceiver;
import com.belrerel.tourist.ui.me.UserInfoActivity;
import com.belrerel.tourist.utils.InitUtil;
import com.belrerel.tourist.utils.AmapLocationHelper;
import com.cqyc.imview.MessageMusicUtils;
import com.cqyc.network.Response;
import com.cqyc.network.getid.GetMyInformationBox;
import com.cqyc.network.http.HttpUtil;
import com.cqyc.network.model.ConfigInfo;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.x.livesdk.LiveActivity;

import app.dialog.DialogHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.nav.WebNavigator;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.devtools.RxUtils;
import app.devtools.UiUtils;
import app.devtools.Logger;
import app.devtools.IntentBuilder;
import app.devtools.EventBus;
import app.devtools.ClipboardUtils;

import org.apache.commons.lang3.tuple.Pair;
import org.apache.commons.lang3.tuple.Triple;

import retrofit2.Call;
import retrofit2.Callback;

import util.StringUtils2;
import event.BusEvent;

public class MainConfigActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * Pairs each tab's button with its fragment, in the same order as the radio group's children,
     * so a list index equals a child index.
     */
    List<Pair<RadioButton, Fragment>> mRadioRelateArr = new ArrayList<>();
    RadioGroup mRadioGroup;
    /**
     * Set by the first back press and cleared 2000 ms later; a second back press while it is true
     * exits.
     */
    boolean mIsExit;
    private View view;
    /**
     * Null until the first tab is checked, which makes switchContent use replace once and then
     * hide/add/show afterwards.
     */
    private Fragment mCurrentFragment;
    /**
     * Last checked tab id whose index is not 2; preTab restores it.
     */
    private int preCheckId;
    private MessageMusicUtils musicUtils;
    /**
     * Ignores null messages and typing indicators. It plays a sound for the sender only when a
     * config has been fetched and its newMessageSound is 1, so messages that arrive before the
     * config response stay silent.
     */
    private final V2TIMAdvancedMsgListener advancedMsgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (msg == null) return;
            if (msg.getCustomElem() != null && ChatMessageParser.isTyping(msg.getCustomElem().getData())) {
                return;
            }
            if (GetMyInformationBox.INSTANCE.getConfigInfo() != null && GetMyInformationBox.INSTANCE.getConfigInfo().getNewMessageSound() == 1) {
                getMusicUtils(MainConfigActivity.this).messageMusic(msg.getUserID());
            }
        }
    };

    public static MessageMusicUtils getMusicUtils(MainConfigActivity activity) {
        return activity.musicUtils;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialises only once per process, so recreating this activity does not repeat the
        // setup.
        if (!InitUtil.INSTANCE.isInitialized()) {
            InitUtil.INSTANCE.init2(this);
        }
        // Created here, before onResume registers the listener, so the listener never finds
        // musicUtils null.
        musicUtils = new MessageMusicUtils(this);
        //使状态栏透明
        DebugHelper.setTransparentStatusBar(getWindow());
        // The layout must be set before initView looks up its views.
        setContentView(R.layout.main_config_activity);
        initView();
        if (UserSession.getCurrentUser() != null) {
            UserSession.setCurrentUser(UserSession.getCurrentUser());
        }
        UserSession.sendMobileSmsCode();
        handleJpushLink();
        handleLink();
        updateNotice();
    }

    @Override
    public void onEvent(BusEvent msg) {
        super.onEvent(msg);
        // Each case below acts on a bus code as its code shows; codes not listed do nothing beyond
        // the base handling.
        switch (msg.getCode()) {
            case 16:
                Dialog dialog = new AlertDialog.Builder(App.mLifecycleCallListener.currentActivity).setView(R.layout.ad_click_tip_activity).setCancelable(false).show();
                dialog.findViewById(R.id.confirm).setOnClickListener(view -> dialog.dismiss());
                break;
            case 60003:
                ((RadioButton) mRadioGroup.getChildAt(1)).setChecked(true);
                break;
            case 101:
                String index = msg.getContent();
                // The content is a tab index: null or empty gives tab 0, and "2" checks the third
                // tab. A non-numeric or out-of-range value throws.
                int i = Integer.parseInt(StringUtils2.isEmpty(index) ? "0" : index);
                mRadioGroup.check(mRadioRelateArr.get(i).getLeft().getId());
                break;
            case 40001:
                updateNotice();
                break;
            case 950:
                // Confirming the dialog opens UserInfoActivity with To_Auth set to true.
                DialogHelper.showCommonWarningDialog(App.mLifecycleCallListener.currentActivity, msg.getContent(), () -> IntentBuilder.create(mContext, UserInfoActivity.class)
                        .putExtra("To_Auth", true)
                        .start());
                break;
            case 960:
                DialogHelper.showCommonWarningDialog(App.mLifecycleCallListener.currentActivity, msg.getContent(), () -> {
                    // Starts verification with no extra parameters; on success it stores the
                    // returned user and posts 970.
                    RealNameVerifyHelper.verifyRealName((BaseActivity) App.mLifecycleCallListener.currentActivity, Collections.emptyMap(), bean -> {
                        UserSession.setCurrentUser((UserBean) bean.getData());
                        EventBus.getInstance().post(970);
                    });
                });
                break;
            case 192847:
                // Sends logged-out users to login instead of starting LiveActivity with the event
                // content.
                if (!UserSession.isLoggedIn()) {
                    UserSession.goToLogin(this);
                    return;
                }
                LiveActivity.Companion.start(thisActivity, msg.getContent(), true);
                break;
        }
    }

    private void initLocation() {
        // Starts locating at once and again when the permission is granted; a denial only shows a
        // toast.
        addSubscribe(new RxPermissions(this)
                .request(AppConstants.locationPermissions)
                .subscribe(it -> {
                    if (!it) {
                        showToast("请授予应用定位权限");
                        return;
                    }
                    AmapLocationHelper.startLocating(mContext, null);
                }));
        AmapLocationHelper.startLocating(mContext, null);
    }

    private void initMusic() {
        HttpUtil.api.getConfigInfo("").enqueue(new Callback<Response<ConfigInfo>>() {
            @Override
            public void onResponse(Call<Response<ConfigInfo>> call, retrofit2.Response<Response<ConfigInfo>> response) {
                // Stores the config only when the HTTP call succeeded, the body exists and the
                // code is 2000; failures keep any earlier config.
                if (response.isSuccessful() && response.body() != null && response.body().getCode() == 2000) {
                    GetMyInformationBox.INSTANCE.setConfigInfo(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<Response<ConfigInfo>> call, Throwable t) {
            }
        });

        // Removing before adding keeps repeated onResume calls from registering the listener more
        // than once.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener);
    }

    private void initView() {
        view = findViewById(R.id.view);
        mRadioGroup = findViewById(R.id.home_radio_group);
        // Clears any children from the layout so that only the generated buttons remain and child
        // indexes match mRadioRelateArr.
        mRadioGroup.removeAllViews();
        mRadioGroup.setOnCheckedChangeListener(this);

        for (Triple<Integer, String, Fragment> radioInfo : WebNavigator.configLoader.getFragmentTabs()) {
            RadioButton radioButton = (RadioButton) mLayoutInflater.inflate(R.layout.home_radio_item, mRadioGroup, false);
            radioButton.setText(radioInfo.getMiddle());
            // Generated ids let onCheckedChanged map a checked id back to its pair.
            radioButton.setId(View.generateViewId());
            radioButton.setCompoundDrawablesWithIntrinsicBounds(null, UiUtils.getDrawable(radioInfo.getLeft()), null, null);

            mRadioRelateArr.add(Pair.of(radioButton, radioInfo.getRight()));
            setRadioButtonSelectColor(radioButton);
            mRadioGroup.addView(radioButton);
        }

        updateRadioTextColor();
        // Needs at least one tab. Checking it triggers onCheckedChanged, which shows the first
        // fragment.
        mRadioGroup.check(mRadioRelateArr.get(0).getLeft().getId());
    }

    private void updateNotice() {
        ClientConfig clientConfig = WebNavigator.getClientConfig();
        // A notice takes precedence; the activity dialog is tried only when showNoticeOnce returns
        // false.
        if (DialogHelper.showNoticeOnce(this, clientConfig.getNotice())) return;
        DialogHelper.showActivityDialogOnce(this, clientConfig.getActivity());
    }

    private void updateRadioTextColor() {
        for (int i = 0; i < mRadioGroup.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) mRadioGroup.getChildAt(i);
            setRadioButtonSelectColor(radioButton);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Position of the checked button among the group's children; for example, the third button
        // gives 2.
        int tabIndex = group.indexOfChild(group.findViewById(checkedId));
        // preTab goes back to this id. The third tab is never remembered.
        if (tabIndex != 2) {
            preCheckId = checkedId;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment currentFragment = null;
        // Publishes the checked pair's index in DebugHelper.currentTabIndex and posts 6000 before
        // its fragment is shown.
        for (Pair<RadioButton, Fragment> pair : mRadioRelateArr) {
            if (pair.getLeft().getId() == checkedId) {
                DebugHelper.currentTabIndex = mRadioRelateArr.indexOf(pair);
                EventBus.getInstance().post(6000);
                currentFragment = pair.getRight();
                break;
            }
        }

        // Tab index 1 paints both the divider view and the bar bot_line_txt; every other tab uses
        // line_ddd and white.
        if (tabIndex == 1) {
            view.setBackgroundColor(getResources().getColor(R.color.bot_line_txt));
            mRadioGroup.setBackgroundColor(getResources().getColor(R.color.bot_line_txt));
        } else {
            view.setBackgroundColor(getResources().getColor(R.color.line_ddd));
            mRadioGroup.setBackgroundColor(getResources().getColor(R.color.white));
        }
        switchContent(currentFragment);
        // Runs after the check so that the newly checked button gets the theme color and the
        // others turn gray.
        updateRadioTextColor();
        ft.commitAllowingStateLoss();
    }

    public void setRadioButtonSelectColor(RadioButton button) {
        // Index 1 is the top drawable set in initView, so every button is expected to have one.
        // Its tint is cleared when ClipboardUtils reports enabled.
        Drawable drawable = button.getCompoundDrawables()[1];
        if (ClipboardUtils.isEnabled()) {
            drawable.setTintList(null);
        }
        int color;
        if (button.isChecked()) {
            // A checked button uses the new-year or normal theme color, chosen by client config;
            // an unchecked one uses text_999.
            color = WebNavigator.getClientConfig().isNewYear() ? R.color.themeTextNewYear : R.color.themeText;
            ClipboardUtils.isEnabled();
        } else {
            color = R.color.text_999;
        }

        button.setTextColor(UiUtils.getColor(color));

    }

    public void switchContent(Fragment to) {
        // Re-selecting the shown fragment does nothing, so no duplicate transaction is made.
        if (mCurrentFragment == to) {
            return;
        }
        FragmentTransaction trx = getSupportFragmentManager().beginTransaction();

        if (mCurrentFragment == null) {
            trx.replace(R.id.fl_content, to).commitAllowingStateLoss();
        } else {
            // Hiding rather than replacing keeps earlier tabs added, which preserves their state
            // when they are shown again.
            if (!to.isAdded()) {    // 先判断是否被add过
                trx.hide(mCurrentFragment).add(R.id.fl_content, to).commitAllowingStateLoss();
            } else {
                trx.hide(mCurrentFragment).show(to).commitAllowingStateLoss();
            }
        }
        mCurrentFragment = to;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 遍历当前所有的fragments, 如果嵌套Fragment实现IOnBackPressed, 则他们的onBackPressed优先于此.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // A fragment implementing IOnBackPressed that returns true consumes the back key before
        // double-press exit is considered.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            // Only back presses are offered to fragments, and the first one returning true
            // consumes the key.
            if (keyCode == KeyEvent.KEYCODE_BACK && fragment instanceof IOnBackPressed) {
                if (((IOnBackPressed) fragment).onBackPressed()) {
                    return true;
                }
            }
        }

        // 双击退出
        if (keyCode == KeyEvent.KEYCODE_BACK) {//按下的如果是BACK
            // A second press within the 2000 ms window finishes the task's activities and ends the
            // process.
            if (mIsExit) {
                finish();
                finishAffinity();
                System.exit(0);
            } else {
                showToast("再按一次退出");
                mIsExit = true;
                // Resets the flag after 2000 ms, so the next press starts the window over.
                new Handler().postDelayed(() -> mIsExit = false, 2000);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets handleLink read the new intent's data.
        setIntent(intent);
        handleLink();

        // Any exception from a missing extra, payload or field in handleJPushIntent is swallowed,
        // so ordinary intents pass through it harmlessly.
        try {
            handleJPushIntent(intent);
        } catch (Exception ignore) {
        }
    }

    private void handleJPushIntent(Intent intent) {
        // Reads the JMessageExtra JSON string, takes its n_extras object and hands that object's
        // text to JpushReceiver for routing.
        Bundle bundle = intent.getExtras();
        String message = bundle.getString("JMessageExtra");
        JSONObject jsonObject = JSON.parseObject(message);
        jsonObject = jsonObject.getJSONObject("n_extras");
        JpushReceiver.dispatchPushTarget(this, jsonObject.toJSONString());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (UserSession.isLoggedIn()) {
            initMusic();
        }

        // Checks the clipboard for a link 500 ms after each resume.
        RxUtils.delay(500, i -> {
            ClipboardHelper.routeCopiedLink(thisActivity);
        });
    }

    public void handleJpushLink() {
        // The registered callback only logs the link's parameters, URI, source and type.
        JMLinkAPI.getInstance().register(jsonObj -> Logger.logTagged("main handleMLink", "replay = " + jsonObj.paramMap + " " + jsonObj.uri + " " + jsonObj.source + " " + jsonObj.type));
    }

    // 处理链接
    private void handleLink() {
        // A clipboard link that is routed takes precedence, and the intent's data is then skipped.
        if (ClipboardHelper.routeCopiedLink(thisActivity)) return;
        Intent intent = getIntent();
        if (intent == null) return;

        Logger.log("handleLink " + intent.getData());
        Uri uri = intent.getData();
        // Only URIs with a host are handed to RouterHelper.
        if (uri == null || uri.getHost() == null) return;

        RouterHelper.route(thisActivity, uri.toString());
    }

    public void preTab() {
        // Checking the stored id fires onCheckedChanged, which restores the previous tab's
        // fragment and colors.
        mRadioGroup.check(preCheckId);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Viewed videos are reported on both start and stop, so they are sent on entering and on
        // leaving the screen.
        IndexManager.reportViewedVideos(mDisposable);
    }

    @Override
    public void onStop() {
        super.onStop();
        IndexManager.reportViewedVideos(mDisposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering keeps the IM SDK from calling into a destroyed activity.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
    }
}
