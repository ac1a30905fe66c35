// Stand-in for SimpleLib (com.cchao.simplelib): stateful activity under a title bar (back, title, menu items).
package com.cchao.simplelib.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.databinding.ViewDataBinding;

import com.cchao.simplelib.R;

public abstract class BaseTitleBarActivity<B extends ViewDataBinding> extends BaseStatefulActivity<B> {
    private View mTitleBar;
    private TextView mTitleText;
    private LinearLayout mTitleMenu;

    @Override
    protected void setContentRoot(View root) {
        setContentView(R.layout.simple_title_bar_activity);
        mTitleBar = findViewById(R.id.simple_title_bar);
        mTitleText = findViewById(R.id.simple_title_text);
        mTitleMenu = findViewById(R.id.simple_title_menu);
        findViewById(R.id.simple_title_back).setOnClickListener(v -> onBackPressed());
        ViewGroup content = findViewById(R.id.simple_title_content);
        content.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setTitleText(String title) {
        mTitleText.setText(title);
    }

    public void setTitleBarVisible(boolean visible) {
        mTitleBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void addTitleMenuItem(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
        mTitleMenu.addView(view);
    }

    public void addTitleMenuItem(@DrawableRes int drawableRes, View.OnClickListener listener) {
        ImageView image = (ImageView) mLayoutInflater.inflate(R.layout.simple_title_menu_icon, mTitleMenu, false);
        image.setImageResource(drawableRes);
        addTitleMenuItem(image, listener);
    }
}
