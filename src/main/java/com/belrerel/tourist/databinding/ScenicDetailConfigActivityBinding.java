/*
 * Abstract data-binding class for the scenic detail layout. It exposes each named view as a final
 * field, holds three bindable variables (a click listener, a ScenicDetailBean and a WebNavigator),
 * and offers static factories that inflate or bind R.layout.scenic_detail_config_activity. The
 * variable setters are abstract, so a concrete subclass decides how a new value reaches the views,
 * while the getters here only return the protected fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, both keyed to
 * that one layout id; overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cchao.simplelib.view.DrawableCenterTextView;
import com.cchao.simplelib.view.StateTextView;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.scenic.ScenicDetailBean;
import com.belrerel.tourist.view.AdViewTimerView;
import com.belrerel.tourist.view.DrawableTextView;
import com.google.android.flexbox.FlexboxLayout;

import app.nav.WebNavigator;

public abstract class ScenicDetailConfigActivityBinding extends ViewDataBinding {
    /**
     * View fields are final and marked non-null: each is assigned once in the constructor from the
     * view the subclass resolved, so callers read them directly with no findViewById lookup.
     */
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final AdViewTimerView adViewTimer;

    @NonNull
    public final LinearLayout addedEmpty;

    @NonNull
    public final LinearLayout addedField;

    @NonNull
    public final FlexboxLayout addedFlex;

    @NonNull
    public final LinearLayout addedItemField;

    @NonNull
    public final StateTextView addedJoin;

    @NonNull
    public final TextView addedMore;

    @NonNull
    public final TextView addressField;

    @NonNull
    public final TextView advanceCoinTip;

    @NonNull
    public final TextView apply;

    @NonNull
    public final LinearLayout applyField;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView chargeBonus;

    @NonNull
    public final TextView chargePriceCurrent;

    @NonNull
    public final DrawableTextView collect;

    @NonNull
    public final TextView containedItems;

    @NonNull
    public final DrawableCenterTextView customerServer;

    @NonNull
    public final TextView detail;

    @NonNull
    public final CheckBox discountCheck;

    @NonNull
    public final LinearLayout discountField;

    @NonNull
    public final TextView drBookingInformation;

    @NonNull
    public final DrawableTextView drGoTop;

    @NonNull
    public final ImageView ivScenicSpot;

    @NonNull
    public final LinearLayout linBottom;

    @NonNull
    public final RecyclerView rcWeather;

    @NonNull
    public final TextView readMore;

    @NonNull
    public final ImageView share;

    @NonNull
    public final TextView specialOffer;

    @NonNull
    public final TextView traffic;

    @NonNull
    public final TextView tvBookingInformation;

    @NonNull
    public final TextView tvMameScenicArea;

    @NonNull
    public final LinearLayout weatherField;

    /**
     * Listener the subclass wraps and attaches to the clickable views on its next binding pass;
     * getClick returns whatever was last set, possibly null.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Source of the texts, image and visibilities; a null bean is accepted and makes the subclass
     * treat every bean field as absent.
     */
    @Bindable
    protected ScenicDetailBean mBean;

    /**
     * Returned through getConfig; the subclass stores it without scheduling a rebind.
     */
    @Bindable
    protected WebNavigator mConfig;

    /**
     * _localFieldCount is the number of observable fields the binding tracks and goes straight to
     * ViewDataBinding; the view parameters must arrive in this exact order, since each is stored
     * in the field of the same name.
     */
    public ScenicDetailConfigActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adContainer, AdViewTimerView adViewTimer, LinearLayout addedEmpty
        , LinearLayout addedField, FlexboxLayout addedFlex, LinearLayout addedItemField
        , StateTextView addedJoin, TextView addedMore, TextView addressField, TextView advanceCoinTip
        , TextView apply, LinearLayout applyField, ImageView back, TextView chargeBonus
        , TextView chargePriceCurrent, DrawableTextView collect, TextView containedItems
        , DrawableCenterTextView customerServer, TextView detail, CheckBox discountCheck
        , LinearLayout discountField, TextView drBookingInformation, DrawableTextView drGoTop
        , ImageView ivScenicSpot, LinearLayout linBottom, RecyclerView rcWeather, TextView readMore
        , ImageView share, TextView specialOffer, TextView traffic, TextView tvBookingInformation
        , TextView tvMameScenicArea, LinearLayout weatherField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.adViewTimer = adViewTimer;
        this.addedEmpty = addedEmpty;
        this.addedField = addedField;
        this.addedFlex = addedFlex;
        this.addedItemField = addedItemField;
        this.addedJoin = addedJoin;
        this.addedMore = addedMore;
        this.addressField = addressField;
        this.advanceCoinTip = advanceCoinTip;
        this.apply = apply;
        this.applyField = applyField;
        this.back = back;
        this.chargeBonus = chargeBonus;
        this.chargePriceCurrent = chargePriceCurrent;
        this.collect = collect;
        this.containedItems = containedItems;
        this.customerServer = customerServer;
        this.detail = detail;
        this.discountCheck = discountCheck;
        this.discountField = discountField;
        this.drBookingInformation = drBookingInformation;
        this.drGoTop = drGoTop;
        this.ivScenicSpot = ivScenicSpot;
        this.linBottom = linBottom;
        this.rcWeather = rcWeather;
        this.readMore = readMore;
        this.share = share;
        this.specialOffer = specialOffer;
        this.traffic = traffic;
        this.tvBookingInformation = tvBookingInformation;
        this.tvMameScenicArea = tvMameScenicArea;
        this.weatherField = weatherField;
    }

    /**
     * The subclass stores the value in mClick and schedules a rebind; getClick reads the field
     * directly, so it reflects the last call even before views are updated.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setBean(@Nullable ScenicDetailBean bean);

    @Nullable
    public ScenicDetailBean getBean() {
        return mBean;
    }

    public abstract void setConfig(@Nullable WebNavigator config);

    @Nullable
    public WebNavigator getConfig() {
        return mConfig;
    }

    /**
     * Uses the process-wide default DataBindingComponent; root and attachToRoot act as in
     * LayoutInflater.inflate, so with attachToRoot false the root only supplies layout parameters.
     */
    @NonNull
    public static ScenicDetailConfigActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScenicDetailConfigActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScenicDetailConfigActivityBinding>inflateInternal(inflater, R.layout.scenic_detail_config_activity, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the layout is inflated detached and its root gets no layout
     * parameters from a parent.
     */
    @NonNull
    public static ScenicDetailConfigActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScenicDetailConfigActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ScenicDetailConfigActivityBinding>inflateInternal(inflater, R.layout.scenic_detail_config_activity, null, false, component);
    }

    /**
     * For a view already inflated from this layout, bound with the default component.
     */
    public static ScenicDetailConfigActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScenicDetailConfigActivityBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type, so the view must come from
        // R.layout.scenic_detail_config_activity.
        return (ScenicDetailConfigActivityBinding)bind(component, view, R.layout.scenic_detail_config_activity);
    }
}
