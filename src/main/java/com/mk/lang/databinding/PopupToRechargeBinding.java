/*
 * Exposes four TextViews and a divider View of popup_to_recharge as public final fields, along
 * with inflate and bind factories built on the default binding component. The constructor stores
 * each argument once; the implementing subclass supplies them from its mapped view array.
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
 * Typed view references for popup_to_recharge.
 */
public abstract class PopupToRechargeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnBuyCard;

  @NonNull
  public final android.widget.TextView btnRecharge;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters follow alphabetical field order, from btnBuyCard to tvTitle. Four of them are
   * TextViews, so a positional swap compiles and binds the wrong view.
   */
  protected PopupToRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnBuyCard,
      android.widget.TextView btnRecharge,
      android.view.View divider,
      android.widget.TextView tvContent,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyCard = btnBuyCard;
    this.btnRecharge = btnRecharge;
    this.divider = divider;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupToRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PopupToRechargeBinding>inflateInternal(inflater, R.layout.popup_to_recharge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupToRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupToRechargeBinding bind(@NonNull View view) {
    // Wraps the shared ViewDataBinding bind with this layout's id and casts the result, so pass
    // the root of a popup_to_recharge tree.
    return (PopupToRechargeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_to_recharge);
  }
}
