/*
 * Holds typed references to the two id'd views of the item_edit_relationship layout, a TextView
 * and an ImageView, and supplies static factories that either inflate that layout or attach to a
 * tree that is already inflated. Both factories go through ViewDataBinding with the default
 * binding component, which builds the concrete subclass. That subclass's constructor passes the
 * views up here, so the final fields are set once and stay fixed for the binding's life.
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
 * Typed view references for item_edit_relationship.
 */
public abstract class ItemEditRelationshipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvMyloveThree;

  @NonNull
  public final android.widget.ImageView tvMyloveThreeImg;

  protected ItemEditRelationshipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvMyloveThree,
      android.widget.ImageView tvMyloveThreeImg) {
    // The base constructor must run before the fields are stored, as Java requires, and
    // _localFieldCount sizes how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMyloveThree = tvMyloveThree;
    this.tvMyloveThreeImg = tvMyloveThreeImg;
  }

  @NonNull
  public static ItemEditRelationshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The R.layout id chooses which layout is inflated and which concrete binding class is built,
    // so it must name the same layout that the bind overload below uses.
    return ViewDataBinding.<ItemEditRelationshipBinding>inflateInternal(inflater, R.layout.item_edit_relationship, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEditRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached tree, and LayoutInflater then skips
    // the root's XML layout params because there is no parent to build them from.
    return inflate(inflater, null, false);
  }

  public static ItemEditRelationshipBinding bind(@NonNull View view) {
    // The cast holds only when the view is the root of an item_edit_relationship tree, since the
    // layout id passed here selects which binding class is created.
    return (ItemEditRelationshipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_edit_relationship);
  }
}
