/*
 * Shows one scenic ticket order parsed from the "json" extra, with the "Category" extra deciding
 * whether it is a portal order. Taps open the scenic detail, a navigation popup for the address,
 * or the ticket itself. The ticket is only fetched once the order's status is 10; the request goes
 * to the portal or regular QR endpoint, and showTicketInfo renders the response by its type as an
 * image dialog, an HTML popup or an SMS. ticketsPop is created on first use and reused by both
 * popup paths.
 */
package com.belrerel.tourist.ui.order;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.bean.order.ScenicOrder;
import com.belrerel.tourist.bean.scenic.TicketResultBean;
import com.belrerel.tourist.databinding.DialogOrderQrBinding;
import com.belrerel.tourist.databinding.OrderDetailActivityBinding;
import com.belrerel.tourist.manager.RouterHelper;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.utils.AmapLocationHelper;
import com.belrerel.tourist.utils.AppUtils2;
import com.belrerel.tourist.view.TicketPopup;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import app.devtools.ImageLoader2;
import app.devtools.JsonUtils;
import app.devtools.RxUtils;
import app.devtools.UiUtils;
import app.net.ApiServiceFactory;
import util.StringUtils2;

public class ScenicOrderDetailActivity extends BaseTitleBarActivity<OrderDetailActivityBinding>
        implements View.OnClickListener {


    ScenicOrder mBean;
    /**
     * Created lazily and shared by showTicketInfo and showTickets, so repeated views reuse one
     * popup instance.
     */
    private TicketPopup ticketsPop;
    /**
     * Only the exact value "portal" counts; a null or different extra means a regular order.
     */
    String mCategory;

    @Override
    public int getLayout() {
        return R.layout.order_detail_activity;
    }

    /**
     * Sends the order id to the endpoint that isPortal selects; a failed response code shows its
     * message, otherwise the data goes to showTicketInfo.
     */
    private void showQrDialog() {
        showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("id", mBean.getId());
        Observable<RespBean<TicketResultBean>> observable;
        if (isPortal()) {
            observable = ApiServiceFactory.getApiService().getPortalQrCode(params);
        } else {
            observable = ApiServiceFactory.getApiService().getQrCode(params);
        }
        addSubscribe(observable.compose(RxUtils.applySchedulers()).subscribe(resp -> {
            hideProgress();
            if (resp.isCodeFail()) {
                showToast(resp.getMsg());
                return;
            }
            showTicketInfo(resp.getData());
        }, RxUtils.errorHandler(this)));

    }

    private void showTicketInfo(TicketResultBean ticketResultBean) {
        // "img" and "qr_code" share the dialog path, where the ticket content is loaded as an
        // image; "html" uses the popup in text mode, "sms" hands the content to the SMS app, and
        // any other type shows nothing.
        switch (ticketResultBean.getTicket_type()) {
            case "img":
            case "qr_code":
                DialogOrderQrBinding dialogOrderQrBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.dialog_order_qr, null, false);
                // The visitor name shown comes from the signed-in user's session, not from the
                // order.
                dialogOrderQrBinding.name.setText("游客：" + UserSession.getCurrentUser().getId_card_name());
                ImageLoader2.load(dialogOrderQrBinding.qrCode, ticketResultBean.getTicket_content());
                AlertDialog dialog = new AlertDialog.Builder(mContext).setView(dialogOrderQrBinding.getRoot())
                        .setCancelable(true)
                        .setPositiveButton("确定", (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                        }).create();
                dialogOrderQrBinding.close.setOnClickListener(v -> dialog.dismiss());
                dialog.show();
                // The width is set after show() to 4.5/5 of the screen, e.g. 1080 px gives 972 px,
                // while the height wraps the content.
                dialog.getWindow().setLayout((int) (UiUtils.getScreenWidth() * 4.5f / 5), ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            case "html":
                if (ticketsPop == null) {
                    ticketsPop = new TicketPopup(mContext);
                }
                ticketsPop.setContent(ticketResultBean.getTicket_content(), false);
                ticketsPop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;
            case "sms":
                UiUtils.sendSms(mContext, ticketResultBean.getTicket_content(), null);
                break;
        }
    }

    /**
     * The popup uses image mode only when b is non-null and its type is "img"; a null b gives text
     * mode.
     */
    private void showTickets(String tickets, TicketResultBean b) {
        if (ticketsPop == null) {
            ticketsPop = new TicketPopup(mContext);
        }
        ticketsPop.setContent(tickets, b!=null&&b.getTicket_type().equals("img"));
        ticketsPop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Returns true after toasting the given message when the field is empty, so a caller can stop
     * with a single check.
     */
    public boolean checkInputFail(EditText editText, String emptyString) {
        if (StringUtils2.isEmptyField(editText)) {
            showToast(emptyString);
            return true;
        }
        return false;
    }

    @Override
    public void initEventAndData() {
        // Parsed before binding because the click handlers and showQrDialog read mBean later.
        mBean = JsonUtils.fromJson(getIntent().getStringExtra("json"), ScenicOrder.class);
        mCategory = getIntent().getStringExtra("Category");
        setTitleText("门票详情");
        mDataBind.setBean(mBean);
        mDataBind.setUser(UserSession.getCurrentUser());
        mDataBind.setClick(this);
        // The advance tip appears only for portal orders; the title menu item dials the app's
        // service number.
        UiUtils.setVisibleOrGone(mDataBind.advanceTip, isPortal());
        addTitleMenuItem(R.drawable.scenic_detail_tel, v -> {
            AppUtils2.dialPhone(this, UiUtils.getString2(R.string.app_tel));
        });
    }
    public boolean isPortal() {
        return "portal".equals(mCategory);
    }

    @Override
    public void onLoadData() {

    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The image and the scenic name both open the scenic detail for the order's scenic id.
        if (i == R.id.image||i==R.id.scenic_name) {
            RouterHelper.openScenicDetail(thisActivity, mBean.getScenic_id());

        } else if (i == R.id.visitor_info) {
            // Any status other than 10 stops here with a toast, and no ticket request is sent.
            if (mBean.getTicket_status() != 10) {
                showToast("该门票还未出票，请稍后再试");
                return;
            }
            showQrDialog();

        } else if (i == R.id.address_field) {
            // The navigation popup uses the order's address and coordinates and is anchored at the
            // bottom of the window.
            AmapLocationHelper.showNavigatePopup(mContext, mBean.getAddress(), mBean.getLatitude(), mBean.getLongitude())
                    .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }




}
