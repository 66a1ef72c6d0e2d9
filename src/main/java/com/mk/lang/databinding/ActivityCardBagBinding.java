/*
 * Holds typed fields for activity_card_bag's eight views: the app bar and toolbar, plus a buy
 * button, a purchase-date text and a duration text for voice and another set for video. The
 * constructor stores each reference once, in alphabetical parameter order. The static inflate and
 * bind methods work as in the other bindings.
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
 * Typed view references for activity_card_bag.
 */
public abstract class ActivityCardBagBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  /**
   * Buy button for the video card.
   */
  @NonNull
  public final android.widget.TextView btnBuyVideo;

  /**
   * Buy button for the voice card.
   */
  @NonNull
  public final android.widget.TextView btnBuyVoice;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Text views come in voice and video pairs, one for the purchase date and one for the duration.
   */
  @NonNull
  public final android.widget.TextView videoBuyDate;

  @NonNull
  public final android.widget.TextView videoDuration;

  @NonNull
  public final android.widget.TextView voiceBuyDate;

  @NonNull
  public final android.widget.TextView voiceDuration;

  /**
   * The subclass must pass the views in this order. Six of them are TextViews, so swapping two
   * still compiles but binds the wrong views.
   */
  protected ActivityCardBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      android.widget.TextView btnBuyVideo,
      android.widget.TextView btnBuyVoice,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView videoBuyDate,
      android.widget.TextView videoDuration,
      android.widget.TextView voiceBuyDate,
      android.widget.TextView voiceDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnBuyVideo = btnBuyVideo;
    this.btnBuyVoice = btnBuyVoice;
    this.toolbar = toolbar;
    this.videoBuyDate = videoBuyDate;
    this.videoDuration = videoDuration;
    this.voiceBuyDate = voiceBuyDate;
    this.voiceDuration = voiceDuration;
  }

  @NonNull
  public static ActivityCardBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default binding component through the mapper for activity_card_bag.
    return ViewDataBinding.<ActivityCardBagBinding>inflateInternal(inflater, R.layout.activity_card_bag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardBagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  public static ActivityCardBagBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from activity_card_bag.
    return (ActivityCardBagBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_card_bag);
  }
}
