/*
 * Exposes two views from the layout_list layout as final fields: a SmartRefreshLayout for
 * pull-to-refresh and the RecyclerView it contains or sits beside. The static inflate methods
 * build the layout, and bind wraps a view already built from it. The concrete subclass finds both
 * views and passes them to the protected constructor in the order refresh, then rvList.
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
 * Typed view references for layout_list.
 */
public abstract class LayoutListBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  /**
   * Parameters arrive in declaration order, refresh then rvList; the two have different types, so
   * a swap fails at compile time.
   */
  protected LayoutListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refresh,
      androidx.recyclerview.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvList = rvList;
  }

  @NonNull
  public static LayoutListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates layout_list with the default binding component, attaching to root only if
    // attachToRoot is true.
    return ViewDataBinding.<LayoutListBinding>inflateInternal(inflater, R.layout.layout_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned view is detached.
    return inflate(inflater, null, false);
  }

  public static LayoutListBinding bind(@NonNull View view) {
    // Wraps an existing view, which must have been inflated from layout_list for the cast to hold.
    return (LayoutListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_list);
  }
}
