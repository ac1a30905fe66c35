package com.belrerel.tourist.ui.me;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.databinding.ActivityPrivacyPrivilegeBinding;

/**
 * Privacy permissions: the setting row opens the system page of this app's permissions.
 */
public class PrivacyPrivilegeActivity extends BaseTitleBarActivity<ActivityPrivacyPrivilegeBinding> {

    @Override
    public int getLayout() {
        return R.layout.activity_privacy_privilege;
    }

    @Override
    public void initEventAndData() {
        setTitleText("隐私权限");
        mDataBind.setting.setText("系统权限设置");
        mDataBind.setting.setOnClickListener(v -> {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        });
    }

    @Override
    public void onLoadData() {
    }
}
