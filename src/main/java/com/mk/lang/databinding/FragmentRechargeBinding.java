/*
 * Abstract binding for fragment_recharge that holds a RecyclerView and two TextViews. All three
 * are final and assigned in the protected constructor from views the concrete subclass extracts.
 * The inflate overloads and bind return a binding created through ViewDataBinding with the default
 * component, so the three fields are populated by the time a caller sees the object.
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
 * Typed view references for fragment_recharge.
 */
public abstract class FragmentRechargeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecharge;

  @NonNull
  public final android.widget.TextView tvBalance;

  @NonNull
  public final android.widget.TextView tvRecharge;

  /**
   * Arguments go in alphabetical field order (rvRecharge, tvBalance, tvRecharge). This is not the
   * order in which the views appear in the subclass's ID table.
   */
  protected FragmentRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvRecharge,
      android.widget.TextView tvBalance,
      android.widget.TextView tvRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecharge = rvRecharge;
    this.tvBalance = tvBalance;
    this.tvRecharge = tvRecharge;
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentRechargeBinding>inflateInternal(inflater, R.layout.fragment_recharge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRechargeBinding bind(@NonNull View view) {
    // Wraps an existing fragment_recharge view; the cast assumes the view was inflated from that
    // layout.
    return (FragmentRechargeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_recharge);
  }
}
