/*
 * Declares the typed data binding for the permission popup layout and exposes its name and content
 * text views as fields. Every inflate and bind overload leads into ViewDataBinding's
 * inflateInternal or bind with R.layout.popup_permission. The overloads without a component fill
 * it in from DataBindingUtil's default component.
 */
package com.mk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mk.common.R;

public abstract class PopupPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView permissionContent;

  @NonNull
  public final TextView permissionName;

  /**
   * The two views are final, so each binding instance stays tied to the views it was built with.
   */
  protected PopupPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView permissionContent, TextView permissionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionContent = permissionContent;
    this.permissionName = permissionName;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  public static PopupPermissionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopupPermissionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupPermissionBinding>inflateInternal(inflater, R.layout.popup_permission, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PopupPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupPermissionBinding>inflateInternal(inflater, R.layout.popup_permission, root, attachToRoot, component);
  }

  /**
   * The view is expected to be the root of a popup_permission layout, since the result is cast to
   * this binding type.
   */
  public static PopupPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupPermissionBinding)bind(component, view, R.layout.popup_permission);
  }
}
