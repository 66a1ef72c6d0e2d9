/*
 * Gives typed access to the views of the activity_aboutus layout. The abstract class holds one
 * final field per view that has an id. Its static inflate and bind methods hand the layout id to
 * ViewDataBinding, which creates the concrete ActivityAboutusBindingImpl and fills those fields.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take it as an Object.
 */
package com.mk.lang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mk.lang.R;

public abstract class ActivityAboutusBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv033;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView vinsNamber;

  /**
   * The subclass passes the views by position, so the parameter order here must match the casts in
   * ActivityAboutusBindingImpl.
   */
  protected ActivityAboutusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView ivBg, Toolbar toolbar, TextView tv033, TextView tvTitle,
      TextView vinsNamber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.ivBg = ivBg;
    this.toolbar = toolbar;
    this.tv033 = tv033;
    this.tvTitle = tvTitle;
    this.vinsNamber = vinsNamber;
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged together with the layout id, so they carry
    // the same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityAboutusBinding>inflateInternal(inflater, R.layout.activity_aboutus, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the root view of the returned binding is not
    // attached to any parent.
    return ViewDataBinding.<ActivityAboutusBinding>inflateInternal(inflater, R.layout.activity_aboutus, null, false, component);
  }

  public static ActivityAboutusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, DataBindingComponent)
   */
  @Deprecated
  public static ActivityAboutusBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds this layout; the cast assumes that the lookup for
    // R.layout.activity_aboutus returns an ActivityAboutusBinding.
    return (ActivityAboutusBinding)bind(component, view, R.layout.activity_aboutus);
  }
}
