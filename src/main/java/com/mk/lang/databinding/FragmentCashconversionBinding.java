/*
 * Typed holder for the cash-conversion fragment's list, subtitle, two text views and an image
 * view. Its static factories inflate the layout or bind a tree that is already inflated, both
 * through the data-binding runtime and its default component.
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
 * Typed view references for fragment_cashconversion.
 */
public abstract class FragmentCashconversionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImg;

  @NonNull
  public final android.widget.TextView subTitle;

  @NonNull
  public final android.widget.TextView tvAlipayWithdrawal;

  @NonNull
  public final android.widget.TextView tvIncomeYouCoin;

  /**
   * Despite the tv prefix, this field is an ImageView, so only ImageView methods are available on
   * it without a cast.
   */
  @NonNull
  public final android.widget.ImageView tvPayWhy;

  /**
   * Parameters follow the alphabetical order of the fields, and the subclass picks each one out of
   * its slot array to match.
   */
  protected FragmentCashconversionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvImg,
      android.widget.TextView subTitle,
      android.widget.TextView tvAlipayWithdrawal,
      android.widget.TextView tvIncomeYouCoin,
      android.widget.ImageView tvPayWhy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvImg = rvImg;
    this.subTitle = subTitle;
    this.tvAlipayWithdrawal = tvAlipayWithdrawal;
    this.tvIncomeYouCoin = tvIncomeYouCoin;
    this.tvPayWhy = tvPayWhy;
  }

  @NonNull
  public static FragmentCashconversionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The runtime chooses the concrete subclass for this layout id, and the generic call returns
    // it as this type.
    return ViewDataBinding.<FragmentCashconversionBinding>inflateInternal(inflater, R.layout.fragment_cashconversion, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCashconversionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  public static FragmentCashconversionBinding bind(@NonNull View view) {
    return (FragmentCashconversionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_cashconversion);
  }
}
