/*
 * Gives typed, non-null access to the app bar, toolbar and WebView of the activity_contactus
 * layout, plus static helpers that create a binding by inflating the layout or by wrapping an
 * existing view. The three fields are final and a subclass assigns them once, in constructor
 * parameter order.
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
 * Typed view references for activity_contactus.
 */
public abstract class ActivityContactusBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.webkit.WebView webview;

  protected ActivityContactusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      androidx.appcompat.widget.Toolbar toolbar,
      android.webkit.WebView webview) {
    // Stores the views once the base class is initialized. None is checked for null here, so the
    // @NonNull contract depends on what the subclass passes.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @NonNull
  public static ActivityContactusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityContactusBinding>inflateInternal(inflater, R.layout.activity_contactus, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContactusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  public static ActivityContactusBinding bind(@NonNull View view) {
    // The cast assumes the binding built for the view is an ActivityContactusBinding.
    return (ActivityContactusBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_contactus);
  }
}
