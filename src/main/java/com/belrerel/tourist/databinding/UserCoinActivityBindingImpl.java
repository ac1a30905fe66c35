/*
 * Binds the user coin screen's back button, its tips row and the tips count to a CoinInfo bean and
 * a click listener. Setters set a dirty bit and request a rebind. executeBindings reads and clears
 * those bits, then updates only the affected views. A reused ClickForwarder routes taps from both
 * clickable views to the current listener. The config setter only stores its value.
 */
package com.belrerel.tourist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrerel.tourist.R;

public class UserCoinActivityBindingImpl extends UserCoinActivityBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Views with ids but no binding expressions go to slots 4 to 7. Slots 0 to 3 come from the
    // layout's binding tags.
    sViewsWithIds.put(R.id.title_layout, 4);
    sViewsWithIds.put(R.id.title_bar, 5);
    sViewsWithIds.put(R.id.fragment, 6);
    sViewsWithIds.put(R.id.ad_container, 7);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView3;

  // variables
  private com.belrerel.tourist.databinding.UserCoinActivityBindingImpl.ClickForwarder mClickOnClickAndroidViewViewOnClickListener;

  public UserCoinActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 8 slots, indexes 0 to 7, matching the highest slot used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private UserCoinActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the superclass parameter order (adContainer, back, fragment, layoutTips,
    // titleBar, titleLayout), not slot order.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        );
    this.back.setTag(null);
    this.layoutTips.setTag(null);
    // The root RelativeLayout and the count text have no public field and are held here only for
    // binding.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the invalidate-all bit, included in both masks tested below (0x9 and 0xa).
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 selects the bean, 4 the click listener and 10 the config. Any other id returns false. A
    // value of the wrong type throws ClassCastException.
    if (2 == variableId) {
      setBean((com.belrerel.tourist.bean.coin.CoinInfo) variable);
    }
    else if (4 == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else if (10 == variableId) {
      setConfig((app.nav.WebNavigator) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable com.belrerel.tourist.bean.coin.CoinInfo Bean) {
    // Bit 0x1 makes the next pass refresh the tips row's visibility and count.
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    // Bit 0x2 makes the next pass attach listeners to the back button and tips row again.
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setConfig(@Nullable app.nav.WebNavigator Config) {
    // No dirty bit is set and executeBindings does not read mConfig, so this call leaves the views
    // unchanged.
    this.mConfig = Config;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so changes made during this pass are kept
    // for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int androidxDatabindingViewDataBindingSafeUnboxBeanTransfer_confirm_num = 0;
    com.belrerel.tourist.bean.coin.CoinInfo bean = mBean;
    android.view.View.OnClickListener click = mClick;
    int beanTransfer_confirm_numViewGONEViewVISIBLE = 0;
    com.belrerel.tourist.databinding.UserCoinActivityBindingImpl.ClickForwarder mClickOnClickAndroidViewViewOnClickListener1 = null;
    java.lang.String stringValueOfBeanTransfer_confirm_num = null;

    // 0x9 is bean or invalidate-all. A null bean leaves the count at 0, which shows the text "0"
    // and hides the tips row.
    if ((dirtyFlags & 0x9L) != 0) {

        if (bean != null) {
          // read bean.transfer_confirm_num
          androidxDatabindingViewDataBindingSafeUnboxBeanTransfer_confirm_num = bean.getTransfer_confirm_num();
        }

        // read ("") + (bean.transfer_confirm_num)
        stringValueOfBeanTransfer_confirm_num = ("") + (androidxDatabindingViewDataBindingSafeUnboxBeanTransfer_confirm_num);
        if ((dirtyFlags & 0x9L) != 0) {
          if (androidxDatabindingViewDataBindingSafeUnboxBeanTransfer_confirm_num == 0) {
              // These bits record the branch taken; nothing later in this method tests them.
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }
          // read (bean.transfer_confirm_num == 0) ? android.view.View.GONE : android.view.View.VISIBLE
          beanTransfer_confirm_numViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxBeanTransfer_confirm_num == 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
    }
    // 0xa is click or invalidate-all.
    if ((dirtyFlags & 0xaL) != 0) {
      if (click != null) {
        // wrap click in the cached forwarder
        mClickOnClickAndroidViewViewOnClickListener1 = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new com.belrerel.tourist.databinding.UserCoinActivityBindingImpl.ClickForwarder()) : mClickOnClickAndroidViewViewOnClickListener)).setValue(click);
      }
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // Both views share the same forwarder, so one listener handles taps on back and on the tips
      // row.
      this.back.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener1);
      this.layoutTips.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener1);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      this.layoutTips.setVisibility(beanTransfer_confirm_numViewGONEViewVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfBeanTransfer_confirm_num);
    }
  }
  // Listener Stub Implementations
  public static class ClickForwarder implements android.view.View.OnClickListener{
    public android.view.View.OnClickListener value;

    public ClickForwarder setValue(android.view.View.OnClickListener intent){
      // Returns null for a null listener, so the views get no listener at all instead of a
      // forwarder with no target.
      this.value = intent;
      return intent == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view to whichever listener was set last.
      this.value.onClick(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: bean
      0x2L: click
      0x8L: invalidate all
      0x10L / 0x20L: bean.transfer_confirm_num == 0 is false / true
  flag mapping end*/
}
