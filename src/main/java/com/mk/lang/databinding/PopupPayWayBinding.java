/*
 * Abstract data binding for the popup_pay_way layout: it holds nine non-null view references that
 * a subclass passes to the protected constructor. Creation goes through
 * ViewDataBinding.inflateInternal or bind with R.layout.popup_pay_way, always with
 * DataBindingUtil's default component. The alipay and wechat views come in matching sets of
 * CheckBox, ConstraintLayout, ImageView and TextView, plus a btnRecharge image.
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
 * Typed view references for popup_pay_way.
 */
public abstract class PopupPayWayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox alipayCheck;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout alipayCl;

  @NonNull
  public final android.widget.ImageView alipayIv;

  @NonNull
  public final android.widget.TextView alipayTv;

  @NonNull
  public final android.widget.ImageView btnRecharge;

  @NonNull
  public final android.widget.CheckBox wechatCheck;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout wechatCl;

  @NonNull
  public final android.widget.ImageView wechatIv;

  @NonNull
  public final android.widget.TextView wechatTv;

  protected PopupPayWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox alipayCheck,
      androidx.constraintlayout.widget.ConstraintLayout alipayCl,
      android.widget.ImageView alipayIv,
      android.widget.TextView alipayTv,
      android.widget.ImageView btnRecharge,
      android.widget.CheckBox wechatCheck,
      androidx.constraintlayout.widget.ConstraintLayout wechatCl,
      android.widget.ImageView wechatIv,
      android.widget.TextView wechatTv) {
    // _localFieldCount is handed to ViewDataBinding unchanged; the views are stored as given, with
    // no null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayCheck = alipayCheck;
    this.alipayCl = alipayCl;
    this.alipayIv = alipayIv;
    this.alipayTv = alipayTv;
    this.btnRecharge = btnRecharge;
    this.wechatCheck = wechatCheck;
    this.wechatCl = wechatCl;
    this.wechatIv = wechatIv;
    this.wechatTv = wechatTv;
  }

  @NonNull
  public static PopupPayWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Unlike the other data bindings here, this class has no overload that takes a component; the
    // default one is always used.
    return ViewDataBinding.<PopupPayWayBinding>inflateInternal(inflater, R.layout.popup_pay_way, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root to a view tree.
    return inflate(inflater, null, false);
  }

  public static PopupPayWayBinding bind(@NonNull View view) {
    // The cast relies on the library creating this binding's type for R.layout.popup_pay_way.
    return (PopupPayWayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_pay_way);
  }
}
