/*
 * Gives typed, non-null access to the eight views of the item_open_vip layout: one LinearLayout,
 * six TextViews and one ImageView. Static factories either inflate the layout or bind an existing
 * view. Each factory delegates to the data binding library with its default component, which
 * creates the concrete binding and sets every field once.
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
 * Typed view references for item_open_vip.
 */
public abstract class ItemOpenVipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout clParent;

  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final android.widget.TextView tvMonth;

  @NonNull
  public final android.widget.TextView tvMonthAmount;

  @NonNull
  public final android.widget.TextView tvOriginalAmount;

  @NonNull
  public final android.widget.TextView tvText1;

  @NonNull
  public final android.widget.TextView tvText2;

  @NonNull
  public final android.widget.ImageView vipCheck;

  /**
   * Six parameters share the TextView type, so a misordered call still compiles; subclasses must
   * keep this exact sequence.
   */
  protected ItemOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout clParent,
      android.widget.TextView tvAmount,
      android.widget.TextView tvMonth,
      android.widget.TextView tvMonthAmount,
      android.widget.TextView tvOriginalAmount,
      android.widget.TextView tvText1,
      android.widget.TextView tvText2,
      android.widget.ImageView vipCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.tvAmount = tvAmount;
    this.tvMonth = tvMonth;
    this.tvMonthAmount = tvMonthAmount;
    this.tvOriginalAmount = tvOriginalAmount;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.vipCheck = vipCheck;
  }

  @NonNull
  public static ItemOpenVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates item_open_vip under the given parent and returns the binding the
    // library builds for it.
    return ViewDataBinding.<ItemOpenVipBinding>inflateInternal(inflater, R.layout.item_open_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  public static ItemOpenVipBinding bind(@NonNull View view) {
    return (ItemOpenVipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_open_vip);
  }
}
