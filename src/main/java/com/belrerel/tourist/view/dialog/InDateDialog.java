/*
 * Bottom sheet holding a CalendarList for picking a check-in and check-out date range. The
 * calendar callback stores the latest start and end strings, and the OK button checks both before
 * passing them to the listener from setConvertListener. newInstance sets the height to 90% of the
 * screen height through px2dp, allows outside-tap cancel and shows the sheet at the bottom.
 */
package com.belrerel.tourist.view.dialog;

import android.content.Context;

import com.belrerel.tourist.R;
import com.belrerel.tourist.utils.DensityUtils;
import com.belrerel.tourist.view.CalendarList;

import app.devtools.UiUtils;

import com.belrerel.tourist.utils.ToastUtils2;
import app.devtools.Logger;
import util.StringUtils2;
public class InDateDialog extends BaseNiceDialog
{
	private OnDateRangeSelectedListener mListener;
	private String startDate;
	private String endDate;

	@Override
	public int intLayoutId()
	{
		return R.layout.dialog_in_date;
	}

	@Override
	public void convertView(DialogViewHolder holder, BaseNiceDialog dialog)
	{
		CalendarList calendarList = (CalendarList) holder.getView(R.id.calendarList);
		// Each selection overwrites both fields, so only the last range picked is reported.
		calendarList.setOnDateSelected((startDate, endDate) -> 
		{
			Logger.log("startDate:" + startDate + ",endDate:" + endDate);
			this.startDate = startDate;
			this.endDate = endDate;
		});
		holder.setOnClickListener(R.id.btn_ok, view ->
		{
			// If either date is still empty, a toast asks for both dates and the dialog stays
			// open.
			if (StringUtils2.isEmpty(startDate) || StringUtils2.isEmpty(endDate))
			{
				ToastUtils2.show(getActivity(), "请选择入住日期和离店日期");
			} else
			{
				dialog.dismiss();
				// Dismisses first, then hands the stored strings to the listener unchanged.
				mListener.onDateRangeSelected(startDate, endDate);
			}
		});
	}

	public InDateDialog setConvertListener(OnDateRangeSelectedListener listener)
	{
		mListener = listener;
		return this;
	}

	public static InDateDialog newInstance(Context context)
	{
		InDateDialog dialog = new InDateDialog();
		dialog.setHeight(DensityUtils.px2dp(context, (float) (UiUtils.getScreenHeight() * 0.9)))
				.setOutCancel(true)
				.setDimAmount(0.3f)
				.setShowBottom(true);
		return dialog;
	}

	public interface OnDateRangeSelectedListener
	{
		void onDateRangeSelected(String startDate, String endDate);
	}
}
