/*
 * Holds typed references to the three id'd views of item_emotion_state, one ImageView and two
 * TextViews, and supplies factories that inflate the layout or bind an existing root. Either path
 * builds the concrete subclass, which fills these final fields once through the protected
 * constructor.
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
 * Typed view references for item_emotion_state.
 */
public abstract class ItemEmotionStateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgCover;

  @NonNull
  public final android.widget.TextView tvRemark;

  @NonNull
  public final android.widget.TextView tvState;

  /**
   * The parameters follow the field order rather than the order of the layout's slots, so the
   * subclass has to pass each view in this sequence.
   */
  protected ItemEmotionStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgCover,
      android.widget.TextView tvRemark,
      android.widget.TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.tvRemark = tvRemark;
    this.tvState = tvState;
  }

  @NonNull
  public static ItemEmotionStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id here and in bind must match, or the two factories would build bindings for
    // different trees.
    return ViewDataBinding.<ItemEmotionStateBinding>inflateInternal(inflater, R.layout.item_emotion_state, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmotionStateBinding inflate(@NonNull LayoutInflater inflater) {
    // The XML root's layout params are dropped because no parent is supplied, and the caller has
    // to attach the returned root itself.
    return inflate(inflater, null, false);
  }

  public static ItemEmotionStateBinding bind(@NonNull View view) {
    // The cast relies on the view being the root of an item_emotion_state tree.
    return (ItemEmotionStateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_emotion_state);
  }
}
