/*
 * Exposes the five views of activity_edit_introduction as final, non-null fields and provides
 * static inflate and bind factories for that layout. Both factories go through the data binding
 * library's default component, and the library returns the concrete subclass that fills these
 * fields. The field values come only through the constructor, in its parameter order.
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
 * Typed view references for activity_edit_introduction.
 */
public abstract class ActivityEditIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final android.widget.TextView btnSave;

  @NonNull
  public final android.widget.EditText etIntroduction;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvCount;

  /**
   * Parameters are in alphabetical field order. The subclass must pass views in this order even
   * though tvCount lives in slot 5 and btnSave in slot 3.
   */
  protected ActivityEditIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      android.widget.TextView btnSave,
      android.widget.EditText etIntroduction,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnSave = btnSave;
    this.etIntroduction = etIntroduction;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
  }

  /**
   * If attachToRoot is true, the inflated tree is added to root; otherwise root only informs
   * layout parameters.
   */
  @NonNull
  public static ActivityEditIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityEditIntroductionBinding>inflateInternal(inflater, R.layout.activity_edit_introduction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, which leaves the caller to place the returned root
   * view.
   */
  @NonNull
  public static ActivityEditIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this for a view already inflated from activity_edit_introduction; the layout id given
   * selects the binding class the cast expects.
   */
  public static ActivityEditIntroductionBinding bind(@NonNull View view) {
    return (ActivityEditIntroductionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_edit_introduction);
  }
}
