/*
 * Gives access to the clossIv ImageView and the six TextViews of popup_report_tools, plus inflate
 * and bind factories that go through the default binding component. The seven fields are public
 * and final, set once by the constructor from arguments that an implementing subclass supplies.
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
 * Typed view references for popup_report_tools.
 */
public abstract class PopupReportToolsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView clossIv;

  @NonNull
  public final android.widget.TextView tv01;

  @NonNull
  public final android.widget.TextView tv02;

  @NonNull
  public final android.widget.TextView tv03;

  @NonNull
  public final android.widget.TextView tv04;

  @NonNull
  public final android.widget.TextView tv05;

  @NonNull
  public final android.widget.TextView tv06;

  /**
   * Arguments arrive as clossIv, then tv01 through tv06. The six TextViews share a type, so any
   * misordering compiles and quietly binds the wrong view.
   */
  protected PopupReportToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView clossIv,
      android.widget.TextView tv01,
      android.widget.TextView tv02,
      android.widget.TextView tv03,
      android.widget.TextView tv04,
      android.widget.TextView tv05,
      android.widget.TextView tv06) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clossIv = clossIv;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tv06 = tv06;
  }

  @NonNull
  public static PopupReportToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PopupReportToolsBinding>inflateInternal(inflater, R.layout.popup_report_tools, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupReportToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupReportToolsBinding bind(@NonNull View view) {
    // The view is expected to be the root of a popup_report_tools tree; the result of the shared
    // bind call is cast to this type.
    return (PopupReportToolsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_report_tools);
  }
}
