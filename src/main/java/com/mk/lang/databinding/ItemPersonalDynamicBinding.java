/*
 * Holds typed, non-null references to the fifteen views of the item_personal_dynamic layout: a
 * FrameLayout, six ImageViews, an AppCompat LinearLayoutCompat, a LinearLayout and six TextViews.
 * Static factories inflate the layout or bind a view already inflated from it. They delegate to
 * the data binding library with its default binding component, which creates the concrete binding
 * and fills every field once.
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
 * Typed view references for item_personal_dynamic.
 */
public abstract class ItemPersonalDynamicBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flImg;

  @NonNull
  public final android.widget.ImageView ivDisplay1;

  @NonNull
  public final android.widget.ImageView ivImg21;

  @NonNull
  public final android.widget.ImageView ivImg31;

  @NonNull
  public final android.widget.ImageView ivImg41;

  @NonNull
  public final android.widget.ImageView ivImg51;

  @NonNull
  public final android.widget.ImageView ivImg61;

  /**
   * This field is typed as the AppCompat LinearLayoutCompat, unlike ll02, so code that uses it
   * must refer to that class rather than android.widget.LinearLayout.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final android.widget.LinearLayout ll02;

  @NonNull
  public final android.widget.TextView numberDynamic;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvDay;

  @NonNull
  public final android.widget.TextView tvLike;

  @NonNull
  public final android.widget.TextView tvReply;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Parameters run in alphabetical field order. With six ImageViews and six TextViews, swapped
   * arguments of the same type still compile, so subclasses must keep this sequence.
   */
  protected ItemPersonalDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flImg,
      android.widget.ImageView ivDisplay1,
      android.widget.ImageView ivImg21,
      android.widget.ImageView ivImg31,
      android.widget.ImageView ivImg41,
      android.widget.ImageView ivImg51,
      android.widget.ImageView ivImg61,
      androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat,
      android.widget.LinearLayout ll02,
      android.widget.TextView numberDynamic,
      android.widget.TextView tvContent,
      android.widget.TextView tvDay,
      android.widget.TextView tvLike,
      android.widget.TextView tvReply,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flImg = flImg;
    this.ivDisplay1 = ivDisplay1;
    this.ivImg21 = ivImg21;
    this.ivImg31 = ivImg31;
    this.ivImg41 = ivImg41;
    this.ivImg51 = ivImg51;
    this.ivImg61 = ivImg61;
    this.linearLayoutCompat = linearLayoutCompat;
    this.ll02 = ll02;
    this.numberDynamic = numberDynamic;
    this.tvContent = tvContent;
    this.tvDay = tvDay;
    this.tvLike = tvLike;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemPersonalDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates item_personal_dynamic into the given parent, attaching only when attachToRoot is
    // true, and returns the binding built for it.
    return ViewDataBinding.<ItemPersonalDynamicBinding>inflateInternal(inflater, R.layout.item_personal_dynamic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPersonalDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPersonalDynamicBinding bind(@NonNull View view) {
    // Finds the binding for a view inflated from item_personal_dynamic and casts the library's
    // general result to this type.
    return (ItemPersonalDynamicBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_personal_dynamic);
  }
}
