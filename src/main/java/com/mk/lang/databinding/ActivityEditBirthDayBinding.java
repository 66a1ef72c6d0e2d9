/*
 * Declares typed, non-null references to the app bar, save button, toolbar and the age and
 * birthday TextViews of activity_edit_birth_day. Static helpers build the binding by inflating the
 * layout or by wrapping an existing view. Every field is final and is assigned once in the
 * constructor, in parameter order.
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
 * Typed view references for activity_edit_birth_day.
 */
public abstract class ActivityEditBirthDayBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  /**
   * Typed as a TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final android.widget.TextView btnSave;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvAge;

  @NonNull
  public final android.widget.TextView tvBirthday;

  protected ActivityEditBirthDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      android.widget.TextView btnSave,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvAge,
      android.widget.TextView tvBirthday) {
    // The base class is initialized before the fields are set, and _localFieldCount is passed
    // through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnSave = btnSave;
    this.toolbar = toolbar;
    this.tvAge = tvAge;
    this.tvBirthday = tvBirthday;
  }

  @NonNull
  public static ActivityEditBirthDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root; the layout id picks the
    // binding class.
    return ViewDataBinding.<ActivityEditBirthDayBinding>inflateInternal(inflater, R.layout.activity_edit_birth_day, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditBirthDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ActivityEditBirthDayBinding bind(@NonNull View view) {
    // Uses the default component and the activity_edit_birth_day layout id to produce the binding
    // for an existing view.
    return (ActivityEditBirthDayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_edit_birth_day);
  }
}
