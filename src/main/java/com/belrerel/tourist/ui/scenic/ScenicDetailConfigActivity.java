/*
 * Shows the detail screen for one scenic spot. It reads the spot id from the launching intent and
 * requests the detail. The result is bound into text, a collect icon, value-added item tiles, and
 * an apply button whose label and action depend on the spot's type string. A weather forecast is
 * then fetched from the spot's coordinates, while an ad banner loads independently. The loaded
 * bean is stored in a field that later click handlers read and change. Booking runs as a chain:
 * apply picks a date, orderScenicTime fetches the cost and asks for confirmation, and
 * onAdvanceScenic submits it.
 */
package com.belrerel.tourist.ui.scenic;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cchao.simplelib.ui.activity.BaseStatefulActivity;
import com.cchao.simplelib.ui.adapter.DataBindQuickAdapter;
import com.cchao.simplelib.ui.web.WebViewActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.scenic.AddedItem;
import com.belrerel.tourist.bean.scenic.ScenicDetailBean;
import com.belrerel.tourist.bean.scenic.WeatherBean2;
import com.belrerel.tourist.databinding.DialogJoinAddedBinding;
import com.belrerel.tourist.databinding.ItemScenicDetailAddedBinding;
import com.belrerel.tourist.databinding.ScenicDetailConfigActivityBinding;
import com.belrerel.tourist.manager.ad.AntsAdHelper;
import com.belrerel.tourist.manager.UserSession;
import com.belrerel.tourist.manager.IndexManager;
import com.belrerel.tourist.ui.me.UserInfoActivity;
import com.belrerel.tourist.ui.order.BillHistoryTabActivity;
import com.belrerel.tourist.utils.AmapLocationHelper;
import com.belrerel.tourist.utils.AppUtils2;
import com.belrerel.tourist.utils.DateFormatter;

import com.belrerel.tourist.view.popup.CommonSharePopup;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.reactivex.Observable;

import app.dialog.DialogHelper;
import app.devtools.ClipboardUtils;
import app.devtools.CollectionUtils;
import app.devtools.IntentBuilder;
import app.devtools.JsonUtils;
import app.devtools.Logger;
import app.devtools.RxUtils;
import app.devtools.UiUtils;
import app.nav.BaseNavigator;
import app.nav.WebNavigator;
import app.net.ApiServiceFactory;

import util.Callbacks;
import util.StringUtils2;

import event.BusEvent;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 景区详情页
 */
public class ScenicDetailConfigActivity extends BaseStatefulActivity<ScenicDetailConfigActivityBinding> implements View.OnClickListener {

    /**
     * Null until the first successful detail response. Handlers that run after loading (collect,
     * apply, weather, added items) read and mutate this shared instance rather than a copy.
     */
    ScenicDetailBean mDetailBean;
    /**
     * Taken from the "Id" intent extra. It is reused as the request key for detail, collect, share
     * and booking calls.
     */
    String mScenicId;
    /**
     * Alias of the bound apply label, kept so updateApplyType can set its text and colour
     * directly.
     */
    TextView mApply;

    @Override
    public void initEventAndData() {
        // Routes every view click declared in the layout to onClick below.
        mDataBind.setClick(this);

        // On supported versions the status bar is made transparent, and the layout is drawn behind
        // it with dark status icons.
        if (ClipboardUtils.isLollipopOrLater()) {
            Window window = getWindow();
            window.setStatusBarColor(UiUtils.getColor(R.color.transparent));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        // The collect button is shown only when BaseNavigator.isTravelVersion is true.
        UiUtils.setVisibleOrGone(mDataBind.collect, BaseNavigator.isTravelVersion);

        // Must be read before onLoadData, which sends this id in its request.
        mScenicId = getIntent().getStringExtra("Id");
        mApply = mDataBind.apply;
        onLoadData();

        loadAd();

        // Binds the ad timer view to the activity's disposable container.
        mDataBind.adViewTimer.withDisposable(mDisposable);
    }

    @Override
    public int getLayout() {
        return R.layout.scenic_detail_config_activity;
    }

    @Override
    public void onLoadData() {
        // Shows the loading state until the response chooses either the content or the error view.
        switchView("Loading");
        Map<String, String> params = new HashMap<>();
        // The same id is sent under both "scid" and "scenic_id".
        params.put("scid", mScenicId);
        params.put("scenic_id", mScenicId);
        // The optional "search" extra is forwarded as search_name only when it is non-empty.
        if (StringUtils2.isNotEmpty(getIntent().getStringExtra("search"))) {
            params.put("search_name", getIntent().getStringExtra("search"));
        }
        addSubscribe(ApiServiceFactory.getApiService().getScenicDetail(params)
                .compose(RxUtils.applySchedulers())
                .subscribe(detail -> {
                    // A response with a failure code shows the server message and the
                    // network-error view instead of content.
                    if (detail.isCodeFail()) {
                        showToast(detail.getMsg());
                        switchView("NetError");

                    } else {
                        switchView("Content");

                        // The field is assigned before updateDetail and loadWeather because both
                        // read mDetailBean rather than the passed value.
                        mDetailBean = detail.getData();
                        updateDetail(mDetailBean);
                        loadWeather();
                    }
                }, RxUtils.errorHandlerSilent(this)));

    }

    /**
     * Hides the ad container first, so it stays hidden unless a valid banner arrives.
     */
    private void loadAd() {
        UiUtils.setVisibleOrGone(mDataBind.adContainer, false);

        Map<String, String> req = new HashMap<>();
        req.put("position", "scenic_product_banner");
        addSubscribe(ApiServiceFactory.getApiService().getAdBanner(req)
                .compose(RxUtils.applySchedulers())
                .subscribe(resp -> {
                    hideProgress();
                    // A banner view is built and added only when the response succeeds and carries
                    // data. Exposure is then reported with that ad's id.
                    if (!resp.isCodeFail() && resp.getData() != null) {
                        final View banner = AntsAdHelper.getAdBanner(thisActivity, resp.getData());
                        mDataBind.adContainer.addView(banner);

                        UiUtils.setVisibleOrGone(mDataBind.adContainer, true);

                        //这里触发广告展示
                        AntsAdHelper.exposeAd(resp.getData().getAd_id());
                    }
                }, RxUtils.errorHandler(this)));

    }

    /**
     * Binds the whole bean, then fills the HTML-bearing text fields, the apply button, the collect
     * icon and the added items in that order.
     */
    private void updateDetail(ScenicDetailBean data) {
        mDataBind.setBean(data);

        // The detail HTML is converted to a Spanned inside an Rx chain, so the text is set when
        // the subscription emits rather than inline.
        if (StringUtils2.isNotEmpty(data.getDetail()))
            addSubscribe(Observable.just(data.getDetail())
                    .map(StringUtils2::toSpanned)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(spanned -> {
                        mDataBind.detail.setText(spanned);
                        mDataBind.detail.invalidate();
                    }));

        // Traffic and contained-items text are rendered from HTML only when present. Otherwise
        // whatever the binding set stays in place.
        if (StringUtils2.isNotEmpty(data.getTraffic())) {
            mDataBind.traffic.setText(Html.fromHtml(data.getTraffic()));
        }
        if (StringUtils2.isNotEmpty(data.getContained_items())) {
            mDataBind.containedItems.setText(Html.fromHtml(data.getContained_items()));
        }

        updateApplyType();

        updateCollect();

        updateAdded();
    }

    /**
     * 更新增值项目
     */
    private void updateAdded() {
        // Exactly one of the item area and the empty placeholder is visible, depending on whether
        // the added-project list has entries.
        UiUtils.setVisibleOrGone(mDataBind.addedItemField, CollectionUtils.isNotEmpty(mDetailBean.getAdded_projects()));
        UiUtils.setVisibleOrGone(mDataBind.addedEmpty, CollectionUtils.isEmpty(mDetailBean.getAdded_projects()));
        if (mDetailBean.getAdded_projects() != null) {
            for (final AddedItem item : mDetailBean.getAdded_projects()) {
                // Each item is inflated against addedFlex for its layout params but attached
                // manually below. Calling this method twice would add the tiles again.
                ItemScenicDetailAddedBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_scenic_detail_added, mDataBind.addedFlex, false);
                binding.setBean(item);
                // Tapping a tile opens AddedDetailActivity with the item and the whole spot bean
                // passed as JSON strings.
                binding.getRoot().setOnClickListener(v -> {
                    IntentBuilder.of(mContext, AddedDetailActivity.class)
                            .putString("json", JsonUtils.toJson(item))
                            .putString("json2", JsonUtils.toJson(mDetailBean))
                            .start();
                });

                mDataBind.addedFlex.addView(binding.getRoot());
            }
            // "More" is shown only above six items. For example, 7 items show it and 6 do not.
            UiUtils.setVisibleOrGone(mDataBind.addedMore, mDetailBean.getAdded_projects().size() > 6);
            // With three or fewer items (which includes an empty list) the flex area is fixed at
            // 116dp and re-laid out.
            if (mDetailBean.getAdded_projects().size() <= 3) {
                mDataBind.addedFlex.getLayoutParams().height = UiUtils.dpToPx(116f);
                mDataBind.addedFlex.requestLayout();
            }
        }
    }

    /**
     * 查询景区天气
     */
    private void loadWeather() {
        // Weather is skipped and its section hidden when longitude is empty or is the literal text
        // "null".
        if (StringUtils2.isEmpty(mDetailBean.getLongitude()) || "null".equals(mDetailBean.getLongitude())) {
            UiUtils.setVisibleOrGone(mDataBind.weatherField, false);
            return;
        }
        Map<String, String> params = new HashMap<>(4);
        // Builds the location as "longitude,latitude", for example "120.1,30.2".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(mDetailBean.getLongitude()).append(",");
        stringBuilder.append(mDetailBean.getLatitude());
        params.put("location", stringBuilder.toString());
        addSubscribe(ApiServiceFactory.getApiService().getWeather(params).compose(RxUtils.applySchedulers())
                .subscribe(weather -> {
                    hideProgress();
                    // On a failure code or a thrown error the weather section is hidden. On
                    // success the forecast is stored on the bean before it is rendered.
                    if (weather.isCodeFail()) {
                        UiUtils.setVisibleOrGone(mDataBind.weatherField, false);
                    } else {
                        mDetailBean.setWeather(weather.getData());
                        updateWeather();
                    }
                }, error -> {
                    UiUtils.setVisibleOrGone(mDataBind.weatherField, false);
                    Logger.error(error);
                }));
    }

    /**
     * Resets the themed background and hides the stock tip first, so each case starts from the
     * same state before overriding it.
     */
    private void updateApplyType() {
        mDataBind.applyField.setBackgroundResource(R.drawable.apply_theme_bg);
        UiUtils.setVisibleOrGone(mDataBind.advanceCoinTip, false);

        switch (mDetailBean.getScenic_type()) {
            // Any type string not listed below shows a greyed button with the "no appointment
            // needed" text.
            default:
                mDataBind.applyField.setBackgroundResource(R.drawable.shape_details_scenic_spot_btn_false);
                mApply.setTextColor(UiUtils.getColor(R.color.txt_gray_7));
                mApply.setText(UiUtils.getString2(R.string.no_need_to_make_an_appointment));
                break;

            // Types "10", "20" and "30" show the coin price with the "门票游玩" suffix. The stock tip
            // appears only for a logged-in user and a non-empty label.
            case "10":
                String stockTip1 = IndexManager.buildStockLabel(mDetailBean.getScenic_type());

                mDataBind.advanceCoinTip.setText(stockTip1);
                UiUtils.setVisibleOrGone(mDataBind.advanceCoinTip, UserSession.isLoggedIn() && StringUtils2.isNotEmpty(stockTip1));
                mApply.setText(mDetailBean.getCoin() + " 门票游玩");
                break;

            case "30":
                String stockTip2 = IndexManager.buildStockLabel(mDetailBean.getScenic_type());

                mDataBind.advanceCoinTip.setText(stockTip2);
                UiUtils.setVisibleOrGone(mDataBind.advanceCoinTip, UserSession.isLoggedIn() && StringUtils2.isNotEmpty(stockTip2));

                mApply.setText(mDetailBean.getCoin() + " 门票游玩");
                break;
            case "20":
                String stockTip20 = IndexManager.buildStockLabel(mDetailBean.getScenic_type());

                mDataBind.advanceCoinTip.setText(stockTip20);
                UiUtils.setVisibleOrGone(mDataBind.advanceCoinTip, UserSession.isLoggedIn() && StringUtils2.isNotEmpty(stockTip20));
                mApply.setText(mDetailBean.getCoin() + " 门票游玩");
                break;
            // Types "35" and "32" keep the button greyed, like the default case, but with their
            // own fixed labels.
            case "35":
                //线下购票入园
                mApply.setText("线下购票入园");

                mDataBind.applyField.setBackgroundResource(R.drawable.shape_details_scenic_spot_btn_false);
                mApply.setTextColor(UiUtils.getColor(R.color.txt_gray_7));
                break;

            case "32":
                //无需购票即可入园
                mApply.setText("无门票景区");
                mDataBind.applyField.setBackgroundResource(R.drawable.shape_details_scenic_spot_btn_false);
                mApply.setTextColor(UiUtils.getColor(R.color.txt_gray_7));
                break;
        }
    }

    private void updateCollect() {
        // The collect flag is 1 when collected. Any other value shows the default icon.
        final boolean scenic = mDetailBean.getIs_collect() == 1;
        //景区已收藏时显示选中图标
        final int url = scenic ? R.drawable.icon_collect_true : R.drawable.scenic_detail_collect_bottom_default;
        Drawable drawable1 = UiUtils.getDrawable(url);
        // The drawable gets explicit 22dp bounds because setCompoundDrawables, unlike the
        // intrinsic-bounds variant, needs them set.
        drawable1.setBounds(0, 0, UiUtils.dpToPx(22f), UiUtils.dpToPx(22f));
        mDataBind.collect.setCompoundDrawables(null, drawable1, null, null);
    }

    private void updateWeather() {
        // With no forecast entries the list is left unset. The section visibility is not changed
        // here.
        if (CollectionUtils.isEmpty(mDetailBean.getWeather())) {
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBind.rcWeather.setLayoutManager(layoutManager);
        DataBindQuickAdapter<WeatherBean2> adapter = new DataBindQuickAdapter<WeatherBean2>(R.layout.scenic_weather_item, mDetailBean.getWeather()) {
            @Override
            public void convert(DataBindViewHolder helper, WeatherBean2 item) {
                // Each row's forecast item is bound through the row binding's variable slot.
                helper.getBinding().setVariable(2, item);
            }
        };
        mDataBind.rcWeather.setAdapter(adapter);
        DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.HORIZONTAL) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every item gets a 13dp left gap except the first, which gets 12dp.
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                outRect.left = UiUtils.dpToPx(13f);
                if (position == 0) {
                    outRect.left = UiUtils.dpToPx(12f);
                }
            }
        };
        mDataBind.rcWeather.addItemDecoration(decoration);
    }

    @Override
    public void onClick(View v) {
        // The phone number falls back to the app's own number unless the loaded spot has a
        // non-empty telephone.
        String tel = UiUtils.getString2(R.string.app_tel);
        if (mDetailBean != null && StringUtils2.isNotEmpty(mDetailBean.getTelephone())) {
            tel = mDetailBean.getTelephone();
        }
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.share:
                // Sharing needs the spot name, so the click does nothing before the detail has
                // loaded.
                if (mDetailBean == null) {
                    return;
                }
                String sharUrl = "scenicalliances://platform/app?id=11081&v=" + mScenicId;
                CommonSharePopup pop = new CommonSharePopup(thisActivity);
                pop.setTitle(mDetailBean.getName(), sharUrl);
                pop.showPopupWindow(v);
                break;
            case R.id.customer_server:
                AppUtils2.dialPhone(this, tel);
                break;
            case R.id.apply_field:
                // Applying requires a logged-in, identity-verified user. Unverified users are told
                // so and sent to their profile screen.
                if (UserSession.needsLogin(mContext)) return;

                if (!UserSession.getCurrentUser().getIsAuth()) {
                    showToast("您还没实名认证");
                    IntentBuilder.of(mContext, UserInfoActivity.class).start();
                    return;
                }
                apply();
                break;
            case R.id.read_more:
                // Opens the video or VR link in a web view titled with the spot name, or shows a
                // toast if there is no link.
                if (StringUtils2.isEmpty(mDetailBean.getVr_url())) {
                    showToast("视频介绍暂无");
                    return;
                }
                IntentBuilder.of(mContext, WebViewActivity.class)
                        .putString("web_view_url", mDetailBean.getVr_url())
                        .putString("web_view_title", mDetailBean.getName())
                        .start();
                break;
            case R.id.address_field:
                // Opens a navigation chooser for the spot and shows it at the bottom of the
                // window.
                AmapLocationHelper.openScenicNavigation(mContext, mDetailBean).showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.collect:
                toggleCollection();
                break;

            case R.id.added_more:
                // Passes the full spot bean as JSON so the list screen can show every added
                // project.
                IntentBuilder.of(mContext, AddedProjectListActivity.class)
                        .putString("json", JsonUtils.toJson(mDetailBean))
                        .start();
                break;
            case R.id.added_join:
                showDialogAddedJoin();
                break;

        }
    }

    /**
     * 收藏景区
     */
    private void toggleCollection() {
        // Login is checked first. The desired state is the opposite of the current flag, so 0
        // requests collect and 1 requests removal.
        if (UserSession.needsLogin(mContext)) return;
        showProgress();
        boolean is = mDetailBean.getIs_collect() == 0;
        UserSession.updateScidStatus(is, mScenicId, () -> {
            hideProgress();
            //  0: 还没收藏 1:已收藏
            mDetailBean.setIs_collect(Math.abs(mDetailBean.getIs_collect() - 1));
            updateCollect();
        });
    }

    /**
     * 提交增值项目加盟信息
     */
    private void showDialogAddedJoin() {
        // Inflated with no parent because the view becomes the dialog's content. The mobile field
        // is prefilled for logged-in users.
        DialogJoinAddedBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.dialog_join_added, null, false);
        if (UserSession.isLoggedIn()) {
            binding.mobile.setText(UserSession.getMobile());
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // The positive button gets a null listener here, and its real listener is attached after
        // show(). That way a failed validation leaves the dialog open instead of dismissing it
        // automatically. getButton only returns the button once the dialog is shown.
        AlertDialog dialog1 = builder.setView(binding.getRoot())
                .setPositiveButton("提交加盟信息", null).show();
        dialog1.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
                    // Fields are checked in order (name, mobile, description), and only the first
                    // empty one's message is shown.
                    if (checkInputFail(binding.name, "请输入姓名")) return;
                    if (checkInputFail(binding.mobile, "请输入手机号")) return;
                    if (checkInputFail(binding.describe, "请输入项目描述")) return;

                    Map<String, String> params = new HashMap<>();
                    params.put("scenic_name", mDetailBean.getName());
                    params.put("scenic_id", mDetailBean.getScenic_id());
                    params.put("describe", binding.describe.getText().toString());
                    params.put("user_name", binding.name.getText().toString());
                    params.put("mobile", binding.mobile.getText().toString());
                    showProgress();
                    // The join request goes to the form endpoint. The dialog is closed only after
                    // a response arrives, and the server message is shown whatever code it
                    // carries.
                    addSubscribe(ApiServiceFactory.getApiService().postForm("/Scenic/join_added", params)
                            .compose(RxUtils.applySchedulers())
                            .subscribe(resp -> {
                                hideProgress();
                                showToast(resp.getMsg());
                                dialog1.dismiss();
                            }, RxUtils.errorHandler(this)));
                });

    }

    /**
     * Returns true and shows the tip when the field is empty, so callers can return early.
     */
    public boolean checkInputFail(EditText et, String tip) {
        if (StringUtils2.isEmptyText(et)) {
            showToast(tip);
            return true;
        }
        return false;
    }

    /**
     * 预约或消费门票
     */
    private void apply() {
        // The action follows the type string. "10" and "20" pick a date, "30" spends coins right
        // away, "32" and "35" only show an info dialog, and other types do nothing.
        if (UserSession.needsAuthentication(mContext)) return;
        switch (mDetailBean.getScenic_type()) {
            case "10": //提前预约
            case "20":
                // The picker opens at the spot's earliest booking date. The chosen date goes to
                // orderScenicTime, and if that throws, the date is shown as a toast.
                showAppointDatePicker(mDetailBean.getAdvance_start_date(), s -> {
                    try {
                        orderScenicTime(s);
                    } catch (Exception e) {
                        Logger.error(e);
                        UiUtils.showShortToast(s);
                    }
                });

                break;
            case "30":  //直接消费 提交消费
                // The user's coin balance must cover the spot's price. For example, a balance of 5
                // against a price of 8 stops with "门票不足".
                if (UserSession.getCurrentUser().getCoin_float() < mDetailBean.getCoin()) {
                    showToast("门票不足");
                    return;
                }
                UiUtils.showTwoButtonDialog(mContext, "确定使用门票兑换游玩？", Pair.create("确定", (DialogInterface.OnClickListener) (dialog, which) -> {
                    showProgress();
                    // After confirmation a ticket code is requested. On success its page opens as
                    // "入园码". On a failure code the message is shown and the auth-error handler
                    // gets the response.
                    addSubscribe(ApiServiceFactory.getApiService().getTicketCode(Collections.emptyMap())
                            .compose(RxUtils.applySchedulers())
                            .subscribe(resp -> {
                                hideProgress();
                                if (resp.isCodeFail()) {
                                    showToast(resp.getMsg());
                                    UserSession.handleAuthError(mContext, resp);
                                    return;
                                }
                                WebNavigator.openWebPage(mContext, "入园码", resp.getData().getTicket_url());
                                dialog.dismiss();
                            }, RxUtils.errorHandler(this)));

                }), Pair.create("取消", (DialogInterface.OnClickListener) (dialog, which) -> {
                    dialog.dismiss();
                }));


                break;
            case "32":
                //不需要预约
                UiUtils.showInfoDialog(mContext, "该景区无需购票即可入园", null);
                break;
            case "35":
                UiUtils.showInfoDialog(mContext, "该景区不提供线上电子门票\n" +
                        "需购买线下实体门票,凭门票入园", null);
                break;
        }
    }

    //  确认时间
    public void onAdvanceScenic(Map<String, String> params) {
        // Submits the booking. On success the server message is shown and the bill history opens
        // at tab index 0. On a failure code the message is shown and the auth-error handler runs.
        showProgress();
        addSubscribe(ApiServiceFactory.getApiService().advanceScenic(params)
                .compose(RxUtils.applySchedulers())
                .subscribe(respBean -> {
                    hideProgress();
                    if (respBean.isCodeFail()) {
                        UiUtils.showLongToast(respBean.getMsg());
                        UserSession.handleAuthError(mContext, respBean);
                        return;
                    }
                    UiUtils.showLongToast(respBean.getMsg());

                    IntentBuilder.of(mContext, BillHistoryTabActivity.class)
                            .putInt("index", 0)
                            .start();
                }, RxUtils.errorHandler(this)));
    }


    /**
     * 提前预约，选择游玩日期
     */
    private void showAppointDatePicker(String advance_start_date, Callbacks.StringCallback callBack) {
        // Formats the chosen date as yyyy-MM-dd. The picker's month is zero-based, so 1 is added
        // and months below October are padded: monthOfYear 2 gives "03" and 9 gives "10". Day 5
        // gives "05".
        DatePickerDialog.OnDateSetListener v = (view, year, monthOfYear, dayOfMonth) -> {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(year).append("-");
            if (monthOfYear < Calendar.OCTOBER) {
                stringBuilder.append("0").append((monthOfYear + 1)).append("-");
            } else {
                stringBuilder.append(monthOfYear + 1).append("-");
            }
            if (dayOfMonth < 10) {
                stringBuilder.append("0").append(dayOfMonth);
            } else {
                stringBuilder.append(dayOfMonth);
            }
            String date = stringBuilder.toString();

            // A missing current user stops here with a login prompt, and the callback is not
            // called.
            if (UserSession.getCurrentUser() == null) {
                showToast("请先登录");
                return;
            }

            callBack.onResult(date);
        };

        Calendar calendar = Calendar.getInstance();

        // If the start date cannot be parsed, the error is logged and the picker falls back to
        // today.
        try {
            //默认date开始的时间
            calendar.setTime(new Date(DateFormatter.toMillis(advance_start_date, "yyyy-MM-dd")));
        } catch (Exception e) {
            Logger.error(e);
        }

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(v
                , calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.setThemeDark(false);
        datePickerDialog.vibrate(true);
        // Keeps the dialog open across a pause of the activity.
        datePickerDialog.dismissOnPause(false);
        datePickerDialog.showYearPickerFirst(false);
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
        datePickerDialog.setAccentColor(ContextCompat.getColor(this, R.color.appColor));

        datePickerDialog.setTitle("游玩时间");
        datePickerDialog.show(getSupportFragmentManager(), "Datepickerdialog");
    }

    @Override
    public void onEvent(BusEvent busEvent) {
        // After the base handling, every bus event is marked consumed.
        super.onEvent(busEvent);
        busEvent.consume();
    }

    /**
     * 提前预约
     */
    public void orderScenicTime(String date) {
        // Requests the cost breakdown for booking this spot at its coin price.
        Map<String, String> params = new HashMap<>();
        params.put("type", "advance_scenic");
        params.put("pre_coin", String.valueOf(mDetailBean.getCoin()));
        addSubscribe(ApiServiceFactory.getApiService().getConsumeDetail(params)
                .compose(RxUtils.applySchedulers())
                .subscribe(orderBean -> {
                    hideProgress();
                    if (orderBean.isCodeFail()) {
                        showToast(orderBean.getMsg());
                        return;
                    }
                    // Shows that breakdown with the spot name and chosen date. Only when the user
                    // confirms is the booking sent with scenic_id and visit_date.
                    DialogHelper.showConsumeDetailDialog(mContext, Pair.create(mDetailBean.getName(), date), orderBean.getData(), () -> {
                        Map<String, String> params1 = new HashMap<>();
                        params1.put("scenic_id", mScenicId);
                        params1.put("visit_date", date);
                        onAdvanceScenic(params1);
                    });
                }, RxUtils.errorHandler(this)));
    }


}
