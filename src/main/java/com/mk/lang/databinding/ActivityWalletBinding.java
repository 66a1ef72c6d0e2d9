/*
 * Gives typed access to the wallet screen's app bar, toolbar, save text view, tab indicator and
 * pager. It creates them by inflating the wallet layout or by binding a view tree already inflated
 * from it. Both paths go through the data-binding runtime's default component and cast the result
 * to this type.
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
 * Typed view references for activity_wallet.
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final android.widget.TextView btnSave;

  @NonNull
  public final androidx.viewpager.widget.ViewPager pager;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator tab;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Parameters come in alphabetical field order, not layout order, so a subclass must pass each
   * view in the matching slot or the fields will point at the wrong widgets.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      android.widget.TextView btnSave,
      androidx.viewpager.widget.ViewPager pager,
      net.lucode.hackware.magicindicator.MagicIndicator tab,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnSave = btnSave;
    this.pager = pager;
    this.tab = tab;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  /**
   * Casts whatever the runtime returns for the wallet layout id, so the view passed in is expected
   * to come from that layout.
   */
  public static ActivityWalletBinding bind(@NonNull View view) {
    return (ActivityWalletBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_wallet);
  }
}
