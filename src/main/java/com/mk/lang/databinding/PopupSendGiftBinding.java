/*
 * Exposes six views of popup_send_gift, including a RecyclerView, a BannerViewPager and several
 * TextViews, as public final fields, with inflate and bind factories built on the default binding
 * component. The constructor only stores its arguments, so the subclass that creates the binding
 * decides which inflated view lands in each field.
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
 * Typed view references for popup_send_gift.
 */
public abstract class PopupSendGiftBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView chargeBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView cntRv;

  @NonNull
  public final android.widget.TextView myCoin;

  @NonNull
  public final android.widget.TextView sendGiftBtn;

  @NonNull
  public final android.widget.TextView sendGiftCount;

  @NonNull
  public final com.zhpan.bannerview.BannerViewPager vpGift;

  /**
   * Order is alphabetical by field name, which differs from layout order. Four TextView parameters
   * share a type, so the compiler won't notice if two are swapped.
   */
  protected PopupSendGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView chargeBtn,
      androidx.recyclerview.widget.RecyclerView cntRv,
      android.widget.TextView myCoin,
      android.widget.TextView sendGiftBtn,
      android.widget.TextView sendGiftCount,
      com.zhpan.bannerview.BannerViewPager vpGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargeBtn = chargeBtn;
    this.cntRv = cntRv;
    this.myCoin = myCoin;
    this.sendGiftBtn = sendGiftBtn;
    this.sendGiftCount = sendGiftCount;
    this.vpGift = vpGift;
  }

  @NonNull
  public static PopupSendGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to inflateInternal with this layout's id, which creates both the view tree and its
    // binding.
    return ViewDataBinding.<PopupSendGiftBinding>inflateInternal(inflater, R.layout.popup_send_gift, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  public static PopupSendGiftBinding bind(@NonNull View view) {
    return (PopupSendGiftBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_send_gift);
  }
}
