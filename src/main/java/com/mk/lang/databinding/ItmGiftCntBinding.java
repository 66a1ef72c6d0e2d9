/*
 * Exposes the TextView with id gift_cnt_tv from the itm_gift_cnt layout as a final field. The
 * static inflate methods build the layout, and bind wraps a view already built from it. The
 * concrete subclass locates the TextView and supplies it to the protected constructor.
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
 * Typed view references for itm_gift_cnt.
 */
public abstract class ItmGiftCntBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView giftCntTv;

  protected ItmGiftCntBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView giftCntTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftCntTv = giftCntTv;
  }

  @NonNull
  public static ItmGiftCntBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates itm_gift_cnt with the default binding component; root becomes the parent only if
    // attachToRoot is true.
    return ViewDataBinding.<ItmGiftCntBinding>inflateInternal(inflater, R.layout.itm_gift_cnt, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItmGiftCntBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without parent or attach, giving a detached view tree.
    return inflate(inflater, null, false);
  }

  public static ItmGiftCntBinding bind(@NonNull View view) {
    // Attaches a binding to an existing view, which must come from itm_gift_cnt for the cast to
    // succeed.
    return (ItmGiftCntBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.itm_gift_cnt);
  }
}
