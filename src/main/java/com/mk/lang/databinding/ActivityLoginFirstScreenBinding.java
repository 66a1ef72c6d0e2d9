/*
 * Exposes the RecyclerView and two TextViews of the activity_login_first_screen layout as final,
 * non-null fields, and supplies static methods to inflate the layout or bind to an inflated root.
 * Each route passes the layout id and the default binding component to ViewDataBinding, which
 * builds the concrete subclass that assigns these three fields in the protected constructor.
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
 * Typed view references for activity_login_first_screen.
 */
public abstract class ActivityLoginFirstScreenBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnOneKeyLogin;

  @NonNull
  public final android.widget.TextView btnPhoneLogin;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLooper;

  protected ActivityLoginFirstScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnOneKeyLogin,
      android.widget.TextView btnPhoneLogin,
      androidx.recyclerview.widget.RecyclerView rvLooper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOneKeyLogin = btnOneKeyLogin;
    this.btnPhoneLogin = btnPhoneLogin;
    this.rvLooper = rvLooper;
  }

  @NonNull
  public static ActivityLoginFirstScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityLoginFirstScreenBinding>inflateInternal(inflater, R.layout.activity_login_first_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginFirstScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root not yet attached to any parent, so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an inflated activity_login_first_screen layout for the cast to
   * hold.
   */
  public static ActivityLoginFirstScreenBinding bind(@NonNull View view) {
    return (ActivityLoginFirstScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login_first_screen);
  }
}
