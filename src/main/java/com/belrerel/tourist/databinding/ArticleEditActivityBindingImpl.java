/*
 * Concrete binding for the article edit layout, which fans one click listener out to every button
 * and sets the visibility of the ScrollView. The constructor maps the inflated tree into a 32-slot
 * array, hands the typed views to the superclass in parameter order, and calls invalidateAll.
 * Setters and invalidateAll record pending work as bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits under the lock and applies only the parts
 * they mark: bit 0x2 for the click listener and 0x4 for a full invalidate.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrerel.tourist.R;

import app.nav.WebNavigator;

public class ArticleEditActivityBindingImpl extends ArticleEditActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found only by id take slots 27 to 31, after the root at 0, the ScrollView at 1 and
        // the clickable views at 2 to 26.
        sViewsWithIds.put(R.id.editor, 27);
        sViewsWithIds.put(R.id.preview, 28);
        sViewsWithIds.put(R.id.field_a, 29);
        sViewsWithIds.put(R.id.field_t, 30);
        sViewsWithIds.put(R.id.insert_field, 31);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;

    public ArticleEditActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 32: 2 container views, 25 clickable views and 5 views found only by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ArticleEditActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries follow the superclass constructor's parameter order, not slot order; for
        // example, alignCenter comes from slot 17 and alignLeft from slot 16.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (com.belrerel.tourist.view.RichEditor) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            );
        // The views in slots 0 to 26 have their tags cleared once captured, while the views in
        // slots 27 to 31 are left as they are.
        this.alignCenter.setTag(null);
        this.alignLeft.setTag(null);
        this.audio.setTag(null);
        this.editBlack.setTag(null);
        this.editBold.setTag(null);
        this.editGold.setTag(null);
        this.editGray.setTag(null);
        this.editGreen.setTag(null);
        this.editH1.setTag(null);
        this.editH3.setTag(null);
        this.editH4.setTag(null);
        this.editItalic.setTag(null);
        this.editOrder.setTag(null);
        this.editQuote.setTag(null);
        this.editRed.setTag(null);
        this.editStrikeThrough.setTag(null);
        this.editTabFont.setTag(null);
        this.editTabImage.setTag(null);
        this.editTabLink.setTag(null);
        this.editTabText.setTag(null);
        this.editTabUndo.setTag(null);
        this.editUnderLine.setTag(null);
        this.editUnorder.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.video.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value with 0x4 and schedules the first pass, so that
        // pass wires the listeners and applies the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks that executeBindings tests (0x6 and 0x4), so a full
                // pass redoes the listeners and the visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains set, that is, after construction, invalidateAll or
            // setClick, until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10 and 4 route to setConfig and setClick. Any other id returns false, which tells
        // the caller that the variable does not belong to this layout.
        if (10 == variableId) {
            setConfig((WebNavigator) variable);
        }
        else if (4 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable WebNavigator Config) {
        this.mConfig = Config;
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 covers only the listeners. A pass with dirtyFlags 0x2 passes the 0x6 test
            // and rebinds all 25 listeners, but fails the 0x4 test, so visibility is left alone.
            mDirtyFlags |= 0x2L;
        }
        // Id 4 is the same id that setVariable maps to setClick, so observers of this binding hear
        // about the change under that id.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setter that runs concurrently
            // sets its bit for a later pass instead of having it wiped after it was read.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        int configDefaultVisibility = 0;
        ClickDelegate clickDelegate = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null listener, clickDelegate stays null, so every button below gets a null
            // listener rather than a delegate with nothing to call.
            if (click != null) {
                // One ClickDelegate is created lazily and reused. setValue swaps its target, so a
                // new listener is installed through the same delegate object.
                clickDelegate = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new ClickDelegate()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Read from a static field on WebNavigator, so the config variable stored by setConfig
            // plays no part in it.
            configDefaultVisibility = WebNavigator.defaultVisibility;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.alignCenter.setOnClickListener(clickDelegate);
            this.alignLeft.setOnClickListener(clickDelegate);
            this.audio.setOnClickListener(clickDelegate);
            this.editBlack.setOnClickListener(clickDelegate);
            this.editBold.setOnClickListener(clickDelegate);
            this.editGold.setOnClickListener(clickDelegate);
            this.editGray.setOnClickListener(clickDelegate);
            this.editGreen.setOnClickListener(clickDelegate);
            this.editH1.setOnClickListener(clickDelegate);
            this.editH3.setOnClickListener(clickDelegate);
            this.editH4.setOnClickListener(clickDelegate);
            this.editItalic.setOnClickListener(clickDelegate);
            this.editOrder.setOnClickListener(clickDelegate);
            this.editQuote.setOnClickListener(clickDelegate);
            this.editRed.setOnClickListener(clickDelegate);
            this.editStrikeThrough.setOnClickListener(clickDelegate);
            this.editTabFont.setOnClickListener(clickDelegate);
            this.editTabImage.setOnClickListener(clickDelegate);
            this.editTabLink.setOnClickListener(clickDelegate);
            this.editTabText.setOnClickListener(clickDelegate);
            this.editTabUndo.setOnClickListener(clickDelegate);
            this.editUnderLine.setOnClickListener(clickDelegate);
            this.editUnorder.setOnClickListener(clickDelegate);
            this.image.setOnClickListener(clickDelegate);
            this.video.setOnClickListener(clickDelegate);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Applied only on a full invalidation; a change made through setClick alone never
            // touches the ScrollView.
            this.mboundView1.setVisibility(configDefaultVisibility);
        }
    }
    // Forwards clicks to the listener set through setValue; returns null for a null listener.
    public static class ClickDelegate implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener value;
        public ClickDelegate setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this delegate is installed, because executeBindings only
            // installs the object that setValue returned, and that is null for a null value.
            this.value.onClick(arg0); 
        }
    }
    /**
     * Holds the shared delegate across passes and stays null until the first pass that runs with a
     * non-null listener.
     */
    private ClickDelegate mClickOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x4 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
