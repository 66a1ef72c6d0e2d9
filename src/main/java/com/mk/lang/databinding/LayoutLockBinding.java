/*
 * Gives entry points for layout_lock, which exposes no child views. The inflate overloads create
 * the view tree and its binding together, while bind attaches a binding to a tree already inflated
 * from that layout; all of them use the default binding component.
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
 * Typed view references for layout_lock.
 */
public abstract class LayoutLockBinding extends ViewDataBinding {
  protected LayoutLockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutLockBinding>inflateInternal(inflater, R.layout.layout_lock, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLockBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached tree, so no parent layout params
    // are applied to the root.
    return inflate(inflater, null, false);
  }

  public static LayoutLockBinding bind(@NonNull View view) {
    return (LayoutLockBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_lock);
  }
}
