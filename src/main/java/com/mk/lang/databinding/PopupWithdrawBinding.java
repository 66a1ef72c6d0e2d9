/*
 * View binding for the withdrawal popup's two text-entry fields and its confirm button, built
 * without the data binding runtime. inflate creates the layout detached, optionally adds it to the
 * parent, and passes it to bind. bind finds each required child in a fixed order and throws
 * NullPointerException naming the first one absent, so a returned binding always has all three
 * views set.
 */
package com.mk.lang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mk.lang.R;

/**
 * View binding for popup_withdraw (a plain layout, not in the data-binding mapper).
 */
public final class PopupWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText alipayRealAccount;

  @NonNull
  public final EditText alipayRealName;

  @NonNull
  public final TextView confirmButton;

  private PopupWithdrawBinding(@NonNull LinearLayout rootView, @NonNull EditText alipayRealAccount, @NonNull EditText alipayRealName, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.alipayRealAccount = alipayRealAccount;
    this.alipayRealName = alipayRealName;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false here and attaches manually below, so the view handed to bind is the layout
    // root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.popup_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. On a break it still names the view that failed, which the
    // error message after the block relies on.
    missingId: {
      id = R.id.alipay_real_account;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when no child has the id.
      EditText alipayRealAccount = ViewBindings.findChildViewById(rootView, id);
      if (alipayRealAccount == null) {
        break missingId;
      }

      id = R.id.alipay_real_name;
      EditText alipayRealName = ViewBindings.findChildViewById(rootView, id);
      if (alipayRealName == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PopupWithdrawBinding((LinearLayout) rootView, alipayRealAccount, alipayRealName, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
