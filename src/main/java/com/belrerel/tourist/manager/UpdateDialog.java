/*
 * Shows a full-screen popup that offers the version described by a VersionBean, then downloads and
 * installs it. Tapping update asks for storage permission; onPermissionResult either closes the
 * popup (download already running, update not forced) or calls startDownload. startDownload swaps
 * the buttons for the progress views and hands the URL to AppUpdateStarter, whose callbacks turn
 * byte counts into percentages and reset the static downloading flag on finish, cancel or error.
 * When forced_update is 1, the exit button is hidden and an exit click only shows a toast and
 * refreshes the texts after a delay. ApkDownloader is a second download path with its own progress
 * listener.
 */
package com.belrerel.tourist.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;

import com.belrerel.tourist.AppConstants;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.global.VersionBean;
import com.belrerel.tourist.utils.AppUtils2;

import com.belrerel.tourist.utils.PermissionUtils;
import com.belrerel.tourist.utils.ToastUtils2;
import com.belrerel.tourist.view.BasePopupWindow;
import com.cchao.simplelib.AppContext;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.UpdateConfig;
import com.king.app.updater.callback.UpdateCallback;
import com.king.app.updater.http.HttpManager;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.devtools.Logger;
import app.devtools.RxUtils;
import app.devtools.UiUtils;
import okhttp3.Call;

/**
 * 版本更新对话框
 */

public class UpdateDialog extends BasePopupWindow {

    /**
     * Static, so it is shared by every dialog instance and by the static updater callbacks; true
     * from startDownload until finish, cancel or error.
     */
    public static boolean downloading;
    public Group progressGroup;
    public LinearLayout buttonLayout;
    public TextView versionText;
    public TextView updateButton;
    public ProgressBar progressBar;
    public TextView progressText;
    public TextView explainText;
    public VersionBean versionBean;
    /**
     * Created with the dialog; the constructor points its progress listener at updateProgress.
     */
    public ApkDownloader downloader = new ApkDownloader();
    public Activity activity;

    public UpdateDialog(Activity activity, VersionBean versionBean) {
        super(activity);
        this.versionBean = versionBean;
        this.activity = activity;

        // versionText, explainText and rootView are used here, so initViews must already have
        // filled them before this constructor body runs.
        rootView.findViewById(R.id.iv_exit).setVisibility(this.versionBean.getForced_update() == 1 ? View.GONE : View.VISIBLE);
        setFocusable(!versionBean.isForcedUpdate());
        versionText.setText(this.versionBean.getVersion());
        explainText.setText(Html.fromHtml(this.versionBean.getExplain()));
        downloader.setListener(this::updateProgress);
    }

    private void onExitClick(View view) {
        // A forced update cannot be closed: the toast is shown and after 1000 ms ReshowTask
        // refreshes the texts while the popup stays open.
        if (versionBean.getForced_update() == 1) {
            //强制更新
            ToastUtils2.showToast(context, "当前版本过低，请更新！");
            RxUtils.runDelayed(1000L, new ReshowTask(this));
        } else {
            dismiss();
        }
    }

    private void onPermissionResult(Boolean granted) throws Exception {
        if (!granted) {
            UiUtils.showShortToast("请授予写入存储文件的权限");
        } else {
            // Checked again after the grant; if it fails, nothing happens and no message is shown.
            if (!PermissionUtils.checkStorage(context)) {
                return;
            }
            //有权限，走下载流程。
            if (downloading && versionBean.getForced_update() != 1) {
                dismiss();
            } else {
                startDownload();
            }
        }
    }

    private void requestPermission(View view) {
        // The cast needs the host activity to be a FragmentActivity, otherwise the click throws
        // ClassCastException.
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) activity);
        rxPermissions.request(AppConstants.storagePermissions)
                .subscribe(this::onPermissionResult);
    }

    /**
     * 更新进度
     */
    private void updateProgress(int progress) {
        // progress is a percentage from 0 to 100 supplied by ApkDownloader's listener.
        progressText.setText(progress + "%");
        progressBar.setProgress(progress);
    }

    @Override
    public void refreshContent() {
        super.refreshContent();

        // Re-reads the version bean, so text changes made to the bean show up on the next refresh.
        versionText.setText(versionBean.getVersion());
        explainText.setText(Html.fromHtml(versionBean.getExplain()));
    }

    @Override
    public void setupWindow() {
        // Full width and height with outside touches off make the popup cover the screen and
        // ignore taps around it.
        setOutsideTouchable(false);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void initViews() {
        // All view references used later are looked up here; tv_update is both the update button
        // and the trigger of the permission request.
        rootView = LayoutInflater.from(context).inflate(R.layout.app_update_dialog, null);
        progressGroup = rootView.findViewById(R.id.progress_group);
        progressBar = rootView.findViewById(R.id.circle_progress);
        progressText = rootView.findViewById(R.id.progress_text);
        versionText = rootView.findViewById(R.id.tv_version);
        explainText = rootView.findViewById(R.id.tv_update_content);
        updateButton = rootView.findViewById(R.id.tv_update);
        buttonLayout = rootView.findViewById(R.id.button_layout);

        rootView.findViewById(R.id.iv_exit).setOnClickListener(this::onExitClick);
        rootView.findViewById(R.id.tv_update).setOnClickListener(this::requestPermission);
    }


    /**
     * 开始下载安装包
     */
    public final void startDownload() {
        // Without a bean or activity there is no URL to fetch and nowhere to start the updater, so
        // nothing happens.
        if (versionBean == null || activity == null) {
            return;
        }

        // Blocks a second start while a download runs; since the flag is static, this also covers
        // a second dialog instance.
        if (downloading) {
            UiUtils.showShortToast("正在下载中");
            return;
        }
        buttonLayout.setVisibility(View.GONE);
        progressGroup.setVisibility(View.VISIBLE);

        String apkDownloadUrl = versionBean.getUrl();
        // Takes the text after the last slash, e.g. ".../app-2.apk" gives "app-2.apk"; a URL with
        // no slash gives the whole string, because lastIndexOf returns -1 and substring starts at
        // 0.
        String fileName = apkDownloadUrl.substring(apkDownloadUrl.lastIndexOf("/") + 1);

        Map<String, String> params = new HashMap<>(8);
        params.put("fileUrl", apkDownloadUrl);
        params.put("filePath", AppUtils2.DOWNLOAD_DIR);
        params.put("fileName", fileName);
        AppUpdateStarter.start(activity, apkDownloadUrl, this::updateDownloadProgress);
        // Only non-forced updates change the button label; a forced update keeps its original
        // text.
        if (versionBean.getForced_update() != 1) {
            updateButton.setText("后台静默下载更新");
        }

        // Set after the updater has been started; the updater callbacks clear it again.
        downloading = true;
    }

    /**
     * 更新进度
     */
    private void updateDownloadProgress(int progress) {
        progressText.setText(progress + "%");
        progressBar.setProgress(progress);
    }

    /**
     * 延时后重新刷新对话框内容
     */
    static class ReshowTask implements Runnable {
        /**
         * Holds the dialog itself, so the dialog stays reachable until the delayed task has run.
         */
        private final UpdateDialog dialog;

        ReshowTask(UpdateDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void run() {
            if (dialog != null) {
                dialog.refreshContent();
            }
        }
    }

    public static class AppUpdateStarter {
        /**
         * Static, so each call to start replaces the previously started updater.
         */
        public static AppUpdater updater;

        public static void start(Activity activity, String apkDownloadUrl, ApkDownloader.ProgressListener listener) {
            UpdateConfig updateConfig = new UpdateConfig();
            updateConfig.setUrl(apkDownloadUrl);
            updateConfig.setShowNotification(true);
            updateConfig.setInstallApk(true);
            // FileProvider authority that the updater uses to hand the downloaded APK to the
            // installer; it must match a provider declared in the app's manifest.
            updateConfig.setAuthority("com.belrerel.tourist.master.fileProvider2");
            updateConfig.setPath(AppUtils2.DOWNLOAD_DIR);

            updater = new AppUpdater(AppContext.getContext(), updateConfig)
                    .setHttpManager(HttpManager.getInstance())
                    .setUpdateCallback(new UpdateCallback() {
                        @Override
                        public void onProgress(long progress, long total, boolean isChange) {
                            // Reports only when isChange is true. Example: 512 of 2048 bytes gives
                            // 0.25 × 100 = 25. If total is 0, the division gives Infinity or NaN,
                            // which Math.round turns into Integer.MAX_VALUE or 0.
                            if (isChange) {
                                int percent = Math.round(progress * 1.0f / total * 100);
                                listener.onProgress(percent);
                            }
                        }

                        @Override
                        public void onDownloading(boolean isCuttent) {
                            // When the flag is true only a toast is shown; the downloading flag is
                            // left unchanged.
                            if (isCuttent) {
                                UiUtils.showShortToast("已经在下载中,请勿重复下载。");
                            }
                        }

                        @Override
                        public void onFinish(File path) {
                            // Sets the bar to 100 even if the last progress change reported less.
                            listener.onProgress(100);
                            UiUtils.showShortToast("下载完成");
                            downloading = false;
                            Logger.info("onFinish path", path.getAbsolutePath());
                        }

                        @Override
                        public void onCancel() {
                            // Resets the bar and clears the flag, so the update button can start a
                            // new download.
                            listener.onProgress(0);
                            downloading = false;
                        }

                        @Override
                        public void onError(Exception e) {
                            // Same reset as cancel, plus a log entry and a toast asking the user
                            // to check the network.
                            listener.onProgress(0);
                            Logger.d("Exception------->", e.getMessage());
                            downloading = false;
                            UiUtils.showShortToast("安装包下载出错，请检查网络");
                        }

                        @Override
                        public void onStart(String url) {
                            listener.onProgress(0);
                        }
                    });
            updater.start();
        }


    }

    /**
     * 新版本下载
     */
    public static class ApkDownloader {

        public ProgressListener listener;

        public void download(final Context context, Map<String, String> params) {

            String fileUrl = params.get("fileUrl");
            String filePath = params.get("filePath");
            String fileName = params.get("fileName");
            Logger.d("onStartCommand--->", fileUrl + "   " + filePath + "  " + fileName);

            DownloadUtil.download(fileUrl, null, new FileCallBack(filePath, fileName) {

                @Override
                public void onResponse(File response, int id) {
                    // Cleared before the install intent is launched, so a new download may start
                    // even if launching the installer fails.
                    downloading = false;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // NEW_TASK is required when an activity is started from a Context that may not
                    // be an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // Below API 24 the URI comes from Uri.fromFile; from 24 up it is built from
                    // the path string and read permission is added to the intent.
                    if (Build.VERSION.SDK_INT < 24) {
                        intent.setDataAndType(Uri.fromFile(response), "application/vnd.android.package-archive");
                    } else {//Android 7.0以上
                        intent.setDataAndType(Uri.parse("file://" + response.toString()), "application/vnd.android.package-archive");
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }

                    context.startActivity(intent);
                }

                @Override
                public void inProgress(float progress, long total, int id) {
                    super.inProgress(progress, total, id);
                    if (listener != null) {
                        // progress is treated as a fraction, e.g. 0.456 becomes 45 because the int
                        // cast truncates.
                        listener.onProgress((int) (progress * 100));
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    Logger.d("Exception------->", e.getMessage());
                    downloading = false;
                    UiUtils.showShortToast("安装包下载出错，请检查网络");
                }
            });
        }

        public void setListener(ProgressListener listener) {
            this.listener = listener;
        }

        /**
         * Callback for percentage updates shared by ApkDownloader and AppUpdateStarter.
         */
        public interface ProgressListener {
            /**
             * 每更新一个进度值，这可能频繁变化，可以的话，UI更新记得适当节流
             *
             * @param progress 百分比
             */
            void onProgress(int progress);
        }
    }

}
