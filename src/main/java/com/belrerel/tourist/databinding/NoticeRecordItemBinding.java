package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.global.NoticeRecordItem;

/**
 * Binding for the notice_record_item layout.
 */
public abstract class NoticeRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @Bindable
  protected NoticeRecordItem mBean;

  public NoticeRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setBean(@Nullable NoticeRecordItem bean);

  @Nullable
  public NoticeRecordItem getBean() {
    return mBean;
  }

  @NonNull
  public static NoticeRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoticeRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoticeRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoticeRecordItemBinding>inflateInternal(inflater, R.layout.notice_record_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NoticeRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoticeRecordItemBinding>inflateInternal(inflater, R.layout.notice_record_item, null, false, component);
  }

  public static NoticeRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoticeRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoticeRecordItemBinding)bind(component, view, R.layout.notice_record_item);
  }
}
