/*
 * Exposes four TextViews from the layout_cash_record_item layout as final fields: coin, name, time
 * and type. The static inflate methods create that layout, and bind wraps a view already inflated
 * from it. The concrete subclass finds the four views and passes them into the protected
 * constructor in alphabetical field order.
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
 * Typed view references for layout_cash_record_item.
 */
public abstract class LayoutCashRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView coin;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView time;

  @NonNull
  public final android.widget.TextView type;

  /**
   * Parameters run coin, name, time, type; callers must pass views in this order, since all share
   * the TextView type and a mix-up would not fail to compile.
   */
  protected LayoutCashRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView coin,
      android.widget.TextView name,
      android.widget.TextView time,
      android.widget.TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coin = coin;
    this.name = name;
    this.time = time;
    this.type = type;
  }

  @NonNull
  public static LayoutCashRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates layout_cash_record_item with the default binding component; it is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<LayoutCashRecordItemBinding>inflateInternal(inflater, R.layout.layout_cash_record_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCashRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  public static LayoutCashRecordItemBinding bind(@NonNull View view) {
    // Wraps a view that must have been inflated from layout_cash_record_item, or the cast fails.
    return (LayoutCashRecordItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_cash_record_item);
  }
}
