/*
 * Exposes the four views of the activity_explain layout as final, non-null fields and provides
 * static ways to get a binding for that layout. Both inflate overloads and bind pass the layout id
 * and the default binding component to ViewDataBinding, which returns the concrete subclass whose
 * constructor fills these fields.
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
 * Typed view references for activity_explain.
 */
public abstract class ActivityExplainBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final android.widget.TextView htmlTv;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected ActivityExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      android.widget.TextView htmlTv,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.htmlTv = htmlTv;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityExplainBinding>inflateInternal(inflater, R.layout.activity_explain, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root unattached, so the caller must add
    // getRoot() to the window or to a parent itself.
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an inflated activity_explain layout for the cast to hold.
   */
  public static ActivityExplainBinding bind(@NonNull View view) {
    return (ActivityExplainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_explain);
  }
}
