// Stand-in for SimpleLib (com.cchao.simplelib): X5 web view fragment that loads its activity's "web_view_url" extra.
package com.cchao.simplelib.ui.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.cchao.simplelib.R;
import com.cchao.simplelib.databinding.SimpleWebViewFragmentBinding;
import com.cchao.simplelib.ui.fragment.BaseStatefulFragment;
import com.cchao.simplelib.core.JsonHelper;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Map;

public class WebViewFragment extends BaseStatefulFragment<SimpleWebViewFragmentBinding> implements IOnBackPressed {
    public static final String EXTRA_WEB_VIEW_URL = "web_view_url";

    public WebView mWebView;
    public String mInitLoadWebUrl;
    public String mCurLoadWebUrl;
    private WebViewHandler mWebViewHandler;

    @Override
    public int getLayoutId() {
        return R.layout.simple_web_view_fragment;
    }

    @Override
    public void initEventAndData() {
        mWebView = mDataBind.webView;
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (mWebViewHandler != null && mWebViewHandler.shouldOverrideUrlLoading(view, url)) {
                    return true;
                }
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false;
                }
                // Other schemes (app links, tel:, …) go to whatever app handles them.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    showToast(url);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mCurLoadWebUrl = url;
            }
        });
        if (mWebViewHandler != null) {
            mWebViewHandler.initWebView(mWebView);
        }
        initExtra();
        onLoadData();
    }

    /**
     * Reads the url to load from the host activity's intent.
     */
    public void initExtra() {
        mInitLoadWebUrl = requireActivity().getIntent().getStringExtra(EXTRA_WEB_VIEW_URL);
        mCurLoadWebUrl = mInitLoadWebUrl;
    }

    @Override
    public void onLoadData() {
        if (mInitLoadWebUrl != null && !mInitLoadWebUrl.isEmpty()) {
            mWebView.loadUrl(mInitLoadWebUrl);
        }
    }

    public void setWebViewHandler(WebViewHandler handler) {
        mWebViewHandler = handler;
        if (mWebView != null) {
            handler.initWebView(mWebView);
        }
    }

    /**
     * Calls the page's javascript function {@code fn}, with the params as one JSON object argument.
     */
    public void loadJs(String fn, Map<String, String> params) {
        String arg = params == null ? "" : JsonHelper.toJson(params);
        mWebView.loadUrl("javascript:" + fn + "(" + arg + ")");
    }

    @Override
    public boolean onBackPressed() {
        if (mWebViewHandler != null && mWebViewHandler.onBackPressed()) {
            return true;
        }
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroyView();
    }

    public interface WebViewHandler {
        /**
         * True when the url was handled by the app and must not load in the web view.
         */
        boolean shouldOverrideUrlLoading(WebView view, String url);

        /**
         * True when the handler consumed the back key.
         */
        default boolean onBackPressed() {
            return false;
        }

        /**
         * Adds the page's javascript interfaces.
         */
        default void initWebView(WebView webView) {
        }
    }
}
