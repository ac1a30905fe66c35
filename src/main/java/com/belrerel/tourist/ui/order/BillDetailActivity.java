/*
 * Shows one ticket bill, passed in as JSON under the "json" extra, with one row per visitor.
 * Tapping a visitor runs loadTicketInfo: a category check, then a status check, then the visitor's
 * ticket QR code. The ticket list is fetched by ordersn on the first such tap and cached in
 * mTicketBean for later taps. The appeal dialog is also built once and reused. A successful appeal
 * posts bus event 1000 and closes the screen, and an incoming bus event with code 800 closes it
 * too. Other taps open navigation, scenic detail, payment or the phone dialer.
 */
package com.belrerel.tourist.ui.order;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.order.BillHistoryBean;
import com.belrerel.tourist.bean.order.VisitorTicketBean;
import com.belrerel.tourist.databinding.BillDetailActivityBinding;
import com.belrerel.tourist.databinding.DialogApplyAppealBinding;
import com.belrerel.tourist.databinding.DialogOrderQrBinding;
import com.belrerel.tourist.databinding.OrderDealVisitorItemBinding;
import com.belrerel.tourist.manager.DebugHelper;
import com.belrerel.tourist.manager.RouterHelper;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.utils.AmapLocationHelper;
import com.belrerel.tourist.utils.AppUtils2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.devtools.CollectionUtils;
import app.devtools.EventBus;
import app.devtools.ImageLoader2;
import app.devtools.IntentBuilder;
import app.devtools.RxUtils;
import app.devtools.UiUtils;
import app.devtools.JsonUtils;
import app.net.ApiServiceFactory;

import event.BusEvent;
import util.StringUtils2;
public class BillDetailActivity extends BaseTitleBarActivity<BillDetailActivityBinding> implements View.OnClickListener {
    /**
     * Parsed in initEventAndData before anything reads it; every handler here depends on it.
     */
    BillHistoryBean mBean;
    /**
     * Cached appeal dialog, so reopening it keeps the text already typed.
     */
    Dialog dialog;
    /**
     * Tickets for the whole order, loaded once; every visitor's lookup reads this one list.
     */
    List<VisitorTicketBean> mTicketBean;

    /**
     * The checks run in order. Category 4 opens appointment history, then any status other than 10
     * only shows a pay-status toast, then cached tickets go straight to the dialog. Only after all
     * three does it make a network call. For example, a bill with status 20 in another category
     * gets just the toast.
     */
    private void loadTicketInfo(BillHistoryBean.VisitorsInfo bean) {
        if (4 == mBean.getCategory()) {
            DebugHelper.openAppointHistory(mContext);
            return;
        }
        if (mBean.getOrder_status() != 10) {
            showToast(mBean.getPayStatus());
            return;
        }
        if (CollectionUtils.isNotEmpty(mTicketBean)) {
            showQrDialog(bean);
            return;
        }

        showProgress();
        Map param = new HashMap<String, String>();
        param.put("ordersn", mBean.getOrdersn());
        addSubscribe(ApiServiceFactory.getApiService().getVisitorTickets(param).compose(RxUtils.applySchedulers()).subscribe(listRespBean -> {
            hideProgress();
            if (listRespBean.isCodeFail()) {
                showToast(listRespBean.getMsg());
                return;
            }

            mTicketBean = listRespBean.getData();
            showQrDialog(bean);
        }, RxUtils.errorHandler(this)));
    }

    private void showAppealDialog() {
        if (dialog != null) {
            dialog.show();
            return;
        }

        DialogApplyAppealBinding dialogBind = DataBindingUtil.inflate(mLayoutInflater,
                R.layout.dialog_apply_appeal, null, false);
        dialogBind.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            UiUtils.setVisibleOrGone(dialogBind.account, isChecked);
            dialogBind.account.requestFocus();
        });
        dialogBind.appealMobile.setText(UserSession.getCurrentUser().getUser_name());
        dialog = new AlertDialog.Builder(mContext).setView(dialogBind.getRoot())
                .setPositiveButton("提交申述", (dialog, which) -> {
                    if (checkInputFail(dialogBind.appealReason, "请输入申述理由")) return;
                    if (checkInputFail(dialogBind.appealMobile, "请输入申述人手机号")) return;
                    // The account is required only while the checkbox is ticked; the reason and
                    // mobile number are always checked, in that order.
                    if (dialogBind.checkBox.isChecked()) {
                        if (checkInputFail(dialogBind.account, "请输入收款账号")) return;
                    }

                    Map<String, String> params = new HashMap<>();
                    params.put("ordersn", mBean.getOrdersn());
                    params.put("reason", dialogBind.appealReason.getText().toString());
                    params.put("mobile", dialogBind.appealMobile.getText().toString());
                    // The account field is sent even when the checkbox is unticked and the field
                    // is hidden.
                    params.put("account", dialogBind.account.getText().toString());

                    showProgress();
                    addSubscribe(ApiServiceFactory.getApiService().applyAppeal(params)
                            .compose(RxUtils.applySchedulers())
                            .subscribe(respBean -> {
                                hideProgress();
                                // On a failed code the message is shown, and the screen stays open.
                                if (respBean.isCodeFail()) {
                                    showToast(respBean.getMsg());
                                    return;
                                }
                                showToast(respBean.getMsg());
                                // Only a successful appeal posts 1000 and closes the screen.
                                EventBus.getInstance().post(1000);
                                finish();
                            }, RxUtils.errorHandler(this)));
                }).create();
        dialog.show();
    }

    /**
     * Finds the first ticket whose id number matches the visitor's. An SMS ticket gets an info
     * dialog in place of the QR code, and any other type takes that ticket's code URL for the QR
     * dialog.
     */
    private void showQrDialog(BillHistoryBean.VisitorsInfo bean) {
        String qrUrl = "";
        for (VisitorTicketBean ticketBean : mTicketBean) {
            if (!ticketBean.getId_number().equals(bean.getId_number())) continue;

            if ("sms".equals(ticketBean.getTicket_type())) {
                UiUtils.showInfoDialog(mContext, "门票信息在您支付时已通过短信发送到您的手机，请查找短信获取门票信息", null);
                return;
            }
            qrUrl = ticketBean.getTicket_code_url();
            break;
        }

        DialogOrderQrBinding dialogBind = DataBindingUtil.inflate(mLayoutInflater,
                R.layout.dialog_order_qr, null, false);
        dialogBind.name.setText("游客：" + bean.getName());
        ImageLoader2.loadImage(dialogBind.qrCode, qrUrl);

        AlertDialog mAlertDialog = new AlertDialog.Builder(mContext).setView(dialogBind.getRoot()).setCancelable(true)
                .setPositiveButton("确定", (dialog, which) -> dialog.dismiss()).create();
        dialogBind.close.setOnClickListener(v -> mAlertDialog.dismiss());
        mAlertDialog.show();
        Window dialogWindow = mAlertDialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The width is set on the window after show(), at 4.5/5 of the screen: a 1080 px screen
        // gives a 972 px dialog, with height wrapping the content.
        dialogWindow.setLayout((int) (UiUtils.getScreenWidth() * 4.5f / 5), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void updateVisitor() {
        // Clearing first lets the method be called again without adding duplicate rows.
        mDataBind.visitorLinear.removeAllViews();
        UiUtils.setVisibleOrGone(mDataBind.visitorField, CollectionUtils.isNotEmpty(mBean.getVisitors()));
        if (CollectionUtils.isEmpty(mBean.getVisitors())) return;

        for (BillHistoryBean.VisitorsInfo info : mBean.getVisitors()) {
            // Inflating against visitorLinear without attaching gives the row that parent's layout
            // params; addView then attaches it.
            OrderDealVisitorItemBinding visitorBind = DataBindingUtil.inflate(mLayoutInflater,
                    R.layout.order_deal_visitor_item, mDataBind.visitorLinear, false);
            visitorBind.setBean(info);
            // The SMS icon depends on the bill's ticket type, so every row on an SMS bill shows
            // it.
            if ("sms".equals(mBean.getTicket_type())) {
                visitorBind.ticketLabel.setImageResource(R.drawable.ticket_sms);
            }
            visitorBind.getRoot().setOnClickListener(v -> loadTicketInfo(info));
            mDataBind.visitorLinear.addView(visitorBind.getRoot());
        }
        // This rebind is reached only when the bill has visitors.
        mDataBind.setBean(mBean);
    }

    /**
     * @return true 是空
     */
    public boolean checkInputFail(EditText editText, String text) {
        // When the field is empty, the given message is shown and true is returned, so callers
        // return early on true.
        if (StringUtils2.isInputEmpty(editText)) {
            showToast(text);
            return true;
        }
        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.bill_detail_activity;
    }

    @Override
    public void initEventAndData() {
        String json = getIntent().getStringExtra("json");
        mBean = JsonUtils.fromJson(json, BillHistoryBean.class);
        setTitleText("门票详情");
        mDataBind.setBean(mBean);
        mDataBind.setClick(this);
        // The appeal group shows only for order statuses of 120 or higher.
        UiUtils.setVisibleOrGone(mDataBind.appealGroup, mBean.getOrder_status() >= 120);
        updateVisitor();
        addTitleMenuItem(R.drawable.ic_bill_menu_tel, v -> {
            String appTel = UiUtils.getString2(R.string.app_tel);
            // Dials the bill's own telephone when it is non-empty, otherwise the app's number from
            // resources.
            AppUtils2.dialPhone(this, StringUtils2.isNotEmpty(mBean.getTelephone()) ? mBean.getTelephone() : appTel);
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.address:
                AmapLocationHelper.showNavigatePopup(mContext, mBean.getAddress(), mBean.getLatitude(), mBean.getLongitude())
                        .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.image:
            case R.id.scenic_name:
                RouterHelper.openScenicDetail(thisActivity, mBean.getScenic_id());
                break;

            case R.id.cancel:
                // Opens payment for this order, passing scenic id, ordersn, name and total;
                // "discount" is true only when getDiscount() is above zero.
                IntentBuilder.create(mContext, PayOrderActivity2.class).putExtra("Id", mBean.getScenic_id()).putExtra("ordersn", mBean.getOrdersn())
                        .putExtra("name", mBean.getScenic_name()).putExtra("price", mBean.getTotal_amount())
                        .putBooleanExtra("discount", mBean.getDiscount() > 0).start();
                break;

            case R.id.apply_appeal:
                showAppealDialog();
                break;
        }
    }

    @Override
    public void onEvent(BusEvent event) {
        // The base handling runs first; code 800 then closes this screen.
        super.onEvent(event);
        if (event.getCode() == 800) {
            finish();
        }
    }

    @Override
    public void onLoadData() {
    }
}
