/*
 * Bottom sheet that saves what a PhotoView currently shows as a JPEG in the public Pictures
 * directory. setPhotoView must be called before save is tapped, since the snapshot comes from that
 * view's drawing cache. newInstance sets the height straight to 20% of the screen height, with no
 * px2dp step.
 */
package com.belrerel.tourist.view.dialog;

import android.graphics.Bitmap;
import android.os.Environment;

import com.belrerel.tourist.R;
import com.belrerel.tourist.utils.BitmapUtils;
import com.luck.picture.lib.photoview.PhotoView;

import java.io.File;

import app.devtools.UiUtils;

import com.belrerel.tourist.utils.FileUtils;
public class SaveImageDialog extends BaseNiceDialog
{
	private OnSaveListener mListener;
	private PhotoView mPhotoView;

	@Override
	public int intLayoutId()
	{
		return R.layout.dialog_save_image;
	}

	@Override
	public void convertView(DialogViewHolder holder, BaseNiceDialog dialog)
	{
		holder.setOnClickListener(R.id.tv_save_img, view ->
		{
			// The drawing cache is on only long enough to build a bitmap from it, then turned off
			// again.
			mPhotoView.setDrawingCacheEnabled(true);
			Bitmap bitmap = Bitmap.createBitmap(mPhotoView.getDrawingCache());
			mPhotoView.setDrawingCacheEnabled(false);

			File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath());
			// Makes sure the Pictures directory exists before the file is written.
			FileUtils.createDir(file);
			// Named from the current time in milliseconds, as jpg_<millis>.jpg, so repeated saves
			// get separate files.
			File fileReal = new File(file, "jpg_" + System.currentTimeMillis() + ".jpg");
			BitmapUtils.saveBitmap(bitmap, fileReal);
			// The toast shows the full path of the saved file.
			UiUtils.showShortToast("图片已保存 " + fileReal.getAbsolutePath());
			dialog.dismiss();
		})
				.setOnClickListener(R.id.tv_cancel, view -> dialog.dismiss());
	}

	public SaveImageDialog setConvertListener(OnSaveListener listener)
	{
		mListener = listener;
		return this;
	}

	public SaveImageDialog setPhotoView(PhotoView photoView)
	{
		mPhotoView = photoView;
		return this;
	}

	public static SaveImageDialog newInstance()
	{
		SaveImageDialog dialog = new SaveImageDialog();
		dialog.setHeight((int) (UiUtils.getScreenHeight() * 0.2))
				.setOutCancel(true)
				.setDimAmount(0.3f)
				.setShowBottom(true);
		return dialog;
	}

	public interface OnSaveListener
	{
		void onSave();
	}
}
