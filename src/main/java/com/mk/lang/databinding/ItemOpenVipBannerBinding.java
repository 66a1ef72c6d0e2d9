/*
 * Exposes the tag image, the tag text and the description text of the item_open_vip_banner layout
 * as final, non-null fields. Static factories inflate the layout or bind a view already inflated
 * from it, delegating to the data binding library with its default component, which creates the
 * concrete binding.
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
 * Typed view references for item_open_vip_banner.
 */
public abstract class ItemOpenVipBannerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivTag;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvTag;

  protected ItemOpenVipBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivTag,
      android.widget.TextView tvDesc,
      android.widget.TextView tvTag) {
    // The base class keeps the root view and component; the three views are then stored for the
    // binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTag = ivTag;
    this.tvDesc = tvDesc;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemOpenVipBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemOpenVipBannerBinding>inflateInternal(inflater, R.layout.item_open_vip_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOpenVipBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOpenVipBannerBinding bind(@NonNull View view) {
    return (ItemOpenVipBannerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_open_vip_banner);
  }
}
