// Stand-in for SimpleLib (com.cchao.simplelib): title-bar activity hosting a WebViewFragment (extras web_view_url, web_view_title).
package com.cchao.simplelib.ui.web;

import androidx.databinding.ViewDataBinding;

import com.cchao.simplelib.R;
import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;

public class WebViewActivity extends BaseTitleBarActivity<ViewDataBinding> {
    private WebViewFragment mWebViewFragment;

    @Override
    public int getLayout() {
        return R.layout.simple_web_view_activity;
    }

    @Override
    public void initEventAndData() {
        setTitleText(getIntent().getStringExtra("web_view_title"));
        mWebViewFragment = (WebViewFragment) getSupportFragmentManager().findFragmentById(R.id.simple_web_fragment);
    }

    @Override
    public void onLoadData() {
        mWebViewFragment.onLoadData();
    }

    @Override
    public void onBackPressed() {
        if (mWebViewFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
