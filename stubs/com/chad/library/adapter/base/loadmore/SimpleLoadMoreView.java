// Stand-in for BaseRecyclerViewAdapterHelper 2.x (BRVAH): the default load-more footer.
package com.chad.library.adapter.base.loadmore;

import com.chad.library.R;

public final class SimpleLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.simple_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.simple_load_more_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.simple_load_more_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.simple_load_more_end;
    }
}
