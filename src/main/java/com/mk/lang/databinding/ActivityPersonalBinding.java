/*
 * Holds final, non-null references to twenty-six views of the activity_personal layout. Among them
 * are a Banner, a SmartRefreshLayout, a RecyclerView, a RoundedImageView, a Toolbar, a
 * ConstraintLayout, a LinearLayout, a plain View and many TextViews. The static inflate and bind
 * methods pass the layout id and the default binding component to ViewDataBinding, whose concrete
 * subclass supplies every view to the protected constructor.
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
 * Typed view references for activity_personal.
 */
public abstract class ActivityPersonalBinding extends ViewDataBinding {
  /**
   * Typed as the Banner class from com.youth.banner, so callers can use its own API without a
   * cast.
   */
  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final android.widget.TextView btnChat;

  @NonNull
  public final android.widget.TextView btnChat1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clState;

  /**
   * A RoundedImageView from com.makeramen, which is an ImageView subclass, so image setters apply
   * directly.
   */
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView ivAvatar;

  @NonNull
  public final android.widget.LinearLayout ll01;

  @NonNull
  public final android.widget.TextView personalVip;

  @NonNull
  public final android.widget.TextView personalVipA;

  /**
   * Typed as SmartRefreshLayout rather than a plain ViewGroup, so its refresh API is reachable
   * directly.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvAge;

  @NonNull
  public final android.widget.TextView tvDistance;

  @NonNull
  public final android.widget.TextView tvFollow;

  @NonNull
  public final android.widget.TextView tvGood;

  @NonNull
  public final android.widget.TextView tvGoodNum;

  @NonNull
  public final android.widget.TextView tvHeight;

  @NonNull
  public final android.widget.TextView tvHotNum;

  @NonNull
  public final android.widget.TextView tvIntroduction;

  @NonNull
  public final android.widget.TextView tvLocation;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvOnlineState;

  @NonNull
  public final android.widget.TextView tvWeight;

  @NonNull
  public final android.widget.TextView tvWork;

  @NonNull
  public final android.widget.TextView tvXz;

  /**
   * Declared as a plain View, so only View methods such as background or visibility changes are
   * available without a cast.
   */
  @NonNull
  public final android.view.View viewOnlineState;

  /**
   * The parameters follow the fields' alphabetical order, and the subclass must pass the views in
   * exactly this order; since many are TextViews, swapping two would still compile but would bind
   * the wrong view.
   */
  protected ActivityPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner banner,
      android.widget.TextView btnChat,
      android.widget.TextView btnChat1,
      androidx.constraintlayout.widget.ConstraintLayout clState,
      com.makeramen.roundedimageview.RoundedImageView ivAvatar,
      android.widget.LinearLayout ll01,
      android.widget.TextView personalVip,
      android.widget.TextView personalVipA,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refresh,
      androidx.recyclerview.widget.RecyclerView rvContent,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvAge,
      android.widget.TextView tvDistance,
      android.widget.TextView tvFollow,
      android.widget.TextView tvGood,
      android.widget.TextView tvGoodNum,
      android.widget.TextView tvHeight,
      android.widget.TextView tvHotNum,
      android.widget.TextView tvIntroduction,
      android.widget.TextView tvLocation,
      android.widget.TextView tvNickname,
      android.widget.TextView tvOnlineState,
      android.widget.TextView tvWeight,
      android.widget.TextView tvWork,
      android.widget.TextView tvXz,
      android.view.View viewOnlineState) {
    // super runs first as Java requires, and then each final field is set once from the parameter
    // of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnChat = btnChat;
    this.btnChat1 = btnChat1;
    this.clState = clState;
    this.ivAvatar = ivAvatar;
    this.ll01 = ll01;
    this.personalVip = personalVip;
    this.personalVipA = personalVipA;
    this.refresh = refresh;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
    this.tvAge = tvAge;
    this.tvDistance = tvDistance;
    this.tvFollow = tvFollow;
    this.tvGood = tvGood;
    this.tvGoodNum = tvGoodNum;
    this.tvHeight = tvHeight;
    this.tvHotNum = tvHotNum;
    this.tvIntroduction = tvIntroduction;
    this.tvLocation = tvLocation;
    this.tvNickname = tvNickname;
    this.tvOnlineState = tvOnlineState;
    this.tvWeight = tvWeight;
    this.tvWork = tvWork;
    this.tvXz = tvXz;
    this.viewOnlineState = viewOnlineState;
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityPersonalBinding>inflateInternal(inflater, R.layout.activity_personal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached and the caller adds
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an inflated activity_personal layout for the cast to hold.
   */
  public static ActivityPersonalBinding bind(@NonNull View view) {
    return (ActivityPersonalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_personal);
  }
}
