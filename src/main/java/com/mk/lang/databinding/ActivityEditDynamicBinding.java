/*
 * Declares typed, non-null references to the seven views of activity_edit_dynamic: an app bar, an
 * EditText, a RecyclerView, a toolbar and three TextViews. Static helpers create the binding by
 * inflating the layout or by wrapping a view that already exists, always through the default data
 * binding component. The constructor assigns each final field once from arguments in field order.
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
 * Typed view references for activity_edit_dynamic.
 */
public abstract class ActivityEditDynamicBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImg;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvLocation;

  @NonNull
  public final android.widget.TextView tvPublish;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Three parameters are TextViews in a row, so passing them out of order compiles but puts each
   * view under the wrong field name.
   */
  protected ActivityEditDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      android.widget.EditText etContent,
      androidx.recyclerview.widget.RecyclerView rvImg,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvLocation,
      android.widget.TextView tvPublish,
      android.widget.TextView tvTitle) {
    // Base initialization runs first; _localFieldCount sets how many observed fields the base
    // class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.etContent = etContent;
    this.rvImg = rvImg;
    this.toolbar = toolbar;
    this.tvLocation = tvLocation;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityEditDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot controls whether the new tree joins root; root may be null.
    return ViewDataBinding.<ActivityEditDynamicBinding>inflateInternal(inflater, R.layout.activity_edit_dynamic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  public static ActivityEditDynamicBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from activity_edit_dynamic.
    return (ActivityEditDynamicBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_edit_dynamic);
  }
}
