/*
 * Gives typed, non-null handles to the check box image and the two text views of the
 * item_open_card layout, plus static factories that either inflate that layout or wrap a view
 * already inflated from it. Every factory routes through the data binding library with its default
 * binding component, which builds the concrete binding and fills the three final fields once.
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
 * Typed view references for item_open_card.
 */
public abstract class ItemOpenCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView checkBox;

  @NonNull
  public final android.widget.TextView tvDuration;

  @NonNull
  public final android.widget.TextView tvMoney;

  /**
   * Subclasses must supply the views in this parameter order; swapping the two TextView arguments
   * would still compile, so their order matters.
   */
  protected ItemOpenCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView checkBox,
      android.widget.TextView tvDuration,
      android.widget.TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.tvDuration = tvDuration;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static ItemOpenCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemOpenCardBinding>inflateInternal(inflater, R.layout.item_open_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOpenCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached view without parent layout params.
    return inflate(inflater, null, false);
  }

  public static ItemOpenCardBinding bind(@NonNull View view) {
    return (ItemOpenCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_open_card);
  }
}
