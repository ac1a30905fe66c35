/*
 * Switches a ZsCommonStateLayout between content, network-error, empty and loading views. It also
 * keeps the dialog and toast behaviour inherited from LoadingProgressView. The constructor
 * registers contentView as state 0 and wires the reload view of state 1 to show Loading, then run
 * retryAction. getRootViewGroup hands the layout to the host for attaching.
 */
package ui.loading;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belrerel.tourist.mvp.state.ZsCommonStateLayout;

import app.devtools.UiUtils;
import helper.ReloadView;
import helper.ViewHelper;

/**
 * 通用状态切换控制器
 */
public class ZsStateController extends LoadingProgressView implements ViewHelper {
    public ZsCommonStateLayout mZsStateLayout;
    public View contentView;
    public Runnable retryAction;

    public ZsStateController(Context context, View contentView, Runnable retryAction) {
        super(context);
        mZsStateLayout = new ZsCommonStateLayout(context);
        this.contentView = contentView;
        this.retryAction = retryAction;
        initStateLayout();
    }

    @Override public ViewGroup getRootViewGroup() {
        return mZsStateLayout;
    }

    @Override public void switchView(String state) {
        // State changes are posted through runOnMainThread, so switchView can be called from any
        // thread.
        UiUtils.runOnMainThread(()->setStateByName(state));
    }

    private void setStateByName(String state) {
        // Names are matched exactly, and an unknown name leaves the state unchanged. A null name
        // throws NullPointerException in the switch.
        switch (state) {
            case "Empty":
                mZsStateLayout.setViewState(2);
                break;
            case "NetError":
                mZsStateLayout.setViewState(1);
                break;
            case "Content":
                mZsStateLayout.setViewState(0);
                break;
            case "Loading":
                mZsStateLayout.setViewState(3);
                break;
        }
    }

    public final void initStateLayout() {
        mZsStateLayout.setViewForState(contentView, 0);
        ((ReloadView) mZsStateLayout.getViewForState(1)).setReloadListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchView("Loading");
                retryAction.run();
            }
        });
    }
}
