/*
 * Offers non-null typed references to the image view and the text view of the item_relationship
 * layout, with static factories that inflate the layout or bind a view already inflated from it.
 * The factories go through the data binding library and its default component, which creates the
 * concrete binding.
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
 * Typed view references for item_relationship.
 */
public abstract class ItemRelationshipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgCover;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected ItemRelationshipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgCover,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemRelationshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemRelationshipBinding>inflateInternal(inflater, R.layout.item_relationship, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated view stays detached and lacks parent layout params.
    return inflate(inflater, null, false);
  }

  public static ItemRelationshipBinding bind(@NonNull View view) {
    // Resolves the binding by the item_relationship layout id.
    return (ItemRelationshipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_relationship);
  }
}
