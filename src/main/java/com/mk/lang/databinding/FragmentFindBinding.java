/*
 * Exposes the find fragment's camera ImageView, pager and tab indicator as typed fields. They are
 * created by inflating the find layout or by binding an existing tree, each through the
 * data-binding runtime's default component.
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
 * Typed view references for fragment_find.
 */
public abstract class FragmentFindBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnCamera;

  @NonNull
  public final androidx.viewpager.widget.ViewPager pager;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator tab;

  /**
   * Parameters run in alphabetical field order, and the subclass reorders its slot array to fit
   * them.
   */
  protected FragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnCamera,
      androidx.viewpager.widget.ViewPager pager,
      net.lucode.hackware.magicindicator.MagicIndicator tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.pager = pager;
    this.tab = tab;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a non-null root with attachToRoot set to true adds the inflated tree to that root.
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  public static FragmentFindBinding bind(@NonNull View view) {
    return (FragmentFindBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_find);
  }
}
