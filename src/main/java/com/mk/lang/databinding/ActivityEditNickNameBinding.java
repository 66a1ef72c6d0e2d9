/*
 * Gives typed access to the five views of activity_edit_nick_name and static factories that
 * inflate or bind that layout. Inflation and binding both go through the data binding library with
 * its default component. The library creates the concrete subclass, which passes in the views in
 * constructor order.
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
 * Typed view references for activity_edit_nick_name.
 */
public abstract class ActivityEditNickNameBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  /**
   * An ImageView, unlike the TextView used for btnSave; the subclass cast must use this same type.
   */
  @NonNull
  public final android.widget.ImageView btnClear;

  @NonNull
  public final android.widget.TextView btnSave;

  @NonNull
  public final android.widget.EditText etNickname;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Parameters follow alphabetical field order. For example, btnClear is second here although the
   * id table puts it at slot 5.
   */
  protected ActivityEditNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      android.widget.ImageView btnClear,
      android.widget.TextView btnSave,
      android.widget.EditText etNickname,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnClear = btnClear;
    this.btnSave = btnSave;
    this.etNickname = etNickname;
    this.toolbar = toolbar;
  }

  /**
   * attachToRoot decides whether the new tree joins root or root only provides layout parameters.
   */
  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityEditNickNameBinding>inflateInternal(inflater, R.layout.activity_edit_nick_name, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and no attachment, so the caller must add the returned root view.
   */
  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from activity_edit_nick_name, with the binding class found by
   * that layout id.
   */
  public static ActivityEditNickNameBinding bind(@NonNull View view) {
    return (ActivityEditNickNameBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_edit_nick_name);
  }
}
