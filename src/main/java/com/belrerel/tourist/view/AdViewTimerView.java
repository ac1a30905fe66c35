/*
 * Shows a countdown badge that runs 16 seconds for an ad or 20 seconds for a voucher, then turns
 * into a close button and posts an event on the app EventBus. The tag on the timer view holds the
 * state: null before any start, "0" while counting, and "1" once finished. onClick and isTimeUp
 * read that tag. Each start method subscribes an RxJava interval into a CompositeDisposable owned
 * by the caller. hideTimer removes the subscription kept in timerDisposable, and only
 * startVoucherTimer sets that field.
 */
package com.belrerel.tourist.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.ad.AntsAd;
import com.belrerel.tourist.databinding.AdTimerBinding;
import com.belrerel.tourist.manager.ad.AntsAdHelper;

import app.devtools.ClipboardUtils;
import app.devtools.EventBus;
import app.devtools.Logger;
import app.devtools.RxUtils;
import app.devtools.UiUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import util.Callbacks;
public class AdViewTimerView extends LinearLayout implements View.OnClickListener
{

	/**
	 * Data-binding object for the ad_timer layout; its timer view holds both the countdown text
	 * and the state tag.
	 */
	public AdTimerBinding binding;
	public Context context;
	/**
	 * Set only by startVoucherTimer, so that hideTimer can cancel that countdown.
	 */
	public Disposable timerDisposable;
	/**
	 * Container the timer subscriptions were added to; CompositeDisposable.remove in hideTimer
	 * also disposes the removed subscription.
	 */
	public CompositeDisposable compositeDisposable;
	/**
	 * When set, a click on a finished timer calls this callback instead of finishing the host
	 * Activity.
	 */
	public Callbacks.CompressCallback timeUpCallback;

	public AdViewTimerView(Context context)
	{
		this(context, null);
	}

	public AdViewTimerView(Context context, @Nullable AttributeSet attrs)
	{
		super(context, attrs);
		this.context = context;
		// Inflates with attachToRoot true, then registers this view as the layout's bound click
		// handler so clicks reach onClick.
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ad_timer, this, true);
		binding.setClick(this);
	}

	/**
	 * Turns the interval tick index into seconds left: with time 16, ticks 0..15 give 15..0.
	 */
	public static Long adCountdownValue(int time, Long aLong) throws Exception
	{
		return time - aLong - 1;
	}

	/**
	 * 广告倒计时结束
	 */
	private void onAdCountdownFinished() throws Exception
	{
		Logger.log(" AdViewTimerView complete");
		// Completion arrives on a delayed stream, so the host may already be destroyed; in that
		// case the views are left alone and no event is posted.
		if (ClipboardUtils.isContextDestroyed(context))
			return;
		binding.timer.setText("");
		binding.timer.setBackgroundResource(R.drawable.ad_view_timer_close);
		// Once the tag is "1", a click passes the checks in onClick and closes or calls back.
		binding.timer.setTag("1");//结束
		// Event 2100 with an empty payload tells listeners that the ad countdown ended.
		EventBus.getInstance().postEvent(2100, Collections.emptyMap());
	}

	/**
	 * 广告倒计时
	 */
	private void showAdCountdown(Long aLong) throws Exception
	{
		binding.timer.setText(String.valueOf(aLong));
		Logger.log(" AdViewTimerView " + aLong);
	}

	/**
	 * Same arithmetic as adCountdownValue; with time 20, ticks 0..19 give 19..0.
	 */
	public static Long voucherCountdownValue(int time, Long aLong) throws Exception
	{
		return time - aLong - 1;
	}

	private void onVoucherCountdownFinished(String voucherCode) throws Exception
	{
		Logger.log(" AdViewTimerView complete");
		if (ClipboardUtils.isContextDestroyed(context))
			return;
		binding.timer.setText("");
		binding.timer.setBackgroundResource(R.drawable.ad_view_timer_close);
		binding.timer.setTag("1");//结束
		// Unlike the ad path, this event carries the voucher code passed to startVoucherTimer.
		EventBus.getInstance().postMessage(2200, voucherCode);
	}

	private void showVoucherCountdown(Long aLong) throws Exception
	{
		binding.timer.setText(String.valueOf(aLong));
		Logger.log(" AdViewTimerView " + aLong);
	}

	public void hideTimer()
	{
		// If no voucher timer ran or no container was given, there is nothing to remove, but the
		// badge is still reset and hidden.
		if (compositeDisposable != null && timerDisposable != null)
		{
			compositeDisposable.remove(timerDisposable);
		}
		binding.timer.setBackgroundResource(R.drawable.ad_view_timer_bg);
		binding.timer.setVisibility(GONE);
	}

	@Override
	public void onClick(View view)
	{
		if (view.getId() == R.id.timer)
		{
			// A null tag means no countdown was started here, so the click is ignored.
			if (binding.timer.getTag() == null)
				return;
			if (binding.timer.getTag().equals("0"))
			{
				// While counting, the click only shows a dialog saying the reward can be claimed
				// once the countdown ends.
				UiUtils.showInfoDialog(context,"倒计时结束才能领取奖励哦!",null);
				return;
			}
			if (timeUpCallback != null)
				timeUpCallback.onProgress(0);
			else
			{
				// Uses the timer view's own context rather than the stored field.
				Context context = binding.timer.getContext();
				if (context instanceof Activity)
					((Activity) context).finish();
			}
		}
	}

	public boolean isTimeUp()
	{
		// True for any tag except "0", so a never-started timer with a null tag also counts as up.
		return !"0".equals(binding.timer.getTag());
	}

	/**
	 * Builder-style setter; hideTimer needs this container unless startVoucherTimer supplied one.
	 */
	public AdViewTimerView withDisposable(CompositeDisposable compositeDisposable)
	{
		this.compositeDisposable = compositeDisposable;
		return this;
	}


	public void setTimeUpCallback(Callbacks.CompressCallback timeUpCallback)
	{
		this.timeUpCallback = timeUpCallback;
	}


	public void startAdTimer(CompositeDisposable compositeDisposable)
	{
		// Without ad info for "all", the timer stays hidden and no subscription is made.
		AntsAd adInfo = AntsAdHelper.getAdInfo("all");
		if (adInfo == null)
			return;
		// Exposure is reported only for ad ids above 10.
		if(adInfo.getAd_id()>10)
		{
			AntsAdHelper.exposeAd(String.valueOf(adInfo.getAd_id()));
		}

		UiUtils.setVisibleOrGone(binding.timer, true);
		binding.timer.setTag("0");
		// Shows 16 at once; the first tick arrives after about two seconds (one for interval, one
		// for delay) and shows 15.
		binding.timer.setText(String.valueOf(16));
		// take(16) ends after the tick that maps to 0. delay holds back onComplete by the same
		// second, so the 0 is replaced by the close icon right away. On an error, errorConsumer
		// runs instead and the tag stays "0".
		compositeDisposable.add(Observable.interval(1, TimeUnit.SECONDS)
				.take(16)
				.map(aLong -> adCountdownValue(16, aLong))
				.delay(1, TimeUnit.SECONDS)
				.compose(RxUtils.applySchedulers())
				.subscribe(aLong -> showAdCountdown(aLong), RxUtils.errorConsumer(), () -> onAdCountdownFinished()));
	}

	public void startVoucherTimer(CompositeDisposable compositeDisposable, String voucherCode)
	{
		// Stored so that hideTimer can later remove this subscription.
		this.compositeDisposable = compositeDisposable;
		UiUtils.setVisibleOrGone(binding.timer, true);
		binding.timer.setTag("0");
		binding.timer.setText(String.valueOf(20));
		// Same timing as the ad timer over 20 steps: 20 is shown at start, then 19..0, then
		// onVoucherCountdownFinished runs with the code.
		timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
				.take(20)
				.map(aLong -> voucherCountdownValue(20, aLong))
				.delay(1, TimeUnit.SECONDS)
				.compose(RxUtils.applySchedulers())
				.subscribe(aLong -> showVoucherCountdown(aLong), RxUtils.errorConsumer(), () -> onVoucherCountdownFinished(voucherCode));
		compositeDisposable.add(timerDisposable);
	}
}
