/*
 * Shows the user's recommendation summary and links from it to the direct and indirect invite
 * lists, the contribution record and a rules web page. It also searches for an invited user by id.
 * The default title bar is hidden and the status bar is made transparent, so the layout's own back
 * control calls onBackPressed. onLoadData loads the summary and binds it, switching between the
 * loading, content and error views.
 */
package com.belrerel.tourist.ui.me.recommend;

import android.view.View;

import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.databinding.MyRecSummaryActivityBinding;
import com.belrerel.tourist.manager.DebugHelper;
import com.belrerel.tourist.ui.coin.ContributionRecordActivity;

import app.devtools.IntentBuilder;
import app.devtools.RxUtils;
import app.devtools.UiUtils;
import app.net.ApiServiceFactory;
import app.nav.WebNavigator;

import java.util.HashMap;
import java.util.Map;

import util.StringUtils2;
public class MyTeamActivity extends BaseTitleBarActivity<MyRecSummaryActivityBinding> implements View.OnClickListener {
    @Override
    public int getLayout() {
        return R.layout.my_rec_summary_activity;
    }


    @Override
    public void initEventAndData() {
        mDataBind.setClick(this);

        setTitleBarVisible(false);
        DebugHelper.setTransparentStatusBar(getWindow());
        setTitleText("我的推荐");


        onLoadData();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.direct_detail:
                // IsDirect 1 here and 0 below become the is_direct parameter of the list requests.
                IntentBuilder.of(mContext, MyDirectListActivity.class).putInt("IsDirect", 1).start();
                break;
            case R.id.indirect_detail:
                IntentBuilder.of(mContext, MyInDirectListActivity.class).putInt("IsDirect", 0).start();
                break;
            case R.id.my_contribution_field:
                IntentBuilder.of(mContext, ContributionRecordActivity.class).start();
                break;
            case R.id.contribution_rule:
                WebNavigator.openWebUrlWithTitle(mContext, "ant_rule_contribution");
                break;
            case R.id.search_child:
                // An empty id shows a prompt and no request is sent.
                if (StringUtils2.isEmptyText(mDataBind.editChildUid.getText())) {
                    showToast("请输入用户游客号");
                    return;
                }
                showProgress();
                // Hides any earlier result before the search. On a failure code it stays hidden
                // and only the message is shown.
                UiUtils.setVisibleOrGone(mDataBind.childInfo, false);

                Map<String, String> map = new HashMap<>();
                map.put("child_uid", mDataBind.editChildUid.getText().toString());
                addSubscribe(ApiServiceFactory.getApiService().searchChild(map)
                        .compose(RxUtils.applySchedulers()).subscribe(bean -> {
                            hideProgress();
                            if (bean.isCodeFail()) {
                                showToast(bean.getMsg());
                                return;
                            }

                            mDataBind.setChild(bean.getData());

                            // auth_status 0 uses red_dark_primary, and any other value uses
                            // green_primary.
                            if (bean.getData().getAuth_status() == 0) {
                                mDataBind.childAuthStatus.setTextColor(UiUtils.getColor(R.color.red_dark_primary));
                            } else {
                                mDataBind.childAuthStatus.setTextColor(UiUtils.getColor(R.color.green_primary));
                            }

                        }, RxUtils.handleError(this)));
                break;
            case R.id.child_close:
                UiUtils.setVisibleOrGone(mDataBind.childInfo, false);
                break;
            case R.id.back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onLoadData() {
        switchView("Loading");
        addSubscribe(ApiServiceFactory.getApiService().getMyRecSummary().compose(RxUtils.applySchedulers())
                .subscribe(bean -> {

                    // On a failure code the error view is shown. No retry is scheduled here.
                    if (bean.isCodeFail()) {
                        showToast(bean.getMsg());
                        switchView("NetError");
                        return;
                    }
                    switchView("Content");
                    mDataBind.setBean(bean.getData());
                }, RxUtils.handleErrorView(this)));
    }

}
