/*
 * Abstract binding with typed references to the unregister popup's cancel button, unregister
 * button and close icon. The static factories inflate or bind the layout through the data binding
 * runtime, which supplies the concrete subclass, and each factory uses the default binding
 * component.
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
 * Typed view references for popup_unregister.
 */
public abstract class PopupUnregisterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnUnregister;

  @NonNull
  public final android.widget.ImageView ivClose;

  protected PopupUnregisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnCancel,
      android.widget.TextView btnUnregister,
      android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnUnregister = btnUnregister;
    this.ivClose = ivClose;
  }

  @NonNull
  public static PopupUnregisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates by layout resource id. With attachToRoot false, root only supplies layout params
    // and the returned binding's view is left detached.
    return ViewDataBinding.<PopupUnregisterBinding>inflateInternal(inflater, R.layout.popup_unregister, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupUnregisterBinding bind(@NonNull View view) {
    // The layout id travels with the view so the runtime can pick the binding class for it. The
    // result is cast back to this type.
    return (PopupUnregisterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_unregister);
  }
}
