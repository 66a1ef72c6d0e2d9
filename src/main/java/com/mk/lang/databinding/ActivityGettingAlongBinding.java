/*
 * Gives typed, non-null access to the two views of activity_getting_along, a RecyclerView and a
 * TextView, plus static inflate and bind entry points. Each entry point hands the layout id and
 * the default binding component to ViewDataBinding, whose concrete subclass assigns both final
 * fields in the protected constructor.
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
 * Typed view references for activity_getting_along.
 */
public abstract class ActivityGettingAlongBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnPhoneNext;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView stateRv;

  protected ActivityGettingAlongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnPhoneNext,
      androidx.recyclerview.widget.RecyclerView stateRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPhoneNext = btnPhoneNext;
    this.stateRv = stateRv;
  }

  @NonNull
  public static ActivityGettingAlongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityGettingAlongBinding>inflateInternal(inflater, R.layout.activity_getting_along, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGettingAlongBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  /**
   * Only valid on the root view of an inflated activity_getting_along layout.
   */
  public static ActivityGettingAlongBinding bind(@NonNull View view) {
    return (ActivityGettingAlongBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_getting_along);
  }
}
