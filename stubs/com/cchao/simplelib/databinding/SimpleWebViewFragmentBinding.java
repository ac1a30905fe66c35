// Stand-in for SimpleLib (com.cchao.simplelib): binding of its web view fragment layout, in the generated shape.
package com.cchao.simplelib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;

public abstract class SimpleWebViewFragmentBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    protected SimpleWebViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
