/*
 * Wraps the item_account_tag_big layout in a data-binding object whose four final fields hold its
 * views, so callers reach them without repeated lookups. The static inflate overloads inflate the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is
 * already inflated. Each overload without a component argument fills in DataBindingUtil's default
 * component and delegates to its deprecated sibling. A concrete subclass finds the views and hands
 * them to the protected constructor.
 */
package com.mk.lang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mk.lang.R;

public abstract class ItemAccountTagBigBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvTag;

  /**
   * Arguments arrive in a fixed order (select icon, tag icon, root layout, tag text), so a
   * subclass must pass its looked-up views in exactly this order or the fields will hold the wrong
   * views.
   */
  protected ItemAccountTagBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, ImageView ivTag, ConstraintLayout layoutRoot, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.ivTag = ivTag;
    this.layoutRoot = layoutRoot;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemAccountTagBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout parameters, and attachToRoot decides whether the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountTagBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountTagBigBinding>inflateInternal(inflater, R.layout.item_account_tag_big, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountTagBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountTagBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view gets no parent layout parameters and
    // stays detached until the caller adds it.
    return ViewDataBinding.<ItemAccountTagBigBinding>inflateInternal(inflater, R.layout.item_account_tag_big, null, false, component);
  }

  public static ItemAccountTagBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountTagBigBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns the general ViewDataBinding type for this layout id, so the result
    // is cast back to this class.
    return (ItemAccountTagBigBinding)bind(component, view, R.layout.item_account_tag_big);
  }
}
