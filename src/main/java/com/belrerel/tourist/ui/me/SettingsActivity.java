/*
 * Account settings screen that shows the logout and delete-account rows only when a session is
 * logged in, checks for app updates, opens policy pages by key and runs logout through a
 * confirmation popup. Logging out, or a result code of 10 from a child screen, both end here with
 * result 10 and finish, so the caller learns that the account state changed. The popup is built
 * once and reused until the activity is destroyed.
 */
package com.belrerel.tourist.ui.me;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.databinding.SettingsActivityBinding;
import com.belrerel.tourist.manager.DebugHelper;
import com.belrerel.tourist.manager.IndexManager;
import com.belrerel.tourist.manager.UpdateDialogHelper;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.utils.SpannableBuilder;
import com.belrerel.tourist.view.LogOutPopup;

import app.nav.WebNavigator;

import app.devtools.EventBus;
import app.devtools.IntentBuilder;
import app.devtools.UiUtils;

public class SettingsActivity extends BaseTitleBarActivity<SettingsActivityBinding>
        implements View.OnClickListener {
    /**
     * Holds the two logout prompt lines from R.array.drop_out, loaded together with the popup.
     */
    private String[] mArrayDropOut;
    private LogOutPopup mDropOutPop;

    @Override
    public int getLayout() {
        return R.layout.settings_activity;
    }

    @Override
    public void onLoadData() {

    }

    @Override
    public void initEventAndData() {
        setTitleText("设置");
        // Visibility is read once at creation, so it does not follow a login change while this
        // screen is open.
        UiUtils.setVisibleOrGone(mDataBind.linLoggedOut, UserSession.isLoggedIn());
        UiUtils.setVisibleOrGone(mDataBind.deleteAccountBtn, UserSession.isLoggedIn());
        mDataBind.version.setText("V3.3.3");
        mDataBind.setClick(this);
        // A long press on the privacy row opens the developer menu. Returning true consumes the
        // long press, so releasing it does not also fire the normal click that opens the
        // privacy page.
        mDataBind.privacyField.setOnLongClickListener(view -> {
            DebugHelper.showDevMenu(thisActivity);
            return true;
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child's result 10, such as from the delete-account screen started with request 102,
        // is passed up the stack and this screen closes; the request code is not checked.
        if (resultCode == 10) {
            setResult(10);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_version_updating:
                // The callback is true when a newer version exists; only then is the update dialog
                // shown, using the version held in WebNavigator.indexConfig.
                IndexManager.fetchAppConfig(aBoolean -> {
                    if (aBoolean) {
                        UpdateDialogHelper.showUpdateDialog(
                                thisActivity, false, WebNavigator.indexConfig.getVersion());
                    } else {
                        showToast("已经是最新版本了");
                    }
                });
                break;
            case R.id.lin_logged_out:
                showLogOutWindow();
                break;
            case R.id.personalInfoBtn:
                WebNavigator.openWebUrlWithTitle(mContext, "ant_personal_list");
                break;
            case R.id.thirdPartShareBtn:
                WebNavigator.openWebUrlWithTitle(mContext, "ant_personal_third");
                break;
            case R.id.permissionBtn:
                WebNavigator.openWebUrlWithTitle(mContext, "ant_system");
                break;
            case R.id.privilege:
                startActivity(new Intent(this, PrivacyPrivilegeActivity.class));
                break;
            case R.id.privacy_field:
                WebNavigator.openWebUrlWithTitle(mContext, "ant_privacy");
                break;
            case R.id.agreement_field:
                WebNavigator.openWebUrlWithTitle(mContext, "ant_agreement");
                break;
            case R.id.deleteAccountBtn:
                IntentBuilder.from(mContext, CancellationActivity.class)
                        .setNewTask(false).startForResult(102);
        }
    }

    private void logout() {
        UserSession.logout();
        EventBus.getDefault().postEvent(900);
        showToast("已退出当前账号");
        setResult(10);
        finish();
    }

    //弹出退出窗口
    private void showLogOutWindow() {
        // The popup and its string array are created on first use only, and later calls reuse
        // them.
        if (mDropOutPop == null) {
            mDropOutPop = new LogOutPopup(mContext);
            mArrayDropOut = getResources().getStringArray(R.array.drop_out);
        }
        // The content is rebuilt on every show: the first array entry in black at size 20 and the
        // second in gray at size 14, so the array needs at least two entries.
        SpannableStringBuilder s = SpannableBuilder.create()
                .append(getResources().getColor(R.color.txt_black), mArrayDropOut[0], 20, true)
                .append(getResources().getColor(R.color.txt_gray), mArrayDropOut[1], 14, true)
                .build();
        mDropOutPop.setContent(s);

        // Confirming clears the session, posts event 900 on the bus, then sets result 10 and
        // finishes, the same way a child's result 10 does.
        mDropOutPop.setConfirmListener(() -> {
            UserSession.logout();
            EventBus.getDefault().postEvent(900);
            showToast("已退出当前账号");
            setResult(10);
            finish();
        });

        mDropOutPop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here stops the popup staying attached to a window that is being destroyed.
        if (mDropOutPop != null) {
            mDropOutPop.dismiss();
            mDropOutPop = null;
        }

    }
}
