/*
 * Declares typed, non-null references to the app bar, save button, height and weight EditTexts and
 * toolbar of activity_edit_height_weight, with static helpers that inflate the layout or wrap an
 * existing view through the default data binding component. Fields are final and are assigned
 * once, in constructor parameter order.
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
 * Typed view references for activity_edit_height_weight.
 */
public abstract class ActivityEditHeightWeightBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final android.widget.TextView btnSave;

  /**
   * etHeight and etWeight are only held here; this class reads no text from them.
   */
  @NonNull
  public final android.widget.EditText etHeight;

  @NonNull
  public final android.widget.EditText etWeight;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected ActivityEditHeightWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      android.widget.TextView btnSave,
      android.widget.EditText etHeight,
      android.widget.EditText etWeight,
      androidx.appcompat.widget.Toolbar toolbar) {
    // The base class is set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnSave = btnSave;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEditHeightWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id selects the binding class, and attachToRoot decides whether the tree is added
    // to root.
    return ViewDataBinding.<ActivityEditHeightWeightBinding>inflateInternal(inflater, R.layout.activity_edit_height_weight, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditHeightWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root must be attached by the caller.
    return inflate(inflater, null, false);
  }

  public static ActivityEditHeightWeightBinding bind(@NonNull View view) {
    // Builds the binding for a view already inflated from activity_edit_height_weight, casting it
    // to this type.
    return (ActivityEditHeightWeightBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_edit_height_weight);
  }
}
