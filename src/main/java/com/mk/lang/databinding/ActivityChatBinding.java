/*
 * Declares typed, non-null references to the eleven views of the activity_chat layout, plus the
 * static entry points that produce a binding for it. Each field is final and set once in the
 * constructor, so a subclass must supply every view in the declared parameter order. inflate
 * builds a new view tree from the layout resource and returns its binding, while bind wraps a view
 * that already exists. Both use the default data binding component.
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
 * Typed view references for activity_chat.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clState;

  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivIntimacy;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.ImageView ivTopBg;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvAgeDistanceLocation;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvOnlineState;

  @NonNull
  public final android.view.View viewOnlineState;

  /**
   * Parameters come in the same order as the fields. A subclass that passes two ImageViews in
   * swapped positions still compiles and runs, but stores each view under the other's name.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clState,
      android.widget.FrameLayout container,
      com.makeramen.roundedimageview.RoundedImageView ivAvatar,
      android.widget.ImageView ivIntimacy,
      android.widget.ImageView ivMore,
      android.widget.ImageView ivTopBg,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvAgeDistanceLocation,
      android.widget.TextView tvNickname,
      android.widget.TextView tvOnlineState,
      android.view.View viewOnlineState) {
    // _localFieldCount sizes the base class's table of observed fields; ActivityChatBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clState = clState;
    this.container = container;
    this.ivAvatar = ivAvatar;
    this.ivIntimacy = ivIntimacy;
    this.ivMore = ivMore;
    this.ivTopBg = ivTopBg;
    this.toolbar = toolbar;
    this.tvAgeDistanceLocation = tvAgeDistanceLocation;
    this.tvNickname = tvNickname;
    this.tvOnlineState = tvOnlineState;
    this.viewOnlineState = viewOnlineState;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root is still used for layout parameters but the new tree is not
    // added to it. The layout resource id selects which binding class is created.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the returned root has no parent, and the caller must attach it,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere; the layout id tells the base bind which binding class to
    // build for that view.
    return (ActivityChatBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_chat);
  }
}
