/*
 * Holds typed references to the six views of activity_edit_three and supplies static inflate and
 * bind factories for that layout. Both factories rely on the data binding library and its default
 * component to build the concrete subclass. The subclass passes the views to the constructor in
 * its parameter order.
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
 * Typed view references for activity_edit_three.
 */
public abstract class ActivityEditThreeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final android.widget.TextView btnSave;

  /**
   * The three EditText fields are distinct views and are easy to swap by mistake; each must be set
   * from its own id.
   */
  @NonNull
  public final android.widget.EditText etBust;

  @NonNull
  public final android.widget.EditText etHips;

  @NonNull
  public final android.widget.EditText etWaist;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Parameters are alphabetical: etBust, etHips, etWaist. This differs from slot order, where hips
   * sits at 6 after waist at 5.
   */
  protected ActivityEditThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      android.widget.TextView btnSave,
      android.widget.EditText etBust,
      android.widget.EditText etHips,
      android.widget.EditText etWaist,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnSave = btnSave;
    this.etBust = etBust;
    this.etHips = etHips;
    this.etWaist = etWaist;
    this.toolbar = toolbar;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityEditThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityEditThreeBinding>inflateInternal(inflater, R.layout.activity_edit_three, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the caller must attach the returned view.
   */
  @NonNull
  public static ActivityEditThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For a tree already inflated from activity_edit_three; the layout id selects the binding class
   * the cast expects.
   */
  public static ActivityEditThreeBinding bind(@NonNull View view) {
    return (ActivityEditThreeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_edit_three);
  }
}
