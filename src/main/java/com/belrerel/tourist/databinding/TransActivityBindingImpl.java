/*
 * Binds the transfer screen's views to three values: a TransInfo for the sender's balances and tax
 * data, a SearchUidTrans for the looked-up recipient's level, and one click listener. Setters
 * store a value, set its dirty bit and request a rebind. executeBindings later reads and clears
 * the dirty bits, then updates only the views whose inputs changed. A single ClickForwarder is
 * reused across rebinds and shared by every clickable view. mDirtyFlags is the shared state
 * between the setters and the binding pass, and every access to it is guarded by the object's
 * monitor.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.coin.SearchUidTrans;
import com.belrerel.tourist.bean.coin.TransInfo;
import com.belrerel.tourist.view.LevelViewAdapter;

public class TransActivityBindingImpl extends TransActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings uses this table to find views that have an id but no binding expression, and
        // stores each one in the given slot (25 to 47). The lower slots come from the layout's own
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.type_check_field, 25);
        sViewsWithIds.put(R.id.energy_add, 26);
        sViewsWithIds.put(R.id.stock_type_filed, 27);
        sViewsWithIds.put(R.id.last_transfer_text, 28);
        sViewsWithIds.put(R.id.to_uid, 29);
        sViewsWithIds.put(R.id.search_user_field, 30);
        sViewsWithIds.put(R.id.user_info_text, 31);
        sViewsWithIds.put(R.id.user_info_role, 32);
        sViewsWithIds.put(R.id.nice_number, 33);
        sViewsWithIds.put(R.id.wx_account, 34);
        sViewsWithIds.put(R.id.pay_pwd_field, 35);
        sViewsWithIds.put(R.id.pay_pwd, 36);
        sViewsWithIds.put(R.id.pay_code_field, 37);
        sViewsWithIds.put(R.id.code, 38);
        sViewsWithIds.put(R.id.can_tran_tip, 39);
        sViewsWithIds.put(R.id.trans_coin, 40);
        sViewsWithIds.put(R.id.tax_field, 41);
        sViewsWithIds.put(R.id.deduct_tax_coin, 42);
        sViewsWithIds.put(R.id.deduct_field, 43);
        sViewsWithIds.put(R.id.total_deduct_coin, 44);
        sViewsWithIds.put(R.id.t_x1, 45);
        sViewsWithIds.put(R.id.check, 46);
        sViewsWithIds.put(R.id.trans_rule_image, 47);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Views with no id that only the binding writes to. mboundView13 is shown only for a negative
     * tax level. The other fields take energy (10), stock (15), tax percent (23), confirm count
     * (4) and coin (8) text.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    private com.belrerel.tourist.databinding.TransActivityBindingImpl.ClickForwarder mClickOnClickAndroidViewViewOnClickListener;

    public TransActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the size of the bindings array, so slots 0 to 47 can be filled. That matches the
        // highest index used in sViewsWithIds and the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private TransActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed to the superclass in the order of its constructor parameters, and each
        // cast must match the view type in the layout. A mismatch throws ClassCastException when
        // the screen is inflated.
        super(bindingComponent, root, 0
            , (com.cchao.simplelib.view.StateTextView) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[46]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[38]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[29]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[40]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.LinearLayout) bindings[25]
            , (com.cchao.simplelib.view.StateTextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[34]
            );
        // mapBindings found these views by their tags; clearing the tags here leaves them free for
        // other uses.
        this.apply.setTag(null);
        this.back.setTag(null);
        this.coinType.setTag(null);
        this.coinTypeFiled.setTag(null);
        this.energyField.setTag(null);
        this.lastTransfer.setTag(null);
        this.layoutTips.setTag(null);
        this.levelField.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.myQr.setTag(null);
        this.search.setTag(null);
        this.stockRefresh.setTag(null);
        this.stockType.setTag(null);
        this.swipeRefresh.setTag(null);
        this.taxLevel.setTag(null);
        this.taxLevelWarn.setTag(null);
        this.transAll.setTag(null);
        this.transIn.setTag(null);
        this.transOut.setTag(null);
        this.verifyCode.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. It is part of every mask tested in
                // executeBindings (0x12, 0x14, 0x18), so the next pass recomputes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. This includes bits set by a setter whose rebind
            // has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids select one of four setters: 10 for config, 34 for user, 30 for searchUidTrans
        // and 4 for click. Any other id returns false and leaves the binding unchanged. A value of
        // the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (10 == variableId) {
            setConfig((app.nav.WebNavigator) variable);
        }
        else if (34 == variableId) {
            setUser((com.belrerel.tourist.bean.coin.TransInfo) variable);
        }
        else if (30 == variableId) {
            setSearchUidTrans((com.belrerel.tourist.bean.coin.SearchUidTrans) variable);
        }
        else if (4 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable app.nav.WebNavigator Config) {
        // Only stores the value. No dirty bit is set, nothing is notified and executeBindings
        // never reads mConfig, so no view changes when this is called.
        this.mConfig = Config;
    }
    @Override
    public void setUser(@Nullable com.belrerel.tourist.bean.coin.TransInfo User) {
        // Views do not change here. Setting 0x2 makes the next executeBindings refresh every
        // user-driven view, and requestRebind schedules that pass.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setSearchUidTrans(@Nullable com.belrerel.tourist.bean.coin.SearchUidTrans SearchUidTrans) {
        // Setting 0x4 limits the next pass to the level view.
        this.mSearchUidTrans = SearchUidTrans;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Setting 0x8 makes the next pass attach listeners again to all clickable views.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there are never
        // field changes to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks its bits for the next pass and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransInfo user = mUser;
        SearchUidTrans searchUidTrans = mSearchUidTrans;
        View.OnClickListener click = mClick;
        // These defaults are what the views show when user is null. Tax level 0 counts as allowed,
        // giving "0.0%". The tax text is "0%", the confirm count is "0" with layoutTips hidden,
        // and stock is "null".
        float userTaxLevel = 0f;
        String userEnergy = null;
        String userTransTaxBFPercent = null;
        String stringValueOfUserStock = null;
        String stringValueOfUserTransferConfirmNum = null;
        String userCoin = null;
        boolean userTaxLevelAllowed = false;
        int userTransferConfirmNumViewGONEViewVISIBLE = 0;
        int userTaxLevelViewGONEViewVISIBLE = 0;
        String searchUidTransLevel = null;
        ClickForwarder mClickOnClickAndroidViewViewOnClickListener1 = null;
        String userTaxLevelPercent = null;
        String taxLevelText = null;

        if ((dirtyFlags & 0x12L) != 0) {
            int userTransTaxBF = 0;
            int userTransferConfirmNum = 0;
            String userStock = null;

            if (user != null) {
                // read user fields
                userTransTaxBF = user.getTransTaxBF();
                userTransferConfirmNum = user.getTransfer_confirm_num();
                userTaxLevel = user.getTax_level();
                userCoin = user.getCoin();
                userStock = user.getStock();
                userEnergy = user.getEnergy();
            }
            // For example, getTransTaxBF() of 10 gives "10%".
            userTransTaxBFPercent = userTransTaxBF + "%";
            stringValueOfUserTransferConfirmNum = "" + userTransferConfirmNum;
            boolean userTransferConfirmNumIsZero = userTransferConfirmNum == 0;
            // A tax level of 0 or above is treated as allowed. -1, for example, takes the fallback
            // branch.
            userTaxLevelAllowed = userTaxLevel >= 0.0f;
            // String concatenation turns a null stock into the text "null" rather than an empty
            // string.
            stringValueOfUserStock = "" + userStock;
            // These bits record which branch was taken. Of the tax bits, only 0x40 is tested
            // later, to decide whether to build the percentage text.
            if (userTransferConfirmNumIsZero) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            if (userTaxLevelAllowed) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
            }
            // A count of 0 hides layoutTips. A count of 3 shows it, with mboundView4 reading "3".
            userTransferConfirmNumViewGONEViewVISIBLE = userTransferConfirmNumIsZero ? View.GONE : View.VISIBLE;
            // The tax-level icon mboundView13 is the reverse of the allowed flag: it is hidden for
            // 0.3 and shown for -1.
            userTaxLevelViewGONEViewVISIBLE = userTaxLevelAllowed ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null searchUidTrans leaves the level null, and that null is passed to
            // LevelViewAdapter.setLevel.
            if (searchUidTrans != null) {
                // read searchUidTrans.level
                searchUidTransLevel = searchUidTrans.getLevel();
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // The forwarder is created once and kept in a field, and setValue swaps its target.
            // When click is null the local stays null, so every listener below is cleared.
            if (click != null) {
                // wrap click in the cached forwarder
                mClickOnClickAndroidViewViewOnClickListener1 = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new com.belrerel.tourist.databinding.TransActivityBindingImpl.ClickForwarder()) : mClickOnClickAndroidViewViewOnClickListener)).setValue(click);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // read user.tax_level * 100 + "%"
            userTaxLevelPercent = userTaxLevel * 100.0f + "%";
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A negative tax level shows a fixed text literal instead of a percentage. The
            // percentage is null in that case, because 0x40 was not set.
            taxLevelText = userTaxLevelAllowed ? userTaxLevelPercent : "\u65e0\u6743\u8f6c\u8d60";
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // All seventeen views share one forwarder. The listener receives the clicked view as
            // its argument.
            this.apply.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener1);
            this.back.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener1);
            this.coinType.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener1);
            this.coinTypeFiled.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener1);
            this.energyField.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener1);
            this.lastTransfer.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener1);
            this.layoutTips.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener1);
            this.myQr.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener1);
            this.search.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener1);
            this.stockRefresh.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener1);
            this.stockType.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener1);
            this.taxLevel.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener1);
            this.taxLevelWarn.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener1);
            this.transAll.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener1);
            this.transIn.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener1);
            this.transOut.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener1);
            this.verifyCode.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener1);
        }
        // Runs when user changed or everything was invalidated, and writes the values computed in
        // the first block.
        if ((dirtyFlags & 0x12L) != 0) {
            this.layoutTips.setVisibility(userTransferConfirmNumViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView10, userEnergy);
            this.mboundView13.setVisibility(userTaxLevelViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView15, stringValueOfUserStock);
            TextViewBindingAdapter.setText(this.mboundView23, userTransTaxBFPercent);
            TextViewBindingAdapter.setText(this.mboundView4, stringValueOfUserTransferConfirmNum);
            TextViewBindingAdapter.setText(this.mboundView8, userCoin);
            TextViewBindingAdapter.setText(this.taxLevel, taxLevelText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Runs only for searchUidTrans changes or a full invalidation, so setting the user
            // never redraws the level.
            LevelViewAdapter.setLevel(this.levelField, searchUidTransLevel);
        }
    }
    // Listener Stub Implementations
    public static class ClickForwarder implements android.view.View.OnClickListener{
        /**
         * The real listener that clicks are passed on to. It is replaced in place on each rebind
         * with a non-null click.
         */
        public android.view.View.OnClickListener value;

        public ClickForwarder setValue(android.view.View.OnClickListener intent){
            this.value = intent;
            // Returns null for a null listener, so the caller ends up setting a null listener
            // rather than a forwarder with nothing to call.
            return intent == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the click and its view straight to the current target.
            this.value.onClick(arg0);
        }
    }
    
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: user
        0x4L: searchUidTrans
        0x8L: click
        0x10L: invalidate all
        0x20L / 0x40L: user.tax_level >= 0 is false / true
        0x80L / 0x100L: user.transfer_confirm_num == 0 is false / true
        0x200L / 0x400L: user.tax_level >= 0 is false / true
    flag mapping end*/
}
