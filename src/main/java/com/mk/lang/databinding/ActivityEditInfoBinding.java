/*
 * Holds typed, non-null references to the views of activity_edit_info and offers static factories
 * that produce a binding for it. The inflate methods build a new view tree, and bind wraps a tree
 * that is already inflated. Both paths go through the data binding library with the default
 * component, and the library chooses the concrete subclass by layout id. The constructor only
 * stores what it is given, so the order of its arguments is a contract with the subclass that
 * casts the views.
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
 * Typed view references for activity_edit_info.
 */
public abstract class ActivityEditInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImg;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvAge;

  @NonNull
  public final android.widget.TextView tvBirthday;

  @NonNull
  public final android.widget.TextView tvHeightWeight;

  @NonNull
  public final android.widget.TextView tvImgDisplay;

  @NonNull
  public final android.widget.TextView tvIntroduction;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvRelationship;

  @NonNull
  public final android.widget.TextView tvSex;

  @NonNull
  public final android.widget.TextView tvWork;

  @NonNull
  public final android.widget.TextView tvXiangchu;

  /**
   * Parameters run in alphabetical field order, not slot order, and the subclass must pass views
   * in this same order. For example, tvAge is fourth here but comes from slot 8 of the bindings
   * array.
   */
  protected ActivityEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      androidx.recyclerview.widget.RecyclerView rvImg,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvAge,
      android.widget.TextView tvBirthday,
      android.widget.TextView tvHeightWeight,
      android.widget.TextView tvImgDisplay,
      android.widget.TextView tvIntroduction,
      android.widget.TextView tvNickname,
      android.widget.TextView tvRelationship,
      android.widget.TextView tvSex,
      android.widget.TextView tvWork,
      android.widget.TextView tvXiangchu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.rvImg = rvImg;
    this.toolbar = toolbar;
    this.tvAge = tvAge;
    this.tvBirthday = tvBirthday;
    this.tvHeightWeight = tvHeightWeight;
    this.tvImgDisplay = tvImgDisplay;
    this.tvIntroduction = tvIntroduction;
    this.tvNickname = tvNickname;
    this.tvRelationship = tvRelationship;
    this.tvSex = tvSex;
    this.tvWork = tvWork;
    this.tvXiangchu = tvXiangchu;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityEditInfoBinding>inflateInternal(inflater, R.layout.activity_edit_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the layout_ attributes on the XML root have nothing to resolve against
   * until the view is added to a container.
   */
  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from activity_edit_info. The cast holds because the library
   * resolves the binding class from the layout id passed here.
   */
  public static ActivityEditInfoBinding bind(@NonNull View view) {
    return (ActivityEditInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_edit_info);
  }
}
