/*
 * Binds a user record, a click listener and a holiday switch to the views of an account page
 * layout. The constructor takes views mapped from the inflated layout into a 50-slot array, passes
 * most of them to the superclass constructor, keeps the rest in private fields and then marks
 * everything dirty with invalidateAll. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under a lock, derives
 * texts, visibilities, drawables and the listener only for the inputs that changed, and writes
 * them to the views. Bit 0x8, set by invalidateAll, is part of every group mask, so it forces
 * every group to be rewritten.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.account.UserBean;
import com.belrerel.tourist.manager.DebugHelper;

public class MeAntFragmentBindingImpl extends MeAntFragmentBinding  {

    /**
     * Always null: no included layouts are resolved for this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to fixed slots 45 to 49 of the bindings array. These views carry no
        // binding expression, so they are found by id and then passed to the superclass
        // constructor like the others.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_place, 45);
        sViewsWithIds.put(R.id.trader_field, 46);
        sViewsWithIds.put(R.id.mch_field, 47);
        sViewsWithIds.put(R.id.lottery_field, 48);
        sViewsWithIds.put(R.id.wbtLl, 49);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView25;
    @NonNull
    private final android.widget.ImageView mboundView28;
    @NonNull
    private final android.widget.ImageView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Wrapper around mClick, created the first time executeBindings binds a non-null click
     * listener and then kept, so the same object stays registered on the views.
     */
    private SwappableClickListener mClickOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills an array of 50 slots, indices 0 to 49, before the private
     * constructor hands the views out. The highest index used below is 49.
     */
    public MeAntFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the arguments must match the superclass constructor's parameter order. A slot
     * cast to the wrong widget type throws ClassCastException here. Slot 0 is the root
     * SwipeRefreshLayout.
     */
    private MeAntFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[46]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            );
        // Clears the tag each view carried so that mapBindings could find it. The same is done for
        // every bound view, including the private ones below.
        this.authLabel.setTag(null);
        this.avatar.setTag(null);
        this.chainApp.setTag(null);
        this.chatBusiness.setTag(null);
        this.childField.setTag(null);
        this.coinField.setTag(null);
        this.contributionField.setTag(null);
        this.dowonLoadYchat.setTag(null);
        this.energyAdd.setTag(null);
        this.energyField.setTag(null);
        this.loginText.setTag(null);
        this.lottery.setTag(null);
        // Views whose slot is not passed to the superclass are kept in private fields, because
        // only executeBindings uses them.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView28 = (android.widget.ImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView31 = (android.widget.ImageView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.myTransQr.setTag(null);
        this.newsll.setTag(null);
        this.niceNumberFiled.setTag(null);
        this.nickname.setTag(null);
        this.profitField.setTag(null);
        this.recommendField.setTag(null);
        this.settings.setTag(null);
        this.starTextField.setTag(null);
        this.swipeRefresh.setTag(null);
        this.taskField.setTag(null);
        this.testEnv.setTag(null);
        this.toAuthField.setTag(null);
        this.totalCoin.setTag(null);
        this.transField.setTag(null);
        this.uid.setTag(null);
        this.userCoin.setTag(null);
        this.userField.setTag(null);
        this.userIdField.setTag(null);
        this.vCode.setTag(null);
        this.wbtBtn.setTag(null);
        this.ybtBtn.setTag(null);
        this.ybtRw.setTag(null);
        // Associates this binding with the root view, so it can be looked up from that view later.
        setRootTag(root);
        // Must come last. It sets flag 0x8 and schedules the first executeBindings, which can only
        // write every group once all the fields above are assigned.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 alone instead of ORing. executeBindings treats 0x8 as part of
     * each group mask (0x9, 0xa, 0xc), so this one bit rewrites the click, user and holiday
     * bindings plus the test entry.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reads mDirtyFlags under the same lock the setters use. Any set bit, including the all-ones
     * start value, means executeBindings still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the binding framework. The ids are the ones each typed setter passes
     * to notifyPropertyChanged: 4 for click, 34 for user and 16 for isNewYear. An unknown id
     * returns false, and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (4 == variableId) {
            setClick((android.view.View.OnClickListener) value);
        }
        else if (34 == variableId) {
            setUser((com.belrerel.tourist.bean.account.UserBean) value);
        }
        else if (16 == variableId) {
            setIsNewYear((java.lang.Boolean) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same pattern: store the field, OR its own bit into mDirtyFlags under
     * the lock, notify observers, then request a rebind. Click uses bit 0x1, which executeBindings
     * tests through mask 0x9.
     */
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Uses bit 0x2, which executeBindings tests through mask 0xa. A null user is allowed and
     * switches the page to zero counters, a visible login text and hidden auth views.
     */
    @Override
    public void setUser(@Nullable com.belrerel.tourist.bean.account.UserBean User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Uses bit 0x4, which executeBindings tests through mask 0xc.
     */
    @Override
    public void setIsNewYear(@Nullable java.lang.Boolean IsNewYear) {
        this.mIsNewYear = IsNewYear;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Always reports no change, so this path never triggers a rebind. Views follow the user only
     * when setUser is called.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and zeroes the flags, then computes values for each group and writes only the
     * groups whose bits are set. Along the way it ORs extra bits into the local copy to record
     * which branch a condition took, so a getter is called only when its value will be used.
     * Example: setUser with a user that has no nice number gives 0x2. The user branch adds
     * 0x40000000000, so getAccount is read and shown as the uid, and getNice_number is skipped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during binding sets
        // a fresh bit and gets its own rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works on one consistent set of
        // values.
        View.OnClickListener click = mClick;
        UserBean user = mUser;
        java.lang.Boolean isNewYear = mIsNewYear;

        SwappableClickListener clickListener;
        // Reached by a click change or a full invalidate. With a null click the listener becomes
        // null, and every clickable view below has its listener cleared.
        if ((dirtyFlags & 0x9L) != 0 && click != null) {
            if (this.mClickOnClickAndroidViewViewOnClickListener == null) {
                this.mClickOnClickAndroidViewViewOnClickListener = new SwappableClickListener();
            }
            // setValue returns the wrapper itself for a non-null listener. The views therefore
            // keep the same registered object, and only its target changes.
            clickListener = this.mClickOnClickAndroidViewViewOnClickListener.setValue(click);
        } else {
            clickListener = null;
        }

        boolean userIsNull;
        boolean userNotNull;
        boolean userHaveNiceNumber;
        java.lang.String loginIdText;
        java.lang.String userAvatar;
        java.lang.String userNickname;
        int loginTextVisibility;
        int authVisibility;
        int niceNumberVisibility;
        // User group, reached by bit 0x2 or 0x8. The flag ORs below mark which getters are needed
        // later, for example 0x40000 for the coin and 0x400000 for the contribution when a user
        // exists.
        if ((dirtyFlags & 0xaL) != 0) {
            userIsNull = user == null;
            userNotNull = user != null;
            // Both userIsNull and userNotNull are kept because each feeds different flags and
            // visibilities. Exactly one of them is true in this branch.
            if (userIsNull) {
                dirtyFlags |= 0x80000L | 0x800000L | 0x20000000000L | 0x200000000000L;
            }
            else {
                dirtyFlags |= 0x40000L | 0x400000L | 0x10000000000L | 0x100000000000L;
            }
            if (userNotNull) {
                dirtyFlags |= 0x20000L | 0x2000000000L;
            }
            else {
                dirtyFlags |= 0x10000L | 0x1000000000L;
            }
            java.lang.String userMobile_mix;
            if (user != null) {
                userHaveNiceNumber = user.isHave_nice_number();
                userAvatar = user.getAvatar();
                userNickname = user.getNickname();
                userMobile_mix = user.getMobile_mix();
            }
            else {
                userMobile_mix = null;
                userHaveNiceNumber = false;
                userAvatar = null;
                userNickname = null;
            }
            // Chooses where the uid comes from: 0x80000000000 reads the nice number, and
            // 0x40000000000 reads the account instead.
            if (userHaveNiceNumber) {
                dirtyFlags |= 0x2000000L | 0x80000000000L;
            }
            else {
                dirtyFlags |= 0x1000000L | 0x40000000000L;
            }
            // The login text shows only when there is no user. The auth label and the block in
            // slot 6 show only when there is one.
            loginTextVisibility = userIsNull ? View.VISIBLE : View.GONE;
            authVisibility = userNotNull ? View.VISIBLE : View.GONE;
            niceNumberVisibility = userHaveNiceNumber ? View.VISIBLE : View.GONE;
            // String concatenation turns a null mobile value, including the no-user case, into the
            // literal text null after the prefix.
            loginIdText = "\u767b\u5f55\u53f7: " + userMobile_mix;
        }
        else {
            loginIdText = null;
            userHaveNiceNumber = false;
            userAvatar = null;
            userNickname = null;
            loginTextVisibility = 0;
            userIsNull = false;
            userNotNull = false;
            authVisibility = 0;
            niceNumberVisibility = 0;
        }

        int testEnvVisibility;
        // Only a full invalidate reads the developer entry visibility, so DebugHelper is consulted
        // once per invalidateAll and not on every setter.
        if ((dirtyFlags & 0x8L) != 0) {
            testEnvVisibility = DebugHelper.getDevEntryVisibility();
            dirtyFlags |= 0x400L;
        }
        else {
            testEnvVisibility = 0;
        }

        int settingsDrawable;
        int taskCenterDrawable;
        int ybtDrawable;
        int wbtDrawable;
        int chainAppDrawable;
        int customerChatDrawable;
        int niceNumberDrawable;
        int placeHolderDrawable;
        int recommendDrawable;
        int transferQrDrawable;
        int transferDrawable;
        int vCodeDrawable;
        int pointsBackground;
        int newsDrawable;
        int energyAddDrawable;
        int ybtRwDrawable;
        // Holiday group, reached by bit 0x4 or 0x8. Every icon picks its _1 variant when the
        // switch is true, except ybtRwDrawable, which is the same either way.
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset switch selects the regular
            // icons.
            boolean isNewYearValue = ViewDataBinding.safeUnbox(isNewYear);
            if (isNewYearValue) {
                dirtyFlags |= 0x20L | 0x80L | 0x200L | 0x2000L | 0x8000L | 0x200000L | 0x8000000L | 0x20000000L
                        | 0x80000000L | 0x200000000L | 0x800000000L | 0x8000000000L | 0x800000000000L
                        | 0x2000000000000L | 0x8000000000000L | 0x80000000000000L;
            }
            else {
                dirtyFlags |= 0x10L | 0x40L | 0x100L | 0x1000L | 0x4000L | 0x100000L | 0x4000000L | 0x10000000L
                        | 0x40000000L | 0x100000000L | 0x400000000L | 0x4000000000L | 0x400000000000L
                        | 0x1000000000000L | 0x4000000000000L | 0x40000000000000L;
            }
            taskCenterDrawable = isNewYearValue ? R.drawable.mine_task_center_1 : R.drawable.mine_task_center;
            ybtDrawable = isNewYearValue ? R.drawable.ybt_ic_1 : R.drawable.ybt_ic;
            wbtDrawable = isNewYearValue ? R.drawable.wbt_ic_1 : R.drawable.wbt_ic;
            chainAppDrawable = isNewYearValue ? R.drawable.mine_chain_app_1 : R.drawable.mine_chain_app;
            customerChatDrawable = isNewYearValue ? R.drawable.customer_chat_1 : R.drawable.customer_chat;
            niceNumberDrawable = isNewYearValue ? R.drawable.nice_number_1 : R.drawable.nice_number;
            placeHolderDrawable = isNewYearValue ? R.drawable.me_place_holder_1 : R.drawable.me_place_holder;
            recommendDrawable = isNewYearValue ? R.drawable.mine_recommend_1 : R.drawable.mine_recommend;
            transferQrDrawable = isNewYearValue ? R.drawable.my_transfer_qr_1 : R.drawable.my_transfer_qr;
            transferDrawable = isNewYearValue ? R.drawable.mine_transfer_1 : R.drawable.mine_transfer;
            vCodeDrawable = isNewYearValue ? R.drawable.me_v_code_1 : R.drawable.me_v_code;
            pointsBackground = isNewYearValue ? R.drawable.bg_points_1 : R.drawable.bg_points;
            newsDrawable = isNewYearValue ? R.drawable.icon_me_new_1 : R.drawable.icon_me_new;
            energyAddDrawable = isNewYearValue ? R.drawable.energy_add_1 : R.drawable.energy_add;
            settingsDrawable = isNewYearValue ? R.drawable.mine_settings_1 : R.drawable.mine_settings;
            ybtRwDrawable = R.drawable.ic_ybt_rw;
        }
        else {
            settingsDrawable = 0;
            taskCenterDrawable = 0;
            ybtDrawable = 0;
            wbtDrawable = 0;
            chainAppDrawable = 0;
            customerChatDrawable = 0;
            niceNumberDrawable = 0;
            placeHolderDrawable = 0;
            recommendDrawable = 0;
            transferQrDrawable = 0;
            transferDrawable = 0;
            vCodeDrawable = 0;
            pointsBackground = 0;
            newsDrawable = 0;
            energyAddDrawable = 0;
            ybtRwDrawable = 0;
        }

        // Auth state is read only when flag 0x2000000000 was set, which happens only for a
        // non-null user. Otherwise notAuth stays false.
        boolean notAuth;
        if ((dirtyFlags & 0x2000000000L) != 0) {
            notAuth = !(user != null ? user.getIsAuth() : false);
        }
        else {
            notAuth = false;
        }
        // Each getter here runs only if its branch flag was set above, so a null user never
        // reaches them. Their results may still be replaced by the defaults in the next block.
        java.lang.String uidText = ((dirtyFlags & 0x80000000000L) != 0 && user != null) ? user.getNice_number() : null;
        java.lang.String energyText = ((dirtyFlags & 0x100000000000L) != 0)
                ? String.valueOf(user != null ? user.getEnergy() : null) : null;
        java.lang.String coinText = ((dirtyFlags & 0x40000L) != 0 && user != null) ? user.getCoin() : null;
        java.lang.String accountText = ((dirtyFlags & 0x40000000000L) != 0 && user != null) ? user.getAccount() : null;
        java.lang.String contributionText = ((dirtyFlags & 0x400000L) != 0)
                ? String.valueOf(user != null ? user.getContribution() : null) : null;
        int toAuthVisibility;
        // Applies the logged-out defaults: with no user, coin, contribution and energy all read 0,
        // and the auth prompt is hidden. Example: setUser(null) leaves coinText null from the
        // guarded getter, and this block then sets it to 0.
        if ((dirtyFlags & 0xaL) != 0) {
            if (userIsNull) {
                coinText = "0";
            }
            if (userIsNull) {
                contributionText = "0";
            }
            if (!userNotNull) {
                notAuth = false;
            }
            // the account is shown in place of a missing nice number
            if (!userHaveNiceNumber) {
                uidText = accountText;
            }
            if (userIsNull) {
                energyText = "0";
            }
            // Records which auth branch was taken. toAuthField is visible only for a present user
            // whose getIsAuth returns false.
            dirtyFlags |= notAuth ? 0x20000000000000L : 0x10000000000000L;
            toAuthVisibility = notAuth ? View.VISIBLE : View.GONE;
        }
        else {
            contributionText = null;
            coinText = null;
            energyText = null;
            uidText = null;
            toAuthVisibility = 0;
        }

        // Views are written only after every value is computed, grouped by the same masks, so a
        // group that did not change keeps the values already on its views.
        if ((dirtyFlags & 0xaL) != 0) {
            this.authLabel.setVisibility(authVisibility);
            adapter.ImageBindingAdapter.loadImage(this.avatar, userAvatar, null);
            this.loginText.setVisibility(loginTextVisibility);
            this.mboundView10.setVisibility(niceNumberVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, loginIdText);
            TextViewBindingAdapter.setText(this.mboundView17, energyText);
            TextViewBindingAdapter.setText(this.mboundView20, contributionText);
            this.mboundView6.setVisibility(authVisibility);
            TextViewBindingAdapter.setText(this.nickname, userNickname);
            this.toAuthField.setVisibility(toAuthVisibility);
            TextViewBindingAdapter.setText(this.uid, uidText);
            TextViewBindingAdapter.setText(this.userCoin, coinText);
        }
        // Some icons go through setImageResource and others through
        // ImageBindingAdapter.setDrawableRes. When neither bit 0x4 nor 0x8 is set, the zero
        // placeholders are never written.
        if ((dirtyFlags & 0xcL) != 0) {
            adapter.ImageBindingAdapter.setDrawableRes(this.chainApp, chainAppDrawable);
            adapter.ImageBindingAdapter.setDrawableRes(this.chatBusiness, customerChatDrawable);
            this.energyAdd.setImageResource(energyAddDrawable);
            this.lottery.setImageResource(placeHolderDrawable);
            this.mboundView1.setImageResource(pointsBackground);
            this.mboundView25.setImageResource(taskCenterDrawable);
            this.mboundView28.setImageResource(transferDrawable);
            this.mboundView31.setImageResource(recommendDrawable);
            adapter.ImageBindingAdapter.setDrawableRes(this.myTransQr, transferQrDrawable);
            adapter.ImageBindingAdapter.setDrawableRes(this.newsll, newsDrawable);
            adapter.ImageBindingAdapter.setDrawableRes(this.niceNumberFiled, niceNumberDrawable);
            adapter.ImageBindingAdapter.setDrawableRes(this.settings, settingsDrawable);
            adapter.ImageBindingAdapter.setDrawableRes(this.vCode, vCodeDrawable);
            adapter.ImageBindingAdapter.setDrawableRes(this.wbtBtn, wbtDrawable);
            adapter.ImageBindingAdapter.setDrawableRes(this.ybtBtn, ybtDrawable);
            adapter.ImageBindingAdapter.setDrawableRes(this.ybtRw, ybtRwDrawable);
        }
        // The same wrapper, or null, goes to all 26 clickable views. The given listener therefore
        // receives taps from all of them and can tell them apart by the View argument.
        if ((dirtyFlags & 0x9L) != 0) {
            this.chainApp.setOnClickListener(clickListener);
            this.chatBusiness.setOnClickListener(clickListener);
            this.childField.setOnClickListener(clickListener);
            this.coinField.setOnClickListener(clickListener);
            this.contributionField.setOnClickListener(clickListener);
            this.dowonLoadYchat.setOnClickListener(clickListener);
            this.energyField.setOnClickListener(clickListener);
            this.lottery.setOnClickListener(clickListener);
            this.mboundView35.setOnClickListener(clickListener);
            this.mboundView36.setOnClickListener(clickListener);
            this.myTransQr.setOnClickListener(clickListener);
            this.niceNumberFiled.setOnClickListener(clickListener);
            this.profitField.setOnClickListener(clickListener);
            this.recommendField.setOnClickListener(clickListener);
            this.settings.setOnClickListener(clickListener);
            this.starTextField.setOnClickListener(clickListener);
            this.taskField.setOnClickListener(clickListener);
            this.toAuthField.setOnClickListener(clickListener);
            this.totalCoin.setOnClickListener(clickListener);
            this.transField.setOnClickListener(clickListener);
            this.userField.setOnClickListener(clickListener);
            this.userIdField.setOnClickListener(clickListener);
            this.vCode.setOnClickListener(clickListener);
            this.wbtBtn.setOnClickListener(clickListener);
            this.ybtBtn.setOnClickListener(clickListener);
            this.ybtRw.setOnClickListener(clickListener);
        }
        // Runs only on a full invalidate: chainApp is forced visible, and testEnv takes the
        // visibility read from DebugHelper.
        if ((dirtyFlags & 0x8L) != 0) {
            this.chainApp.setVisibility(View.VISIBLE);
            this.testEnv.setVisibility(testEnvVisibility);
        }
    }

    // forwards clicks to a listener that can be swapped without re-registering
    public static class SwappableClickListener implements View.OnClickListener {
        /**
         * The current target. setValue overwrites it on each bind that has a non-null click.
         */
        public View.OnClickListener value;

        /**
         * Returns null for a null listener, so callers register nothing rather than a wrapper with
         * no target.
         */
        public SwappableClickListener setValue(View.OnClickListener listener) {
            value = listener;
            return listener == null ? null : this;
        }

        /**
         * Delegates straight to the stored listener. executeBindings hands the wrapper to views
         * only after setting a non-null value.
         */
        @Override
        public void onClick(View view) {
            value.onClick(view);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): user
        flag 2 (0x4L): isNewYear
        flag 3 (0x8L): null
    flag mapping end*/
}
