/*
 * Declares the binding base for the select-sex profile setup screen, which exposes an avatar
 * image, two gender ImageViews, a nickname EditText, three TextViews for birthday, home and work,
 * and a next button. The protected constructor stores each view after initializing
 * ViewDataBinding. The inflate overloads and bind resolve through the default DataBindingComponent
 * with R.layout.activity_select_sex.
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
 * Typed view references for activity_select_sex.
 */
public abstract class ActivitySelectSexBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnPhoneNext;

  @NonNull
  public final android.widget.EditText etNickname;

  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivBoy;

  @NonNull
  public final android.widget.ImageView ivGirl;

  @NonNull
  public final android.widget.TextView tvBirthday;

  @NonNull
  public final android.widget.TextView tvHome;

  @NonNull
  public final android.widget.TextView tvWork;

  protected ActivitySelectSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnPhoneNext,
      android.widget.EditText etNickname,
      com.makeramen.roundedimageview.RoundedImageView ivAvatar,
      android.widget.ImageView ivBoy,
      android.widget.ImageView ivGirl,
      android.widget.TextView tvBirthday,
      android.widget.TextView tvHome,
      android.widget.TextView tvWork) {
    // Superclass setup must come first, since Java requires super() before the field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPhoneNext = btnPhoneNext;
    this.etNickname = etNickname;
    this.ivAvatar = ivAvatar;
    this.ivBoy = ivBoy;
    this.ivGirl = ivGirl;
    this.tvBirthday = tvBirthday;
    this.tvHome = tvHome;
    this.tvWork = tvWork;
  }

  @NonNull
  public static ActivitySelectSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The concrete binding comes from the default component for this layout id. Passing
    // attachToRoot true adds the view to root.
    return ViewDataBinding.<ActivitySelectSexBinding>inflateInternal(inflater, R.layout.activity_select_sex, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root view gets default layout parameters.
    return inflate(inflater, null, false);
  }

  public static ActivitySelectSexBinding bind(@NonNull View view) {
    // Intended for a view inflated from this layout; the result is narrowed to this type by the
    // cast.
    return (ActivitySelectSexBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_select_sex);
  }
}
