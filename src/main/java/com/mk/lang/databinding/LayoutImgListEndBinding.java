/*
 * Provides inflate and bind entry points for the layout_img_list_end layout. It exposes no view
 * fields, since no child view in the layout is mapped by id. The concrete subclass maps the root
 * and passes only the binding component, root and field count to the protected constructor.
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
 * Typed view references for layout_img_list_end.
 */
public abstract class LayoutImgListEndBinding extends ViewDataBinding {
  /**
   * Takes no view references, because there are no id'd views to hand over.
   */
  protected LayoutImgListEndBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutImgListEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates layout_img_list_end with the default binding component; the result joins root only
    // when attachToRoot is true.
    return ViewDataBinding.<LayoutImgListEndBinding>inflateInternal(inflater, R.layout.layout_img_list_end, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutImgListEndBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds the returned view itself.
    return inflate(inflater, null, false);
  }

  public static LayoutImgListEndBinding bind(@NonNull View view) {
    // Wraps a view inflated from layout_img_list_end; a view from any other layout makes the cast
    // fail.
    return (LayoutImgListEndBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_img_list_end);
  }
}
