/*
 * Routes paged list responses to RecyclerView adapters and builds a spacing decoration. The bind
 * methods take a page number and a response. On success they pass the list and total page count to
 * the adapter's solvePageData. Otherwise they either set a view state on page 1 or fail the
 * load-more footer on later pages. showListError covers only the failure side and falls back to
 * switching the host screen's view when the adapter keeps no state itself. Page 1 is the first
 * page throughout, so callers must count pages from 1.
 */
package com.belrerel.tourist.manager;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cchao.simplelib.ui.adapter.StatefulBindMultiQuickAdapter;
import com.cchao.simplelib.ui.adapter.StatefulBindQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrerel.tourist.bean.base.BaseBean;
import com.belrerel.tourist.bean.base.PageRespBean;

import app.devtools.UiUtils;

import ui.StateViewHost;

public class AdapterHelper {

    /**
     * Does nothing unless the response is a failure. The cast to StateViewHost is unconditional
     * and happens before any branch, so the RecyclerView's context must implement it even when the
     * adapter could show the error itself.
     */
    public static void showListError(RecyclerView rv, int page, BaseBean resp) {
        if (!resp.isCodeFail()) {
            return;
        }
        RecyclerView.Adapter adapter = rv.getAdapter();
        StateViewHost ctx = (StateViewHost) rv.getContext();
        ctx.showToast(resp.getMsg());
        // Later pages only touch the load-more footer. The empty code calls loadMoreEnd and any
        // other failure calls loadMoreFail. If the adapter is not a BaseQuickAdapter, only the
        // toast happens.
        if (page != 1) {
            if (adapter instanceof BaseQuickAdapter) {
                if (resp.isCodeEmpty()) {
                    ((BaseQuickAdapter) adapter).loadMoreEnd();
                } else {
                    ((BaseQuickAdapter) adapter).loadMoreFail();
                }
                return;
            }
        } else {
            // On the first page a stateful adapter draws its own state: state 2 for the empty
            // code, state 1 for other failures. Returning here keeps the host view from also being
            // switched.
            if (adapter instanceof StatefulBindQuickAdapter) {
                if (resp.isCodeEmpty()) {
                    ((StatefulBindQuickAdapter) adapter).setViewState(2);
                } else {
                    ((StatefulBindQuickAdapter) adapter).setViewState(1);
                }
                return;
            }
            // Without a stateful adapter, the host screen switches to its "Empty" or "NetError"
            // view instead.
            if (resp.isCodeEmpty()) {
                ctx.switchView("Empty");
            } else {
                ctx.switchView("NetError");
            }
        }
    }

    /**
     * 通用BaseQuickAdapter
     *
     * @param rv   RecycleView
     * @param page 当前页数
     * @param resp 返回http数据
     */
    public static void bindMultiPageData(RecyclerView rv, int page, PageRespBean resp) {
        Context ctx = rv.getContext();

        // The adapter type is only checked at runtime. With a wrong adapter the response is
        // dropped after a toast.
        if (!(rv.getAdapter() instanceof StatefulBindMultiQuickAdapter)) {
            UiUtils.showShortToast("adapter must instanceof StatefulBindMultiQuickAdapter");
            return;
        }
        StatefulBindMultiQuickAdapter adapter = (StatefulBindMultiQuickAdapter) rv.getAdapter();

        if (resp.isCodeSuc()) {
            // A success code alone is not enough: data, list and page info must all be non-null,
            // or the adapter is set to state 2. Example: page 2 with countPage 5 becomes
            // solvePageData(list, 2, 5).
            if (resp.getData() != null && resp.getList() != null && resp.getPageInfo() != null) {
                adapter.solvePageData(resp.getList(), page, resp.getPageInfo().getCountPage());
                return;
            }
            adapter.setViewState(2);
        } else {
            // The message is shown only for failures other than the empty code, so an empty
            // response fails silently. The host's own toast is used when the context supports it.
            if (!resp.isCodeEmpty()) {
                if (ctx instanceof StateViewHost) {
                    ((StateViewHost) ctx).showToast(resp.getMsg());
                } else {
                    UiUtils.showShortToast(resp.getMsg());
                }
            }
            // A failure on page 1 puts the whole list into state 2. A failure on a later page only
            // fails the load-more footer, so items already loaded stay on screen.
            if (page == 1) {
                adapter.setViewState(2);
            } else {
                adapter.loadMoreFail();
            }

        }
    }


    /**
     * 通用BaseQuickAdapter
     *
     * @param rv   RecycleView
     * @param page 当前页数
     * @param resp 返回http数据
     */
    public static void bindPageData(RecyclerView rv, int page, PageRespBean resp) {
        Context ctx = rv.getContext();

        // Same flow as bindMultiPageData, but for the single-type StatefulBindQuickAdapter. Keep
        // the two methods in step when changing either.
        if (!(rv.getAdapter() instanceof StatefulBindQuickAdapter)) {
            UiUtils.showShortToast("adapter must instanceof StatefulBindQuickAdapter");
            return;
        }
        StatefulBindQuickAdapter adapter = (StatefulBindQuickAdapter) rv.getAdapter();

        if (resp.isCodeSuc()) {
            if (resp.getData() != null && resp.getList() != null && resp.getPageInfo() != null) {
                adapter.solvePageData(resp.getList(), page, resp.getPageInfo().getCountPage());
                return;
            }
            adapter.setViewState(2);
        } else {
            if (!resp.isCodeEmpty()) {
                if (ctx instanceof StateViewHost) {
                    ((StateViewHost) ctx).showToast(resp.getMsg());
                } else {
                    UiUtils.showShortToast(resp.getMsg());
                }
            }
            if (page == 1) {
                adapter.setViewState(2);
            } else {
                adapter.loadMoreFail();
            }

        }
    }

    /**
     * 创建间距
     */
    public static RecyclerView.ItemDecoration createSpacingDecoration(int bottomSpacing, int firstTopSpacing) {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The position comes from the adapter, so only the item at adapter position 0 gets
                // firstTopSpacing. Every item, including the first, gets bottomSpacing.
                int i = parent.getChildAdapterPosition(view);
                // Both spacing arguments go through UiUtils.dpToPx before being applied.
                outRect.bottom = UiUtils.dpToPx(bottomSpacing);
                // Top is set for every item, so position 0 is the only one whose top offset
                // differs.
                outRect.top = UiUtils.dpToPx(0.0F);
                if (i == 0) {
                    outRect.top = UiUtils.dpToPx(firstTopSpacing);
                }
            }
        };
    }
}
