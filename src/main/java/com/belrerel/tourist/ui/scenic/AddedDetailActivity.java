/*
 * Detail page for one add-on project of a scenic spot, built from two JSON extras: the project
 * under "json" and its scenic spot under "json2". Both go into the layout's data binding, with
 * this activity as the click handler, and a banner shows the project images. The apply button runs
 * a login check, then a date picker whose choice may not fall before the project's start date,
 * then orderTime. On success, orderTime opens the order history with index 1 and closes this page.
 */
package com.belrerel.tourist.ui.scenic;

import android.view.View;

import com.cchao.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.scenic.AddedItem;
import com.belrerel.tourist.bean.scenic.ScenicDetailBean;
import com.belrerel.tourist.databinding.AddedDetailActivityBinding;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.manager.holder.DetailBannerLoader;
import com.belrerel.tourist.ui.common.ImageViewPagerActivity;
import com.belrerel.tourist.ui.order.BillHistoryTabActivity;
import com.belrerel.tourist.utils.AppUtils2;
import com.belrerel.tourist.utils.DateFormatter;
import com.stay4it.banner.Banner;

import app.devtools.CollectionUtils;
import app.devtools.IntentBuilder;
import app.devtools.JsonUtils;
import app.devtools.RxUtils;
import app.devtools.UiUtils;
import app.dialog.DialogHelper;
import app.net.ApiServiceFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.StringUtils2;
public class AddedDetailActivity extends BaseTitleBarActivity<AddedDetailActivityBinding> implements View.OnClickListener {

    AddedItem mAddedItem;
    ScenicDetailBean mScenicDetail;

    @Override
    public int getLayout() {
        return R.layout.added_detail_activity;
    }

    @Override
    public void onLoadData() {
    }

    /**
     * Tapping any slide opens the image pager with the project's whole image list as JSON plus the
     * tapped position as "index".
     */
    private void updateBanner() {
        Banner banner = mDataBind.banner;
        //设置图片加载器
        banner.setImageLoader(new DetailBannerLoader());
        //设置Banner样式
        banner.setBannerStyle(1);
        //设置点击事件
        banner.setOnBannerListener(position -> {
            IntentBuilder.of(mContext, ImageViewPagerActivity.class)
                    .put("json", JsonUtils.toJson(mAddedItem.getImages()))
                    .put("index", position)
                    .start();
        });

        // With no images the banner still gets a single placeholder drawable, so it always has
        // something to show once started.
        if (CollectionUtils.isEmpty(mAddedItem.getImages())) {
            banner.setImages(Arrays.asList(R.drawable.place_holder));
        } else {
            List<String> images = new ArrayList<>(mAddedItem.getImages().size());
            for (int i = 0; i < mAddedItem.getImages().size(); i++) {
                images.add(mAddedItem.getImages().get(i));
            }
            banner.setImages(images);
        }

        banner.start();
    }

    @Override
    public void initEventAndData() {
        // Both extras must be present and parseable, because the title, the bindings and the order
        // request read these fields without null checks.
        mAddedItem = JsonUtils.fromJson(getIntent().getStringExtra("json"), AddedItem.class);
        mScenicDetail = JsonUtils.fromJson(getIntent().getStringExtra("json2"), ScenicDetailBean.class);

        setTitleText(mAddedItem.getProject_name());
        UiUtils.setStrikeThrough(mDataBind.originalPrice);
        mDataBind.setBean(mAddedItem);
        mDataBind.setScenic(mScenicDetail);
        mDataBind.setClick(this);
        updateBanner();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.video_link_field:
                // A blank web URL makes the video link do nothing instead of opening an empty
                // address.
                if (StringUtils2.isBlank(mAddedItem.getWeb_url())) {
                    return;
                }
                AppUtils2.openUrl(this, mAddedItem.getWeb_url());
                break;

            case R.id.apply:
                // When the user still has to authenticate, the click ends here and no date picker
                // opens.
                if (UserSession.needsAuthentication(mContext)) {
                    return;
                }
                DialogHelper.showDatePicker(getSupportFragmentManager(), datetime -> {
                    try {
                        // Both strings are parsed with the same pattern, so comparing the longs
                        // compares calendar days. Picking the start day itself passes, because
                        // only a strictly earlier day is rejected.
                        long parse1 = DateFormatter.parse(datetime, "yyyy-MM-dd");
                        long parse2 = DateFormatter.parse(mAddedItem.getStart_date(), "yyyy-MM-dd");
                        if (parse1 < parse2) {
                            showToast("请选择合适的购买时间");
                            return;
                        }
                    } catch (Exception e) {
                        showToast(e.getMessage());
                        return;
                    }
                    orderTime(datetime);
                });
                break;

            case R.id.my_order:
                IntentBuilder.of(mContext, BillHistoryTabActivity.class)
                        .put("index", 1)
                        .start();
                break;
        }
    }

    /**
     * Sends the scenic id, the project id and the chosen visit date to the server. The date has
     * already been checked against the start date in onClick. Every successful response hides the
     * progress dialog and toasts the server message. A failed code stops there. Success also opens
     * the order history with index 1 and finishes this page, so back does not return to the order
     * form.
     */
    public void orderTime(String visit_date) {
        Map<String, String> map = new HashMap<>();
        map.put("scenic_id", mScenicDetail.getScenic_id());
        map.put("project_id", mAddedItem.getId());
        map.put("visit_date", visit_date);
        showProgress();
        addSubscribe(ApiServiceFactory.getApiService()
                .orderProject(map)
                .compose(RxUtils.applySchedulers())
                .subscribe(bean -> {
                    hideProgress();
                    if (bean.isCodeFail()) {
                        UiUtils.showLongToast(bean.getMsg());
                        return;
                    }
                    UiUtils.showLongToast(bean.getMsg());

                    IntentBuilder.of(mContext, BillHistoryTabActivity.class)
                            .put("index", 1)
                            .start();
                    finish();
                }, RxUtils.errorConsumer(this)));

    }
}
