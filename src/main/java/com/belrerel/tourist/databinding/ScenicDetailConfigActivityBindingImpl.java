/*
 * Concrete binding for the scenic detail layout: it resolves every view into a 49-slot array, then
 * copies the click listener and the ScenicDetailBean into the views whenever they change. State is
 * a bit set in mDirtyFlags guarded by synchronized(this): setClick sets 0x2, setBean sets 0x4 and
 * invalidateAll sets 0x8, each followed by a rebind request. executeBindings later snapshots and
 * clears those bits, rebuilds the listener when 0x2 or 0x8 is set (mask 0xa) and recomputes every
 * text, image and visibility from the bean when 0x4 or 0x8 is set (mask 0xc). Setters may run in
 * any order; views change only inside executeBindings.
 */
package com.belrerel.tourist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.scenic.AddedItem;
import com.belrerel.tourist.bean.scenic.ScenicDetailBean;

import java.util.List;

import app.nav.WebNavigator;

import adapter.ImageBindingAdapter;

import util.StringUtils2;

public class ScenicDetailConfigActivityBindingImpl extends ScenicDetailConfigActivityBinding  {

    /**
     * No included layouts, so mapBindings has nothing to expand for include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have an id but no binding expression to fixed slots 32 to 48; slots 0
     * to 31 hold the expression-bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.discount_field, 32);
        sViewsWithIds.put(R.id.discount_check, 33);
        sViewsWithIds.put(R.id.weather_field, 34);
        sViewsWithIds.put(R.id.rc_weather, 35);
        sViewsWithIds.put(R.id.added_field, 36);
        sViewsWithIds.put(R.id.added_item_field, 37);
        sViewsWithIds.put(R.id.added_flex, 38);
        sViewsWithIds.put(R.id.added_empty, 39);
        sViewsWithIds.put(R.id.detail, 40);
        sViewsWithIds.put(R.id.contained_items, 41);
        sViewsWithIds.put(R.id.traffic, 42);
        sViewsWithIds.put(R.id.lin_bottom, 43);
        sViewsWithIds.put(R.id.apply, 44);
        sViewsWithIds.put(R.id.advance_coin_tip, 45);
        sViewsWithIds.put(R.id.special_offer, 46);
        sViewsWithIds.put(R.id.dr_go_top, 47);
        sViewsWithIds.put(R.id.ad_view_timer, 48);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Expression-bound views without an id, kept private; the number in each name is the view's
     * slot in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // variables
    private ClickDelegate mClickOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree once and returns 49 entries, slots 0 to 48, which the
     * private constructor casts into fields.
     */
    public ScenicDetailConfigActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ScenicDetailConfigActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, matching onFieldChange below; each cast must
        // match the view type the layout has at that slot, otherwise it throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[20]
            , (com.belrerel.tourist.view.AdViewTimerView) bindings[48]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[36]
            , (com.google.android.flexbox.FlexboxLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (com.cchao.simplelib.view.StateTextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (com.belrerel.tourist.view.DrawableTextView) bindings[30]
            , (android.widget.TextView) bindings[41]
            , (com.cchao.simplelib.view.DrawableCenterTextView) bindings[29]
            , (android.widget.TextView) bindings[40]
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (com.belrerel.tourist.view.DrawableTextView) bindings[47]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[34]
            );
        // Clears the binding tag each expression-bound view carried so mapBindings could locate
        // it, leaving the tag free for other code.
        this.adContainer.setTag(null);
        this.addedJoin.setTag(null);
        this.addedMore.setTag(null);
        this.addressField.setTag(null);
        this.applyField.setTag(null);
        this.back.setTag(null);
        this.chargeBonus.setTag(null);
        this.chargePriceCurrent.setTag(null);
        this.collect.setTag(null);
        this.customerServer.setTag(null);
        this.drBookingInformation.setTag(null);
        this.ivScenicSpot.setTag(null);
        // Slot 0 is the layout's root RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.readMore.setTag(null);
        this.share.setTag(null);
        this.tvBookingInformation.setTag(null);
        this.tvMameScenicArea.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Requests the first binding pass so the views receive values even before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending bits are replaced by 0x8, which both masks 0xa and
                // 0xc test, so the next pass redoes listeners and bean values together.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work; the read is locked because setters
        // change the field inside the same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 10, 4 and 2 route to setConfig, setClick and setBean; any other id returns false to
        // tell the caller this layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (10 == variableId) {
            setConfig((WebNavigator) variable);
        }
        else if (4 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setBean((ScenicDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable WebNavigator Config) {
        // Only stores the navigator: no dirty bit, notification or rebind, and executeBindings
        // never reads it, so setting it changes no view.
        this.mConfig = Config;
    }
    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 4 is the id setVariable routes to setClick, so observers of that property
        // hear of the change before the rebind runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable ScenicDetailBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Same pattern as setClick, with bit 0x4 and property id 2.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, every call returns false.
        switch (localFieldId) {
            default :return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter running while views are updated sets its bit
        // again, so that change is bound in the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once so the whole pass uses the values held at this point even if a
        // setter replaces them meanwhile.
        View.OnClickListener Click = mClick;
        ScenicDetailBean bean = mBean;
        // Stays null unless a non-null listener is bound, and a null delegate removes the
        // listeners from the views below.
        ClickDelegate clickDelegate = null;
        String beanPrice = null;
        String beanAddress = null;
        String beanOpenTime = null;
        String beanLevelName = null;
        String beanCateName = null;
        String beanTicketName = null;
        String beanThumbnail = null;
        String beanName = null;
        String beanNotice = null;
        String beanTicket = null;
        String priceText = null;
        String bookingInformationText = null;
        String couponText = null;
        String addedCountText = null;
        int bonusVisibility = 0;
        int containedItemsVisibility = 0;
        int openTimeVisibility = 0;
        int levelNameVisibility = 0;
        int cateNameVisibility = 0;
        int detailVisibility = 0;
        int ticketNameVisibility = 0;
        int trafficVisibility = 0;
        int noticeVisibility = 0;
        int ticketVisibility = 0;
        int addedCountVisibility = 0;

        if ((dirtyFlags & 0xaL) != 0 && Click != null) {
            // One delegate is created lazily and reused; a new listener only swaps its target.
            if (mClickOnClickAndroidViewViewOnClickListener == null) {
                mClickOnClickAndroidViewViewOnClickListener = new ClickDelegate();
            }
            clickDelegate = mClickOnClickAndroidViewViewOnClickListener.setValue(Click);
        }
        // All bean-derived values are recomputed together; there is no per-field tracking.
        if ((dirtyFlags & 0xcL) != 0) {
            List<AddedItem> beanAddedProjects = null;
            String beanContainedItems = null;
            String beanDetail = null;
            String beanTraffic = null;
            int beanChargeScenic = 0;
            int beanHaveBonus = 0;
            float beanCoupon = 0.0F;

            // A null bean leaves every string null and the ints and coupon at zero, so every
            // optional row and label below ends up GONE.
            if (bean != null) {
                beanPrice = bean.getPrice();
                beanAddress = bean.getAddress();
                beanAddedProjects = bean.getAdded_projects();
                beanContainedItems = bean.getContained_items();
                beanChargeScenic = bean.getCharge_scenic();
                beanOpenTime = bean.getOpen_time();
                beanLevelName = bean.getLevel_name();
                beanCateName = bean.getCate_name();
                beanHaveBonus = bean.getHave_bonus();
                beanCoupon = bean.getCoupon();
                beanDetail = bean.getDetail();
                beanTicketName = bean.getTicket_name();
                beanTraffic = bean.getTraffic();
                beanThumbnail = bean.getThumbnail();
                beanName = bean.getName();
                beanNotice = bean.getNotice();
                beanTicket = bean.getTicket();
            }

            // Concatenation never yields null: a price of 12 gives the prefix then 12, and a null
            // price gives the prefix then the text null.
            priceText = "\uffe5" + beanPrice;
            boolean hasContainedItems = StringUtils2.isNotEmpty(beanContainedItems);
            // Only exactly 1 counts as true, here and for have_bonus; 0, 2 or negative values take
            // the other branch.
            boolean isChargeScenic = beanChargeScenic == 1;
            boolean hasOpenTime = StringUtils2.isNotEmpty(beanOpenTime);
            boolean hasLevelName = StringUtils2.isNotEmpty(beanLevelName);
            boolean hasCateName = StringUtils2.isNotEmpty(beanCateName);
            boolean hasBonus = beanHaveBonus == 1;
            boolean hasDetail = StringUtils2.isNotEmpty(beanDetail);
            boolean hasTicketName = StringUtils2.isNotEmpty(beanTicketName);
            boolean hasTraffic = StringUtils2.isNotEmpty(beanTraffic);
            boolean hasNotice = StringUtils2.isNotEmpty(beanNotice);
            boolean hasTicket = StringUtils2.isNotEmpty(beanTicket);

            if((dirtyFlags & 0xcL) != 0) {
                if(hasContainedItems) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(isChargeScenic) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(hasOpenTime) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(hasLevelName) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(hasCateName) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(hasBonus) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(hasDetail) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(hasTicketName) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(hasTraffic) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(hasNotice) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(hasTicket) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

            // A null project list counts as zero projects.
            int addedProjectsSize = beanAddedProjects != null ? beanAddedProjects.size() : 0;
            containedItemsVisibility = hasContainedItems ? View.VISIBLE : View.GONE;
            // charge_scenic chooses which of two fixed labels heads the booking section.
            bookingInformationText = isChargeScenic ? "\u8d2d\u7968\u987b\u77e5" : "\u9884\u7ea6\u987b\u77e5";
            openTimeVisibility = hasOpenTime ? View.VISIBLE : View.GONE;
            levelNameVisibility = hasLevelName ? View.VISIBLE : View.GONE;
            cateNameVisibility = hasCateName ? View.VISIBLE : View.GONE;
            bonusVisibility = hasBonus ? View.VISIBLE : View.GONE;
            // The float coupon is appended in Java's float format, so 5 shows as 5.0 and 2.5 as
            // 2.5 inside the fixed text.
            couponText = "\u9886\u53d6\u4f7f\u7528\u9650\u65f6\u4f18\u60e0\u5238\uff0c\u51cf\u514d " + beanCoupon + "\u5143";
            detailVisibility = hasDetail ? View.VISIBLE : View.GONE;
            ticketNameVisibility = hasTicketName ? View.VISIBLE : View.GONE;
            trafficVisibility = hasTraffic ? View.VISIBLE : View.GONE;
            noticeVisibility = hasNotice ? View.VISIBLE : View.GONE;
            ticketVisibility = hasTicket ? View.VISIBLE : View.GONE;

            boolean addedProjectsEmpty = addedProjectsSize == 0;
            if((dirtyFlags & 0xcL) != 0) {
                if(addedProjectsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Three projects give an opening parenthesis, 3, then the fixed suffix; the label is
            // hidden when the count is zero.
            addedCountText = "(" + addedProjectsSize + "\u9879)";
            addedCountVisibility = addedProjectsEmpty ? View.GONE : View.VISIBLE;
        }
        // Runs on click change or full invalidation; when Click is null, clickDelegate is still
        // null and every listed view has its listener removed.
        if ((dirtyFlags & 0xaL) != 0) {
            this.adContainer.setOnClickListener(clickDelegate);
            this.addedJoin.setOnClickListener(clickDelegate);
            this.addedMore.setOnClickListener(clickDelegate);
            this.addressField.setOnClickListener(clickDelegate);
            this.applyField.setOnClickListener(clickDelegate);
            this.back.setOnClickListener(clickDelegate);
            this.collect.setOnClickListener(clickDelegate);
            this.customerServer.setOnClickListener(clickDelegate);
            this.readMore.setOnClickListener(clickDelegate);
            this.share.setOnClickListener(clickDelegate);
        }
        // Pushes the values computed above; texts go through TextViewBindingAdapter.setText and
        // the thumbnail through ImageBindingAdapter.loadImage.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.addressField, beanAddress);
            this.chargeBonus.setVisibility(bonusVisibility);
            TextViewBindingAdapter.setText(this.chargePriceCurrent, priceText);
            TextViewBindingAdapter.setText(this.drBookingInformation, bookingInformationText);
            ImageBindingAdapter.loadImage(this.ivScenicSpot, beanThumbnail, 0);
            TextViewBindingAdapter.setText(this.mboundView10, beanTicketName);
            this.mboundView11.setVisibility(openTimeVisibility);
            TextViewBindingAdapter.setText(this.mboundView12, beanOpenTime);
            TextViewBindingAdapter.setText(this.mboundView16, couponText);
            TextViewBindingAdapter.setText(this.mboundView17, addedCountText);
            // Text and visibility are set together, so an empty list hides a label whose text
            // still holds the zero count.
            this.mboundView17.setVisibility(addedCountVisibility);
            // Containers 9, 11 and 21 to 27 are hidden whole when their bean field is empty, while
            // views 7 and 8 hide only themselves.
            this.mboundView21.setVisibility(ticketVisibility);
            this.mboundView24.setVisibility(detailVisibility);
            this.mboundView25.setVisibility(containedItemsVisibility);
            this.mboundView26.setVisibility(trafficVisibility);
            this.mboundView27.setVisibility(noticeVisibility);
            TextViewBindingAdapter.setText(this.mboundView28, beanNotice);
            TextViewBindingAdapter.setText(this.mboundView4, beanPrice);
            TextViewBindingAdapter.setText(this.mboundView7, beanLevelName);
            this.mboundView7.setVisibility(levelNameVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, beanCateName);
            this.mboundView8.setVisibility(cateNameVisibility);
            this.mboundView9.setVisibility(ticketNameVisibility);
            TextViewBindingAdapter.setText(this.tvBookingInformation, beanTicket);
            TextViewBindingAdapter.setText(this.tvMameScenicArea, beanName);
        }
    }
    // Listener Stub Implementations
    public static class ClickDelegate implements View.OnClickListener {
        /**
         * Target listener, replaced through setValue each time the click variable is rebound.
         */
        public android.view.View.OnClickListener value;
        public ClickDelegate setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target lets the caller clear view listeners rather than
            // attach a delegate with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the current target, so a newly bound listener takes effect without
            // touching the views.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
