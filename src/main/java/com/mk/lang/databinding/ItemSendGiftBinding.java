/*
 * Exposes two TextViews and one ImageView of the item_send_gift layout as final, non-null fields,
 * plus static factories that inflate the layout or bind an already inflated view. The factories
 * delegate to the data binding library with its default component, which creates the concrete
 * binding.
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
 * Typed view references for item_send_gift.
 */
public abstract class ItemSendGiftBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView giftName;

  @NonNull
  public final android.widget.TextView goldNamber;

  @NonNull
  public final android.widget.ImageView imageView;

  /**
   * giftName and goldNamber are both TextViews, so passing them swapped still compiles; subclasses
   * must keep this order.
   */
  protected ItemSendGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView giftName,
      android.widget.TextView goldNamber,
      android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftName = giftName;
    this.goldNamber = goldNamber;
    this.imageView = imageView;
  }

  @NonNull
  public static ItemSendGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemSendGiftBinding>inflateInternal(inflater, R.layout.item_send_gift, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the view stays detached.
    return inflate(inflater, null, false);
  }

  public static ItemSendGiftBinding bind(@NonNull View view) {
    return (ItemSendGiftBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_send_gift);
  }
}
