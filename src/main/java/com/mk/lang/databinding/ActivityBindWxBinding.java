/*
 * Holds typed, non-null fields for the four views with ids in activity_bind_wx, set once by the
 * subclass constructor. The static inflate overloads inflate the layout with the default binding
 * component. bind wraps a view that is already inflated and casts the result.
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
 * Typed view references for activity_bind_wx.
 */
public abstract class ActivityBindWxBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views must be
   * passed in this exact order.
   */
  protected ActivityBindWxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      android.widget.EditText etContent,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.etContent = etContent;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityBindWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout and returns the binding the mapper builds for this
    // layout id.
    return ViewDataBinding.<ActivityBindWxBinding>inflateInternal(inflater, R.layout.activity_bind_wx, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindWxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is not attached, and the root element's layout_ attributes have no
    // parent to apply them.
    return inflate(inflater, null, false);
  }

  public static ActivityBindWxBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from activity_bind_wx.
    return (ActivityBindWxBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bind_wx);
  }
}
