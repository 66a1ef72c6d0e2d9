/*
 * Abstract binding with typed references to the time-record header item's LinearLayoutCompat
 * container and its time text. The static factories inflate the layout or bind an existing view
 * through the data binding runtime with the default component, and the runtime returns the
 * concrete subclass.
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
 * Typed view references for time_record_head_itm.
 */
public abstract class TimeRecordHeadItmBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llTime;

  @NonNull
  public final android.widget.TextView tvTime;

  protected TimeRecordHeadItmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.LinearLayoutCompat llTime,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTime = llTime;
    this.tvTime = tvTime;
  }

  @NonNull
  public static TimeRecordHeadItmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates by resource id. If attachToRoot is false, root is used only for layout params.
    return ViewDataBinding.<TimeRecordHeadItmBinding>inflateInternal(inflater, R.layout.time_record_head_itm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TimeRecordHeadItmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TimeRecordHeadItmBinding bind(@NonNull View view) {
    // Passes the layout id with the view so the runtime can select the binding class, then casts
    // the result to this type.
    return (TimeRecordHeadItmBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.time_record_head_itm);
  }
}
