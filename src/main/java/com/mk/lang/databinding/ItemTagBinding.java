/*
 * Exposes the TextView with id tv_tag from the item_tag layout as a final field. Callers either
 * inflate the layout through the static inflate methods or wrap an existing view with bind. Each
 * path yields the concrete subclass, which does the view lookup and passes the found view into
 * this constructor.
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
 * Typed view references for item_tag.
 */
public abstract class ItemTagBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTag;

  protected ItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates item_tag with the default binding component; when attachToRoot is true the new view
    // is added to root.
    return ViewDataBinding.<ItemTagBinding>inflateInternal(inflater, R.layout.item_tag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and its layout params are not derived
    // from any parent.
    return inflate(inflater, null, false);
  }

  public static ItemTagBinding bind(@NonNull View view) {
    // Wraps an already inflated view; the view must come from item_tag for the cast to hold.
    return (ItemTagBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_tag);
  }
}
