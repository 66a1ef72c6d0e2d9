/*
 * Declares the binding base for the real-person authentication screen, which exposes the app bar
 * and toolbar, two LinearLayout sections and three TextViews used as actions. The fields are final
 * and non-null once the protected constructor runs. The static inflate overloads and bind resolve
 * through the default DataBindingComponent with R.layout.activity_real_person_auth. The
 * three-argument inflate is the core path; the one-argument overload delegates to it.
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
 * Typed view references for activity_real_person_auth.
 */
public abstract class ActivityRealPersonAuthBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final android.widget.LinearLayout authBeforeKnow;

  @NonNull
  public final android.widget.LinearLayout authFailView;

  @NonNull
  public final android.widget.TextView cancelBtn;

  @NonNull
  public final android.widget.TextView immortalApprove;

  @NonNull
  public final android.widget.TextView reauthBtn;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected ActivityRealPersonAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      android.widget.LinearLayout authBeforeKnow,
      android.widget.LinearLayout authFailView,
      android.widget.TextView cancelBtn,
      android.widget.TextView immortalApprove,
      android.widget.TextView reauthBtn,
      androidx.appcompat.widget.Toolbar toolbar) {
    // The superclass is initialized first so its observer storage exists before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.authBeforeKnow = authBeforeKnow;
    this.authFailView = authFailView;
    this.cancelBtn = cancelBtn;
    this.immortalApprove = immortalApprove;
    this.reauthBtn = reauthBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRealPersonAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component creates the concrete binding for this layout id. When attachToRoot is
    // false, the inflated view is returned unattached.
    return ViewDataBinding.<ActivityRealPersonAuthBinding>inflateInternal(inflater, R.layout.activity_real_person_auth, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRealPersonAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  public static ActivityRealPersonAuthBinding bind(@NonNull View view) {
    // Expects a root view inflated from this layout, because the returned binding is cast to this
    // type.
    return (ActivityRealPersonAuthBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_real_person_auth);
  }
}
