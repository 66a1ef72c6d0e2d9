/*
 * Holds typed references to the nine id'd views of item_home_account: a cover image, a state group
 * that contains two plain Views and a text, and the nickname, VIP, age/location and description
 * texts. The static factories either inflate the layout or bind an already inflated root, and both
 * routes build the concrete subclass. That subclass's constructor fills the final fields once.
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
 * Typed view references for item_home_account.
 */
public abstract class ItemHomeAccountBinding extends ViewDataBinding {
  /**
   * clState is a LinearLayout that contains viewStateGreen, viewStateRed and tvState according to
   * the slot order in the subclass, and the layout must keep that type for the cast to succeed.
   */
  @NonNull
  public final android.widget.LinearLayout clState;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.TextView tvAgeLocal;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvState;

  @NonNull
  public final android.widget.TextView tvVip;

  /**
   * Both state markers are typed only as View, so any view class in the layout satisfies the cast.
   */
  @NonNull
  public final android.view.View viewStateGreen;

  @NonNull
  public final android.view.View viewStateRed;

  /**
   * The parameters follow field order, while the subclass reads them from slots in a different
   * order, so the two lists have to change together.
   */
  protected ItemHomeAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout clState,
      android.widget.ImageView ivCover,
      android.widget.TextView tvAgeLocal,
      android.widget.TextView tvDesc,
      android.widget.TextView tvNickname,
      android.widget.TextView tvState,
      android.widget.TextView tvVip,
      android.view.View viewStateGreen,
      android.view.View viewStateRed) {
    // The base class receives the observed-field count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clState = clState;
    this.ivCover = ivCover;
    this.tvAgeLocal = tvAgeLocal;
    this.tvDesc = tvDesc;
    this.tvNickname = tvNickname;
    this.tvState = tvState;
    this.tvVip = tvVip;
    this.viewStateGreen = viewStateGreen;
    this.viewStateRed = viewStateRed;
  }

  @NonNull
  public static ItemHomeAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id must be the same one that bind uses, because it selects which binding class is
    // created.
    return ViewDataBinding.<ItemHomeAccountBinding>inflateInternal(inflater, R.layout.item_home_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout params are dropped, so callers that depend on them
    // should use the three-argument overload with a parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  public static ItemHomeAccountBinding bind(@NonNull View view) {
    // The cast holds only for the root of an item_home_account tree.
    return (ItemHomeAccountBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_account);
  }
}
