/*
 * Maps the common module's popup_permission layout to its binding class for the data-binding
 * runtime. getDataBinder checks the layout id and then the root view's tag before it builds
 * PopupPermissionBindingImpl. getLayoutId does the reverse lookup, from tag to layout id. The
 * mapper knows only the BR._all id and depends on no other mapper.
 */
package com.mk.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mk.common.databinding.PopupPermissionBindingImpl;

import java.util.Collections;
import java.util.List;

/**
 * The common module's mapper (what the data-binding compiler makes for com.mk.common): its one
 * layout, popup_permission.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any other layout id returns null, so the runtime can ask another mapper.
    if (layoutId != R.layout.popup_permission) {
      return null;
    }
    Object tag = view.getTag();
    // A root view with no tag did not come from a data-binding layout, so there is nothing to
    // bind.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Only this exact tag is accepted. Any other tag on this layout falls through to the exception
    // below.
    if ("layout/popup_permission_0".equals(tag)) {
      return new PopupPermissionBindingImpl(component, view);
    }
    throw new IllegalArgumentException("The tag for popup_permission is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Always returns null, so this layout is never bound from several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Any tag other than this one maps to 0, which means no layout.
    return "layout/popup_permission_0".equals(tag) ? R.layout.popup_permission : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than _all yields null.
    return localId == BR._all ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The empty list means this mapper pulls in no other module's mapper.
    return Collections.emptyList();
  }
}
