/*
 * Exposes the five views of activity_edit_relationship as non-null final fields and provides
 * inflate and bind factories for the layout. The factories route through the data binding
 * library's default component, which supplies the concrete subclass. That subclass hands the views
 * to the constructor in its declared order.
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
 * Typed view references for activity_edit_relationship.
 */
public abstract class ActivityEditRelationshipBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final android.widget.TextView btnSave;

  /**
   * A RecyclerView, so its adapter and layout manager must be set by the screen; this class only
   * holds the reference.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Alphabetical parameter order is the contract. tvTitle comes last here even though its slot is
   * 3.
   */
  protected ActivityEditRelationshipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      android.widget.TextView btnSave,
      androidx.recyclerview.widget.RecyclerView rvList,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnSave = btnSave;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * If attachToRoot is false, root only provides layout parameters and the caller adds the
   * returned view.
   */
  @NonNull
  public static ActivityEditRelationshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityEditRelationshipBinding>inflateInternal(inflater, R.layout.activity_edit_relationship, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is used, so root layout_ attributes stay unresolved until the view is attached.
   */
  @NonNull
  public static ActivityEditRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast matches the binding the library picks for activity_edit_relationship.
   */
  public static ActivityEditRelationshipBinding bind(@NonNull View view) {
    return (ActivityEditRelationshipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_edit_relationship);
  }
}
