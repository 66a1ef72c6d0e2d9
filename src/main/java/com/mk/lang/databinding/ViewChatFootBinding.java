/*
 * Abstract binding that exposes the chat footer's single content text view. Its static factories
 * inflate or bind the layout through the data binding runtime using the default binding component.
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
 * Typed view references for view_chat_foot.
 */
public abstract class ViewChatFootBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  protected ViewChatFootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ViewChatFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates by layout id. attachToRoot false leaves the view detached, with root only giving
    // layout params.
    return ViewDataBinding.<ViewChatFootBinding>inflateInternal(inflater, R.layout.view_chat_foot, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChatFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewChatFootBinding bind(@NonNull View view) {
    // The layout id lets the runtime pick the binding class for the view, and the result is cast
    // back to this type.
    return (ViewChatFootBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_chat_foot);
  }
}
