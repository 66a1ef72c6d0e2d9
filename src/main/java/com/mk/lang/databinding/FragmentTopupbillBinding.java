/*
 * Abstract binding for fragment_topupbill that gives typed, final access to its SmartRefreshLayout
 * and RecyclerView, both set once in the protected constructor. The static inflate and bind
 * methods go through ViewDataBinding with the default binding component and return a binding for
 * this layout with both fields filled.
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
 * Typed view references for fragment_topupbill.
 */
public abstract class FragmentTopupbillBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSquare;

  protected FragmentTopupbillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvSquare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvSquare = rvSquare;
  }

  @NonNull
  public static FragmentTopupbillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates fragment_topupbill and creates its binding in one step. With attachToRoot true, the
    // new tree is added to root immediately.
    return ViewDataBinding.<FragmentTopupbillBinding>inflateInternal(inflater, R.layout.fragment_topupbill, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTopupbillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTopupbillBinding bind(@NonNull View view) {
    return (FragmentTopupbillBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_topupbill);
  }
}
