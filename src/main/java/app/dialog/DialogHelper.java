/*
 * Builds and shows the app's modal dialogs through static helpers. Each show method creates an
 * AlertDialog, inflates a data-bound layout and wires click handlers that dismiss the dialog and
 * then call back. It then hands the inflated root to showDialogWidth80Percent or
 * showDialogWidth90Percent, which replace the window content and size it to a share of the screen
 * width. Several dialogs decide whether to appear from values kept in DraftStorage: agreed flags,
 * last shown notice or activity ids, and a growing quiet period for the task disclaimer. Coin
 * dialogs check typed amounts against the user's balance and TransInfo limits and pass amount and
 * password strings out through PayPasswordCallback. The sign-in and real-name dialogs post
 * EventBus codes on success, and the privacy and decline tip dialogs reopen each other until the
 * user agrees or the activity is finished.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import androidx.fragment.app.FragmentManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cchao.simplelib.AppContext;
import com.cchao.simplelib.ui.activity.BaseActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.circle.AdItem;
import com.belrerel.tourist.bean.circle.PricingInfoItem;
import com.belrerel.tourist.bean.coin.TransInfo;
import com.belrerel.tourist.bean.global.ClientConfig;
import com.belrerel.tourist.bean.me.sign.SignResult;
import com.belrerel.tourist.bean.scenic.ConsumeDetail;
import com.belrerel.tourist.bean.video.GiftInfoBean;
import com.belrerel.tourist.bean.video.GiftListBean;
import com.belrerel.tourist.databinding.DialogActivityBinding;
import com.belrerel.tourist.databinding.DialogAdPreviewBinding;
import com.belrerel.tourist.databinding.DialogAdReview0Binding;
import com.belrerel.tourist.databinding.DialogAdReview1Binding;
import com.belrerel.tourist.databinding.DialogAntLinkTipBinding;
import com.belrerel.tourist.databinding.DialogCircleAdInfoBinding;
import com.belrerel.tourist.databinding.DialogCommonConfirmBinding;
import com.belrerel.tourist.databinding.DialogCommonSucBinding;
import com.belrerel.tourist.databinding.DialogCommonWarningBinding;
import com.belrerel.tourist.databinding.DialogConsumeDetailBinding;
import com.belrerel.tourist.databinding.DialogDisclaimerBinding;
import com.belrerel.tourist.databinding.DialogEnergyUpBinding;
import com.belrerel.tourist.databinding.DialogGiveGiftBinding;
import com.belrerel.tourist.databinding.DialogHtmlLinkBinding;
import com.belrerel.tourist.databinding.DialogNoticeBinding;
import com.belrerel.tourist.databinding.DialogPrivacyTipBinding;
import com.belrerel.tourist.databinding.DialogQrBinding;
import com.belrerel.tourist.databinding.DialogRewardAuthorBinding;
import com.belrerel.tourist.databinding.DialogShortVideoUploadBinding;
import com.belrerel.tourist.databinding.DialogSignScanResultBinding;
import com.belrerel.tourist.databinding.DialogStockTransBinding;
import com.belrerel.tourist.databinding.DialogTaskCompleteBinding;
import com.belrerel.tourist.databinding.DialogTipBinding;
import com.belrerel.tourist.databinding.DialogTransQrBinding;
import com.belrerel.tourist.manager.DebugHelper;
import com.belrerel.tourist.manager.IndexManager;
import com.belrerel.tourist.manager.MediaPicker;
import com.belrerel.tourist.manager.RouterHelper;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.utils.AppUtils2;
import com.belrerel.tourist.utils.ToastUtils2;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import app.devtools.DraftStorage;
import app.devtools.EventBus;
import app.devtools.GlideUtils;
import app.devtools.ImageLoader2;
import app.devtools.Logger;
import app.devtools.RxUtils;
import app.devtools.UiUtils;
import app.nav.WebNavigator;

import app.net.ApiServiceFactory;

import util.Callbacks;
import util.StringUtils2;
import util.UrlUtils;

import qrcode.QrCodeEncoder;

/**
 * Keeps no instance state apart from realNameDialog. Every method is static and creates or touches
 * views, so each call has to run on the main thread.
 */
public class DialogHelper {
    
    /**
     * 显示日期选择器
     */
    public static void showDatePicker(FragmentManager fragmentManager, Callbacks.StringCallback callback) {
        // Runs after the user picks a date. monthOfYear is zero-based, so one is added, and month
        // and day are padded to two digits; monthOfYear 2 and dayOfMonth 5 give text ending in
        // "-03-05".
        DatePickerDialog.OnDateSetListener onDateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
            String month = monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : String.valueOf((monthOfYear + 1));
            String day = dayOfMonth < 10 ? ("0" + dayOfMonth) : String.valueOf(dayOfMonth);
            final String beginTime = year + "-" + month + "-" + day;
            
            // The login check happens only after a date is chosen, so a logged-out user still sees
            // the picker and gets a toast instead of a result.
            if (UserSession.isLoggedOut()) {
                UiUtils.showShortToast("请先登录");
                return;
            }
            callback.onResult(beginTime);
        };
        
        // The picker opens on today's date, taken from the device calendar.
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                onDateSetListener,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );
        
        dpd.setThemeDark(false);
        dpd.vibrate(true);
        // Keeps the picker open when the host pauses instead of closing it with the pause.
        dpd.dismissOnPause(false);
        dpd.showYearPickerFirst(false);
        dpd.setVersion(DatePickerDialog.Version.VERSION_1);
        dpd.setAccentColor(UiUtils.getColor(R.color.appColor));
        dpd.setTitle("时间选择");
        // The tag names the picker fragment inside the given fragment manager.
        dpd.show(fragmentManager, "Datepickerdialog");
    }
    
    /**
     * 输入链接名称与地址
     */
    public static void showHtmlLinkDialog(Context ctx, Callbacks.StringCallback callback) {
        // The bare AlertDialog only supplies the window; showDialogWidth80Percent later replaces
        // its content with the bound layout.
        Dialog dialog = new AlertDialog.Builder(ctx).create();
        
        DialogHtmlLinkBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.dialog_html_link, null, false);
        
        // Returns name and link joined by "##"; name "Home" and link "a/b" give "Home##a/b". If
        // either field is empty, the dialog still closes but the callback is not called.
        binding.setClick(v -> {
            if (StringUtils2.isNotEmpty(binding.editName.getText()) && StringUtils2.isNotEmpty(binding.editLink.getText())) {
                callback.onResult(binding.editName.getText().toString() + "##" + binding.editLink.getText().toString());
            }
            dialog.dismiss();
        });
        
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        
        // This is called after show() because an AlertDialog installs its own content when first
        // shown; replacing it afterwards keeps the bound layout in place.
        showDialogWidth80Percent(dialog, binding.getRoot());
        //弹出软键盘
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
    
    /**
     * 打赏作者
     */
    public static void showRewardAuthorDialog(Context ctx, TransInfo transinfo, PayPasswordCallback callback) {
        // The login check comes before anything is built, so a logged-out user gets only a toast
        // and the callback never runs.
        if (UserSession.isLoggedOut()) {
            UiUtils.showShortToast("您还没有登录");
            return;
        }
        
        Dialog dialog = new AlertDialog.Builder(ctx).create();
        
        DialogRewardAuthorBinding rewardBinding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.dialog_reward_author, null, false);
        // Shows the balance string as the session holds it; the same string is parsed as a float
        // for the limit checks below.
        rewardBinding.coin.setText(UserSession.getCurrentUser().getCoin());
        
        // Recomputes the tax preview on every edit. A failed check shows a toast and leaves the
        // previous tax text unchanged.
        rewardBinding.editAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            
            }
    
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            
            }
    
            @Override
            public void afterTextChanged(Editable editable) {
                // Empty or non-numeric input makes parseFloat throw. The empty catch swallows it,
                // so typing never crashes the dialog and the tax text is simply not updated.
                try {
                    // A negative tax level blocks the preview whatever amount is typed.
                    if (transinfo.getTax_level() < 0) {
                        UiUtils.showShortToast("您的账号无权转赠");
                        return;
                    }
        
                    // The amount may exceed neither the user's balance nor the transferable coin
                    // from TransInfo; both are parsed from strings on each keystroke.
                    if (Float.parseFloat(editable.toString()) > Float.parseFloat(UserSession.getCurrentUser().getCoin())) {
                        UiUtils.showShortToast("您的余额不足");
                        return;
                    }
        
                    if (Float.parseFloat(editable.toString()) > Float.parseFloat(transinfo.getCan_trans_coin())) {
                        UiUtils.showShortToast("超出最大可转赠数");
                        return;
                    }
        
                    // Tax is amount times tax level. Amount 5 with tax level 2 shows "10.0",
                    // because the float product becomes text through string concatenation.
                    rewardBinding.taxNum.setText(Float.parseFloat(editable.toString()) * transinfo.getTax_level() + "");
                } catch (Exception ex) {
        
                }
            }
        });
        
        // Submit validation is separate from the live preview. An amount that cannot be parsed
        // shows a generic input error toast, and the dialog stays open after any failed check.
        rewardBinding.apply.setOnClickListener(v -> {
            try {
                // Amounts below 0.1 are rejected here, and that includes zero and any negative
                // number.
                if (Float.parseFloat(rewardBinding.editAmount.getText().toString()) < 0.1) {
                    UiUtils.showShortToast("最小可转赠数 0.1");
                    return;
                }
                
                if (Float.parseFloat(rewardBinding.editAmount.getText().toString()) < 0) {
                    UiUtils.showShortToast("请输入转换数量");
                    return;
                }
                
                // The password is only checked for being filled in; this method applies no rule to
                // its format.
                if (StringUtils2.isInputEmpty(rewardBinding.payPwdEdit)) {
                    UiUtils.showShortToast("请输入支付密码");
                    return;
                }
            } catch (Exception ex) {
                UiUtils.showShortToast("请正确输入内容");
                return;
            }
            
            // The dialog closes before the callback runs, so the receiver finds it already gone;
            // with a null callback the click only closes it.
            dialog.dismiss();
            if (callback != null) {
                callback.onPasswordConfirmed(rewardBinding.editAmount.getText().toString(), rewardBinding.payPwdEdit.getText().toString());
            }
        });
        
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        
        showDialogWidth80Percent(dialog, rewardBinding.getRoot());
    }
    
    
    /**
     * Holds the most recently created real-name dialog; each call overwrites it, and it is cleared
     * when that dialog is dismissed. The WebView client below dismisses the dialog it was created with.
     */
    public static Dialog realNameDialog = null;
    
    /**
     * 实名认证
     */
    public static void showRealNameCheckDialog(Activity ctx, String url) {
        // The app token from AppContext is added to the given URL by UrlUtils before anything is
        // loaded.
        url = UrlUtils.appendParams(url, AppContext.getInstance().getToken());
        Logger.log("showRealCheck2 " + url);
        
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        LayoutInflater inflater = ctx.getLayoutInflater();
        
        // Inflated with no parent and later set as the builder's view; the WebView inside is
        // looked up by id.
        View dialogLayout = inflater.inflate(R.layout.dialog_real_check, null);
        WebView mWebView = dialogLayout.findViewById(R.id.web_view_field);
        
        // JavaScript, DOM storage and geolocation are switched on for the page. File access and
        // universal access from file URLs are switched off, and app cache is disabled.
        WebSettings webSetting = mWebView.getSettings();
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);//设置缩放按钮
        webSetting.setDisplayZoomControls(false);
        webSetting.setDatabaseEnabled(true);
        // Geolocation data goes to an app-private directory named "database", which getDir creates
        // if it is missing.
        String dir = ctx.getDir("database", Context.MODE_PRIVATE).getPath();
        webSetting.setGeolocationDatabasePath(dir);
        webSetting.setGeolocationEnabled(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setAllowFileAccess(false);
        webSetting.setAppCacheEnabled(false);
        webSetting.setDomStorageEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.setWebChromeClient(new WebChromeClient());
        // The one-element array lets the anonymous WebViewClient reach the dialog, which is only
        // created further down. Until it is set, the client falls back to default loading.
        final Dialog[] dialogRef = {null};
        mWebView.setWebViewClient(new WebViewClient() {
            //拦截认证结果地址
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.log("shouldOverrideUrlLoading2 " + url);
    
                if (dialogRef[0] == null) return super.shouldOverrideUrlLoading(view, url);
    
                // Only URLs containing this path are intercepted. Their "type" query value picks
                // the outcome, and nullToEmpty keeps a missing value from throwing in the string
                // switch.
                if (url.contains("/api/v2/web/apps")) {
                    Logger.log("shouldOverrideUrlLoading3 " + UrlUtils.getQueryParam(url, "type"));
                    switch (StringUtils2.nullToEmpty(UrlUtils.getQueryParam(url, "type"))) {
                        // On success, event code 40102 is posted before the dialog closes.
                        // Returning true stops the WebView from loading that URL.
                        case "success":
                            EventBus.getDefault().post(40102);
                            dialogRef[0].dismiss();
                            return true;
        
                        // On close, the dialog is dismissed without posting any event.
                        case "close":
                            dialogRef[0].dismiss();
                            return true;
                    }
                }
                
                // All other URLs, including the intercepted path with any other type value, load
                // normally.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // Loading starts before the dialog exists, which is why the client guards against a null
        // dialog reference.
        mWebView.loadUrl(url);
        
        builder.setView(dialogLayout);
        dialogRef[0] = builder.create();
        // The static field now points at this dialog. An earlier dialog that is still open keeps
        // working through its own dialogRef.
        realNameDialog = dialogRef[0];
        realNameDialog.setOnDismissListener(d -> {
            // Because of the identity check, dismissing an older dialog does not clear the field
            // while it points at a newer one.
            if (realNameDialog == d) realNameDialog = null;
        });
        realNameDialog.show();
        // Clearing these window flags lets views in the custom content take focus and raise the
        // soft keyboard, which an AlertDialog would otherwise block.
        realNameDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        realNameDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        
        
        // The window width is 80% of the screen width, and the WebView gets the same value as its
        // height. On a 1080 pixel wide screen both come to 864 pixels, so the page area is square.
        WindowManager.LayoutParams params = realNameDialog.getWindow().getAttributes();
        params.width = (int) (UiUtils.getScreenWidth() * 0.8);
        mWebView.getLayoutParams().height = (int) (UiUtils.getScreenWidth() * 0.8);
        realNameDialog.getWindow().setAttributes(params);
        
        // requestLayout applies the new WebView height. The second show() runs on a dialog that is
        // already showing, so it only brings it forward.
        mWebView.requestLayout();
        realNameDialog.show();
    }
    
    /**
     * 免责声明，同意后不再显示
     */
    public static void showDisclaimerDialogOnce(Activity ctx, String title, String content, String key, Runnable callback) {
        // Once the key holds true, the callback runs at once and no dialog appears. The key is
        // written only when the agree view is clicked, so closing by back or outside touch leaves
        // it unset and skips the callback.
        if (DraftStorage.getBoolean(key, false)) {
            callback.run();
            return;
        }
        
        Dialog dialog = new AlertDialog.Builder(ctx).create();
        
        DialogDisclaimerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.dialog_disclaimer, null, false);
        binding.title.setText(title);
        binding.content.setText(content);
        // The flag is stored before the callback runs, so a callback that calls this method again
        // with the same key passes straight through.
        binding.setClick(v -> {
            DraftStorage.putBoolean(key, true);
            dialog.dismiss();
            callback.run();
        });
        
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        
        showDialogWidth80Percent(dialog, binding.getRoot());
    }
    
    /**
     * 任务免责声明
     */
    public static void showTaskDisclaimerDialog(BaseActivity ctx, Runnable callback) {
        // 同意后，在 已同意次数 × 2 天内不再提示
        long lastTipTime = DraftStorage.getLong("Last_Task_Disclaimer_Tip", 0L);
        // Both stored values start at 0, so the first call always shows the dialog.
        int lastTipTimes = DraftStorage.getInt("Task_Disclaimer_Times", 0);
        long now = System.currentTimeMillis();
        // The quiet period is the agreed count times two days in milliseconds, and 2L keeps the
        // product in long arithmetic so large counts do not overflow int. After three agreements
        // it is 3 × 172,800,000 = 518,400,000 ms, which is six days after the last agreement.
        if (now < lastTipTime + lastTipTimes * 2L * 24 * 3600 * 1000) {
            callback.run();
            return;
        }
        
        // The text comes from the remote config key "ad_disclaimer". Its built-in default inserts
        // the app name taken from resources.
        String content = DebugHelper.getRemoteConfig("ad_disclaimer", "1, 广告内容由广告商提供。相关产品，服务将由第三方承担。\n2. " + UiUtils.getString2(com.qq.e.R.string.app_name) + "用户在购买或使用广告推荐的产品，服务等造成的损失。"
                + UiUtils.getString2(com.qq.e.R.string.app_name) + "对其概不负责，亦不承担任何法律责任。\n3. 您的使用行为将被视为对本声明全部内容的认可。");
        
        Dialog dialog = new AlertDialog.Builder(ctx).create();
        
        DialogDisclaimerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.dialog_disclaimer, null, false);
        binding.title.setText("免责声明");
        binding.content.setText(content);
        // Agreeing adds one to the count and stamps the time, which lengthens the next quiet
        // period by two days. Closing without this click stores nothing and does not run the
        // callback.
        binding.setClick(v -> {
            DraftStorage.putInt("Task_Disclaimer_Times", lastTipTimes + 1);
            DraftStorage.putLong("Last_Task_Disclaimer_Tip", System.currentTimeMillis());
            dialog.dismiss();
            callback.run();
        });
        
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        
        showDialogWidth80Percent(dialog, binding.getRoot());
    }
    
    /**
     * 短视频优化进度
     */
    public static Callbacks.CompressCallback showVideoUploadProgressDialog(Activity aty) {
        // The dialog is created and shown here; the caller then drives it through the returned
        // callback.
        Dialog dialog = new AlertDialog.Builder(aty).create();
        DialogShortVideoUploadBinding binding = DataBindingUtil.inflate(LayoutInflater.from(aty), R.layout.dialog_short_video_upload, null, false);
        
        // Each progress value updates the text and the bar; 42 shows "正在优化视频内容: 42 %". At 100 or
        // more, the dialog closes itself.
        Callbacks.CompressCallback callback = new Callbacks.CompressCallback() {
            @Override
            public void onProgress(int progress) {
                binding.content.setText("正在优化视频内容: " + progress + " %");
                binding.progress.setProgress(progress);
                if (progress >= 100) dialog.dismiss();
            }
        };
        
        // Back can cancel the dialog but outside touches cannot, so a stray tap does not hide the
        // progress. After a cancel, later onProgress calls still update the hidden views.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        
        showDialogWidth80Percent(dialog, binding.getRoot());
        return callback;
    }
    
    /**
     * 二维码弹窗
     */
    public static void showQrDialog(Activity ctx, String shareText1, String shareText2) {
        Dialog dialog = new AlertDialog.Builder(ctx).create();
        DialogQrBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.dialog_qr, null, false);
        
        // The launcher icon is passed to the encoder as the logo for a 600 by 600 QR image of
        // shareText2. shareText1 appears only as the caption.
        Bitmap bitmap = BitmapFactory.decodeResource(ctx.getResources(), R.mipmap.ic_launcher2);
        Bitmap qrcodeBitmap = QrCodeEncoder.encode(shareText2, 600, 600, bitmap);
        binding.qrCode.setImageBitmap(qrcodeBitmap);
        binding.desc.setText(shareText1);
        
        // Close dismisses the dialog. Confirm saves the whole dialog root, QR and caption
        // together, as an image after a 200 ms delay, and leaves the dialog open.
        binding.setClick(view -> {
            int i = view.getId();
            if (i == R.id.close) {
                dialog.dismiss();
                
            } else if (i == R.id.confirm) {
                RxUtils.delay(200L, a -> MediaPicker.saveViewAsImage(binding.getRoot(), binding.getRoot().getContext()));
            }
        });
        
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        
        showDialogWidth80Percent(dialog, binding.getRoot());
    }
    
    /**
     * 广告预览
     */
    public static void showAdPreviewDialog(Activity aty, PricingInfoItem bean) {
        Dialog dialog = new AlertDialog.Builder(aty).create();
        DialogAdPreviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(aty), R.layout.dialog_ad_preview, null, false);
        // The bean is bound straight into the layout, and any click on the bound click target
        // closes the dialog.
        binding.setBean(bean);
        binding.setClick(v -> dialog.dismiss());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        
        showDialogWidth80Percent(dialog, binding.getRoot());
    }
    
    /**
     * 广告审核结果
     */
    public static void showAdReviewDialog(Context ctx, int layoutType, String content, String image, Runnable onDismiss) {
        Dialog dialog = new AlertDialog.Builder(ctx).create();
        
        View root;
        // Layout type 0 sizes the 16:9 image to 80% of screen width minus 32 dp; any other value
        // uses the second layout with width equal to screen width divided by 2.7. On a 1080 pixel
        // screen at density 3 that is 768 by 432 pixels versus 400 by 225.
        if (layoutType == 0) {
            DialogAdReview0Binding binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.dialog_ad_review_0, null, false);
            binding.setClick(v -> dialog.dismiss());
            binding.title.setText(content);
            MediaPicker.setViewRatio(binding.image, (int) (UiUtils.getScreenWidth() * 0.8f - UiUtils.dpToPx(32)), 16, 9);
            // Both layouts load the image blurred, with the blur argument set to 2.
            MediaPicker.loadBlurImage(binding.image, image, 2);
            root = binding.getRoot();
        
        } else {
            DialogAdReview1Binding binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.dialog_ad_review_1, null, false);
            binding.setClick(v -> dialog.dismiss());
            binding.title.setText(content);
            MediaPicker.setViewRatio(binding.image, (int) (UiUtils.getScreenWidth() / 2.7f), 16, 9);
            MediaPicker.loadBlurImage(binding.image, image, 2);
            root = binding.getRoot();
        }
        
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // onDismiss runs however the dialog closes, whether by click, back or outside touch; a
        // null runnable is skipped.
        dialog.setOnDismissListener(d -> {
            if (onDismiss == null) return;
            onDismiss.run();
        });
        dialog.show();
        
        showDialogWidth80Percent(dialog, root);
    }
    
    /**
     * 转赠二维码，中间为用户头像
     */
    public static void showTransferQrDialog(Activity ctx, String text) {
        Dialog dialog = new AlertDialog.Builder(ctx).create();
        DialogTransQrBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.dialog_trans_qr, null, false);
        
        // The launcher-icon version is shown at once, so the QR can be used before the avatar
        // loads. If the avatar never arrives, this version stays.
        Bitmap bitmap = BitmapFactory.decodeResource(ctx.getResources(), R.mipmap.ic_launcher2);
        Bitmap qrcodeBitmap = QrCodeEncoder.encode(text, 600, 600, bitmap);
        binding.qrCode.setImageBitmap(qrcodeBitmap);
        
        // Once the avatar arrives the QR is re-encoded with the avatar bitmap.
        Glide.with(ctx)
                .asBitmap()
                .load(UserSession.getCurrentUser().getAvatar())
                .centerCrop()
                .into(new CustomTarget<Bitmap>() {
                    // Re-encodes the same text with the center-cropped avatar as the logo and
                    // swaps the image in place.
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Bitmap qrcodeBitmap1 = QrCodeEncoder.encode(text, 600, 600, resource);
                        binding.qrCode.setImageBitmap(qrcodeBitmap1);
                    }
    
                    // Left empty: the view shows the encoded QR bitmap, not the loaded avatar
                    // itself.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
        
                    }
                });
        
        binding.setClick(view -> {
            int i = view.getId();
            if (i == R.id.close) {
                dialog.dismiss();
                
            } else if (i == R.id.confirm) {
                // Saving works as in the plain QR dialog: the full root view is saved after 200 ms
                // and the dialog stays open.
                RxUtils.delay(200L, a -> MediaPicker.saveViewAsImage(binding.getRoot(), binding.getRoot().getContext()));
            }
        });
        
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        
        showDialogWidth80Percent(dialog, binding.getRoot());
    }
    
    /**
     * 通用确认弹窗
     */
    public static void showCommonConfirmDialog(Activity ctx, String content, Runnable callback) {
        Dialog dialog = new AlertDialog.Builder(ctx).create();
        
        DialogCommonConfirmBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.dialog_common_confirm, null, false);
        // Every click on the bound targets closes the dialog first. The callback runs only for the
        // confirm view, and only when it is not null.
        binding.setClick(v -> {
            dialog.dismiss();
            if (v.getId() == R.id.confirm) {
                if (callback != null) callback.run();
            }
        });
        
        // Content is set through ImageLoader2.setRichText rather than plain setText, unlike the
        // warning dialog, which sets plain text.
        ImageLoader2.setRichText(binding.content, content);
        
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        
        showDialogWidth80Percent(dialog, binding.getRoot());
    }
    
    /**
     * 通用成功弹窗
     */
    public static void showCommonSuccessDialog(Context ctx, int imageRes, String title, String content, Runnable onDismiss) {
        Dialog dialog = new AlertDialog.Builder(ctx).create();
        
        DialogCommonSucBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.dialog_common_suc, null, false);
        binding.setClick(v -> dialog.dismiss());
        
        binding.image.setImageResource(imageRes);
        binding.content.setText(content);
        binding.title.setText(title);
        // The content line is hidden when it is empty, so a title-only success dialog shows no
        // blank gap.
        UiUtils.setVisibleOrGone(binding.content, StringUtils2.isNotEmpty(content));
        
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // onDismiss is tied to dismissal rather than to a button, so it also runs on back and on
        // outside touch.
        dialog.setOnDismissListener(d -> {
            if (onDismiss == null) return;
            onDismiss.run();
        });
        dialog.show();
        
        showDialogWidth80Percent(dialog, binding.getRoot());
    }
    
    /**
     * 通用警告弹窗
     */
    public static void showCommonWarningDialog(Activity ctx, String content, Runnable callback) {
        Dialog dialog = new AlertDialog.Builder(ctx).create();
        
        DialogCommonWarningBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.dialog_common_warning, null, false);
        // Uses the same click rule as the confirm dialog: any click closes, and only confirm runs
        // the callback.
        binding.setClick(v -> {
            dialog.dismiss();
            if (v.getId() == R.id.confirm) {
                if (callback != null) callback.run();
            }
        });
        binding.content.setText(content);
        
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        
        showDialogWidth80Percent(dialog, binding.getRoot());
    }
    
    
    /**
     * 赠送礼物
     */
    public static void showGiveGiftDialog(Context ctx, GiftInfoBean giftInfoBean, GiftListBean giftListBean, PayPasswordCallback callback) {
        // Login is checked first, as in the reward dialog, before any view is built.
        if (UserSession.isLoggedOut()) {
            UiUtils.showShortToast("您还没有登录");
            return;
        }
        
        Dialog dialog = new AlertDialog.Builder(ctx).create();
        
        DialogGiveGiftBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.dialog_give_gift, null, false);
        // The starting count is read from the layout's initial text in the number view, so that
        // text must parse as an integer or this line throws.
        final int[] counter = {Integer.parseInt(binding.tvGiftNumber.getText().toString())};
        
        GlideUtils.with(ctx).load(giftListBean.getGift_img()).into(binding.ivGift);
        binding.tvBalance.setText(UserSession.getCurrentUser().getCoin()); // get coin
        binding.tvNeedCoupon.setText(String.valueOf(giftInfoBean.getGift_coin()));
        binding.tvPrice.setText(String.format("%s 门票 / 个", giftInfoBean.getGift_coin()));
        // The fee preview is count × tax level × unit price, and the amount needed is count × unit
        // price; a count of 3 at 10 coins needs 30.
        binding.tvProcedureCost.setText(String.valueOf(counter[0] * giftInfoBean.getTax_level() * giftInfoBean.getGift_coin()));
        
        binding.tvAdd.setOnClickListener(v -> {
            // The balance is compared with the cost of the count after the increment.
            if ((counter[0] + 1) * giftInfoBean.getGift_coin() > Float.parseFloat(UserSession.getCurrentUser().getCoin())) {
                // With count 2, price 10 and balance 25, the next count of 3 would cost 30, so the
                // toast shows and the count stays at 2.
                ToastUtils2.showToast(ctx, "余额不足", 3);
                return;
            }
            
            counter[0]++;
            binding.tvGiftNumber.setText(String.valueOf(counter[0]));
            binding.tvNeedCoupon.setText(String.valueOf(counter[0] * giftInfoBean.getGift_coin()));
            binding.tvProcedureCost.setText(String.valueOf(counter[0] * giftInfoBean.getTax_level() * giftInfoBean.getGift_coin()));
        });
        
        binding.tvReduce.setOnClickListener(v -> {
            // The count never goes below 1; at 1, the minus button only shows a toast.
            if (counter[0] == 1) {
                UiUtils.showShortToast("礼物数量不能是0");
                return;
            }
            
            counter[0]--;
            binding.tvGiftNumber.setText(String.valueOf(counter[0]));
            binding.tvNeedCoupon.setText(String.valueOf(counter[0] * giftInfoBean.getGift_coin()));
            binding.tvProcedureCost.setText(String.valueOf(counter[0] * giftInfoBean.getTax_level() * giftInfoBean.getGift_coin()));
        });
        
        binding.stvGive.setOnClickListener(v -> {
            // Only emptiness and a length of exactly six characters are checked here.
            if (StringUtils2.isEmpty(binding.edtPassword.getText().toString())) {
                UiUtils.showShortToast("请输入支付密码");
                return;
            }
            
            if (binding.edtPassword.getText().toString().length() != 6) {
                UiUtils.showShortToast("支付密码必须是6位数字");
                return;
            }
            
            // Unlike the reward and stock dialogs, the callback runs before dismissal. The amount
            // passed is the gift count text, not a coin total.
            if (callback != null) {
                callback.onPasswordConfirmed(binding.tvGiftNumber.getText().toString(), binding.edtPassword.getText().toString());
            }
            dialog.dismiss();
        });
        
        // The close view only dismisses, and the count chosen so far is discarded with the dialog.
        binding.close.setOnClickListener(v -> dialog.dismiss());
        
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        
        showDialogWidth80Percent(dialog, binding.getRoot());
    }
    
    /**
     * 支付密码回调接口
     */
    public interface PayPasswordCallback {
        /**
         * amount is the typed decimal string in the coin transfer dialogs and the gift count in
         * the gift dialog; password is the raw typed text.
         */
        void onPasswordConfirmed(String amount, String password);
    }
    
    /**
     * 预订消耗明细
     */
    public static void showConsumeDetailDialog(Context ctx, Pair<String, String> cache, ConsumeDetail detail, Runnable callback) {
        Dialog dialog = new AlertDialog.Builder(ctx).create();
        
        DialogConsumeDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.dialog_consume_detail, null, false);
        binding.title.setText("确定预订后，订单信息将无法修改，消耗的活跃度等概不退换。\n仅限本人预约使用，严禁为他人预订，一经发现永久封号！");
        // cache.first fills the place name and cache.second the time text, both shown as given.
        binding.scenicName.setText(cache.first);
        binding.time.setText(cache.second);
        binding.name.setText(UserSession.getCurrentUser().getId_card_name());
        // Costs are shown with a leading minus sign so they read as deductions.
        binding.preCoin.setText("-" + detail.getPre_coin());
        binding.energy.setText("-" + detail.getDeduct_energy());
        binding.close.setOnClickListener(v -> dialog.dismiss());
        // Apply closes the dialog and then runs the callback; the close view, back and outside
        // touch only close it.
        binding.apply.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) callback.run();
        });
        
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        
        showDialogWidth80Percent(dialog, binding.getRoot());
    }
    
    /**
     * 能量提升
     */
    public static void showEnergyUpDialog(Context ctx, String text, Runnable onDismiss) {
        Dialog dialog = new AlertDialog.Builder(ctx).create();
        
        DialogEnergyUpBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.dialog_energy_up, null, false);
        binding.setClick(v -> dialog.dismiss());
        
        binding.title.setText(text);
        
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // As in the other notice-style dialogs, onDismiss runs for every way of closing.
        dialog.setOnDismissListener(d -> {
            if (onDismiss == null) return;
            onDismiss.run();
        });
        dialog.show();
        
        showDialogWidth80Percent(dialog, binding.getRoot());
    }
    
    /**
     * 签到
     */
    public static void showSignScanResultDialog(BaseActivity ctx, SignResult bean) {
        Dialog dialog = new AlertDialog.Builder(ctx).create();
        DialogSignScanResultBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.dialog_sign_scan_result, null, false);
        binding.setBean(bean);
        
        // Self sign-in sends flag 1, and both on-behalf buttons send flag 0. The dialog stays open
        // until a request succeeds.
        binding.setClick(view -> {
            int i = view.getId();
            if (i == R.id.close) {
                dialog.dismiss();
                
            } else if (i == R.id.main_self_sign) {
                // 本人自行签到
                requestSignIn(ctx, dialog, 1, binding);
                
            } else if (i == R.id.main_other_sign || i == R.id.main_other_sign2) {
                // 用户代签到
                requestSignIn(ctx, dialog, 0, binding);
                
            }
        });
        
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        
        // This dialog uses 90% of the screen width instead of the usual 80%.
        showDialogWidth90Percent(dialog, binding.getRoot());
    }
    
    /**
     * 签到
     */
    public static void requestSignIn(BaseActivity ctx, Dialog dialog, int flag, DialogSignScanResultBinding binding) {
        // activity_id and content come from values cached in IndexManager. is_self is 1 for
        // self sign-in and 0 for signing on behalf of someone.
        Map map = new HashMap();
        map.put("activity_id", IndexManager.cachedText);
        map.put("content", IndexManager.cachedSource);
        map.put("is_self", String.valueOf(flag));
        // A progress indicator covers the request, and the subscription is handed to the activity
        // through addSubscribe.
        ctx.showProgress();
        ctx.addSubscribe(ApiServiceFactory.getApiLine().signIn(map)
                .compose(RxUtils.ioToMain())
                .subscribe(bean -> {
                    ctx.hideProgress();
                    if (bean.isCodeFail()) {
                        ctx.showToast(bean.getMsg());
                        return;
                    }
                    
                    // On success, the binding gets the returned result, the dialog closes and
                    // event code 50312 is posted on the EventBus.
                    binding.setBean((SignResult) bean.getData());
                    dialog.dismiss();
                    EventBus.getDefault().post(50312);
                }, RxUtils.errorConsumer(ctx)));
    }
    
    /**
     * 仓库划转
     */
    public static void showStockTransDialog(Context ctx, TransInfo transinfo, int flag, PayPasswordCallback callback) {
        // Flag 10 is the transfer-in case, as its title shows; any other value is treated as
        // transfer-out.
        String title = flag == 10 ? "转入仓库" : "仓库转出";
        Dialog dialog = new AlertDialog.Builder(ctx).create();
        
        DialogStockTransBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.dialog_stock_trans, null, false);
        binding.title.setText(title);
        binding.coin.setText(transinfo.getCoin());
        binding.canTran.setText(String.valueOf(transinfo.getCan_trans_coin()));
        // The transfer-in tip is visible only for flag 10.
        UiUtils.setVisibleOrGone(binding.transInTip, flag == 10);
        binding.stock.setText(String.valueOf(transinfo.getStock()));
        
        binding.editAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        
            }
    
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        
            }
    
            @Override
            public void afterTextChanged(Editable editable) {
                // A negative tax level blocks only the transfer-in preview; transfer-out still
                // computes.
                if (transinfo.getTax_level() < 0 && flag == 10) {
                    UiUtils.showShortToast("您的账号无权转赠");
                    return;
                }
        
                // Empty input resets the tax line to 0 in the dark color and leaves the total as
                // it was.
                if (StringUtils2.isEmpty(editable)) {
                    binding.tax.setText("0");
                    binding.tax.setTextColor(UiUtils.getColor(R.color.themeTextDark));
                    return;
                }
        
                try {
                    // Amounts under 1 show a red minimum message in the tax line instead of a
                    // number.
                    if (Float.parseFloat(editable.toString()) < 1) {
                        binding.tax.setText("最少需转换1" + UiUtils.getString2(R.string.coin));
                        binding.tax.setTextColor(UiUtils.getColor(R.color.red_primary));
                        return;
                    }
            
                    // The ceiling is the transferable coin for transfer-in and the stock for
                    // transfer-out.
                    float canTrans = Float.parseFloat(flag == 10 ? transinfo.getCan_trans_coin() : transinfo.getStock());
            
                    if (Float.parseFloat(editable.toString()) > canTrans) {
                        UiUtils.showShortToast(flag == 10 ? "超出最大可转入数" : "超出最大可转出数");
                        binding.tax.setText("余额不足");
                        binding.tax.setTextColor(UiUtils.getColor(R.color.red_primary));
                        return;
                    }
            
                    // Both lines reset to 0 before the branch, so transfer-out ends with tax 0 and
                    // a total equal to the typed amount.
                    binding.tax.setText("0");
                    binding.total.setText("0");
            
                    if (flag == 10) {
                        // For transfer-in, tax and total are the first and second values of
                        // IndexManager.calculatePriceRange for the amount and tax level, which is
                        // computed twice with the same inputs.
                        binding.tax.setText(IndexManager.calculatePriceRange(Float.parseFloat(editable.toString()), transinfo.getTax_level()).first + "");
                        binding.total.setText(IndexManager.calculatePriceRange(Float.parseFloat(editable.toString()), transinfo.getTax_level()).second + "");
                    } else {
                        binding.total.setText(editable.toString() + "");
                    }
            
                    binding.tax.setTextColor(UiUtils.getColor(R.color.red_primary));
                    binding.total.setTextColor(UiUtils.getColor(R.color.themeTextDark));
        
                } catch (Exception ex) {
                    
                }
            }
        });
        
        // Submit checks that the amount parses and is not negative and that a password was typed;
        // an amount of 0 passes these checks.
        binding.apply.setOnClickListener(v -> {
            try {
                if (Float.parseFloat(binding.editAmount.getText().toString()) < 0) {
                    UiUtils.showShortToast("请输入转换数量");
                    return;
                }
                
                if (StringUtils2.isInputEmpty(binding.payPwdEdit)) {
                    UiUtils.showShortToast("请输入支付密码");
                    return;
                }
            } catch (Exception ex) {
                UiUtils.showShortToast("请正确输入内容");
                return;
            }
            
            // As in the reward dialog, the dialog closes before the callback receives amount and
            // password.
            dialog.dismiss();
            if (callback != null) {
                callback.onPasswordConfirmed(binding.editAmount.getText().toString(), binding.payPwdEdit.getText().toString());
            }
        });
        
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        
        showDialogWidth80Percent(dialog, binding.getRoot());
    }
    
    /**
     * 圈子广告信息
     */
    public static void showCircleAdInfoDialog(Context ctx, AdItem adItem, Runnable onDismiss) {
        Dialog dialog = new AlertDialog.Builder(ctx).create();
        
        DialogCircleAdInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.dialog_circle_ad_info, null, false);
        binding.setClick(v -> dialog.dismiss());
        binding.setBean(adItem);
        
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // onDismiss runs after any close, including the bound click target.
        dialog.setOnDismissListener(d -> {
            if (onDismiss == null) return;
            onDismiss.run();
        });
        dialog.show();
        
        showDialogWidth80Percent(dialog, binding.getRoot());
    }
    
    /**
     * 任务完成
     */
    public static void showTaskCompleteDialog(Context ctx, String text, String des, Runnable onDismiss) {
        Dialog dialog = new AlertDialog.Builder(ctx).create();
        
        DialogTaskCompleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.dialog_task_complete, null, false);
        binding.setClick(v -> dialog.dismiss());
        binding.content.setText(des);
        binding.title.setText(text);
        // The description line is hidden when des is empty, leaving only the title.
        UiUtils.setVisibleOrGone(binding.content, StringUtils2.isNotEmpty(des));
        
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(d -> {
            if (onDismiss == null) return;
            onDismiss.run();
        });
        dialog.show();
        
        showDialogWidth80Percent(dialog, binding.getRoot());
    }
    
    /**
     * 活动弹窗
     */
    public static boolean showActivityDialogOnce(Activity ctx, ClientConfig.NoticeItem item) {
        if (item == null) return false;
        // The stored id starts at 1, so only items with an id above 1 can show. An item shows only
        // if its id is greater than the last one stored: with 5 stored, id 6 shows and id 5 is
        // rejected.
        int lastShowId = DraftStorage.getInt("Last_Activity_Showed_Id", 1);
        if (lastShowId >= item.getId()) return false;
        
        Dialog dialog = new AlertDialog.Builder(ctx).create();
        
        DialogActivityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.dialog_activity, null, false);
        binding.setBean(item);
        // Any click closes the dialog; a click on the image view also routes to the item's link.
        binding.setClick(v -> {
            dialog.dismiss();
            if (v.getId() == com.od.R.id.image) {
                RouterHelper.route(ctx, item.getLink());
            }
        });
        
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        
        showDialogWidth90Percent(dialog, binding.getRoot());
        
        // The id is stored right after showing, so the same item returns false on later calls even
        // if the user never clicked it.
        DraftStorage.putInt("Last_Activity_Showed_Id", item.getId());
        return true;
    }
    
    /**
     * 按公告的操作类型跳转链接或显示公告
     */
    public static void openNoticeItem(Activity ctx, ClientConfig.NoticeItem item) {
        if (item == null) return;
        // Operation 1 routes to the link, operation 2 shows the notice dialog, and any other value
        // does nothing.
        int operation = item.getOperation();
        if (operation == 1) {
            RouterHelper.route(ctx, item.getLink());
        } else if (operation == 2) {
            showNoticeDialog(ctx, item);
        }
    }
    
    /**
     * 公告
     */
    public static boolean showNoticeOnce(Activity ctx, ClientConfig.NoticeItem item) {
        if (item == null) return false;
        int lastShowId = DraftStorage.getInt("Last_Notice_Showed_Id", 1);
        
        if (lastShowId >= item.getId()) return false;
        
        // Empty content returns false before the id is stored, so that item does not use up its
        // id.
        if (StringUtils2.isEmpty(item.getContent())) return false;
        
        showNoticeDialog(ctx, item);
        
        DraftStorage.putInt("Last_Notice_Showed_Id", item.getId());
        
        return true;
    }
    
    /**
     * 公告
     */
    public static void showNoticeDialog(Activity ctx, ClientConfig.NoticeItem item) {
        Dialog dialog = new AlertDialog.Builder(ctx).create();
        
        DialogNoticeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.dialog_notice, null, false);
        
        // Any click on the bound targets routes to the item's link and then closes the dialog.
        binding.setClick(v -> {
            RouterHelper.route(ctx, item.getLink());
            dialog.dismiss();
        });
        
        // Content is parsed as HTML, so tags in it become text formatting.
        binding.content.setText(Html.fromHtml(item.getContent()));
        
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        
        showDialogWidth80Percent(dialog, binding.getRoot());
    }
    
    /**
     * 补全姓氏
     */
    public static void showCompleteNameDialog(Context ctx, String name, Callbacks.StringCallback callback) {
        final ViewGroup nullParent = null;
        // With a null parent, the inflated view gets no layout params from a parent until the
        // dialog attaches it.
        View view = LayoutInflater.from(ctx).inflate(R.layout.dialog_surname, nullParent);
        final EditText editText = view.findViewById(R.id.edit);
        final TextView userInfo = view.findViewById(R.id.userInfo);
        userInfo.setText(name);
        // Uses the AppCompat builder with its own title and buttons, unlike the other dialogs
        // here, which replace the whole window content.
        new androidx.appcompat.app.AlertDialog.Builder(ctx)
                .setTitle("补全姓氏")
                .setView(view)
                .setPositiveButton(UiUtils.getString2(R.string.confirm), (dialog, which) -> {
                    String input = editText.getText().toString();
                    if (StringUtils2.isEmpty(input)) {
                        ToastUtils2.showToast(ctx, "请输入姓氏");
                        return;
                    }
                    callback.onResult(input);

                })
                .setNegativeButton(com.cqyc.imview.R.string.cancel, (dialog, which) -> dialog.dismiss()).show();
    }
    
    /**
     * 同意《隐私政策》
     */
    public static Dialog showPrivacyPolicyDialog(Activity ctx, Runnable onConfirm) {
        Dialog dialog = new AlertDialog.Builder(ctx).create();
        DialogPrivacyTipBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.dialog_privacy_tip, null, false);
        binding.title.setText("本应用用户使用协议及隐私政策");
        // The agreement text is read from the app, and the three bracketed titles are located in
        // it with indexOf.
        String privacyText = AppUtils2.readAgreement(ctx);
        
        int mPositionPrivacy = privacyText.indexOf("《隐私权政策》");
        int mPositionReceipt = privacyText.indexOf("《用户协议》");
        int mPositionShare = privacyText.indexOf("《个人信息第三方共享清单》");
        
        // 使特定文字可点击
        SpannableStringBuilder ssb = new SpannableStringBuilder(privacyText);
        // The span lengths 7, 6 and 13 are the character counts of the three bracketed titles
        // including their brackets; 《用户协议》, for example, is six characters.
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.bluePrimaryDark)), mPositionPrivacy, mPositionPrivacy + 7, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), mPositionPrivacy, mPositionPrivacy + 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each title gets a color, bold type and a click span that opens the matching page in the
        // in-app web activity; updateDrawState removes the default link underline.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebNavigator.openWebActivity(ctx, "隐私协议", "https://api.service.example/api/v2/web/privacy?app_code=master");
            }
            
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, mPositionPrivacy, mPositionPrivacy + 7, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.bluePrimaryDark)), mPositionReceipt, mPositionReceipt + 6, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), mPositionReceipt, mPositionReceipt + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebNavigator.openWebActivity(ctx, "用户协议", "https://api.service.example/api/v2/web/agreement?app_code=master");
            }
            
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, mPositionReceipt, mPositionReceipt + 6, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.bluePrimaryDark)), mPositionShare, mPositionShare + 13, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), mPositionShare, mPositionShare + 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebNavigator.openWebActivity(ctx, "个人信息第三方共享清单", "http://viewer.service.example/?url=" + "https://files.service.example/share_list.docx");
            }
            
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, mPositionShare, mPositionShare + 13, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        // LinkMovementMethod is what makes the click spans respond to taps in this TextView.
        binding.content.setMovementMethod(LinkMovementMethod.getInstance());
        binding.content.setText(ssb);
        
        // Close opens the decline tip dialog with the same onConfirm; confirm closes and runs
        // onConfirm.
        binding.setClick(v -> {
            int i = v.getId();
            if (i == R.id.close) {
                dialog.dismiss();
                showDeclineTipDialog(ctx, onConfirm);
                
            } else if (i == R.id.confirm) {
                dialog.dismiss();
                onConfirm.run();
            }
        });
        
        // Neither back nor outside touch can close this dialog, so the two buttons are the only
        // way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        
        showDialogWidth80Percent(dialog, binding.getRoot());
        // The returned reference is this first dialog only. A privacy dialog reopened from the
        // decline tip is a new instance that the caller never sees.
        return dialog;
    }
    
    /**
     * 拒绝《隐私政策》弹窗
     */
    public static void showDeclineTipDialog(Activity ctx, Runnable onConfirm) {
        Dialog dialog = new AlertDialog.Builder(ctx).create();
        DialogTipBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.dialog_tip, null, false);
        binding.content.setText("若不同意，很遗憾我们将无法为您提供服务。");
        
        binding.setClick(v -> {
            int i = v.getId();
            // Refusing a second time finishes the calling activity. Confirm reopens the privacy
            // dialog, so the two dialogs alternate until the user agrees or leaves.
            if (i == R.id.close) {
                dialog.dismiss();
                ctx.finish();
                
            } else if (i == R.id.confirm) {
                dialog.dismiss();
                showPrivacyPolicyDialog(ctx, onConfirm);
            }
        });
        
        // Like the privacy dialog, this one ignores back and outside touch, so one of its buttons
        // must be chosen.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        
        showDialogWidth80Percent(dialog, binding.getRoot());
    }
    
    /**
     * Shows the given tip with close and confirm buttons; confirm closes the dialog and then runs
     * confirm, which must not be null.
     */
    public static void showAntLinkTipDialog(Activity ctx, String tip, Runnable confirm) {
        Dialog dialog = new AlertDialog.Builder(ctx).create();
        
        DialogAntLinkTipBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.dialog_ant_link_tip, null, false);
        binding.content.setText(tip);
        
        binding.setClick(view -> {
            int i = view.getId();
            if (i == R.id.close) {
                dialog.dismiss();
                
            } else if (i == R.id.confirm) {
                dialog.dismiss();
                confirm.run();
            }
        });
        
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        
        showDialogWidth80Percent(dialog, binding.getRoot());
    }
    
    /**
     * 按屏幕宽度的比例显示弹窗
     */
    public static void showDialogWithWidthFactor(Dialog dialog, View view, float factor) {
        // Follows the same steps as the fixed-width helpers but does not clear the focus flags
        // they clear. A factor of 0.75 on a 1080 pixel screen gives 810 pixels.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setContentView(view);
        final WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (UiUtils.getScreenWidth() * factor);
        dialog.getWindow().setAttributes(lp);
        view.requestLayout();
        dialog.show();
    }
    
    /**
     * Replaces the window's whole content with view, makes the background transparent so the
     * layout's own shape shows, and sets the width to 80% of the screen, 864 pixels on a 1080
     * pixel screen. The dialog must already have been shown once, or AlertDialog would install its
     * own content over this view when the final show() creates it.
     */
    public static void showDialogWidth80Percent(Dialog dialog, View view) {
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setContentView(view);
        final WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (UiUtils.getScreenWidth() * 0.8);
        dialog.getWindow().setAttributes(lp);
        // requestLayout makes the view measure again against the new window width before the final
        // show().
        view.requestLayout();
        dialog.show();
    }
    
    /**
     * Same as the 80% helper with a factor of 0.9, giving 972 pixels on a 1080 pixel screen; the
     * sign-in result and activity dialogs use it.
     */
    public static void showDialogWidth90Percent(Dialog dialog, View view) {
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setContentView(view);
        final WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (UiUtils.getScreenWidth() * 0.9);
        dialog.getWindow().setAttributes(lp);
        view.requestLayout();
        dialog.show();
    }
}
