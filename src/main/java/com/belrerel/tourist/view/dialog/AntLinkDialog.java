/*
 * Menu dialog of shortcut links: each tap dismisses it and opens a screen through IntentBuilder.
 * newInstance stores the Context used for navigation and sets the width, outside-tap cancel and
 * dim level. convertView wires all five links to this dialog's onClick.
 */
package com.belrerel.tourist.view.dialog;

import android.content.Context;
import android.view.View;

import com.belrerel.tourist.R;
import com.belrerel.tourist.manager.UserManager;
import com.belrerel.tourist.ui.find.YcWebViewActivity;
import com.belrerel.tourist.ui.scenic.ScenicListActivity;
import com.belrerel.tourist.ui.video.VideoProfileActivity;
import com.belrerel.tourist.utils.DensityUtils;

import config.UrlResolver;
import app.devtools.IntentBuilder;
import app.devtools.UiUtils;

public class AntLinkDialog extends BaseNiceDialog implements View.OnClickListener
{
	/**
	 * Holds the Context given to newInstance for this instance.
	 */
	private Context mContext;

	@Override
	public int intLayoutId()
	{
		return R.layout.dialog_ant_link;
	}

	@Override
	public void convertView(DialogViewHolder holder, BaseNiceDialog dialog)
	{
		// The two mall entries and the two video entries each share one branch in the switch in
		// onClick.
		holder.setOnClickListener(R.id.mall_store, this)
				.setOnClickListener(R.id.mall_product, this)
				.setOnClickListener(R.id.video_detail, this)
				.setOnClickListener(R.id.tv_video_profile, this)
				.setOnClickListener(R.id.scenic, this);
	}

	@Override
	public void onClick(View view)
	{
		// A dialog restored after its Activity was recreated has no stored Context; it uses its own Activity.
		if (mContext == null) mContext = getActivity();
		// Dismissing first is fine because navigation uses the stored Context, not the dialog.
		dismiss();
		switch (view.getId())
		{
			case R.id.mall_store:
			case R.id.mall_product:
				// Both mall entries open the in-app web page at the "mall" URL, titled with the
				// app name plus the word for mall, with the title bar hidden and login required.
				IntentBuilder.create(mContext, YcWebViewActivity.class)
						.put("web_view_url", UrlResolver.getUrl("mall"))
						.put("web_view_title", UiUtils.getString2(R.string.app_name) + "商城")
						.putBoolean("web_view_title_visible", false)
						.requireLogin(true)
						.start();
				break;
			case R.id.scenic:
				// Opens the scenic list with type "110".
				IntentBuilder.create(mContext, ScenicListActivity.class).put("Scenic_Type", "110").start();
				break;
			case R.id.tv_video_profile:
			case R.id.video_detail:
				// Opens the video profile for UserManager's current user id, with login required.
				IntentBuilder.create(mContext, VideoProfileActivity.class)
						.requireLogin(true)
						.put("uid", UserManager.getUserId())
						.start();
				break;
		}
	}

	public static AntLinkDialog newInstance(Context context)
	{
		AntLinkDialog dialog = new AntLinkDialog();
		dialog.mContext = context;
		// 70% of the screen width in pixels, converted by DensityUtils.px2dp before it reaches
		// setWidth.
		dialog.setWidth(DensityUtils.px2dp(context, (float) (UiUtils.getScreenWidth() * 0.7)))
				.setOutCancel(true)
				.setDimAmount(0.3f);
		return dialog;
	}
}
