/*
 * Lets the user pick one video, compresses and uploads it, then publishes it with a required
 * description and an optional link. Picking a video goes through updateVideoView, which shows a
 * preview, opens a progress dialog and starts IndexManager.compressVideo. When its callback
 * reports a progress of 200, onSaveVideo uploads the file at MediaPicker.outputVideoPath and
 * stores the returned URL in mCompressorUrl. The title-bar publish item checks for a description,
 * a picked video and that stored URL before onPushVideo sends the request. Deleting the video
 * clears both the list and the URL, and a bus event fills the link field from the clipboard.
 */
package com.belrerel.tourist.ui.video;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.databinding.VideoPublishActivityBinding;
import com.belrerel.tourist.manager.ClipboardHelper;
import com.belrerel.tourist.manager.IndexManager;
import com.belrerel.tourist.manager.MediaPicker;
import com.belrerel.tourist.manager.RouterHelper;
import com.belrerel.tourist.manager.TitleMenuFactory;
import com.belrerel.tourist.view.dialog.AntLinkDialog;
import com.luck.picture.lib.entity.LocalMedia;

import app.dialog.DialogHelper;
import app.devtools.RxUtils;
import app.devtools.UiUtils;
import app.nav.WebNavigator;
import app.net.ApiServiceFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import event.BusEvent;

import util.Callbacks;
import util.StringUtils2;
/**
 * 发布视频
 */
public class VideoPublishActivity extends BaseTitleBarActivity<VideoPublishActivityBinding> implements View.OnClickListener {
    /**
     * Replaced by a new progress dialog callback each time updateVideoView runs with a picked
     * video.
     */
    Callbacks.CompressCallback mCompressCallBack;//压缩回调
    int mCompressProgress;

    /**
     * Only the first entry is ever read, for the preview, playback and compression.
     */
    List<LocalMedia> mMediaList = new ArrayList<>();

    /**
     * Null until the upload in onSaveVideo succeeds; set back to null when the video is deleted.
     * Publishing is refused while it is null.
     */
    private String mCompressorUrl = null;

    @Override
    public int getLayout() {
        return R.layout.video_publish_activity;
    }

    @Override
    public void onLoadData() {

    }

    @Override
    public void initEventAndData() {
        setTitleText("发布视频");
        mDataBind.setClick(this);

        updateVideoView();

        addTitleMenuItem(TitleMenuFactory.createTextItem(mContext, "发布"), v -> {
            // Checks run in order: description first, then a picked video, then a finished upload,
            // so the first missing item is the one reported.
            if (StringUtils2.isEmpty(mDataBind.title.getText())) {
                showToast("请写下视频描述");
                return;
            }
            if (mMediaList.size() == 0) {
                showToast("请分享图片或视频");
                return;
            }

            // A null URL here means compression or upload has not finished or did not succeed, so
            // nothing is sent.
            if (mCompressorUrl != null) {
                showProgress("正在发布");
                onPushVideo(mCompressorUrl);
            } else {
                UiUtils.showShortToast("视频上传失败,请重新上传");
            }

        });

        ClipboardHelper.registerListener();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;

            case R.id.image:
                // 图片/视频分享
                if (mMediaList.size() == 0) {
                    // The picked list replaces the current one, and updateVideoView then starts
                    // compression and upload for it.
                    MediaPicker.pickVideo(thisActivity, list -> {
                        mMediaList = list;
                        updateVideoView();
                    });
                } else {
                    // 视频播放
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    String type = "video/mp4";

                    Uri uri;
                    // Playback hands the file at the picked media's real path to any app that
                    // accepts an mp4 view intent.
                    File file = new File((mMediaList.get(0)).getRealPath());
                    uri = Uri.fromFile(file);
                    intent.setDataAndType(uri, type);
                    startActivity(intent);
                }
                break;

            case R.id.question:
                WebNavigator.openWebUrlWithTitle(this, "project_ant_link");
                break;

            case R.id.link_preview:
                // A preview opens only for a non-empty link that RouterHelper.isScenicLink
                // accepts; other text only shows a toast.
                if (StringUtils2.isEmpty(mDataBind.link.getText())) {
                    showToast("请先填写链接地址");
                } else {
                    if (RouterHelper.isScenicLink(mDataBind.link.getText().toString())) {
                        RouterHelper.tryRoutePlatformUri(thisActivity, mDataBind.link.getText().toString());
                    } else {
                        showToast("请填写链接");
                    }
                }
                break;

            // The play button is visible only while a video is picked, so index 0 exists when this
            // runs.
            case R.id.play:
                // 视频播放
                Intent intent = new Intent(Intent.ACTION_VIEW);
                String type = "video/mp4";

                Uri uri;
                File file = new File((mMediaList.get(0)).getRealPath());
                uri = Uri.fromFile(file);
                intent.setDataAndType(uri, type);
                startActivity(intent);
                break;

            case R.id.delete:
                mMediaList.clear();
                // Clearing the URL along with the list stops an earlier upload from being
                // published after the video is removed.
                mCompressorUrl = null;
                updateVideoView();
                break;

            case R.id.ant_link:
                AntLinkDialog
                        .newInstance(this)
                        .show(getSupportFragmentManager());
                break;

            case R.id.ant_link_show:
                // Toggles the container first, then the icon: common_up_sign by default, switched
                // to common_down_sign when the container is now visible.
                UiUtils.setVisibleOrGone(mDataBind.antLinkContainer, !UiUtils.isVisible(mDataBind.antLinkContainer));

                mDataBind.linkSign.setImageResource(R.drawable.common_up_sign);

                if (UiUtils.isVisible(mDataBind.antLinkContainer)) {
                    mDataBind.linkSign.setImageResource(R.drawable.common_down_sign);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onEvent(BusEvent event) {
        super.onEvent(event);

        int id = event.getCode();
        // Only this event code is handled; an empty clipboard link leaves the current field text
        // unchanged.
        if (id == 40312) {
            String clipContent = ClipboardHelper.getClipboardLink();
            if (StringUtils2.isEmpty(clipContent)) {
                return;
            }

            mDataBind.link.setText(clipContent);
        }
    }

    /**
     * 上传服务器
     */
    public void onSaveVideo() {
        // The uploaded file is the one at MediaPicker.outputVideoPath, not the picked path, sent
        // as a multipart part named "file".
        File file = new File(MediaPicker.outputVideoPath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        addSubscribe(ApiServiceFactory.getApiService().uploadFile(body)
                .compose(RxUtils.ioToMain())
                .subscribe(respBean -> {
                    hideProgress();
                    if (respBean.isCodeFail()) {
                        showToast(respBean.getMsg());
                    } else {
                        // This stored URL is what the publish item later passes to onPushVideo.
                        mCompressorUrl = respBean.getData().getUrl();
                    }
                }, RxUtils.errorConsumer(this)));
    }

    /**
     * 发布视频
     */
    private void onPushVideo(String videoUrl) {
        Map<String, Object> map = new HashMap<>();
        // The description is trimmed before sending; the video field is the URL returned by the
        // upload.
        map.put("title", mDataBind.title.getText().toString().trim());
        map.put("video", videoUrl);

        // The link is optional, but if any text is present it must pass isScenicLink; otherwise
        // the progress is hidden and nothing is sent.
        if (StringUtils2.isNotEmpty(mDataBind.link.getText())) {
            if (RouterHelper.isScenicLink(mDataBind.link.getText().toString())) {
                map.put("foreign_link", mDataBind.link.getText().toString());
            } else {
                hideProgress();
                showToast("请填写链接");
                return;
            }
        }

        addSubscribe(ApiServiceFactory.getApiService().publishVideo(map)
                .compose(RxUtils.ioToMain())
                .subscribe(respBean -> {
                    hideProgress();
                    showToast(respBean.getMsg());
                    // The server message is always shown; the screen closes only on a success
                    // code.
                    if (respBean.isCodeSuc()) {
                        finish();
                    }
                }, RxUtils.errorConsumer(this)));
    }

    private void updateVideoView() {
        // An empty list restores the add-image placeholder and hides the play and delete controls.
        if (mMediaList.size() == 0) {
            UiUtils.setVisibleOrGone(mDataBind.play, false);
            UiUtils.setVisibleOrGone(mDataBind.delete, false);

            mDataBind.image.setScaleType(ImageView.ScaleType.CENTER);
            mDataBind.image.setImageResource(R.drawable.journal_add_image);
            mDataBind.image.setBackgroundColor(UiUtils.getColor(R.color.eee_color));
        } else {
            UiUtils.setVisibleOrGone(mDataBind.play, true);
            UiUtils.setVisibleOrGone(mDataBind.delete, true);
            mDataBind.image.setBackgroundColor(UiUtils.getColor(R.color.black));

            // Uses the real path, falling back to the parent folder name when the real path is
            // empty; the same value is used for the preview and for compression.
            String res = mMediaList.get(0).getRealPath();
            if (StringUtils2.isEmpty(res)) {
                res = mMediaList.get(0).getParentFolderName();
            }

            Glide.with(mContext).load(res).into(mDataBind.image);

            // 视频压缩
            mCompressCallBack = DialogHelper.showVideoUploadProgressDialog(thisActivity);

            // Each progress value is forwarded to the dialog; reaching 200 starts the upload, so
            // mCompressorUrl is only set after that point.
            IndexManager.compressVideo(res, progress -> {
                mCompressCallBack.onProgress(progress);

                if (progress == 200) {
                    onSaveVideo();
                }
            });
        }
    }
}
