/*
 * Declares the binding base for the real-name authentication success layout, which exposes only
 * the app bar and toolbar as final fields. Its inflate overloads and bind method all use
 * R.layout.activity_real_name_auth_success and the default DataBindingComponent.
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
 * Typed view references for activity_real_name_auth_success.
 */
public abstract class ActivityRealNameAuthSuccessBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected ActivityRealNameAuthSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      androidx.appcompat.widget.Toolbar toolbar) {
    // The superclass receives the component, the root and the observed-field count before the view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRealNameAuthSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, a non-null root only shapes the layout parameters and the view
    // is not added to it.
    return ViewDataBinding.<ActivityRealNameAuthSuccessBinding>inflateInternal(inflater, R.layout.activity_real_name_auth_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRealNameAuthSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static ActivityRealNameAuthSuccessBinding bind(@NonNull View view) {
    // The cast relies on the layout id matching the view's layout.
    return (ActivityRealNameAuthSuccessBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_real_name_auth_success);
  }
}
