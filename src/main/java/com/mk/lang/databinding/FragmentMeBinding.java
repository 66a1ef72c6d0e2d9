/*
 * Abstract binding for fragment_me that holds twelve final view references. The protected
 * constructor assigns them once, from views that the concrete subclass pulls out of the inflated
 * tree. The static inflate overloads and bind create or look up a binding through ViewDataBinding
 * with the default binding component, so a caller gets a FragmentMeBinding whose fields are
 * already set.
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
 * Typed view references for fragment_me.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemBill;

  @NonNull
  public final android.widget.TextView itemCardBag;

  @NonNull
  public final android.widget.TextView itemEditInfo;

  @NonNull
  public final android.widget.TextView itemSetting;

  @NonNull
  public final android.widget.TextView itemVip;

  @NonNull
  public final android.widget.TextView itemWallet;

  /**
   * Unlike the other views here, the avatar is a RoundedImageView from the roundedimageview
   * library, so the subclass casts its slot to that type.
   */
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvFans;

  @NonNull
  public final android.widget.TextView tvFollow;

  @NonNull
  public final android.widget.TextView tvId;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvVisitor;

  /**
   * Parameters are in alphabetical order of field name, and the subclass must pass the views in
   * this order. _localFieldCount tells the parent how many observable fields to track.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itemBill,
      android.widget.TextView itemCardBag,
      android.widget.TextView itemEditInfo,
      android.widget.TextView itemSetting,
      android.widget.TextView itemVip,
      android.widget.TextView itemWallet,
      com.makeramen.roundedimageview.RoundedImageView ivAvatar,
      android.widget.TextView tvFans,
      android.widget.TextView tvFollow,
      android.widget.TextView tvId,
      android.widget.TextView tvNickname,
      android.widget.TextView tvVisitor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBill = itemBill;
    this.itemCardBag = itemCardBag;
    this.itemEditInfo = itemEditInfo;
    this.itemSetting = itemSetting;
    this.itemVip = itemVip;
    this.itemWallet = itemWallet;
    this.ivAvatar = ivAvatar;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvId = tvId;
    this.tvNickname = tvNickname;
    this.tvVisitor = tvVisitor;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing root with attachToRoot false lets the parent's layout params size the new root
    // without adding the root to the parent. The default component is whatever DataBindingUtil
    // currently holds, and it may be null.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root of fragment_me are not resolved. This
    // matters when the result is later added to a container.
    return inflate(inflater, null, false);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the cast assumes the view came from fragment_me.
    return (FragmentMeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_me);
  }
}
