/*
 * Cancel and confirm dialog built from the dialog_gps layout: cancel only dismisses, while confirm
 * dismisses and then calls the listener set through setConvertListener. newInstance sizes it to
 * 70% of the screen width through px2dp and allows outside-tap cancel.
 */
package com.belrerel.tourist.view.dialog;

import android.content.Context;

import com.belrerel.tourist.R;
import com.belrerel.tourist.utils.DensityUtils;

import app.devtools.UiUtils;

public class GpsDialog extends BaseNiceDialog
{
	OnConfirmListener mListener;

	@Override
	public int intLayoutId()
	{
		return R.layout.dialog_gps;
	}

	@Override
	public void convertView(DialogViewHolder holder, BaseNiceDialog dialog)
	{
		holder.setOnClickListener(R.id.bt_cancel, view -> dismiss())
				.setOnClickListener(R.id.bt_confirm, view -> 
				{
					dismiss();
					// Runs after dismiss; the listener must be set before confirm is tapped.
					mListener.onClick();
				});
	}

	public GpsDialog setConvertListener(OnConfirmListener listener)
	{
		mListener = listener;
		return this;
	}
	
	public static GpsDialog newInstance(Context context)
	{
		GpsDialog dialog = new GpsDialog();
		dialog.setWidth(DensityUtils.px2dp(context, (float) (UiUtils.getScreenWidth() * 0.7)))
				.setOutCancel(true)
				.setDimAmount(0.3f);
		return dialog;
	}

	public interface OnConfirmListener
	{
		void onClick();
	}
}
