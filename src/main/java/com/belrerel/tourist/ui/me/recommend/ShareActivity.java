/*
 * Builds a shareable invite poster for the signed-in user. onLoadData fetches the user's invite
 * URL into mQrUrl, and only then does initDrawView size the poster to the screen and draw that URL
 * as a QR code carrying the launcher icon. mQrUrl is the state the handlers share: the share and
 * copy actions do nothing until a load has filled it. Sharing captures the poster view as a
 * bitmap, and tapping the poster saves the same kind of capture to the album.
 */
package com.belrerel.tourist.ui.me.recommend;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.ShareBean;
import com.belrerel.tourist.databinding.DialogShareLayoutBinding;
import com.belrerel.tourist.databinding.ShareActivityBinding;
import com.belrerel.tourist.manager.DebugHelper;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.utils.AppUtils2;
import com.belrerel.tourist.utils.BitmapUtils;
import com.belrerel.tourist.utils.ShareUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.HashMap;
import java.util.Map;

import app.devtools.Logger;
import app.devtools.RxUtils;
import app.devtools.UiUtils;
import app.net.ApiServiceFactory;

import qrcode.QrCodeEncoder;

import util.StringUtils2;
public class ShareActivity extends BaseTitleBarActivity<ShareActivityBinding> implements View.OnClickListener {
    /**
     * Invite URL from the last successful load; it stays null when the request fails or returns a
     * failed code.
     */
    String mQrUrl;
    /**
     * Last captured poster bitmap, overwritten on each share or each tap on the poster.
     */
    Bitmap bitmap;

    /**
     * Poster size comes from screen width, so it scales per device: at a 1080 px width the poster
     * is 864 px wide and 1529 px high, and the QR code is 293 px square.
     */
    private void initDrawView() {
        int draw_width = (int) (UiUtils.getScreenWidth() * 0.8f);
        float draw_height = 1.77f * draw_width;
        // Example: (int) (0.34f * 864) = (int) 293.76 = 293.
        int qr_width = (int) (0.34f * draw_width);

        UiUtils.setViewSize(mDataBind.image, draw_width, (int) draw_height);

        //二维码
        Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        Bitmap bitmap = QrCodeEncoder.createQrCode(mQrUrl, qr_width, qr_width, logoBitmap);
        mDataBind.qrField.setImageBitmap(bitmap);

        // The cast needs the QR view's parent to give it margin layout params; any other parent
        // would throw ClassCastException here.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mDataBind.qrField.getLayoutParams();
        layoutParams.width = qr_width;
        layoutParams.height = qr_width;
        // Uses the unrounded float height, so 1529.28 * 0.14 gives a 214 px bottom margin on a
        // 1080 px screen.
        layoutParams.bottomMargin = (int) (draw_height * 0.14f);
        mDataBind.qrField.setLayoutParams(layoutParams);

        // This listener is set only after a successful load, so a tap before the URL arrives saves
        // nothing.
        mDataBind.bgContainer.setOnClickListener(v -> {
            this.bitmap = BitmapUtils.captureViewCache(mDataBind.bgContainer);
            BitmapUtils.saveBitmapToAlbum(mContext, this.bitmap);
        });
    }

    @Override
    public int getLayout() {
        return R.layout.share_activity;
    }

    /**
     * Runs before the invite URL is loaded, which is why the poster is drawn later from the load
     * callback.
     */
    @Override
    public void initEventAndData() {
        setTitleBarVisible(false);
        DebugHelper.setTransparentStatusBar(getWindow());
        mDataBind.setClick(this);
        onLoadData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wx_share:
                // Without a URL no QR code has been drawn, so a capture would hold an empty
                // poster.
                if (StringUtils2.isEmpty(mQrUrl)) return;

                // The poster is captured once, when the sheet opens, and every option in the sheet
                // shares that same image.
                bitmap = BitmapUtils.captureViewCache(mDataBind.bgContainer);
                UMImage image = new UMImage(this, bitmap);
                final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
                DialogShareLayoutBinding dialogBind = DataBindingUtil.inflate(mLayoutInflater,
                        R.layout.dialog_share_layout, null, false);
                mBottomSheetDialog.setContentView(dialogBind.getRoot());
                mBottomSheetDialog.show();
                dialogBind.shareWx.setOnClickListener(v1 -> {
                    mBottomSheetDialog.cancel();
                    ShareUtils.shareWithPlatform(thisActivity, SHARE_MEDIA.WEIXIN, image);
                });
                dialogBind.shareWxcircle.setOnClickListener(v1 -> {
                    mBottomSheetDialog.cancel();
                    ShareUtils.shareWithPlatform(thisActivity, SHARE_MEDIA.WEIXIN_CIRCLE, image);
                });
                dialogBind.shareYchat.setOnClickListener(v1 -> {
                    // If the app is not installed, the handler returns before cancel, so the sheet
                    // stays open for another choice.
                    boolean hasInstalled = AppUtils2.hasAppData("com.x.ychat");
                    if (!hasInstalled) {
                        UiUtils.showShortToast("您还没下载蚁聊");
                        return;
                    } else {
                        // This option sends a link card built from mQrUrl and the current user's
                        // avatar instead of the captured poster.
                        ShareBean shareBean = new ShareBean().setTitle("推广好友").setDesc("免费旅游 说走就走！").setImage(UserSession.getCurrentUser().getAvatar()).setLink(mQrUrl);
                        ShareUtils.shareTextToChat(this, shareBean);
                    }
                    mBottomSheetDialog.cancel();
                });
                dialogBind.tvCancel.setOnClickListener(v12 -> mBottomSheetDialog.dismiss());
                break;

            case R.id.copy:
                try {
                    // A return inside the try leaves onClick at once, and the break below is
                    // skipped.
                    if (StringUtils2.isEmpty(mQrUrl)) return;

                    ClipboardManager copy = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Label", mQrUrl);
                    copy.setPrimaryClip(clip);
                    UiUtils.showShortToast("内容已复制");
                } catch (Exception e) {
                    Logger.logException(e);
                }
                break;

            case R.id.back:
                onBackPressed();
                break;
        }
    }


    @Override
    public void onLoadData() {
        showProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("uid", UserSession.getUserId());
        addSubscribe(ApiServiceFactory.getApiService().getInviteQrUrl(params)
                .compose(RxUtils.applySchedulers())
                .subscribe(respBean -> {
                    hideProgress();
                    if (respBean.isCodeFail()) {
                        showToast(respBean.getMsg());
                        return;
                    }

                    mQrUrl = respBean.getData();
                    initDrawView();
                }, RxUtils.errorHandler(this)));
    }
}
