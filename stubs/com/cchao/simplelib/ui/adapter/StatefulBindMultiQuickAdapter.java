// Stand-in for SimpleLib (com.cchao.simplelib): multi-type data-binding adapter with paging and a state view (0 content, 1 net error, 2 empty, 3 loading).
package com.cchao.simplelib.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cchao.simplelib.AppContext;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import state.StateView;

public abstract class StatefulBindMultiQuickAdapter<T extends MultiItemEntity> extends DataBindMultiQuickAdapter<T> {
    public StateView mStateView;
    protected int mCurPage = 1;

    public StatefulBindMultiQuickAdapter(List<T> data) {
        super(data);
    }

    /**
     * Fetches page {@code page} (1-based) and hands it back through solvePageData / solvePagesData.
     */
    public abstract void loadPageData(int page);

    @Override
    public void bindToRecyclerView(RecyclerView recyclerView) {
        super.bindToRecyclerView(recyclerView);
        if (mStateView == null) {
            mStateView = AppContext.getWidgetFactory().createEmptyView(recyclerView.getContext(), recyclerView);
            setEmptyView((View) mStateView);
            setOnLoadMoreListener(() -> loadPageData(mCurPage + 1), recyclerView);
        }
    }

    /**
     * Any state but content clears the rows, so the state view shows in their place.
     */
    public void setViewState(int state) {
        if (state != 0 && !getData().isEmpty()) {
            setNewData(null);
        }
        if (mStateView != null) {
            mStateView.setViewState(state);
        }
    }

    /**
     * A page of a list whose total number of pages is known.
     */
    public void solvePageData(List<T> list, int page, int countPage) {
        solve(list, page, page >= countPage);
    }

    /**
     * A page of a list that ends with the first page shorter than pageSize.
     */
    public void solvePagesData(List<T> list, int page, int pageSize) {
        solve(list, page, list == null || list.size() < pageSize);
    }

    private void solve(List<T> list, int page, boolean isLastPage) {
        mCurPage = page;
        if (page == 1) {
            setNewData(list);
            setViewState(getData().isEmpty() ? 2 : 0);
        } else if (list != null) {
            addData(list);
        }
        if (isLastPage) {
            loadMoreEnd();
        } else {
            loadMoreComplete();
        }
    }
}
