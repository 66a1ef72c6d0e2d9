/*
 * Binds the popup_open_vip layout: a ConstraintLayout root and 18 required descendants, which bind
 * finds by id and stores in final fields. Both inflate overloads end in bind. bind returns only
 * after every lookup succeeds and otherwise throws NullPointerException naming the first missing
 * id. The views form groups by prefix: alipay and wechat each have a CheckBox, a ConstraintLayout,
 * an ImageView and a TextView. Alongside them are two banner arrow images, a ViewPager2, a
 * RecyclerView and several buttons and labels.
 */
package com.mk.lang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mk.lang.R;

public final class PopupOpenVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Paired by prefix with wechatCheck; both are plain CheckBox fields, and nothing in this class
   * links their checked states.
   */
  @NonNull
  public final CheckBox alipayCheck;

  @NonNull
  public final ConstraintLayout alipayCl;

  @NonNull
  public final ImageView alipayIv;

  @NonNull
  public final TextView alipayTv;

  @NonNull
  public final ImageView btnBannerLeft;

  @NonNull
  public final ImageView btnBannerRight;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final TextView icResidueTime;

  @NonNull
  public final TextView isVip;

  @NonNull
  public final LinearLayout llTop;

  /**
   * A ViewPager2 from the androidx viewpager2 library; this class only holds the reference and
   * sets up no adapter or pages.
   */
  @NonNull
  public final ViewPager2 pagerBanner;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final CheckBox wechatCheck;

  @NonNull
  public final ConstraintLayout wechatCl;

  @NonNull
  public final ImageView wechatIv;

  @NonNull
  public final TextView wechatTv;

  /**
   * Only bind calls this private constructor, after every lookup has returned a view, so each
   * field is set to a non-null view.
   */
  private PopupOpenVipBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox alipayCheck,
      @NonNull ConstraintLayout alipayCl, @NonNull ImageView alipayIv,
      @NonNull TextView alipayTv, @NonNull ImageView btnBannerLeft,
      @NonNull ImageView btnBannerRight, @NonNull ImageView btnClose, @NonNull TextView btnOpen,
      @NonNull TextView icResidueTime, @NonNull TextView isVip, @NonNull LinearLayout llTop,
      @NonNull ViewPager2 pagerBanner, @NonNull RecyclerView rvCard, @NonNull TextView tvLink,
      @NonNull CheckBox wechatCheck, @NonNull ConstraintLayout wechatCl,
      @NonNull ImageView wechatIv, @NonNull TextView wechatTv) {
    this.rootView = rootView;
    this.alipayCheck = alipayCheck;
    this.alipayCl = alipayCl;
    this.alipayIv = alipayIv;
    this.alipayTv = alipayTv;
    this.btnBannerLeft = btnBannerLeft;
    this.btnBannerRight = btnBannerRight;
    this.btnClose = btnClose;
    this.btnOpen = btnOpen;
    this.icResidueTime = icResidueTime;
    this.isVip = isVip;
    this.llTop = llTop;
    this.pagerBanner = pagerBanner;
    this.rvCard = rvCard;
    this.tvLink = tvLink;
    this.wechatCheck = wechatCheck;
    this.wechatCl = wechatCl;
    this.wechatIv = wechatIv;
    this.wechatTv = wechatTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the inflated root; the optional attach to the
    // parent happens by hand next.
    View root = inflater.inflate(R.layout.popup_open_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOpenVipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id is assigned before each one. A null result breaks out
    // with id still on that view, so only the first missing id is reported even if others are
    // absent too.
    missingId: {
      id = R.id.alipayCheck;
      // findChildViewById searches all of the root's descendants, so these views need not be
      // direct children of the root.
      CheckBox alipayCheck = ViewBindings.findChildViewById(rootView, id);
      if (alipayCheck == null) {
        break missingId;
      }

      id = R.id.alipayCl;
      ConstraintLayout alipayCl = ViewBindings.findChildViewById(rootView, id);
      if (alipayCl == null) {
        break missingId;
      }

      id = R.id.alipayIv;
      ImageView alipayIv = ViewBindings.findChildViewById(rootView, id);
      if (alipayIv == null) {
        break missingId;
      }

      id = R.id.alipayTv;
      TextView alipayTv = ViewBindings.findChildViewById(rootView, id);
      if (alipayTv == null) {
        break missingId;
      }

      id = R.id.btn_banner_left;
      ImageView btnBannerLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnBannerLeft == null) {
        break missingId;
      }

      id = R.id.btn_banner_right;
      ImageView btnBannerRight = ViewBindings.findChildViewById(rootView, id);
      if (btnBannerRight == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_open;
      TextView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.ic_residue_time;
      TextView icResidueTime = ViewBindings.findChildViewById(rootView, id);
      if (icResidueTime == null) {
        break missingId;
      }

      id = R.id.is_vip;
      TextView isVip = ViewBindings.findChildViewById(rootView, id);
      if (isVip == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.pager_banner;
      // The ViewPager2 is found the same way as the plain views. If the view with this id is of
      // another type, the assignment fails with ClassCastException rather than being reported as a
      // missing id.
      ViewPager2 pagerBanner = ViewBindings.findChildViewById(rootView, id);
      if (pagerBanner == null) {
        break missingId;
      }

      id = R.id.rv_card;
      RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.wechatCheck;
      CheckBox wechatCheck = ViewBindings.findChildViewById(rootView, id);
      if (wechatCheck == null) {
        break missingId;
      }

      id = R.id.wechatCl;
      ConstraintLayout wechatCl = ViewBindings.findChildViewById(rootView, id);
      if (wechatCl == null) {
        break missingId;
      }

      id = R.id.wechatIv;
      ImageView wechatIv = ViewBindings.findChildViewById(rootView, id);
      if (wechatIv == null) {
        break missingId;
      }

      id = R.id.wechatTv;
      TextView wechatTv = ViewBindings.findChildViewById(rootView, id);
      if (wechatTv == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. The root is cast to
      // ConstraintLayout, which fails with ClassCastException for any other root type.
      return new PopupOpenVipBinding((ConstraintLayout) rootView, alipayCheck, alipayCl, alipayIv,
          alipayTv, btnBannerLeft, btnBannerRight, btnClose, btnOpen, icResidueTime, isVip, llTop,
          pagerBanner, rvCard, tvLink, wechatCheck, wechatCl, wechatIv, wechatTv);
    }
    // getResourceName turns the numeric id into its package:id/name form; for example, a missing
    // wechatTv gives a message ending in id/wechatTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
