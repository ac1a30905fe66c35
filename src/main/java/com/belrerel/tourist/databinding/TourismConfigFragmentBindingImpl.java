package com.belrerel.tourist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;

public class TourismConfigFragmentBindingImpl extends TourismConfigFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1,
            new String[] {"home_portal"},
            new int[] {8},
            new int[] {R.layout.home_portal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.lin_top, 10);
        sViewsWithIds.put(R.id.live_container, 11);
        sViewsWithIds.put(R.id.live_more, 12);
        sViewsWithIds.put(R.id.live_recycler, 13);
        sViewsWithIds.put(R.id.mall_recycler, 14);
        sViewsWithIds.put(R.id.rateTxt, 15);
        sViewsWithIds.put(R.id.refresh_live_hot, 16);
        sViewsWithIds.put(R.id.scenic_project_container, 17);
        sViewsWithIds.put(R.id.scenic_project_recycler_view, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    private ClickForwarder mClickForwarder;

    public TourismConfigFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private TourismConfigFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.stay4it.banner.Banner) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.belrerel.tourist.view.DrawableTextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.belrerel.tourist.view.DrawableTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.belrerel.tourist.view.ScrollTextView) bindings[3]
            , (com.belrerel.tourist.databinding.HomePortalBinding) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            );
        this.mallMore.setTag(null);
        this.marquee1.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.portalContainer);
        this.scan.setTag(null);
        this.scenicProtocol.setTag(null);
        this.search.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.tvFavorite.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        portalContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (portalContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setConfig((app.nav.WebNavigator) variable);
        }
        else if (29 == variableId) {
            setScenic((com.belrerel.tourist.bean.home.Scenic) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setConfig(@Nullable app.nav.WebNavigator Config) {
        this.mConfig = Config;
    }

    @Override
    public void setScenic(@Nullable com.belrerel.tourist.bean.home.Scenic Scenic) {
        this.mScenic = Scenic;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        ClickForwarder clickForwarder = null;

        if ((dirtyFlags & 0x9L) != 0) {
                if (click != null) {
                    // read click::onClick
                    clickForwarder = (((mClickForwarder == null) ? (mClickForwarder = new ClickForwarder()) : mClickForwarder)).setValue(click);
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mallMore.setOnClickListener(clickForwarder);
            this.marquee1.setOnClickListener(clickForwarder);
            this.scan.setOnClickListener(clickForwarder);
            this.scenicProtocol.setOnClickListener(clickForwarder);
            this.search.setOnClickListener(clickForwarder);
            this.tvFavorite.setOnClickListener(clickForwarder);
        }
        executeBindingsOn(portalContainer);
    }
    // Listener Stub Implementations
    public static class ClickForwarder implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public ClickForwarder setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): config
        flag 2 (0x4L): scenic
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
