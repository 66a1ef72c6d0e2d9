/*
 * Looks up six required child views of the popup_open_card layout, whose root is a
 * NestedScrollView, and keeps them as final fields. The inflate overloads inflate the layout
 * without attaching, optionally add it to the parent, then run bind. bind either returns a
 * complete binding or throws, so no field is ever null.
 */
package com.mk.lang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mk.lang.R;

public final class PopupOpenCardBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView cardRule;

  @NonNull
  public final ImageView chooseWayBtn;

  @NonNull
  public final ConstraintLayout fl;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final ImageView payWayImg;

  @NonNull
  public final RecyclerView rvProduct;

  private PopupOpenCardBinding(@NonNull NestedScrollView rootView, @NonNull TextView cardRule,
      @NonNull ImageView chooseWayBtn, @NonNull ConstraintLayout fl, @NonNull TextView payBtn,
      @NonNull ImageView payWayImg, @NonNull RecyclerView rvProduct) {
    this.rootView = rootView;
    this.cardRule = cardRule;
    this.chooseWayBtn = chooseWayBtn;
    this.fl = fl;
    this.payBtn = payBtn;
    this.payWayImg = payWayImg;
    this.rvProduct = rvProduct;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOpenCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOpenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root, which bind needs,
    // instead of the parent.
    View root = inflater.inflate(R.layout.popup_open_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOpenCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before the lookup, so a break leaves id naming the first view not found,
    // and the later lookups are skipped. The check order decides which id is reported when several
    // views are missing.
    missingId: {
      id = R.id.card_rule;
      // ViewBindings.findChildViewById searches the root's descendants for the id.
      TextView cardRule = ViewBindings.findChildViewById(rootView, id);
      if (cardRule == null) {
        break missingId;
      }

      id = R.id.choose_way_btn;
      ImageView chooseWayBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseWayBtn == null) {
        break missingId;
      }

      id = R.id.fl;
      ConstraintLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      TextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.pay_way_img;
      ImageView payWayImg = ViewBindings.findChildViewById(rootView, id);
      if (payWayImg == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView; a different root type throws ClassCastException.
      return new PopupOpenCardBinding((NestedScrollView) rootView, cardRule, chooseWayBtn, fl,
          payBtn, payWayImg, rvProduct);
    }
    // Example: if choose_way_btn is missing, id still holds R.id.choose_way_btn and the message
    // ends with its full resource name in the package:id/choose_way_btn form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
