/*
 * Loads rounded images with Glide, opens a gallery picker for images or videos, crops and
 * compresses picked images, uploads files as multipart parts, and saves a view's rendering as a
 * JPEG in the public pictures folder. Each picker call filters null entries out of its result and
 * hands the rest to a MediaSelectedListener or to an adapter. Image pickers are set up with the
 * CropEngine and CompressEngine classes below, which pass the work to uCrop and Luban and report
 * back through the picker's callbacks. Each upload method builds a "file" form part and adds its
 * subscription to the caller's CompositeDisposable. The response then goes to a dispatch method
 * that either toasts the server message or forwards it to the callback.
 */
package com.belrerel.tourist.manager;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cchao.simplelib.AppContext;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.bean.common.UploadFile;
import com.belrerel.tourist.bean.common.UploadImageBean;
import com.belrerel.tourist.utils.BitmapUtils;
import com.belrerel.tourist.utils.PermissionUtils;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import transform.RoundedCornersTransform;

import app.net.ApiServiceFactory;

import app.devtools.ClipboardUtils;
import app.devtools.CollectionUtils;
import app.devtools.GlideUtils;
import app.devtools.ImageLoader2;
import app.devtools.RxUtils;
import app.devtools.UiUtils;

import engine.GlideImageEngine;

import com.belrerel.tourist.utils.FileUtils;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * 资源选择相关
 **/


public class MediaPicker extends ImageLoader2 {

    /**
     * Computed once, when the class is initialised, from the external storage root plus the
     * package name; pickVideo creates this directory if it is missing, and outputVideoPath is a
     * fixed file name inside it.
     */
    public static final String appDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + AppContext.getContext().getPackageName();
    public static final String outputVideoPath = appDir + "/output.mp4";

    /**
     * 加载圆角图片，使用默认占位图
     */
    public static void loadBlurImage(ImageView view, String url, int radius) {
        // Applies only the rounded-corner transform, with the given radius and the default
        // placeholder; no other transform is added on this path.
        loadImageWithCorner(view, url, radius, R.drawable.place_holder);
    }

    /**
     * 加载圆角图片
     */
    public static void loadImageWithCorner(ImageView view, String url, int radius, @DrawableRes int placeHolder) {
        // Returns without starting a request when the view's context is reported destroyed, so a
        // finished screen gets no Glide load.
        if (ClipboardUtils.isContextDestroyed(view.getContext())) {
            return;
        }

        // RoundedCornersTransform receives the radius unchanged, and the placeholder drawable
        // shows until the image arrives or if it fails.
        GlideUtils.with(view.getContext())
                .load(url)
                .transform(new RoundedCornersTransform(radius))
                .placeholder(placeHolder)
                .into(view);
    }

    /**
     * 加载图片，默认圆角 10
     */
    public static void loadImage2(ImageView view, String url) {
        // Same as loadBlurImage with the radius fixed at 10, in whatever unit
        // RoundedCornersTransform uses.
        loadImageWithCorner(view, url, 10, R.drawable.place_holder);
    }

    /**
     * 设置 View 的宽高比
     */
    public static void setViewRatio(View view, int width, int ratioWidth, int ratioHeight) {
        // Height is width divided by ratioWidth, times ratioHeight, truncated to int: width 1080
        // at 16:9 gives 1080 / 16 = 67.5, times 9 = 607.5, so 607. Any existing layout params,
        // margins included, are replaced by LinearLayout ones.
        view.setLayoutParams(new LinearLayout.LayoutParams(width, (int) (width * 1f / ratioWidth * ratioHeight)));
    }

    /**
     * 打开图片选择器
     */
    public static void openImagePicker(Activity activity, MediaSelectedListener listener) {
        // Single-image pick that must return exactly one image, cropped by CropEngine and
        // compressed by CompressEngine, with a permission intercept that explains each permission
        // in a dialog before the system request.
        com.luck.picture.lib.basic.PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)//最大图片
                .setMinSelectNum(1)//最小图片
                .setCropEngine(new CropEngine())
                .isPreviewVideo(true)
                .setCompressEngine(new CompressEngine())
                .setImageEngine(GlideImageEngine.getInstance())
                .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
                    @Override
                    public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
                        // When every requested permission is already held, the picker is told so
                        // at once and no dialog appears.
                        if (PermissionUtils.hasPermissions(fragment.getContext(), permissionArray)) {
                            call.onCall(permissionArray, true);
                            return;
                        }
                        // Only the first requested permission is checked: a camera request gets
                        // the camera dialog, and any other array is treated as a storage request.
                        if (permissionArray[0].equals("android.permission.CAMERA")) {
                            UiUtils.showCustomConfirmDialog(fragment.getActivity(), "权限申请", "需要获取“相机”权限，开启后将可以用于照片或视频的拍摄功能", (dialog, which) -> onCameraDialogClick(fragment, permissionArray, call, dialog, which));
                        } else {
                            UiUtils.showCustomConfirmDialog(fragment.getActivity(), "权限申请", "需要获取“读写手机存储”权限，开启后将可以用于图片和视频的保存和上传功能", (dialog, which) -> onStorageDialogClick(fragment, permissionArray, call, dialog, which));

                        }
                    }

                    // Negative button: toast only, and the picker callback is never invoked.
                    // Positive button: RxPermissions requests the whole array and emits one
                    // combined result. Any other button does nothing.
                    private static void onCameraDialogClick(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call, DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_NEGATIVE) {//拒绝
                            ToastUtils.showLong("没有权限，无法拍摄照片或视频");
                        } else if (which == DialogInterface.BUTTON_POSITIVE) {
                            //申请权限
                            new RxPermissions(fragment.getActivity())
                                    .request(permissionArray)
                                    .subscribe(granted -> notifyCameraResult(call, permissionArray, granted));
                        }
                    }

                    private static void onStorageDialogClick(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call, DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_NEGATIVE) {//拒绝
                            ToastUtils.showLong("没有权限，无法保存或上传图片和视频");
                            // Unlike the camera case, refusing storage also finishes the hosting
                            // activity, and the picker callback is not invoked.
                            fragment.getActivity().finish();
                        } else if (which == DialogInterface.BUTTON_POSITIVE) {
                            //申请权限
                            new RxPermissions(fragment.getActivity())
                                    .request(permissionArray)
                                    .subscribe(granted -> notifyStorageResult(call, permissionArray, granted));
                        }
                    }

                    // Forwards the combined RxPermissions result to the picker, which goes on only
                    // when it is true.
                    private static void notifyCameraResult(OnRequestPermissionListener call, String[] permissionArray, Boolean granted) throws Exception {
                        call.onCall(permissionArray, granted);
                    }

                    // Same forwarding as the camera case; kept separate only so each dialog has
                    // its own handler.
                    private static void notifyStorageResult(OnRequestPermissionListener call, String[] permissionArray, Boolean granted) throws Exception {
                        call.onCall(permissionArray, granted);
                    }

                    @Override
                    public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
                        // The picker uses this check to decide whether it needs to call
                        // requestPermission at all.
                        return PermissionUtils.hasPermissions(fragment.getContext(), permissionArray);
                    }
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty or null result ends here without calling the listener.
                        if (CollectionUtils.isEmpty(result)) {
                            return;
                        }

                        // Null entries are dropped, and the listener is called only when at least
                        // one item remains, so it never gets an empty list.
                        List<LocalMedia> data = new ArrayList<>();
                        for (LocalMedia media : result) {
                            if (media != null) {
                                data.add(media);
                            }
                        }

                        if (CollectionUtils.isNotEmpty(data) && listener != null) {
                            listener.onMediaSelected(data);
                        }
                    }

                    // Cancelling the picker does nothing and does not notify the listener.
                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * 默认图片裁剪参数
     */
    public static UCrop.Options defaultCropOptions() {
        // Returns the createCropOptions settings unchanged; CropEngine takes its options from
        // here.
        UCrop.Options options = createCropOptions();
        return options;
    }

    /**
     * 创建裁剪参数，默认可以自由裁剪
     */
    public static UCrop.Options createCropOptions() {
        UCrop.Options options = new UCrop.Options();
        // Free-style crop lets the user drag the crop frame to any shape instead of a fixed aspect
        // ratio.
        options.setFreeStyleCropEnabled(true);
        return options;
    }

    /**
     * 上传图片
     */
    public static void uploadImage(CompositeDisposable disposable, UploadImageBean bean, Consumer<RespBean<String>> callback, Consumer<? super Throwable> error) {
        // The bean's local URI is used directly as a file path; the part is named "file", takes
        // the file's own name, and its body is read from disk when the request is sent.
        File file = new File(bean.getLocalUri());
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // The subscription is added to the caller's disposable so that disposing it cancels the
        // upload. Transport errors go to the error consumer.
        disposable.add(ApiServiceFactory.getApiService().uploadImage(filePart)
                .compose(RxUtils.applySchedulers())
                .subscribe(it -> dispatchStringResult(callback, it), error));
    }

    /**
     * A response with a failure code shows the server message as a toast and stops there: neither
     * the callback nor the error consumer is called. A null callback makes success silent.
     */
    public static void dispatchStringResult(Consumer<RespBean<String>> callback, RespBean<String> it) throws Exception {
        if (it.isCodeFail()) {
            UiUtils.showShortToast(it.getMsg());
            return;
        }

        if (callback != null) {
            callback.accept(it);
        }
    }

    /**
     * 上传文件
     */
    public static void uploadFile(CompositeDisposable disposable, String filePath, Consumer<RespBean<UploadFile>> callback, Consumer<? super Throwable> error) {
        // Same multipart construction as uploadImage, but from a plain path and sent to the
        // uploadFile endpoint.
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        disposable.add(ApiServiceFactory.getApiService().uploadFile(filePart)
                .compose(RxUtils.applySchedulers())
                .subscribe(it -> dispatchFileResult(callback, it), error));
    }

    /**
     * Same failure handling as dispatchStringResult, for responses that carry an UploadFile.
     */
    public static void dispatchFileResult(Consumer<RespBean<UploadFile>> callback, RespBean<UploadFile> it) throws Exception {
        if (it.isCodeFail()) {
            UiUtils.showShortToast(it.getMsg());
            return;
        }

        if (callback != null) {
            callback.accept(it);
        }
    }

    /**
     * 上传文件，返回地址
     */
    public static void uploadFileToUrl(CompositeDisposable disposable, String filePath, Consumer<RespBean<String>> callback, Consumer<? super Throwable> error) {
        // Same multipart construction, sent to the endpoint that answers with a string address.
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        disposable.add(ApiServiceFactory.getApiService().uploadFileForUrl(filePart)
                .compose(RxUtils.applySchedulers())
                .subscribe(it -> dispatchUrlResult(callback, it), error));
    }

    /**
     * Toast on a failure code; otherwise the string response goes to the callback if one was
     * given.
     */
    public static void dispatchUrlResult(Consumer<RespBean<String>> callback, RespBean<String> it) throws Exception {
        if (it.isCodeFail()) {
            UiUtils.showShortToast(it.getMsg());
            return;
        }

        if (callback != null) {
            callback.accept(it);
        }
    }

    /**
     * 上传图片
     */
    public static void uploadImageBean(CompositeDisposable disposable, String category, UploadImageBean bean, Consumer<RespBean<UploadImageBean>> callback, Consumer<? super Throwable> error) {
        // The category string is passed to the service along with the part; the bean is captured
        // so it can be updated when the response arrives.
        File file = new File(bean.getLocalUri());
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        disposable.add(ApiServiceFactory.getApiService().uploadImageToCategory(category, filePart)
                .compose(RxUtils.applySchedulers())
                .subscribe(it -> dispatchImageResult(bean, callback, it), error));
    }

    /**
     * On success this writes the server's absolute and relative URLs into the caller's bean before
     * calling the callback, so the bean holds both even when no callback is given. If the response
     * has no data, the next line throws, and RxJava routes that to the error consumer.
     */
    public static void dispatchImageResult(UploadImageBean bean, Consumer<RespBean<UploadImageBean>> callback, RespBean<UploadImageBean> it) throws Exception {
        if (it.isCodeFail()) {
            UiUtils.showShortToast(it.getMsg());
            return;
        }

        bean.setAbsoluteUrl(it.getData().getAbsoluteUrl()).setRelativeUrl(it.getData().getRelativeUrl());
        if (callback != null) {
            callback.accept(it);
        }
    }

    /**
     * 从手机相册或视频或者两者选取文件
     */
    public static void pickMoreMedia(Activity activity, int accountType, RecyclerView list, BaseQuickAdapter<LocalMedia, BaseViewHolder> resultCallback) {
        // The adapter's current items decide the rules. A leading video blocks any further pick,
        // more than accountType items led by an image block too, and more than one item led by an
        // image limits the picker to images. Otherwise images and videos are both allowed. With
        // accountType 9 and three items led by an image, the picker allows images only, up to 9 -
        // (3 - 1) = 7. With an empty adapter it allows all types, up to 9 - (0 - 1) = 10.
        List<LocalMedia> data = resultCallback.getData();
        int type;
        if (data.size() >= 1 && data.get(0).getMimeType().contains("video")) {
            UiUtils.showShortToast("只允许上传一个视频");
            return;
        }
        // Default type when no earlier rule returns or narrows it: images and videos both offered.
        type = SelectMimeType.ofAll();
        if (data.size() > accountType && data.get(0).getMimeType().contains("image")) {
            UiUtils.showShortToast("只允许上传" + accountType + "张图片");
            return;
        }
        if (data.size() > 1 && data.get(0).getMimeType().contains("image")) {
            type = SelectMimeType.ofImage();
        }

        // At most one video per pick, while the image limit follows the adapter's item count;
        // images still go through crop and compress.
        com.luck.picture.lib.basic.PictureSelector.create(activity)
                .openGallery(type)
                .setCropEngine(new CropEngine())
                .setMaxVideoSelectNum(1)
                .setMaxSelectNum(accountType - (data.size() - 1))//图片最大筛选数量
                .isPreviewVideo(true)
                .setCompressEngine(new CompressEngine())
                .setImageEngine(GlideImageEngine.getInstance())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (CollectionUtils.isEmpty(result)) {
                            return;
                        }

                        List<LocalMedia> data = new ArrayList<>();
                        for (LocalMedia media : result) {
                            if (media != null) {
                                data.add(media);
                            }
                        }

                        // New picks go to the front of the adapter, ahead of the items already
                        // there, and an all-null result adds nothing.
                        if (CollectionUtils.isNotEmpty(data)) {
                            resultCallback.addData(0, data);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 从相册选取视频
     */
    public static void pickVideo(Activity activity, MediaSelectedListener listener) {
        // mkdir creates only the last path segment, and its result is not checked, so the picker
        // opens whether or not the directory exists.
        File appDirFile = new File(appDir);
        if (!appDirFile.exists()) {
            appDirFile.mkdir();
        }


        // Only videos from 5 to 60 seconds long are offered, and one may be picked; no crop or
        // compress engine is set for videos.
        com.luck.picture.lib.basic.PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofVideo())
                .setMaxVideoSelectNum(1)
                .setFilterVideoMinSecond(5)
                .setFilterVideoMaxSecond(60)
                .setMaxSelectNum(1)//图片最大筛选数量
                .isPreviewVideo(true)
                .setImageEngine(GlideImageEngine.getInstance())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (CollectionUtils.isEmpty(result)) {
                            return;
                        }

                        List<LocalMedia> data = new ArrayList<>();
                        for (LocalMedia media : result) {
                            if (media != null) {
                                data.add(media);
                            }
                        }

                        if (CollectionUtils.isNotEmpty(data) && listener != null) {
                            listener.onMediaSelected(data);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 保存 View 到相册
     */
    public static void saveViewAsImage(View view, Context context) {
        // These drawing-cache settings apply to the view's cache; the capture below draws straight
        // into its own bitmap.
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(1024 * 1024);
        view.setDrawingCacheBackgroundColor(Color.WHITE);

        int width = view.getWidth();
        int height = view.getHeight();


        // Width and height are the current laid-out size; if either is zero, for instance before
        // layout, Bitmap.createBitmap throws IllegalArgumentException. At 4 bytes per pixel, a
        // 1080 x 1920 view needs 8,294,400 bytes.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The view is laid out again in place with its own size before drawing, and it draws
        // from its top-left corner into the bitmap.
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        view.draw(canvas);

        // Files go into the shared Pictures directory, named "jpg_" plus the current milliseconds
        // plus ".jpg", and the directory is created if absent.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath());
        String fileName = "jpg_" + System.currentTimeMillis() + ".jpg";
        FileUtils.createOrExistsDir(file);//创建目录
        File finalFile = new File(file, fileName);
        BitmapUtils.saveCompressedJpeg(bitmap, finalFile);
        UiUtils.showShortToast("图片已保存 " + finalFile.getAbsolutePath());
        /**
         * 其次把文件插入到系统图库
         */
        try {
            // insertImage adds a gallery copy titled with the file name. If the file cannot be
            // found, only the stack trace is printed, and the media-scanner broadcast below still
            // goes out.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), finalFile.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        /**
         * 最后通知图库更新
         */
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(finalFile)));

        // Releases only the drawing cache; the bitmap drawn above is left to the garbage
        // collector.
        view.destroyDrawingCache();
    }


    /**
     * Receives the picked items, never empty and never holding null entries, since both picker
     * callbacks filter before calling it.
     */
    public interface MediaSelectedListener {

        void onMediaSelected(List<LocalMedia> result);
    }

    /**
     * The picker calls onStartCrop for each image to crop. This builds a uCrop request with
     * free-style options and a Glide-backed image engine, then launches the crop screen for the
     * fragment with the picker's request code so the result comes back to that fragment.
     */
    public static class CropEngine implements CropFileEngine {

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            UCrop.Options options = defaultCropOptions();
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Images shown inside uCrop's own lists are loaded at 300 x 300.
                    Glide.with(context).load(url).override(300, 300).into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                    // Decodes the crop source as a bitmap bounded by uCrop's maximum size; a
                    // cleared load reports null, so uCrop is always answered.
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            if (call != null) {
                                call.onCall(null);
                            }
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (call != null) {
                                call.onCall(resource);
                            }
                        }
                    });
                }


            });
            // requireActivity throws IllegalStateException if the fragment is no longer attached.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }

    /**
     * Luban compresses every source URI, and the picker is answered once per source, with either
     * the compressed path or null.
     */
    public static class CompressEngine implements com.luck.picture.lib.engine.CompressFileEngine {

        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            // ignoreBy(100) makes Luban skip compression for files at or below 100 KB.
            Luban.with(context).load(source)
                    .ignoreBy(100)
                    .setRenameListener(new OnRenameListener() {

                        // 压缩后的文件名：保留原扩展名，默认 .jpg
                        @Override
                        public String rename(String source) {
                            // The extension is taken from the last dot: "IMG_01.png" keeps ".png",
                            // and a name with no dot gets ".jpg"; the rest of the name comes from
                            // the picker's CMP_ file-name helper.
                            int indexOf = source.lastIndexOf(".");
                            String extSuffix = indexOf != -1 ? source.substring(indexOf) : ".jpg";
                            return DateUtils.getCreateFileName("CMP_") + extSuffix;
                        }
                    })
                    .setCompressListener(new OnNewCompressListener() {


                        @Override
                        public void onStart() {

                        }

                        // On a compression error the source is reported with a null path, and
                        // nothing else is done here.
                        @Override
                        public void onError(String source, Throwable e) {
                            if (call != null) {
                                call.onCallback(source, null);
                            }
                        }

                        @Override
                        public void onSuccess(String source, File compressFile) {
                            // On success the picker receives the absolute path of the compressed
                            // file, keyed by its source.
                            if (call != null) {
                                call.onCallback(source, compressFile.getAbsolutePath());
                            }
                        }

                    }).launch();

        }
    }


}
