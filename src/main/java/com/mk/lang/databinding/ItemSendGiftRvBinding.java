/*
 * Wraps the item_send_gift_rv layout, exposing its single RecyclerView as a final, non-null field,
 * with static factories that inflate the layout or bind a view already inflated from it. Each
 * factory delegates to the data binding library and its default component, which builds the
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
 * Typed view references for item_send_gift_rv.
 */
public abstract class ItemSendGiftRvBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView sendGiftRv;

  protected ItemSendGiftRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView sendGiftRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendGiftRv = sendGiftRv;
  }

  @NonNull
  public static ItemSendGiftRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemSendGiftRvBinding>inflateInternal(inflater, R.layout.item_send_gift_rv, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSendGiftRvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and lacks parent layout params.
    return inflate(inflater, null, false);
  }

  public static ItemSendGiftRvBinding bind(@NonNull View view) {
    return (ItemSendGiftRvBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_send_gift_rv);
  }
}
