/*
 * Provides access to the two TextViews of popup_teen_mode, plus inflate and bind factories that go
 * through the default binding component.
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
 * Typed view references for popup_teen_mode.
 */
public abstract class PopupTeenModeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView knowBtn;

  @NonNull
  public final android.widget.TextView openTeenModeBtn;

  /**
   * knowBtn comes first even though the layout registers open_teen_mode_btn earlier. Both are
   * TextViews, so a swap compiles and binds the wrong one.
   */
  protected PopupTeenModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView knowBtn,
      android.widget.TextView openTeenModeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.knowBtn = knowBtn;
    this.openTeenModeBtn = openTeenModeBtn;
  }

  @NonNull
  public static PopupTeenModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PopupTeenModeBinding>inflateInternal(inflater, R.layout.popup_teen_mode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupTeenModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the popup's tree is returned on its own for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  public static PopupTeenModeBinding bind(@NonNull View view) {
    return (PopupTeenModeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_teen_mode);
  }
}
