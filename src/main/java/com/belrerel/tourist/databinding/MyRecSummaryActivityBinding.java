package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.me.ChildrenResp;
import com.belrerel.tourist.bean.me.RecSummary;

/**
 * Binding for the my_rec_summary_activity layout.
 */
public abstract class MyRecSummaryActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView childAuthStatus;

  @NonNull
  public final ImageView childClose;

  @NonNull
  public final LinearLayout childInfo;

  @NonNull
  public final TextView contributionRule;

  @NonNull
  public final TextView directDetail;

  @NonNull
  public final EditText editChildUid;

  @NonNull
  public final TextView indirectDetail;

  @NonNull
  public final LinearLayout myContributionField;

  @NonNull
  public final TextView searchChild;

  @Bindable
  protected RecSummary mBean;

  @Bindable
  protected ChildrenResp.ItemBean mChild;

  @Bindable
  protected View.OnClickListener mClick;

  public MyRecSummaryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView childAuthStatus,
      ImageView childClose,
      LinearLayout childInfo,
      TextView contributionRule,
      TextView directDetail,
      EditText editChildUid,
      TextView indirectDetail,
      LinearLayout myContributionField,
      TextView searchChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.childAuthStatus = childAuthStatus;
    this.childClose = childClose;
    this.childInfo = childInfo;
    this.contributionRule = contributionRule;
    this.directDetail = directDetail;
    this.editChildUid = editChildUid;
    this.indirectDetail = indirectDetail;
    this.myContributionField = myContributionField;
    this.searchChild = searchChild;
  }

  public abstract void setBean(@Nullable RecSummary bean);

  @Nullable
  public RecSummary getBean() {
    return mBean;
  }

  public abstract void setChild(@Nullable ChildrenResp.ItemBean child);

  @Nullable
  public ChildrenResp.ItemBean getChild() {
    return mChild;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static MyRecSummaryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyRecSummaryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyRecSummaryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyRecSummaryActivityBinding>inflateInternal(inflater, R.layout.my_rec_summary_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyRecSummaryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyRecSummaryActivityBinding>inflateInternal(inflater, R.layout.my_rec_summary_activity, null, false, component);
  }

  public static MyRecSummaryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyRecSummaryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyRecSummaryActivityBinding)bind(component, view, R.layout.my_rec_summary_activity);
  }
}
