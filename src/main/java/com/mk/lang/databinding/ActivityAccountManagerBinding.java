/*
 * Gives typed access to the views of the activity_account_manager layout: an AppBarLayout, a
 * Toolbar, a title TextView, four ConstraintLayout items and four more TextViews. The abstract
 * class holds one final field per view that has an id. Its static inflate and bind methods hand
 * R.layout.activity_account_manager to ViewDataBinding, which creates the concrete binding and
 * fills the fields through the protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take it as an Object.
 */
package com.mk.lang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mk.lang.R;

public abstract class ActivityAccountManagerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * itemBindSm, itemBindWx, itemBindZr and itemUnregisterAccount are typed as ConstraintLayout
   * containers, and this class sets no click listeners on them.
   */
  @NonNull
  public final ConstraintLayout itemBindSm;

  @NonNull
  public final ConstraintLayout itemBindWx;

  @NonNull
  public final ConstraintLayout itemBindZr;

  @NonNull
  public final ConstraintLayout itemUnregisterAccount;

  /**
   * textAccount, textBindSm, textBindWx and textBindZr are plain TextViews; this class declares no
   * bound variables, so nothing here writes their text.
   */
  @NonNull
  public final TextView textAccount;

  @NonNull
  public final TextView textBindSm;

  @NonNull
  public final TextView textBindWx;

  @NonNull
  public final TextView textBindZr;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the eleven views by position after the three values passed to ViewDataBinding; the
   * subclass must supply them in exactly this order.
   */
  protected ActivityAccountManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ConstraintLayout itemBindSm,
      ConstraintLayout itemBindWx, ConstraintLayout itemBindZr,
      ConstraintLayout itemUnregisterAccount, TextView textAccount, TextView textBindSm,
      TextView textBindWx, TextView textBindZr, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.itemBindSm = itemBindSm;
    this.itemBindWx = itemBindWx;
    this.itemBindZr = itemBindZr;
    this.itemUnregisterAccount = itemUnregisterAccount;
    this.textAccount = textAccount;
    this.textBindSm = textBindSm;
    this.textBindWx = textBindWx;
    this.textBindZr = textBindZr;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged with the layout id, so they mean the same as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityAccountManagerBinding>inflateInternal(inflater, R.layout.activity_account_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the returned root view has no parent.
    return ViewDataBinding.<ActivityAccountManagerBinding>inflateInternal(inflater, R.layout.activity_account_manager, null, false, component);
  }

  public static ActivityAccountManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, DataBindingComponent)
   */
  @Deprecated
  public static ActivityAccountManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast expects an
    // ActivityAccountManagerBinding for that layout id.
    return (ActivityAccountManagerBinding)bind(component, view, R.layout.activity_account_manager);
  }
}
