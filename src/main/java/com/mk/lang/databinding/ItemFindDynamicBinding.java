/*
 * Holds typed references to the 22 id'd views of item_find_dynamic: an avatar, name and age lines,
 * a state group with two plain Views, content text, six image slots spread across three
 * containers, and a footer of counters and time. Two static factories either inflate the layout or
 * bind an inflated root, and both produce the concrete subclass. That subclass's constructor fills
 * every final field once, in the fixed parameter order below.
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
 * Typed view references for item_find_dynamic.
 */
public abstract class ItemFindDynamicBinding extends ViewDataBinding {
  /**
   * clImg, ll02 and linearLayoutCompat hold the image views ivDisplay1 and ivImg2 through ivImg6,
   * though this class itself keeps them only as references.
   */
  @NonNull
  public final android.widget.LinearLayout clImg;

  @NonNull
  public final android.widget.LinearLayout clState;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivDisplay1;

  @NonNull
  public final android.widget.ImageView ivImg2;

  @NonNull
  public final android.widget.ImageView ivImg3;

  @NonNull
  public final android.widget.ImageView ivImg4;

  @NonNull
  public final android.widget.ImageView ivImg5;

  @NonNull
  public final android.widget.ImageView ivImg6;

  /**
   * This field has the appcompat LinearLayoutCompat type, so the layout must use that class or the
   * cast in the subclass fails.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final android.widget.LinearLayout ll02;

  @NonNull
  public final android.widget.TextView numberDynamic;

  @NonNull
  public final android.widget.TextView tvAgeDistanceLocation;

  @NonNull
  public final android.widget.TextView tvChat;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvLike;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvReply;

  @NonNull
  public final android.widget.TextView tvState;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * viewStateGreen and viewStateRed are typed only as View, so the layout may use any view class
   * for them.
   */
  @NonNull
  public final android.view.View viewStateGreen;

  @NonNull
  public final android.view.View viewStateRed;

  /**
   * The parameters are in field order, not slot order, and that sequence is what the subclass
   * depends on when it lists its 22 casts.
   */
  protected ItemFindDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout clImg,
      android.widget.LinearLayout clState,
      android.widget.ImageView ivAvatar,
      android.widget.ImageView ivDisplay1,
      android.widget.ImageView ivImg2,
      android.widget.ImageView ivImg3,
      android.widget.ImageView ivImg4,
      android.widget.ImageView ivImg5,
      android.widget.ImageView ivImg6,
      androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat,
      android.widget.LinearLayout ll02,
      android.widget.TextView numberDynamic,
      android.widget.TextView tvAgeDistanceLocation,
      android.widget.TextView tvChat,
      android.widget.TextView tvContent,
      android.widget.TextView tvLike,
      android.widget.TextView tvNickname,
      android.widget.TextView tvReply,
      android.widget.TextView tvState,
      android.widget.TextView tvTime,
      android.view.View viewStateGreen,
      android.view.View viewStateRed) {
    // _localFieldCount comes first so the base class can size its observed-field storage before
    // any view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clImg = clImg;
    this.clState = clState;
    this.ivAvatar = ivAvatar;
    this.ivDisplay1 = ivDisplay1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.ivImg4 = ivImg4;
    this.ivImg5 = ivImg5;
    this.ivImg6 = ivImg6;
    this.linearLayoutCompat = linearLayoutCompat;
    this.ll02 = ll02;
    this.numberDynamic = numberDynamic;
    this.tvAgeDistanceLocation = tvAgeDistanceLocation;
    this.tvChat = tvChat;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
    this.tvReply = tvReply;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.viewStateGreen = viewStateGreen;
    this.viewStateRed = viewStateRed;
  }

  @NonNull
  public static ItemFindDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id sets both what gets inflated and which binding class is built, and it has to
    // match the id in bind.
    return ViewDataBinding.<ItemFindDynamicBinding>inflateInternal(inflater, R.layout.item_find_dynamic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFindDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root's XML layout params are discarded and the tree
    // comes back detached.
    return inflate(inflater, null, false);
  }

  public static ItemFindDynamicBinding bind(@NonNull View view) {
    // The cast succeeds only for the root of an item_find_dynamic tree.
    return (ItemFindDynamicBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_find_dynamic);
  }
}
