/*
 * Declares the real-name authentication screen's binding base, which holds final references to its
 * app bar, two EditText inputs, the next TextView and the toolbar. Its static inflate and bind
 * entry points all resolve through the default DataBindingComponent with layout
 * R.layout.activity_real_name_auth. A concrete subclass supplies the views through the protected
 * constructor.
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
 * Typed view references for activity_real_name_auth.
 */
public abstract class ActivityRealNameAuthBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final android.widget.EditText autonymName;

  @NonNull
  public final android.widget.EditText autonymNumber;

  @NonNull
  public final android.widget.TextView realnameNext;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected ActivityRealNameAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      android.widget.EditText autonymName,
      android.widget.EditText autonymNumber,
      android.widget.TextView realnameNext,
      androidx.appcompat.widget.Toolbar toolbar) {
    // The local field count sizes the superclass's per-field observer storage before the view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.autonymName = autonymName;
    this.autonymNumber = autonymNumber;
    this.realnameNext = realnameNext;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout and returns the binding that the default component
    // builds for this layout id. When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityRealNameAuthBinding>inflateInternal(inflater, R.layout.activity_real_name_auth, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root view has no parent yet.
    return inflate(inflater, null, false);
  }

  public static ActivityRealNameAuthBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout. The result is cast, so a view from
    // another layout cannot yield this type.
    return (ActivityRealNameAuthBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_real_name_auth);
  }
}
