/*
 * Exposes the app bar, toolbar, TabLayout and ViewPager of the activity_mybill layout as final,
 * non-null fields, and gives static methods to inflate the layout or bind an inflated root. Both
 * routes pass the layout id and the default binding component to ViewDataBinding, whose concrete
 * subclass fills all four fields once through the protected constructor.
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
 * Typed view references for activity_mybill.
 */
public abstract class ActivityMybillBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tab;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  protected ActivityMybillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      com.google.android.material.tabs.TabLayout tab,
      androidx.appcompat.widget.Toolbar toolbar,
      androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.tab = tab;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityMybillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityMybillBinding>inflateInternal(inflater, R.layout.activity_mybill, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMybillBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; the caller must add getRoot() to a parent or to the window.
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an inflated activity_mybill layout for the cast to hold.
   */
  public static ActivityMybillBinding bind(@NonNull View view) {
    return (ActivityMybillBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_mybill);
  }
}
