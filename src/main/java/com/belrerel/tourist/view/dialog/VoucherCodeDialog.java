/*
 * Dialog that shows a voucher code and copies it to the clipboard when the copy button is tapped.
 * setVoucherCode has to run before the view is built, because convertView reads the field once to
 * fill in the text. newInstance sets the width to 80% of the screen through px2dp, allows
 * outside-tap cancel and dims the background.
 */
package com.belrerel.tourist.view.dialog;

import android.content.Context;

import com.belrerel.tourist.R;
import com.belrerel.tourist.utils.DensityUtils;

import app.devtools.ClipboardUtils;
import app.devtools.UiUtils;

public class VoucherCodeDialog extends BaseNiceDialog
{
	private String voucherCode;

	@Override
	public int intLayoutId()
	{
		return R.layout.dialog_voucher_code;
	}

	public VoucherCodeDialog setVoucherCode(String voucherCode)
	{
		this.voucherCode = voucherCode;
		return this;
	}

	@Override
	public void convertView(DialogViewHolder holder, BaseNiceDialog dialog)
	{
		holder.setText(R.id.voucher_code, voucherCode)
				.setOnClickListener(R.id.btn_copy, view ->
				{
					// The dismiss and the "code copied" toast run in the copy callback, after
					// ClipboardUtils reports the copy.
					ClipboardUtils.copyText(voucherCode, () ->
					{
						dismiss();
						UiUtils.showShortToast("凭证码已复制");
					});
				});
	}

	public static VoucherCodeDialog newInstance(Context context)
	{
		VoucherCodeDialog dialog = new VoucherCodeDialog();
		dialog.setOutCancel(true)
				.setWidth(DensityUtils.px2dp(context, (float) (UiUtils.getScreenWidth() * 0.8)))
				.setDimAmount(0.3f);
		return dialog;
	}
}
