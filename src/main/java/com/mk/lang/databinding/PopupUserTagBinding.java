/*
 * Abstract binding with typed references to the user-tag popup's confirm button, tag flow layout
 * and tag count text. Its static inflate and bind factories go through the data binding runtime
 * with the default binding component, and the runtime builds the concrete subclass.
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
 * Typed view references for popup_user_tag.
 */
public abstract class PopupUserTagBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final com.zhy.view.flowlayout.TagFlowLayout layoutTag;

  @NonNull
  public final android.widget.TextView tvTagNum;

  protected PopupUserTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnConfirm,
      com.zhy.view.flowlayout.TagFlowLayout layoutTag,
      android.widget.TextView tvTagNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.layoutTag = layoutTag;
    this.tvTagNum = tvTagNum;
  }

  @NonNull
  public static PopupUserTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates by layout resource id. When attachToRoot is false, root only provides layout
    // params.
    return ViewDataBinding.<PopupUserTagBinding>inflateInternal(inflater, R.layout.popup_user_tag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupUserTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupUserTagBinding bind(@NonNull View view) {
    // Binds an existing view. The layout id is passed along so the runtime can choose the binding
    // class, and the result is cast to this type.
    return (PopupUserTagBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_user_tag);
  }
}
