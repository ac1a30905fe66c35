/*
 * Provides BaseView behaviour for one Context: a progress dialog, toasts and a network-error
 * message. showProgress creates a dialog only when the context is not finishing and none is
 * showing, and hideProgress dismisses the last dialog created.
 */
package ui.loading;

import android.app.ProgressDialog;
import android.content.Context;

import com.belrerel.tourist.R;

import app.devtools.ClipboardUtils;
import app.devtools.UiUtils;
import app.ui.helper.BaseView;
import app.ui.helper.ToastHelper;

/**
 * @description 加载提示view
 */
public class LoadingProgressView implements BaseView {
    public Context context;
    public ProgressDialog progressDialog;

    public LoadingProgressView(Context context) {
        this.context = context;
    }

    @Override public void hideProgress() {
        // The reference is kept after dismiss, and showProgress relies on isShowing to decide
        // whether to create a new dialog.
        if (null != progressDialog) progressDialog.dismiss();
    }

    @Override public void showProgress() {
        showProgress("\u6b63\u5728\u52a0\u8f7d...");
    }

    @Override public void showProgress(String msg) {
        if (!ClipboardUtils.isFinishing(context)) {
            // A dialog that is already showing is kept even if msg differs, so its text is not
            // updated.
            if (null == progressDialog || !progressDialog.isShowing()) {
                progressDialog = UiUtils.showProgressDialog(context, msg);
            }
        }
    }

    @Override public void showMessageRes(int res) {
        ToastHelper.showMessage(this, res);
    }

    @Override public void showError() {
        showMessageRes(R.string.network_error);
    }

    @Override public void showToast(String msg){
        UiUtils.showShortToast(msg);
    }
}
