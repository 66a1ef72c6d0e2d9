/*
 * Holds a typed reference to the single id'd view of item_login_looper, an ImageView, and supplies
 * factories that inflate the layout or bind an existing root. Both factories build the concrete
 * subclass, which sets the field once.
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
 * Typed view references for item_login_looper.
 */
public abstract class ItemLoginLooperBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCover;

  protected ItemLoginLooperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCover) {
    // The base constructor runs first and receives the observed-field count, then the one view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
  }

  @NonNull
  public static ItemLoginLooperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id selects both the inflated tree and the binding class, and it must match the id
    // in bind.
    return ViewDataBinding.<ItemLoginLooperBinding>inflateInternal(inflater, R.layout.item_login_looper, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLoginLooperBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout params are dropped and the caller must attach the
    // tree itself.
    return inflate(inflater, null, false);
  }

  public static ItemLoginLooperBinding bind(@NonNull View view) {
    // The cast holds only for the root of an item_login_looper tree.
    return (ItemLoginLooperBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_login_looper);
  }
}
