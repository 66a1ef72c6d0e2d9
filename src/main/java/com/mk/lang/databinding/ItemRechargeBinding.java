/*
 * Provides typed, non-null references to the three TextViews of the item_recharge layout, plus
 * static factories that inflate the layout or bind an already inflated view. All factories
 * delegate to the data binding library with its default component, which creates the concrete
 * binding.
 */
package com.mk.lang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mk.lang.R;

/**
 * Typed view references for item_recharge.
 */
public abstract class ItemRechargeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final android.widget.TextView tvCoin;

  @NonNull
  public final android.widget.TextView tvGive;

  /**
   * All three parameters are TextViews, so swapping two still compiles; subclasses must pass the
   * amount, coin and give views in this order.
   */
  protected ItemRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvAmount,
      android.widget.TextView tvCoin,
      android.widget.TextView tvGive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvCoin = tvCoin;
    this.tvGive = tvGive;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemRechargeBinding>inflateInternal(inflater, R.layout.item_recharge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRechargeBinding bind(@NonNull View view) {
    return (ItemRechargeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_recharge);
  }
}
