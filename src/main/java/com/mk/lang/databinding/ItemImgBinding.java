/*
 * Holds typed references to the two id'd views of item_img, a RoundedImageView from the
 * RoundedImageView library and a plain ImageView. The static factories inflate the layout or bind
 * an existing root, and the resulting subclass stores both views once through the protected
 * constructor.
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
 * Typed view references for item_img.
 */
public abstract class ItemImgBinding extends ViewDataBinding {
  /**
   * This field uses the library's RoundedImageView type, so the layout must use that class for the
   * subclass's cast to succeed.
   */
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView ivImg;

  @NonNull
  public final android.widget.ImageView ivImgBg;

  protected ItemImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.makeramen.roundedimageview.RoundedImageView ivImg,
      android.widget.ImageView ivImgBg) {
    // The base class is set up with the observed-field count before the two views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivImgBg = ivImgBg;
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id ties this factory to item_img and selects the concrete class that gets built.
    return ViewDataBinding.<ItemImgBinding>inflateInternal(inflater, R.layout.item_img, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent discards the root's XML layout params and returns a tree the caller must
    // attach.
    return inflate(inflater, null, false);
  }

  public static ItemImgBinding bind(@NonNull View view) {
    // The cast relies on the view being the root of an item_img tree.
    return (ItemImgBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_img);
  }
}
