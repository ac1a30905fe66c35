/*
 * Binds the video-publish layout: it finds its views, attaches one shared click listener to seven
 * of them and sets a fixed hint on the link field. Two dirty bits in mDirtyFlags drive each
 * rebind: 0x1 marks a new click listener from setClick, and 0x2 marks a full refresh from
 * invalidateAll. setClick and setVariable record a change and request a rebind. executeBindings
 * later reads and clears the flags under the object's lock and applies only the parts the bits
 * name.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrerel.tourist.R;

public class VideoPublishActivityBindingImpl extends VideoPublishActivityBinding  {

    /**
     * No included layouts are bound, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists the views found by id, each with the slot it fills in the 13-entry bindings array;
        // slots 0 to 8 are filled from tagged views instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.frameLayout, 10);
        sViewsWithIds.put(R.id.link_sign, 11);
        sViewsWithIds.put(R.id.ant_link_container, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private com.belrerel.tourist.databinding.VideoPublishActivityBindingImpl.ClickDelegate mClickDelegate;

    public VideoPublishActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array, one slot for each view that is passed to the
        // superclass or kept in a field here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VideoPublishActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cchao.simplelib.view.StateTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[9]
            );
        // Clears the tag that mapBindings used to find each view, now that the views are held in
        // fields.
        this.antLink.setTag(null);
        this.antLinkShow.setTag(null);
        this.delete.setTag(null);
        this.image.setTag(null);
        this.link.setTag(null);
        this.linkPreview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.play.setTag(null);
        this.question.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then queues the first
        // pass, which sets the hint and, because mClick is still null, clears all seven listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the all-ones start value with just the
                // full-refresh bit. That bit also passes the 0x3 test, so the listeners are
                // reapplied as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the click listener, the only variable this binding accepts. Any other
        // id returns false so the caller knows it was ignored.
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
            // Only the click bit is set, so the next pass rewires the listeners and leaves the
            // hint alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the superclass gets 0 as the
        // field count.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setClick that arrives during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        android.view.View.OnClickListener clickAndroidViewViewOnClickListenerNull = null;

        // Example: after setClick(l) the flags are 0x1, and 0x1 & 0x3 is nonzero, so l is wrapped
        // in the delegate. If click is null the local stays null and every listener below is
        // removed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (click != null) {
                    // read click::wrap
                    com.belrerel.tourist.databinding.VideoPublishActivityBindingImpl.ClickDelegate clickDelegate = mClickDelegate;
                    // One delegate is created lazily and then reused. wrap swaps its target, so
                    // the views keep the same listener object across changes.
                    if (clickDelegate == null) {
                        clickDelegate = new com.belrerel.tourist.databinding.VideoPublishActivityBindingImpl.ClickDelegate();
                        mClickDelegate = clickDelegate;
                    }

                    clickAndroidViewViewOnClickListenerNull = clickDelegate.wrap(click);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.antLink.setOnClickListener(clickAndroidViewViewOnClickListenerNull);
            this.antLinkShow.setOnClickListener(clickAndroidViewViewOnClickListenerNull);
            this.delete.setOnClickListener(clickAndroidViewViewOnClickListenerNull);
            this.image.setOnClickListener(clickAndroidViewViewOnClickListenerNull);
            this.linkPreview.setOnClickListener(clickAndroidViewViewOnClickListenerNull);
            this.play.setOnClickListener(clickAndroidViewViewOnClickListenerNull);
            this.question.setOnClickListener(clickAndroidViewViewOnClickListenerNull);
        }
        // Only a full refresh (bit 0x2) sets the hint, since the hint never changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.link.setHint("\u586b\u5199\u94fe\u63a5\uff08\u5982\uff1ascenicalliances://xxx)");
        }
    }
    // Listener Stub Implementations
    public static class ClickDelegate implements android.view.View.OnClickListener {
        /**
         * Forwarding target for onClick. executeBindings calls wrap only with a non-null listener,
         * and wrap hands out this delegate only for a non-null value.
         */
        public android.view.View.OnClickListener delegate;

        @Override
        public void onClick(android.view.View view) {
        this.delegate.onClick(view);
        }
    
        public com.belrerel.tourist.databinding.VideoPublishActivityBindingImpl.ClickDelegate wrap(android.view.View.OnClickListener value) {
        this.delegate = value;
        // Returning null for a null value lets the caller pass the result straight to
        // setOnClickListener, which clears the listener.
        return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
