/*
 * Two-button confirmation dialog for ticket transfers whose wording depends on status: 0 means
 * returning a gift, and any other value means a second confirmation of a transfer. Both buttons
 * forward their clicks to the one listener set by setOnClickListener, and the dialog never
 * dismisses itself.
 */
package com.belrerel.tourist.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belrerel.tourist.R;
import com.belrerel.tourist.utils.DensityUtils;

import app.devtools.UiUtils;

public class GiftConfirmationDialog extends BaseNiceDialog implements View.OnClickListener
{
	private View.OnClickListener onClickListener;
	private int status;

	public GiftConfirmationDialog(Context context, int status)
	{
		this.status = status;
		setOutCancel(true)
				.setWidth(DensityUtils.px2dp(context, (float) (UiUtils.getScreenWidth() * 0.8)))
				.setDimAmount(0.3f);
	}

	@Override
	public int intLayoutId()
	{
		return R.layout.dialog_gift_confirmation;
	}

	@Override
	public void convertView(DialogViewHolder holder, BaseNiceDialog dialog)
	{
		TextView title = (TextView) holder.getView(R.id.title);
		TextView content = (TextView) holder.getView(R.id.content);
		// Status 0 says returned tickets go back to the other person's ticket store; other
		// statuses say identity was checked and the transfer is confirmed.
		if (status == 0)
		{
			title.setText("转赠退回");
			content.setText("退回后门票将原路返回至对方门票仓库中");
		} else
		{
			title.setText("转赠二次确认");
			content.setText("已核实身份信息，确认转赠。");
		}
		holder.getView(R.id.cancel).setOnClickListener(this);
		holder.getView(R.id.confirm).setOnClickListener(this);
	}

	@Override
	public void onClick(View view)
	{
		// The caller tells cancel from confirm by view id and must dismiss the dialog itself;
		// without a listener the buttons do nothing.
		if (onClickListener != null)
			onClickListener.onClick(view);
	}


	public void setOnClickListener(View.OnClickListener onClickListener)
	{
		this.onClickListener = onClickListener;
	}
}
