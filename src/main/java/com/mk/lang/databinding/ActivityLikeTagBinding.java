/*
 * Exposes the RecyclerView and TextView of the activity_like_tag layout as final, non-null fields,
 * with static inflate and bind methods that pass the layout id and the default binding component
 * to ViewDataBinding. The concrete subclass returned there assigns both fields through the
 * protected constructor.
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
 * Typed view references for activity_like_tag.
 */
public abstract class ActivityLikeTagBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnPhoneNext;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTag;

  protected ActivityLikeTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnPhoneNext,
      androidx.recyclerview.widget.RecyclerView rvTag) {
    // The super call must come first, and the fields are final, so they are set once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPhoneNext = btnPhoneNext;
    this.rvTag = rvTag;
  }

  @NonNull
  public static ActivityLikeTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityLikeTagBinding>inflateInternal(inflater, R.layout.activity_like_tag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLikeTagBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached; the caller adds it.
    return inflate(inflater, null, false);
  }

  public static ActivityLikeTagBinding bind(@NonNull View view) {
    return (ActivityLikeTagBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_like_tag);
  }
}
