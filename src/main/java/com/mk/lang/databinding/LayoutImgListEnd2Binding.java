/*
 * Provides inflate and bind entry points for the layout_img_list_end_2 layout. It exposes no view
 * fields, since no child view in the layout is mapped by id. The concrete subclass performs the
 * mapping and calls the protected constructor with just the binding component, root and field
 * count.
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
 * Typed view references for layout_img_list_end_2.
 */
public abstract class LayoutImgListEnd2Binding extends ViewDataBinding {
  /**
   * Takes no view arguments, because the layout gives this binding no id'd views to expose.
   */
  protected LayoutImgListEnd2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutImgListEnd2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates layout_img_list_end_2 with the default binding component; root becomes the parent
    // only if attachToRoot is true.
    return ViewDataBinding.<LayoutImgListEnd2Binding>inflateInternal(inflater, R.layout.layout_img_list_end_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutImgListEnd2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the result stands alone.
    return inflate(inflater, null, false);
  }

  public static LayoutImgListEnd2Binding bind(@NonNull View view) {
    // Wraps a view already inflated from layout_img_list_end_2; a view from another layout fails
    // the cast.
    return (LayoutImgListEnd2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_img_list_end_2);
  }
}
