/*
 * Abstract binding for item_account, with final fields for an ImageView avatar and two TextViews,
 * set once by the protected constructor. The inflate overloads and bind go through ViewDataBinding
 * with the default component. With attachToRoot false, the three-argument inflate lets a parent
 * supply layout params while leaving the attaching to the caller.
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
 * Typed view references for item_account.
 */
public abstract class ItemAccountBinding extends ViewDataBinding {
  /**
   * Typed as a plain ImageView; the subclass casts slot 1 to this type.
   */
  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvNickname;

  protected ItemAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAvatar,
      android.widget.TextView tvDesc,
      android.widget.TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvDesc = tvDesc;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemAccountBinding>inflateInternal(inflater, R.layout.item_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  public static ItemAccountBinding bind(@NonNull View view) {
    return (ItemAccountBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_account);
  }
}
