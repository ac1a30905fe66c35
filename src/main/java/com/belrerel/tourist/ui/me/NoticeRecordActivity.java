/*
 * Loads the notice history once on start and appends one row per notice to a container. Each row
 * renders the notice's HTML content and opens its URL in a web page when tapped, if the notice has
 * a URL.
 */
package com.belrerel.tourist.ui.me;

import android.text.Html;

import androidx.databinding.DataBindingUtil;

import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.global.NoticeRecordItem;
import com.belrerel.tourist.databinding.NoticeRecordActivityBinding;
import com.belrerel.tourist.databinding.NoticeRecordItemBinding;

import java.util.List;

import app.nav.WebNavigator;

import app.net.ApiServiceFactory;

import app.devtools.RxUtils;

import util.StringUtils2;

/**
 * 历史公告
 */
public class NoticeRecordActivity extends BaseTitleBarActivity<NoticeRecordActivityBinding> {

    /**
     * The last list received from getNoticeRecords; updateRecord walks it.
     */
    List<NoticeRecordItem> mListBean;
    @Override
    public void initEventAndData() {
        setTitleText("历史公告");
        onLoadData();
    }

    @Override
    public void onLoadData() {
        showProgress();
        addSubscribe(ApiServiceFactory.getApiService()
                .getNoticeRecords()
                .compose(RxUtils. applySchedulers())
                .subscribe(data -> {
                    hideProgress();
                    if (data .isCodeFail()) {
                        showToast(data .getMsg());
                        return;
                    }
                    mListBean = data .getData();
                    updateRecord();
                }, RxUtils.toastError(this)));
    }

    /**
     * Appends rows without clearing the container first. Each row is inflated unattached and added
     * in list order, and each click handler captures its own item. Rows with an empty URL ignore
     * taps.
     */
    private void updateRecord() {
        for (NoticeRecordItem bean: mListBean) {
            NoticeRecordItemBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.notice_record_item, mDataBind.container, false);
            binding.setBean(bean);
            // Html.fromHtml turns the content markup into styled text for the content view.
            binding.content.setText(Html.fromHtml(bean.getContent()));
            mDataBind.container.addView(binding.getRoot());
            binding.getRoot().setOnClickListener((v) -> {
                if (StringUtils2.isNotEmpty(bean.getUrl())) {
                    WebNavigator.openWebPage(mContext, bean.getTitle(), bean.getUrl());
                }
            });
        }
    }

    @Override
    public int getLayout() {
        return R.layout.notice_record_activity;
    }
}
