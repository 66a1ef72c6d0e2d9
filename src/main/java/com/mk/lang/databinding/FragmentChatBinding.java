/*
 * Wraps the chat fragment layout and exposes its FrameLayout container. The binding is created by
 * inflating that layout or by binding an existing view tree, both through the data-binding runtime
 * with its default component.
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
 * Typed view references for fragment_chat.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The runtime chooses the concrete subclass for this layout id, and the generic call returns
    // it as this type.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must attach getRoot().
    return inflate(inflater, null, false);
  }

  public static FragmentChatBinding bind(@NonNull View view) {
    return (FragmentChatBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chat);
  }
}
