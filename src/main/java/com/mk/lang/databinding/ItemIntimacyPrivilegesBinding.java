/*
 * Holds typed references to item_intimacy_privileges' two id'd views, an ImageView and a TextView.
 * The static factories either inflate that layout or bind an inflated root, and either way the
 * concrete subclass sets both final fields once through the protected constructor.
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
 * Typed view references for item_intimacy_privileges.
 */
public abstract class ItemIntimacyPrivilegesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivTag;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The parameter order, ivTag then tvName, matches the argument order the subclass uses.
   */
  protected ItemIntimacyPrivilegesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivTag,
      android.widget.TextView tvName) {
    // The observed-field count reaches the base class before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTag = ivTag;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemIntimacyPrivilegesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This layout id has to match the one used in bind, because it chooses the binding class that
    // gets built.
    return ViewDataBinding.<ItemIntimacyPrivilegesBinding>inflateInternal(inflater, R.layout.item_intimacy_privileges, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIntimacyPrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout params are lost and the tree stays detached.
    return inflate(inflater, null, false);
  }

  public static ItemIntimacyPrivilegesBinding bind(@NonNull View view) {
    // The cast succeeds only for the root of an item_intimacy_privileges tree.
    return (ItemIntimacyPrivilegesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_intimacy_privileges);
  }
}
