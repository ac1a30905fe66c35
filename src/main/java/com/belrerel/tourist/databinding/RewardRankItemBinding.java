package com.belrerel.tourist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.circle.RewardRank;

/**
 * Binding for the reward_rank_item layout.
 */
public abstract class RewardRankItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView index;

  @NonNull
  public final ImageView rewardLevel;

  @Bindable
  protected RewardRank mBean;

  public RewardRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView index,
      ImageView rewardLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.index = index;
    this.rewardLevel = rewardLevel;
  }

  public abstract void setBean(@Nullable RewardRank bean);

  @Nullable
  public RewardRank getBean() {
    return mBean;
  }

  @NonNull
  public static RewardRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RewardRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RewardRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardRankItemBinding>inflateInternal(inflater, R.layout.reward_rank_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RewardRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RewardRankItemBinding>inflateInternal(inflater, R.layout.reward_rank_item, null, false, component);
  }

  public static RewardRankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardRankItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RewardRankItemBinding)bind(component, view, R.layout.reward_rank_item);
  }
}
