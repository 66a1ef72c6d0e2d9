/*
 * Exposes six views of layout_withdraw_item, among them a LinearLayoutCompat container and a
 * divider, and offers inflate and bind entry points that go through the default binding component.
 * The fields are set once in the constructor, and because they are public and final, callers reach
 * the views without findViewById lookups.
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
 * Typed view references for layout_withdraw_item. The constructor follows the order of
 * LayoutWithdrawItemBindingImpl's super(...) call.
 */
public abstract class LayoutWithdrawItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView date;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.TextView status;

  @NonNull
  public final android.widget.TextView time;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat topLl;

  @NonNull
  public final android.widget.TextView youbi;

  /**
   * Parameters run alphabetically by field name. Four of them are TextViews, so a positional
   * mistake still compiles but binds the wrong widget.
   */
  protected LayoutWithdrawItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView date,
      android.view.View divider,
      android.widget.TextView status,
      android.widget.TextView time,
      androidx.appcompat.widget.LinearLayoutCompat topLl,
      android.widget.TextView youbi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.divider = divider;
    this.status = status;
    this.time = time;
    this.topLl = topLl;
    this.youbi = youbi;
  }

  @NonNull
  public static LayoutWithdrawItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutWithdrawItemBinding>inflateInternal(inflater, R.layout.layout_withdraw_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWithdrawItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false keeps the new tree detached, so the caller adds it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  public static LayoutWithdrawItemBinding bind(@NonNull View view) {
    return (LayoutWithdrawItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_withdraw_item);
  }
}
