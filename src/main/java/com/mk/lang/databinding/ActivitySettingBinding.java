/*
 * Declares the binding base for the settings screen, which holds final references to the app bar,
 * toolbar, logout TextView, several item rows and the cache and version TextViews. The rows are
 * not all the same widget type, so callers must use the declared types. The static inflate and
 * bind methods route through the default DataBindingComponent with R.layout.activity_setting.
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
 * Typed view references for activity_setting.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final android.widget.TextView btnOut;

  /**
   * itemAbout and itemCache are LinearLayouts, while the other item rows are TextViews. Each is
   * likely a row wrapping the tvVersion or tvCache text.
   */
  @NonNull
  public final android.widget.LinearLayout itemAbout;

  @NonNull
  public final android.widget.TextView itemAccount;

  @NonNull
  public final android.widget.TextView itemAgreement;

  @NonNull
  public final android.widget.LinearLayout itemCache;

  @NonNull
  public final android.widget.TextView itemCall;

  @NonNull
  public final android.widget.TextView itemPrivacy;

  @NonNull
  public final android.widget.TextView itemTeenMode;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvCache;

  @NonNull
  public final android.widget.TextView tvVersion;

  /**
   * The parameter order here sets the order in which a subclass must pass its casts.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      android.widget.TextView btnOut,
      android.widget.LinearLayout itemAbout,
      android.widget.TextView itemAccount,
      android.widget.TextView itemAgreement,
      android.widget.LinearLayout itemCache,
      android.widget.TextView itemCall,
      android.widget.TextView itemPrivacy,
      android.widget.TextView itemTeenMode,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvCache,
      android.widget.TextView tvVersion) {
    // ViewDataBinding is initialized before the twelve view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnOut = btnOut;
    this.itemAbout = itemAbout;
    this.itemAccount = itemAccount;
    this.itemAgreement = itemAgreement;
    this.itemCache = itemCache;
    this.itemCall = itemCall;
    this.itemPrivacy = itemPrivacy;
    this.itemTeenMode = itemTeenMode;
    this.toolbar = toolbar;
    this.tvCache = tvCache;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the settings layout. With attachToRoot false, root contributes only layout
    // parameters.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, unattached inflation for callers that set the content view themselves.
    return inflate(inflater, null, false);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // The cast assumes the view came from the settings layout.
    return (ActivitySettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_setting);
  }
}
