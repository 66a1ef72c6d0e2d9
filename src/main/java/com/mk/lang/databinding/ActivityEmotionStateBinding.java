/*
 * Exposes the two views of activity_emotion_state as typed fields and offers static inflate and
 * bind factories. Both factories use the data binding library's default component, which produces
 * the concrete subclass that fills the fields.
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
 * Typed view references for activity_emotion_state.
 */
public abstract class ActivityEmotionStateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnPhoneNext;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView stateRv;

  /**
   * The order is alphabetical: btnPhoneNext first, although its slot is 2, then stateRv from slot
   * 1.
   */
  protected ActivityEmotionStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnPhoneNext,
      androidx.recyclerview.widget.RecyclerView stateRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPhoneNext = btnPhoneNext;
    this.stateRv = stateRv;
  }

  /**
   * attachToRoot decides whether root receives the new tree or only provides layout parameters.
   */
  @NonNull
  public static ActivityEmotionStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityEmotionStateBinding>inflateInternal(inflater, R.layout.activity_emotion_state, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEmotionStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from activity_emotion_state.
   */
  public static ActivityEmotionStateBinding bind(@NonNull View view) {
    return (ActivityEmotionStateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_emotion_state);
  }
}
