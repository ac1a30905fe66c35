package com.belrerel.tourist.view.video;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.video.GiftInfoBean;
import com.belrerel.tourist.bean.video.GiftListBean;
import com.belrerel.tourist.databinding.DialogVideoGiftListBinding;
import com.belrerel.tourist.manager.IndexManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.devtools.ImageLoader2;
import app.devtools.RxUtils;
import app.devtools.UiUtils;
import app.dialog.DialogHelper;
import app.net.ApiServiceFactory;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Bottom sheet of the gifts that can be given to a video's author. Picking one opens the give-gift
 * dialog (count and pay password, fee at the user's transfer tax level); confirming sends the gift
 * for the video.
 */
public class VideoGiftListDialog extends BottomSheetDialog {
    private final String mVid;
    private final CompositeDisposable mDisposable;
    private final LinearLayout mList;

    public VideoGiftListDialog(Context context, String vid, CompositeDisposable disposable) {
        super(context, R.style.VideoDialog);
        mVid = vid;
        mDisposable = disposable;
        DialogVideoGiftListBinding binding = DialogVideoGiftListBinding.inflate(LayoutInflater.from(context));
        ViewGroup root = (ViewGroup) binding.getRoot();
        root.setBackgroundColor(context.getResources().getColor(R.color.white));
        TextView title = new TextView(context);
        title.setText("送礼物");
        title.setGravity(Gravity.CENTER);
        title.setTextColor(context.getResources().getColor(R.color.text_333));
        title.setPadding(0, UiUtils.dpToPx(12), 0, UiUtils.dpToPx(12));
        root.addView(title);
        mList = new LinearLayout(context);
        mList.setOrientation(LinearLayout.VERTICAL);
        root.addView(mList);
        setContentView(root);
    }

    @Override
    public void show() {
        super.show();
        IndexManager.loadGiftList(mDisposable, ok -> {
            if (ok) {
                showGifts();
            }
        });
    }

    private void showGifts() {
        mList.removeAllViews();
        for (GiftListBean gift : IndexManager.giftList) {
            LinearLayout row = new LinearLayout(getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            int padding = UiUtils.dpToPx(12);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            ImageView icon = new ImageView(getContext());
            row.addView(icon, new LinearLayout.LayoutParams(UiUtils.dpToPx(40), UiUtils.dpToPx(40)));
            ImageLoader2.loadImage(icon, gift.getGift_img());
            TextView name = new TextView(getContext());
            name.setText(gift.getGift_name() + "  " + gift.getGift_coin() + " 门票");
            name.setTextColor(getContext().getResources().getColor(R.color.text_333));
            name.setPadding(padding, 0, 0, 0);
            row.addView(name);
            row.setOnClickListener(v -> chooseGift(gift));
            mList.addView(row);
        }
    }

    private void chooseGift(GiftListBean gift) {
        mDisposable.add(ApiServiceFactory.getApiService().getTransInfo(Collections.emptyMap())
                .compose(RxUtils.applySchedulers())
                .subscribe(resp -> {
                    if (resp.isCodeFail()) {
                        UiUtils.showShortToast(resp.getMsg());
                        return;
                    }
                    GiftInfoBean info = new GiftInfoBean();
                    info.setGift_coin(gift.getGift_coin());
                    info.setTax_level(resp.getData().getTax_level());
                    DialogHelper.showGiveGiftDialog(getContext(), info, gift, (amount, password) -> giveGift(gift, amount, password));
                }, RxUtils.logError()));
    }

    private void giveGift(GiftListBean gift, String amount, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("vid", mVid);
        params.put("gift_id", gift.getId());
        params.put("num", amount);
        params.put("pay_pwd", password);
        mDisposable.add(ApiServiceFactory.getApiService().giveGift(params)
                .compose(RxUtils.applySchedulers())
                .subscribe(resp -> {
                    UiUtils.showShortToast(resp.getMsg());
                    if (!resp.isCodeFail()) {
                        dismiss();
                    }
                }, RxUtils.logError()));
    }
}
