package com.belrerel.tourist.ui.video.live;

import com.cchao.simplelib.ui.fragment.BaseStatefulFragment;
import com.belrerel.tourist.R;
import com.belrerel.tourist.databinding.LiveFragmentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The live page of the video tab. The host is told through the completion listener once every
 * live room has ended, and then drops this page.
 */
public class LiveFragment extends BaseStatefulFragment<LiveFragmentBinding> {
    Function0<Unit> mOnLiveAllCompletionListener;

    public void setOnLiveAllCompletionListener(Function0<Unit> listener) {
        mOnLiveAllCompletionListener = listener;
    }

    /**
     * Reports that no live room is left.
     */
    public void onLiveAllCompletion() {
        if (mOnLiveAllCompletionListener != null) {
            mOnLiveAllCompletionListener.invoke();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_fragment;
    }

    @Override
    public void initEventAndData() {
    }

    @Override
    public void onLoadData() {
    }
}
