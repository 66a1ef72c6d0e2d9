/*
 * Abstract binding for item_account_tag, with final fields for two ImageViews, a TextView and a
 * LinearLayout, assigned once by the protected constructor. The static inflate overloads and bind
 * create or look up the binding through ViewDataBinding with the default component, so a caller
 * receives it with all four fields set.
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
 * Typed view references for item_account_tag.
 */
public abstract class ItemAccountTagBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSelect;

  @NonNull
  public final android.widget.ImageView ivTag;

  @NonNull
  public final android.widget.LinearLayout layoutRoot;

  @NonNull
  public final android.widget.TextView tvTag;

  /**
   * Views are passed in alphabetical field order: ivSelect, ivTag, layoutRoot, tvTag.
   */
  protected ItemAccountTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivSelect,
      android.widget.ImageView ivTag,
      android.widget.LinearLayout layoutRoot,
      android.widget.TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.ivTag = ivTag;
    this.layoutRoot = layoutRoot;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemAccountTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemAccountTagBinding>inflateInternal(inflater, R.layout.item_account_tag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAccountTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAccountTagBinding bind(@NonNull View view) {
    // Looks up or creates the binding for an existing item_account_tag view, using the default
    // component.
    return (ItemAccountTagBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_account_tag);
  }
}
