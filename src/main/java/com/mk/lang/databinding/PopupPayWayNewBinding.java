/*
 * Exposes the two LinearLayout rows of popup_pay_way_new as public final fields and supplies
 * inflate and bind factories that route through the default binding component.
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
 * Typed view references for popup_pay_way_new.
 */
public abstract class PopupPayWayNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout alipayCl;

  @NonNull
  public final android.widget.LinearLayout wechatCl;

  /**
   * The rows arrive as alipayCl then wechatCl. Both share a type, so swapping them at the call
   * site compiles silently.
   */
  protected PopupPayWayNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout alipayCl,
      android.widget.LinearLayout wechatCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayCl = alipayCl;
    this.wechatCl = wechatCl;
  }

  @NonNull
  public static PopupPayWayNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PopupPayWayNewBinding>inflateInternal(inflater, R.layout.popup_pay_way_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupPayWayNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attaching, so the caller decides where the popup's
    // tree is added.
    return inflate(inflater, null, false);
  }

  public static PopupPayWayNewBinding bind(@NonNull View view) {
    return (PopupPayWayNewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_pay_way_new);
  }
}
