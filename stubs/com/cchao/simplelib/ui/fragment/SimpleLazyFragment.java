// Stand-in for SimpleLib (com.cchao.simplelib): stateful fragment that loads on its first time visible to the user.
package com.cchao.simplelib.ui.fragment;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleLazyFragment<B extends ViewDataBinding> extends BaseStatefulFragment<B> {
    private boolean mFirstVisibleDone;

    /**
     * Called once, the first time the fragment is resumed while visible to the user.
     */
    public abstract void onFirstUserVisible();

    @Override
    public void initEventAndData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        checkFirstVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            checkFirstVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            checkFirstVisible();
        }
    }

    private void checkFirstVisible() {
        if (mFirstVisibleDone || !getUserVisibleHint() || isHidden()) {
            return;
        }
        mFirstVisibleDone = true;
        onFirstUserVisible();
    }
}
