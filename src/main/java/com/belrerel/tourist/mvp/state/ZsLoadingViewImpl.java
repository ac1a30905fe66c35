/*
 * Loading indicator view. It inflates its layout into itself, gives the progress bar the
 * loading_bg drawable, and implements LoadingView by showing or hiding itself.
 */
package com.belrerel.tourist.mvp.state;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.belrerel.tourist.R;

import app.devtools.UiUtils;

import app.ui.helper.LoadingView;

public class ZsLoadingViewImpl extends RelativeLayout implements LoadingView {

    public ProgressBar progressBar;

    public ImageView loadingImage;

    public ZsLoadingViewImpl(Context context) {
        // Both shorter constructors pass on to the three-argument one, so the layout is inflated
        // whichever constructor is used.
        this(context, null, 0);
    }

    public ZsLoadingViewImpl(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZsLoadingViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.general_loading, this);

        progressBar = findViewById(R.id.loading);
        progressBar.setIndeterminateDrawable(UiUtils.getDrawable(R.drawable.loading_bg));
        progressBar.setProgressDrawable(UiUtils.getDrawable(R.drawable.loading_bg));
    }

    @Override
    public void showLoading() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        // GONE rather than INVISIBLE, so the hidden view takes no space in the layout.
        setVisibility(View.GONE);
    }
}
