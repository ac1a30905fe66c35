package com.belrerel.tourist.ui.me;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.databinding.ActivityCancellationBinding;
import com.belrerel.tourist.databinding.ActivityCancellationNextBinding;
import com.belrerel.tourist.manager.UserSession;

import java.util.HashMap;

import app.devtools.EventBus;
import app.devtools.RxUtils;
import app.devtools.UiUtils;
import app.net.ApiServiceFactory;

/**
 * Account deletion in two steps: the notice, then the final confirmation. A deleted account is
 * logged out like SettingsActivity's logout (event 900) and result code 10 goes back to the caller.
 */
public class CancellationActivity extends BaseTitleBarActivity<ActivityCancellationBinding> {

    @Override
    public int getLayout() {
        return R.layout.activity_cancellation;
    }

    @Override
    public void initEventAndData() {
        setTitleText("注销账号");
        ViewGroup root = (ViewGroup) mDataBind.getRoot();
        root.addView(createText("注销账号后，账号下的门票、订单、收益及个人信息将被清除且无法恢复，请谨慎操作。", R.color.text_333));
        root.addView(createButton("下一步", v -> showNextStep()));
    }

    private void showNextStep() {
        ActivityCancellationNextBinding next = ActivityCancellationNextBinding.inflate(LayoutInflater.from(mContext));
        ViewGroup nextRoot = (ViewGroup) next.getRoot();
        nextRoot.addView(createText("确定注销账号 " + UserSession.getMobile() + " 吗？", R.color.text_333));
        nextRoot.addView(createButton("确认注销", v -> cancelAccount()));
        ViewGroup root = (ViewGroup) mDataBind.getRoot();
        root.removeAllViews();
        root.addView(nextRoot, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void cancelAccount() {
        showProgress();
        addSubscribe(ApiServiceFactory.getApiService().cancelAccount(new HashMap<>())
                .compose(RxUtils.applySchedulers())
                .subscribe(resp -> {
                    hideProgress();
                    showToast(resp.getMsg());
                    if (resp.isCodeFail()) {
                        return;
                    }
                    UserSession.logout();
                    EventBus.getDefault().postEvent(900);
                    setResult(10);
                    finish();
                }, RxUtils.errorConsumer(this)));
    }

    private TextView createText(String text, int colorRes) {
        TextView textView = new TextView(mContext);
        int padding = UiUtils.dpToPx(16);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(getResources().getColor(colorRes));
        textView.setTextSize(15);
        textView.setText(text);
        return textView;
    }

    private TextView createButton(String text, android.view.View.OnClickListener listener) {
        TextView button = createText(text, R.color.white);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundColor(getResources().getColor(R.color.red_primary));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = UiUtils.dpToPx(16);
        params.setMargins(margin, margin, margin, margin);
        button.setLayoutParams(params);
        button.setOnClickListener(listener);
        return button;
    }

    @Override
    public void onLoadData() {
    }
}
