/*
 * Builds an order confirmation screen from an OrderAdapterBean passed as JSON in the "json" extra,
 * lets the user assemble a list of visitors, and forwards the bean with a computed total to
 * PayOrderActivity2. The list mVisitors is the source for the rows that updateVisitors rebuilds.
 * Every add path goes through addVisitor, which also records the visitor in a name-keyed history
 * persisted under "Visitor_History_Input" in DraftStorage. That history is loaded in
 * initEventAndData before initView runs, and the add/edit dialog offers its entries as quick
 * fills. The current user's ID card number must be bound before the user is added as a visitor or
 * the order is submitted.
 */
package com.belrerel.tourist.ui.order;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.account.UserBean;
import com.belrerel.tourist.bean.order.OrderAdapterBean;
import com.belrerel.tourist.databinding.DialogUserIdInfoEditBinding;
import com.belrerel.tourist.databinding.DialogVisitorAddEditBinding;
import com.belrerel.tourist.databinding.SubmitOrderActivityBinding;
import com.belrerel.tourist.databinding.SubmitOrderVisitorItemBinding;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.utils.ViewValidator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.ApiServiceFactory;

import app.devtools.DraftStorage;
import app.devtools.IntentBuilder;
import app.devtools.JsonUtils;
import app.devtools.Logger;
import app.devtools.RxUtils;
import app.devtools.UiUtils;

import event.BusEvent;

import util.StringUtils2;
public class SubmitOrderActivity extends BaseTitleBarActivity<SubmitOrderActivityBinding>
    implements View.OnClickListener {

  /**
   * Visitors on this order, in display order; the subtract button drops the last one.
   */
  List<OrderAdapterBean.VisitorInfo> mVisitors;
  OrderAdapterBean mBean;
  /**
   * Previously entered visitors keyed by name, so a later visitor with the same name overwrites
   * the earlier entry; loaded from and written back to DraftStorage as JSON.
   */
  Map<String, OrderAdapterBean.VisitorInfo> mHistoryInput;

  @Override public int getLayout() {
    return R.layout.submit_order_activity;
  }

  /**
   * Shows a non-cancelable dialog asking for the ID card name and number, with the session mobile
   * filled in. When the update succeeds, the returned user replaces the session user and the same
   * details are added as a visitor through addVisitor. A response flagged as failed only shows its
   * message and adds no visitor.
   */
  private void editUserIdCardInfo() {
    DialogUserIdInfoEditBinding binding =
        DataBindingUtil.inflate(mLayoutInflater, R.layout.dialog_user_id_info_edit, null, false);
    binding.mobile.setText(UserSession.getMobile());
    new AlertDialog.Builder(mContext).setView(binding.getRoot())
        .setCancelable(false)
        .setPositiveButton("确定", (di, i) -> {
          if (ViewValidator.showIfEmpty(binding.name, "请输入身份证姓名")) {
            return;
          }
          if (ViewValidator.showIfEmpty(binding.idNum, "请输入身份证号")) {
            return;
          }
          Map<String, String> params = new HashMap<>();
          params.put("id_card_name", binding.name.getText().toString());
          params.put("id_card_num", binding.idNum.getText().toString());
          showProgress();
          addSubscribe(ApiServiceFactory.getApiService().updateUserIdInfo(params)
              .compose(RxUtils.applySchedulers())
              .subscribe(bean1 -> {
                hideProgress();
                if (bean1.isCodeFail()) {
                  showToast(bean1.getMsg());
                  return;
                }
                UserSession.setCurrentUser((UserBean) bean1.getData());
                OrderAdapterBean.VisitorInfo info = new OrderAdapterBean.VisitorInfo();
                info.setName(binding.name.getText().toString())
                    .setId_num(binding.idNum.getText().toString())
                    .setMobile(binding.mobile.getText().toString());
                addVisitor(info);
                di.dismiss();
              }, RxUtils.errorConsumer(SubmitOrderActivity.this)));
        })
        .create()
        .show();
  }

  private void initView() {
    // This listener is registered before the delayed restore below, so restoring the saved state
    // also runs toggleDiscount and refreshes the prices. CompoundButton notifies only when the
    // checked state actually changes.
    mDataBind.discountCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
      toggleDiscount(isChecked);
    });

    mDataBind.discountCheck.post(() -> {
      // 延时后按数据恢复折扣勾选状态
      RxUtils.delay(100L, aLong -> {
        // Posting back to the view keeps setChecked on the view's UI thread, whatever thread the
        // delay callback uses.
        mDataBind.discountCheck.post(() -> {
          mDataBind.discountCheck.setChecked(mBean.isCheckDiscount());
        });
      });
    });

    // Without an ID card number the user is not added yet; the binding dialog adds them once the
    // update succeeds.
    if (StringUtils2.isEmpty(UserSession.getCurrentUser().getId_card_num())) {
      showToast("请先绑定你的身份信息");
      editUserIdCardInfo();
      return;
    }
    // Otherwise the logged-in user becomes the first visitor, named by the ID card name.
    OrderAdapterBean.VisitorInfo user = new OrderAdapterBean.VisitorInfo();
    user.setMobile(UserSession.getCurrentUser().getMobile())
        .setName(UserSession.getCurrentUser().getId_card_name())
        .setId_num(UserSession.getCurrentUser().getId_card_num());
    mVisitors.add(user);
    updateVisitors();
  }

  @Override public void initEventAndData() {
    setTitleText("确认订单");
    mDataBind.setClick(this);
    // Parsing must come before initView, which reads mBean in the delayed discount restore.
    mBean = JsonUtils.fromJson(getIntent().getStringExtra("json"), OrderAdapterBean.class);
    mDataBind.setBean(mBean);
    mVisitors = new ArrayList<>();

    Logger.logInfo("游客列表： " + DraftStorage.get("Visitor_History_Input", "{}"));
    // 初始化历史数据
    mHistoryInput = JsonUtils.fromJsonToMap(DraftStorage.get("Visitor_History_Input", "{}"),
        OrderAdapterBean.VisitorInfo.class);

    // The add dialog later reads visitors back through mBean.getMVisitorsInfo() to filter the
    // history.
    mBean.setMVisitorsInfo(mVisitors);
    initView();
  }

  @Override public void onLoadData() {

  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.add_visitor:
      case R.id.add:
        // Goods type "4" allows no added visitors, so both add buttons only show a toast there; a
        // null goods type would throw on this call.
        if (mBean.getGoodsType().equals("4")) {
          UiUtils.showShortToast("预约景区仅允许持卡人预约");
          return;
        }
        onShowAddVisitorDialog(null);
        break;
      case R.id.subtract:
        if (mVisitors.isEmpty()) {
          break;
        }
        // Removes only the list entry, not its history record.
        mVisitors.remove(mVisitors.size() - 1);
        updateVisitors();
        break;
      case R.id.apply:
        if (StringUtils2.isEmpty(UserSession.getCurrentUser().getId_card_num())) {
          showToast("请绑定你的身份证信息");
          editUserIdCardInfo();
          return;
        }
        if (mVisitors.isEmpty()) {
          showToast("至少需要一个游客信息");
          return;
        }
        // The per-visitor price is the current price when the discount box is checked and the
        // original price otherwise, multiplied by the visitor count. For example, a current price
        // of "20" with 3 visitors gives 60.0, which is stored as "60.0".
        String totalPrice = mBean.getOriginalPrice();
        if (mDataBind.discountCheck.isChecked()) {
          totalPrice = mBean.getCurrentPrice();
        }
        mBean.setCheckDiscount(mDataBind.discountCheck.isChecked());
        float total = Float.parseFloat(totalPrice);
        float fAmount = total * mVisitors.size();
        mBean.setTotalAmount(String.valueOf(fAmount));
        IntentBuilder.create(mContext, PayOrderActivity2.class)
            .put("json", JsonUtils.toJson(mBean))
            .start();
        break;
    }
  }

  /**
   * Keeps the bean's discount flag in sync with the checkbox and updates the price labels. Only
   * the unchecked branch resets the unit price, to the original price. The bean then recalculates
   * its total and is rebound so the bound views refresh.
   */
  private void toggleDiscount(boolean isChecked) {
    mBean.setCheckDiscount(isChecked);
    if (isChecked) {
      mDataBind.discountPrice.setText("￥" + mBean.getDiscount());
      mDataBind.totalPriceBottom.setText("￥" + mBean.getCurrentPrice());
    } else {
      mBean.setUnitPrice(mBean.getOriginalPrice());
      mDataBind.discountPrice.setText("￥" + "-0.0");
      mDataBind.totalPriceBottom.setText("￥" + mBean.getOriginalPrice());
    }
    mBean.updateTotalAmount();
    mDataBind.setBean(mBean);
  }

  @Override public void onEvent(BusEvent event) {
    super.onEvent(event);
    switch (event.getCode()) {
      case 800:
        // 事件码 800 时关闭当前页面
        finish();
        break;
    }
  }

  /**
   * Rebuilds every visitor row from mVisitors, so callers only change the list and then call this.
   * Each row's listener captures its own visitor. Edit reopens the add dialog on that object.
   * Remove also deletes the history entry under that visitor's name and persists the map, and
   * removing the last visitor immediately opens an empty add dialog.
   */
  public void updateVisitors() {
    mDataBind.visitorLinear.removeAllViews();
    for (OrderAdapterBean.VisitorInfo visitor : mVisitors) {
      SubmitOrderVisitorItemBinding binding =
          DataBindingUtil.inflate(mLayoutInflater, R.layout.submit_order_visitor_item,
              mDataBind.visitorLinear, false);
      binding.setBean(visitor);
      binding.setClick(v -> {
        switch (v.getId()) {
          case R.id.edit:
            onShowAddVisitorDialog(visitor);
            break;
          case R.id.remove_visitor:
            mVisitors.remove(visitor);
            mHistoryInput.remove(visitor.getName());
            DraftStorage.put("Visitor_History_Input", JsonUtils.toJson(mHistoryInput));
            updateVisitors();

            if (mVisitors.size() == 0) {
              onShowAddVisitorDialog(null);
            }

            break;
        }
      });
      mDataBind.visitorLinear.addView(binding.getRoot());
    }

    // Recomputes the bean's total and rebinds it after every rebuild so the bound totals follow
    // the current list.
    mBean.updateTotalAmount();
    mDataBind.setBean(mBean);
  }

  /**
   * 显示添加游客dialog
   * 包括添加和修改
   */
  private void onShowAddVisitorDialog(OrderAdapterBean.VisitorInfo bean) {
    DialogVisitorAddEditBinding binding =
        DataBindingUtil.inflate(mLayoutInflater, R.layout.dialog_visitor_add_edit, null, false);
    // With a non-null bean the dialog edits that visitor and its fields start from the visitor's
    // values; with null it adds a new visitor.
    if (bean != null) {
      binding.setBean(bean);
    }
    // 遍历历史记录
    for (Map.Entry<String, OrderAdapterBean.VisitorInfo> entry : mHistoryInput.entrySet()) {
      // 已在游客列表中的历史记录不再显示
      boolean isContains = false;
      // Matching is by name only, so a history entry is hidden whenever any current visitor has
      // the same name.
      for (OrderAdapterBean.VisitorInfo inputInfo : mBean.getMVisitorsInfo()) {
        String goodsName = inputInfo.getName();
        if (goodsName.equals(entry.getKey())) {
          isContains = true;
          break;
        }
      }
      if (!isContains) {
        View item = mLayoutInflater.inflate(R.layout.submit_order_visitor_history_item, null);
        TextView text = item.findViewById(R.id.text);
        text.setText(entry.getKey());
        // Tapping a history name fills the dialog fields from the stored visitor; the fields are
        // copied into a visitor only on confirm.
        item.setOnClickListener(v -> {
          try {
            binding.setBean(entry.getValue());
          } catch (Exception e) {
            Logger.logException(e);
          }
        });
        binding.historyInput.addView(item);
      }
    }
    // Hides the history strip when the history is empty or every stored name is already on the
    // order.
    if (binding.historyInput.getChildCount() == 0) {
      UiUtils.setVisibleOrGone(binding.historyInput, false);
    }

    AlertDialog dialog = new AlertDialog.Builder(mContext).setView(binding.getRoot())
        .setPositiveButton("确定", null).show();
    // The click listener is replaced after show() because AlertDialog's own positive handler
    // dismisses the dialog on any click. This way an empty name or ID number leaves the dialog
    // open.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
          if (ViewValidator.showIfEmpty(binding.name, "请输入游客姓名")) {
            return;
          }
          if (ViewValidator.showIfEmpty(binding.idNum, "请输入游客身份号")) {
            return;
          }
          // When editing, the passed visitor is updated in place, so its row changes even if
          // addVisitor's contains check skips appending it.
          OrderAdapterBean.VisitorInfo info =
              bean == null ? new OrderAdapterBean.VisitorInfo() : bean;
          info.setName(binding.name.getText().toString())
              .setId_num(binding.idNum.getText().toString())
              .setMobile(binding.mobile.getText().toString());

          addVisitor(info);
          dialog.dismiss();
        });
  }

  /**
   * Appends the visitor unless the list already contains an equal one, records it in the history
   * under its name, persists the whole history map, and rebuilds the rows. Renaming a visitor
   * leaves the history entry under the old name in place.
   */
  public void addVisitor(OrderAdapterBean.VisitorInfo info) {
    // 重复游客
    if (!mVisitors.contains(info)) {
      mVisitors.add(info);
    }

    // 按姓名缓存历史游客
    mHistoryInput.put(info.getName(), info);
    DraftStorage.put("Visitor_History_Input", JsonUtils.toJson(mHistoryInput));

    updateVisitors();
  }
}
