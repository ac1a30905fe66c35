package com.belrerel.tourist.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.belrerel.tourist.R;

import app.devtools.UiUtils;

/**
 * Dialog fragment base: a subclass gives its layout (intLayoutId) and wires its views
 * (convertView). Width and height are in dp (0 = screen width / wrap content); showBottom puts
 * the dialog at the bottom; outCancel lets a touch outside or back close it.
 */
public abstract class BaseNiceDialog extends DialogFragment {
    private int mWidth;
    private int mHeight;
    private float mDimAmount = 0.5f;
    private boolean mShowBottom;
    private boolean mOutCancel = true;

    public abstract int intLayoutId();

    public abstract void convertView(DialogViewHolder holder, BaseNiceDialog dialog);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(intLayoutId(), container, false);
        convertView(new DialogViewHolder(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = mDimAmount;
            if (mShowBottom) {
                params.gravity = Gravity.BOTTOM;
            }
            params.width = mWidth == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : UiUtils.dpToPx(mWidth);
            params.height = mHeight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : UiUtils.dpToPx(mHeight);
            window.setAttributes(params);
        }
        setCancelable(mOutCancel);
    }

    public BaseNiceDialog setWidth(int width) {
        mWidth = width;
        return this;
    }

    public BaseNiceDialog setHeight(int height) {
        mHeight = height;
        return this;
    }

    public BaseNiceDialog setDimAmount(float dimAmount) {
        mDimAmount = dimAmount;
        return this;
    }

    public BaseNiceDialog setShowBottom(boolean showBottom) {
        mShowBottom = showBottom;
        return this;
    }

    public BaseNiceDialog setOutCancel(boolean outCancel) {
        mOutCancel = outCancel;
        return this;
    }

    public BaseNiceDialog show(FragmentManager manager) {
        manager.beginTransaction().add(this, String.valueOf(System.currentTimeMillis())).commitAllowingStateLoss();
        return this;
    }
}
