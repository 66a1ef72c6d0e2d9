/*
 * Declares typed, non-null references to the sixteen views of the activity_dynamic_detail layout,
 * among them a Banner, a SmartRefreshLayout, a RecyclerView and an EditText, together with static
 * helpers that create the binding. Fields are final and the constructor sets each once from
 * arguments given in field order, so the subclass decides which view lands in which field. inflate
 * builds a new tree from the layout, and bind wraps a view already inflated. Every helper uses the
 * default data binding component.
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
 * Typed view references for activity_dynamic_detail.
 */
public abstract class ActivityDynamicDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivMore;

  /**
   * The refresh layout is stored like any other view; this class attaches no listener to it or to
   * any other field.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvComment;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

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
  public final android.widget.TextView tvOnlineState;

  @NonNull
  public final android.widget.TextView tvReply;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Typed as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final android.view.View viewOnlineState;

  /**
   * Nine parameters are TextViews, and several sit next to each other. Swapping two of them
   * compiles and runs but shows text in the wrong place.
   */
  protected ActivityDynamicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner banner,
      android.widget.EditText etContent,
      com.makeramen.roundedimageview.RoundedImageView ivAvatar,
      android.widget.ImageView ivMore,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refresh,
      androidx.recyclerview.widget.RecyclerView rvComment,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvAgeDistanceLocation,
      android.widget.TextView tvChat,
      android.widget.TextView tvContent,
      android.widget.TextView tvLike,
      android.widget.TextView tvNickname,
      android.widget.TextView tvOnlineState,
      android.widget.TextView tvReply,
      android.widget.TextView tvTime,
      android.view.View viewOnlineState) {
    // The base class is initialized first; only then are the sixteen fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.etContent = etContent;
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.refresh = refresh;
    this.rvComment = rvComment;
    this.toolbar = toolbar;
    this.tvAgeDistanceLocation = tvAgeDistanceLocation;
    this.tvChat = tvChat;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
    this.tvOnlineState = tvOnlineState;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.viewOnlineState = viewOnlineState;
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout resource decides which concrete binding is built, and attachToRoot decides
    // whether the new tree is added to root.
    return ViewDataBinding.<ActivityDynamicDetailBinding>inflateInternal(inflater, R.layout.activity_dynamic_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the returned root still has to be
    // attached.
    return inflate(inflater, null, false);
  }

  public static ActivityDynamicDetailBinding bind(@NonNull View view) {
    // The layout id selects the binding class built for the existing view, and the cast assumes it
    // is this type.
    return (ActivityDynamicDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_dynamic_detail);
  }
}
