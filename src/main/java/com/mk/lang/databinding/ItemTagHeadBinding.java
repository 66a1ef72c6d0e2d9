/*
 * Exposes the TextView with id tv_title from the item_tag_head layout as a final field. The static
 * inflate methods create the views, and bind wraps an existing view. Either way, the concrete
 * subclass finds the view and passes it into the protected constructor.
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
 * Typed view references for item_tag_head.
 */
public abstract class ItemTagHeadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  protected ItemTagHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTagHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates item_tag_head using the default binding component; root is used as parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemTagHeadBinding>inflateInternal(inflater, R.layout.item_tag_head, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTagHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, giving a standalone view tree.
    return inflate(inflater, null, false);
  }

  public static ItemTagHeadBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_tag_head; a view from another layout makes the cast
    // fail.
    return (ItemTagHeadBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_tag_head);
  }
}
