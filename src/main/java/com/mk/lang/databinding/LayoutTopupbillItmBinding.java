/*
 * Exposes the five named views of layout_topupbill_itm as public final fields and offers inflate
 * and bind entry points that build or attach the binding through the default component. Each field
 * is written once in the constructor, in the parameter order that an implementing subclass must
 * follow when it passes views from its mapped array.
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
 * Typed view references for layout_topupbill_itm.
 */
public abstract class LayoutTopupbillItmBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.TextView timeTv;

  @NonNull
  public final android.widget.TextView timeTvNambaer;

  @NonNull
  public final android.widget.LinearLayout topLl;

  @NonNull
  public final android.widget.TextView youbiId;

  /**
   * Parameters come alphabetically by field name, not in layout order, so a caller passing views
   * by position must match this sequence. Swapping the two TextViews would still compile but would
   * bind the wrong widgets.
   */
  protected LayoutTopupbillItmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View divider,
      android.widget.TextView timeTv,
      android.widget.TextView timeTvNambaer,
      android.widget.LinearLayout topLl,
      android.widget.TextView youbiId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.timeTv = timeTv;
    this.timeTvNambaer = timeTvNambaer;
    this.topLl = topLl;
    this.youbiId = youbiId;
  }

  @NonNull
  public static LayoutTopupbillItmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutTopupbillItmBinding>inflateInternal(inflater, R.layout.layout_topupbill_itm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTopupbillItmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTopupbillItmBinding bind(@NonNull View view) {
    return (LayoutTopupbillItmBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_topupbill_itm);
  }
}
