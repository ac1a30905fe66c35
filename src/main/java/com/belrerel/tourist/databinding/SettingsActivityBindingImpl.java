/*
 * Captures the views of settings_activity into a 13-slot array and keeps one click listener wired
 * to nine of them. Construction maps the layout into slots, resets the tags of the views found by
 * tag, and calls invalidateAll, which sets the invalidate-all bit and requests a rebind. setClick
 * sets the click bit and requests a rebind too. executeBindings then snapshots and clears
 * mDirtyFlags and, when either bit is set, attaches a shared DelegatingClickListener, or null, to
 * the nine rows. mDirtyFlags is the state these callers share, which is why these methods touch it
 * only inside synchronized blocks.
 */
package com.belrerel.tourist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

public class SettingsActivityBindingImpl extends SettingsActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.version, 10);
        sViewsWithIds.put(R.id.lin_about_us, 11);
        sViewsWithIds.put(R.id.ad_container, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Created on the first non-null click and reused after that, so a rebind swaps its delegate
     * instead of allocating a new wrapper.
     */
    private DelegatingClickListener mDelegatingClickListener;

    public SettingsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root at index 0, the nine clickable rows at 1 to 9 and the
        // three id-only views at 10 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SettingsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes don't follow field order; for example agreementField comes from slot 6 and
        // linVersionUpdating from slot 1, so each cast relies on that slot holding the listed view
        // type.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[12]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[10]
            );
        // Views found by tag have that tag reset to null once captured; the three id-only views
        // keep theirs.
        this.agreementField.setTag(null);
        this.deleteAccountBtn.setTag(null);
        this.linLoggedOut.setTag(null);
        this.linVersionUpdating.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.permissionBtn.setTag(null);
        this.personalInfoBtn.setTag(null);
        this.privacyField.setTag(null);
        this.privilege.setTag(null);
        this.thirdPartShareBtn.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones starting value of
        // mDirtyFlags with 0x2 before the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; on its own it passes the 0x3 mask in
                // executeBindings, so listeners are reapplied even when click has not changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 4 return false so the caller can tell the variable doesn't belong to this
        // layout; for id 4 a value that isn't a View.OnClickListener throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        // 4 is the binding id of the "click" variable
        if (4 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks click as changed; the property notification and the rebind request
            // follow outside the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and nothing here triggers
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Click = mClick;
        DelegatingClickListener ClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null click leaves the local listener null, so the nine rows below get a null
                // listener rather than a wrapper with no target.
                if (Click != null) {
                    // setDelegate returns the wrapper itself for a non-null target. Example:
                    // setClick(a) then setClick(b) leave the rows holding the same wrapper, which
                    // now forwards to b.
                    ClickAndroidViewViewOnClickListener = ((mDelegatingClickListener == null) ? (mDelegatingClickListener = new DelegatingClickListener()) : mDelegatingClickListener).setDelegate(Click);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only these nine rows get the listener; linAboutUs, adContainer and version are never
            // given one here.
            this.agreementField.setOnClickListener(ClickAndroidViewViewOnClickListener);
            this.deleteAccountBtn.setOnClickListener(ClickAndroidViewViewOnClickListener);
            this.linLoggedOut.setOnClickListener(ClickAndroidViewViewOnClickListener);
            this.linVersionUpdating.setOnClickListener(ClickAndroidViewViewOnClickListener);
            this.permissionBtn.setOnClickListener(ClickAndroidViewViewOnClickListener);
            this.personalInfoBtn.setOnClickListener(ClickAndroidViewViewOnClickListener);
            this.privacyField.setOnClickListener(ClickAndroidViewViewOnClickListener);
            this.privilege.setOnClickListener(ClickAndroidViewViewOnClickListener);
            this.thirdPartShareBtn.setOnClickListener(ClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Lets every row share one listener object while its target changes; setDelegate returns null
     * for a null target so the result can be attached as is.
     */
    public static class DelegatingClickListener implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public DelegatingClickListener setDelegate( android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the target set most recently.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
