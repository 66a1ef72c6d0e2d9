/*
 * Exposes three views from the itm_withdraw layout: a LinearLayout and two TextViews, each a final
 * field. The static inflate methods create the layout, and bind wraps an existing view from it.
 * The concrete subclass finds all three views and passes them into the protected constructor in
 * the declared order: constraintlayout, deductibleIncome, deductibleIncomeNamber.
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
 * Typed view references for itm_withdraw.
 */
public abstract class ItmWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout constraintlayout;

  @NonNull
  public final android.widget.TextView deductibleIncome;

  @NonNull
  public final android.widget.TextView deductibleIncomeNamber;

  /**
   * The three views arrive in declaration order, which need not match their slot order in the
   * mapped array.
   */
  protected ItmWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout constraintlayout,
      android.widget.TextView deductibleIncome,
      android.widget.TextView deductibleIncomeNamber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintlayout = constraintlayout;
    this.deductibleIncome = deductibleIncome;
    this.deductibleIncomeNamber = deductibleIncomeNamber;
  }

  @NonNull
  public static ItmWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates itm_withdraw with the default binding component, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItmWithdrawBinding>inflateInternal(inflater, R.layout.itm_withdraw, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItmWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places the returned root view itself.
    return inflate(inflater, null, false);
  }

  public static ItmWithdrawBinding bind(@NonNull View view) {
    // Wraps a view inflated from itm_withdraw; a view from another layout fails the cast.
    return (ItmWithdrawBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.itm_withdraw);
  }
}
