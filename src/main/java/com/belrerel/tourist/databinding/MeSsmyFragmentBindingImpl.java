/*
 * Implements the layout binding: it locates the 37 mapped views once, then turns the current user
 * and click listener into view state each time executeBindings runs. Setters and invalidateAll
 * record changes as bits in mDirtyFlags under the object's lock and request a rebind;
 * executeBindings snapshots and clears those bits, recomputes only the values whose source
 * changed, and writes them to the views. With no user the layout shows the login prompt and zero
 * counters; with a user it shows avatar, nickname, star level, login number, the nice number or
 * id, and the counters. A single ClickDelegate wraps the caller's listener and is installed on
 * every clickable view.
 */
package com.belrerel.tourist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

import adapter.ImageBindingAdapter;

public class MeSsmyFragmentBindingImpl extends MeSsmyFragmentBinding  {

    /**
     * The layout has no included layouts, so mapBindings only needs the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are found by id and stored in slots 32 to 36
        // of the bindings array; the other slots are found through the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_place, 32);
        sViewsWithIds.put(R.id.trader_field, 33);
        sViewsWithIds.put(R.id.mch_field, 34);
        sViewsWithIds.put(R.id.lottery_field, 35);
        sViewsWithIds.put(R.id.lottery, 36);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * These private fields and the one above hold views that carry expressions but have no id;
     * mboundView5 reuses the auth-label visibility and mboundView9 the nice-number visibility.
     */
    @NonNull
    private final com.cchao.simplelib.view.DrawableCenterTextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private com.belrerel.tourist.databinding.MeSsmyFragmentBindingImpl.ClickDelegate clickDelegate;
    // dirty flags: 0x1 user, 0x2 click, 0x4 invalidate all, higher bits derived values
    private long mDirtyFlags = -1L;

    /**
     * Maps the root's hierarchy into an array of 37 views before delegating, because the
     * superclass constructor needs the view references as arguments.
     */
    public MeSsmyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private MeSsmyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots follow the layout's binding order: slot 0 is the SwipeRefreshLayout root,
        // slots 32 to 36 are the id-only views, and the mboundView slots are read separately
        // below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (com.cchao.simplelib.view.DrawableCenterTextView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the tags mapBindings used to find bound views, leaving each view's tag free
        // afterwards; the id-only views in slots 32 to 36 never carried such a tag and are
        // skipped.
        this.authLabel.setTag(null);
        this.avatar.setTag(null);
        this.billHistory.setTag(null);
        this.chatBusiness.setTag(null);
        this.childField.setTag(null);
        this.coinField.setTag(null);
        this.contributionField.setTag(null);
        this.energyField.setTag(null);
        this.hotelOrders.setTag(null);
        this.loginText.setTag(null);
        this.mallOrders.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView16 = (com.cchao.simplelib.view.DrawableCenterTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.niceNumberFiled.setTag(null);
        this.nickname.setTag(null);
        this.profitField.setTag(null);
        this.recommendField.setTag(null);
        this.recommendField1.setTag(null);
        this.settings.setTag(null);
        this.starTextField.setTag(null);
        this.swipeRefresh.setTag(null);
        this.taskField.setTag(null);
        this.toAuthField.setTag(null);
        this.trafficOrders.setTag(null);
        this.transField.setTag(null);
        this.uid.setTag(null);
        this.userCoin.setTag(null);
        this.userField.setTag(null);
        this.userIdField.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before any
        // variable is set; with no user yet this shows the logged-out state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: the 0x4 bit alone passes both the 0x5 user mask and
                // the 0x6 click mask in executeBindings, so every view and listener is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views; executeBindings resets the
            // flags to zero once it takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11 and 3 are the same ids the setters pass to notifyPropertyChanged, so generic
        // setVariable calls reach the typed setters; any other id returns false and changes
        // nothing.
        if (11 == variableId) {
            setUser((com.belrerel.tourist.bean.account.UserBean) variable);
        }
        else if (3 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.belrerel.tourist.bean.account.UserBean User) {
        // The field is written before the lock; the dirty bit set inside it is what makes the next
        // executeBindings read this value.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property-change callbacks first, then schedules executeBindings
        // instead of updating views immediately.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only the click bit is set, so the next rebind rewires listeners without reloading
            // the avatar or rewriting texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so there is never an observed-field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step; a setter that runs after this
            // sets fresh bits and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrerel.tourist.bean.account.UserBean user = mUser;
        android.view.View.OnClickListener click = mClick;
        int gone = View.GONE;
        boolean userIsNull;
        boolean userIsNotNull;
        boolean userHaveNiceNumber;
        int loginTextVisibility;
        int authLabelVisibility;
        int niceNumberVisibility;
        String loginNumberText;
        String starLevelText;
        String userAvatar;
        String userNickname;

        // Runs when the user changed or everything was invalidated; the extra bits ORed into the
        // local copy below record which derived values apply and gate the getter calls further
        // down.
        if ((dirtyFlags & 0x5L) != 0) {
            userIsNull = user == null;
            userIsNotNull = user != null;
            if ((dirtyFlags & 0x5L) != 0) {
                if (userIsNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (userIsNotNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
            String userLevel;
            String userMobileMix;
            // A null user yields nulls and false here, so every dependent value falls back to its
            // logged-out form.
            if (user != null) {
                // read user.have_nice_number
                userHaveNiceNumber = user.isHave_nice_number();
                // read user.avatar
                userAvatar = user.getAvatar();
                // read user.level
                userLevel = user.getLevel();
                // read user.nickname
                userNickname = user.getNickname();
                // read user.mobile_mix
                userMobileMix = user.getMobile_mix();
            }
            else {
                userLevel = null;
                userHaveNiceNumber = false;
                userMobileMix = null;
                userAvatar = null;
                userNickname = null;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (userHaveNiceNumber) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
            }
            // read user == null ? View.VISIBLE : View.GONE
            loginTextVisibility = userIsNull ? View.VISIBLE : View.GONE;
            // read user != null ? View.VISIBLE : View.GONE
            authLabelVisibility = userIsNotNull ? View.VISIBLE : View.GONE;
            // read user.have_nice_number ? View.VISIBLE : View.GONE
            niceNumberVisibility = userHaveNiceNumber ? View.VISIBLE : View.GONE;
            // read "星级:" + user.level
            String starLevelPrefix = "星级:" + userLevel;
            // read "登录号: " + user.mobile_mix
            loginNumberText = "登录号: " + userMobileMix;
            // Example: a user level of "3" gives the prefix literal, then 3, then the suffix
            // literal, with no separator beyond what the literals contain.
            starLevelText = starLevelPrefix + "级";
        }
        else {
            starLevelText = null;
            loginNumberText = null;
            userIsNull = false;
            userIsNotNull = false;
            userAvatar = null;
            userHaveNiceNumber = false;
            userNickname = null;
            loginTextVisibility = 0;
            authLabelVisibility = 0;
            niceNumberVisibility = 0;
        }

        ClickDelegate clickListener;
        // A listener is built only when the click or everything changed and a listener exists; a
        // null click leaves clickListener null, so the views lose their handlers.
        if ((dirtyFlags & 0x6L) != 0 && click != null) {
            // One delegate is reused across rebinds; only the listener it forwards to is replaced.
            ClickDelegate delegate = this.clickDelegate;
            if (delegate == null) {
                delegate = new ClickDelegate();
                this.clickDelegate = delegate;
            }
            // read onClick::withListener(click)
            clickListener = delegate.withListener(click);
        }
        else {
            clickListener = null;
        }

        // read user.coin
        String coin = (dirtyFlags & 0x800L) != 0 && user != null ? user.getCoin() : null;
        // read !user.isAuth
        boolean needsAuth;
        // Bit 0x10 is set only for a non-null user, so isAuth is read only then; needsAuth is true
        // when that user is not authenticated.
        if ((dirtyFlags & 0x10L) != 0) {
            needsAuth = !(user != null ? user.getIsAuth() : false);
        }
        else {
            needsAuth = false;
        }
        // read user.nice_number
        String niceNumber = (dirtyFlags & 0x100000L) != 0 && user != null ? user.getNice_number() : null;
        // read String.valueOf(user.contribution)
        String contribution = (dirtyFlags & 0x2000L) != 0 ? String.valueOf(user != null ? user.getContribution() : null) : null;
        // read String.valueOf(user.energy)
        String energy = (dirtyFlags & 0x200L) != 0 ? String.valueOf(user != null ? user.getEnergy() : null) : null;
        // read user.id
        String userId = (dirtyFlags & 0x80000L) != 0 && user != null ? user.getId() : null;

        // The getters above were gated by bits set only where the value is needed: coin, energy
        // and contribution for a non-null user, nice_number when the user has one, id when the
        // user does not.
        int toAuthVisibility;
        if ((dirtyFlags & 0x5L) != 0) {
            // Without a user, no authentication prompt is shown.
            if (!userIsNotNull) {
                needsAuth = false;
            }
            // without a user the counters show "0"
            if (userIsNull) {
                energy = "0";
            }
            if (userIsNull) {
                coin = "0";
            }
            if (userIsNull) {
                contribution = "0";
            }
            // read user.have_nice_number ? user.nice_number : user.id
            if (!userHaveNiceNumber) {
                // Example: a user with have_nice_number false shows their id in the uid view; one
                // with it true shows nice_number instead.
                niceNumber = userId;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= needsAuth ? 0x40000L : 0x20000L;
            }
            // Visible only for a signed-in user whose isAuth is false; every other case hides the
            // prompt.
            toAuthVisibility = needsAuth ? View.VISIBLE : gone;
        }
        else {
            // On a click-only rebind these stay null and are never written, because the view
            // updates below sit behind the same 0x5 mask.
            niceNumber = null;
            contribution = null;
            energy = null;
            toAuthVisibility = 0;
            coin = null;
        }

        // Text and visibility updates run together under the user mask, so a listener change alone
        // leaves these views untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.authLabel.setVisibility(authLabelVisibility);
            // The avatar goes through ImageBindingAdapter with a null third argument; with no user
            // the image source passed is null.
            ImageBindingAdapter.loadImage(this.avatar, userAvatar, null);
            this.loginText.setVisibility(loginTextVisibility);
            // TextViewBindingAdapter.setText is used instead of calling setText directly; it skips
            // the write when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, loginNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, energy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, contribution);
            this.mboundView5.setVisibility(authLabelVisibility);
            this.mboundView9.setVisibility(niceNumberVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, userNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.starTextField, starLevelText);
            this.toAuthField.setVisibility(toAuthVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uid, niceNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCoin, coin);
        }
        // Every clickable view receives the same delegate, so the caller's listener has to tell
        // views apart itself, for example by view id.
        if ((dirtyFlags & 0x6L) != 0) {
            this.billHistory.setOnClickListener(clickListener);
            this.chatBusiness.setOnClickListener(clickListener);
            this.childField.setOnClickListener(clickListener);
            this.coinField.setOnClickListener(clickListener);
            this.contributionField.setOnClickListener(clickListener);
            this.energyField.setOnClickListener(clickListener);
            this.hotelOrders.setOnClickListener(clickListener);
            this.mallOrders.setOnClickListener(clickListener);
            this.niceNumberFiled.setOnClickListener(clickListener);
            this.profitField.setOnClickListener(clickListener);
            this.recommendField.setOnClickListener(clickListener);
            this.recommendField1.setOnClickListener(clickListener);
            this.settings.setOnClickListener(clickListener);
            this.starTextField.setOnClickListener(clickListener);
            this.taskField.setOnClickListener(clickListener);
            this.toAuthField.setOnClickListener(clickListener);
            this.trafficOrders.setOnClickListener(clickListener);
            this.transField.setOnClickListener(clickListener);
            this.userField.setOnClickListener(clickListener);
            this.userIdField.setOnClickListener(clickListener);
        }
    }

    /**
     * One instance is shared by all clickable views and across rebinds; withListener swaps the
     * target it forwards to.
     */
    public static class ClickDelegate implements View.OnClickListener {
        private android.view.View.OnClickListener listener;

        public ClickDelegate withListener(android.view.View.OnClickListener listener) {
            this.listener = listener;
            // Returns null for a null listener, so callers install no handler rather than a
            // delegate with nothing to forward to.
            return listener == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Views only hold this delegate after withListener returned it for a non-null
            // listener, so listener is set when a click arrives.
            this.listener.onClick(arg0);
        }
    }
}
