/*
 * Binds the success dialog layout, a LinearLayout root with one required text view, through plain
 * view binding. The one-argument inflate delegates with no parent, and the three-argument one
 * inflates detached and attaches only if asked. Both end in bind, which either returns a binding
 * or throws naming the absent view.
 */
package com.mk.lang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mk.lang.R;

/**
 * View binding for dialog_real_person_success_popup (a plain layout, not in the data-binding mapper).
 */
public final class DialogRealPersonSuccessPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView verifyBtn;

  private DialogRealPersonSuccessPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView verifyBtn) {
    this.rootView = rootView;
    this.verifyBtn = verifyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRealPersonSuccessPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into layout params, and
    // attachToParent set to false skips addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRealPersonSuccessPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_real_person_success_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRealPersonSuccessPopupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path, so only a full match
    // reaches the return.
    missingId: {
      id = R.id.verify_btn;
      TextView verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break missingId;
      }

      return new DialogRealPersonSuccessPopupBinding((LinearLayout) rootView, verifyBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
