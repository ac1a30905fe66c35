/*
 * Common base for the app's screens. onCreate runs a fixed sequence: the immersion hook, the light
 * status bar, the subclass layout, then initDatas and initViews. finish also removes the activity
 * from LifecycleCallListener. Runtime permissions go through requestPermission, which stores a
 * callback and asks with request code 9. The result handler collects the denied permissions into a
 * list and calls onGranted, or calls onResult with that list, asking again or opening the app
 * settings page when the system no longer shows the dialog. Small helpers show toasts for network,
 * data and custom messages.
 */
package com.belrerel.tourist.mvp.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.belrerel.tourist.R;
import lifecycle.LifecycleCallListener;
import com.belrerel.tourist.utils.AppUtils2;
import com.belrerel.tourist.utils.PermissionUtils;
import com.belrerel.tourist.utils.StatusBarUtils2;
import util.StringUtils2;
import com.belrerel.tourist.utils.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {

    private static final String TAG = "BaseActivity";
    /**
     * While this is false, the default, onCreate applies the light status bar; a subclass can set
     * it true in setImmersion to skip that.
     */
    public boolean isStatusBarLight = false;
    public Activity mContext;

    /**
     * initDatas runs before initViews, so a subclass that touches views in initDatas must look
     * them up itself.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setImmersion();
        if (!isStatusBarLight) {
            app.devtools.Logger.debug(TAG, "浅色模式");
            StatusBarUtils2.setLightStatusBar(this);
        }
        setContentView(getContentLayoutRes());
        initDatas();
        initViews();
    }

    public void setImmersion() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 9 is the code request() uses. When a result with this code returns, the remembered
        // denied permissions are checked again; if all are now held, a toast confirms and the list
        // is cleared.
        switch (requestCode) {
            case 9:
                String[] newPermissions = new String[needPermissions.size()];
                if (PermissionUtils.hasPermissions(this, needPermissions.toArray(newPermissions))) {
                    ToastUtils2.show(this, "权限请求成功");
                    needPermissions = null;
                }
                break;
        }
    }


    /**
     * The activity is removed from LifecycleCallListener after the framework finish, on every
     * call.
     */
    @Override
    public void finish() {
        super.finish();
        LifecycleCallListener.remove(this);
    }

    private PermissionUtils.PermissionCallback callBack;
    /**
     * null means no denial is recorded. The list is filled by checkPermissionsResult and cleared
     * at the start of each requestPermission.
     */
    private List<String> needPermissions = null;

    /**
     * 启动授权
     *
     * @param permissions    所有请求的权限组
     */
    public void requestPermission(final String[] permissions, PermissionUtils.PermissionCallback permissionCall) {
        // Cleared so that denials from an earlier round do not reach this round's callback.
        needPermissions = null;
        // Below API 23 permissions are granted at install, so the callback succeeds at once.
        if (Build.VERSION.SDK_INT < 23) {
            permissionCall.onGranted();
            return;
        }
        // A null or empty array produces no callback at all.
        if (permissions != null && permissions.length > 0) {
            boolean result = PermissionUtils.hasPermissions(mContext, permissions);
            if (result == false) {
                // The callback is kept only when a dialog is shown; onRequestPermissionsResult
                // reports to it later.
                this.callBack = permissionCall;
                request(permissions);
            } else {
                permissionCall.onGranted();
            }
        }
    }

    private void request(String[] args) {
        //6.0以上才可请求权限
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(args, 9);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This runs first so needPermissions is filled before the branch below. For example,
        // asking for camera and storage with storage denied leaves a list holding only storage.
        checkPermissionsResult(permissions, grantResults);
        if (this.callBack == null) return;
        if (this.needPermissions == null) {
            this.callBack.onGranted();
        } else {
            // Asks again for the denied permissions while the system can still show the dialog,
            // and also reports them through onResult.
            String[] newPermissions = new String[needPermissions.size()];
            // This stays true only if the system would still explain every denied permission; a
            // single permanently denied entry stops the repeat request.
            boolean canAskAgain = true;
            for (String permission : needPermissions) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && !shouldShowRequestPermissionRationale(permission)) {
                    canAskAgain = false;
                }
            }
            if (canAskAgain) {
                request(needPermissions.toArray(newPermissions));
            }
            this.callBack.onResult(requestCode, needPermissions);
        }
    }


    /**
     * 检查授权是否成功
     */
    private void checkPermissionsResult(String[] permissions, int[] grantResults) {
        // neverAsk becomes true at the first denied permission without a rationale and then stays
        // true, so the settings page opens at most once per result.
        boolean neverAsk = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && neverAsk == false) {
                    neverAsk = !shouldShowRequestPermissionRationale(permissions[i]);
                }
                if (this.needPermissions == null) {
                    this.needPermissions = new ArrayList<>();
                }
                this.needPermissions.add(permissions[i]);
            }
        }
        if (neverAsk) {//手动打开
            AppUtils2.openAppSettings(this, null);
        }
    }


    /**
     * Applies a default Configuration on every resource lookup, so user settings such as font
     * scale are replaced by the defaults for this activity's resources.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        //设置默认的 Configuration
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * Return the layout resource id
     */
    @LayoutRes
    public abstract int getContentLayoutRes();

    /**
     * Initiate view instances
     */
    public abstract void initViews();

    /**
     * Initiate datas
     */
    public abstract void initDatas();


    public void showNetWorkException() {
        ToastUtils2.show(this, getResources().getString(R.string.net_error));
    }

    public void showDataException() {
        ToastUtils2.show(this, getResources().getString(R.string.data_error));
    }

    /**
     * An empty message is logged and dropped instead of showing a blank toast.
     */
    public void showToast(String msg) {
        if (StringUtils2.isEmpty(msg)) {
            app.devtools.Logger.debug("SampleApp-Android", "Toast msg 不能为空");
            return;
        }
        ToastUtils2.show(this, msg);
    }

}
