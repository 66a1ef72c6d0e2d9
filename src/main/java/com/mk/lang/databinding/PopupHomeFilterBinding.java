/*
 * Declares typed handles for the popup_home_filter layout, plus static factories for it. The nine
 * views mix TextViews, a RecyclerView, two RangeSeekBars and two SwitchMaterials. Every inflate
 * and bind overload resolves to the library's inflateInternal or bind with
 * R.layout.popup_home_filter and casts the result to this type. The default DataBindingComponent
 * is used when none is given. A subclass supplies the views through the protected constructor,
 * which only stores them.
 */
package com.mk.lang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.jaygoo.widget.RangeSeekBar;
import com.mk.lang.R;

public abstract class PopupHomeFilterBinding extends ViewDataBinding {

    public static PopupHomeFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupHomeFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the inflated view is
        // not added to it.
        return (PopupHomeFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_home_filter, root, attachToRoot, component);
    }

    public static PopupHomeFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupHomeFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PopupHomeFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_home_filter, null, false, component);
    }

    /**
     * Looks up the binding for an already inflated view, using the default component.
     */
    public static PopupHomeFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupHomeFilterBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupHomeFilterBinding)bind(component, view, R.layout.popup_home_filter);
    }

    // views
    @NonNull
    public final TextView agers;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final TextView btnReset;
    @NonNull
    public final TextView range;
    @NonNull
    public final RecyclerView rvType;
    /**
     * seekbarAge and seekbarRange are both RangeSeekBar, and switchOnline and switchVideo are both
     * SwitchMaterial, so only the field name tells each pair apart.
     */
    @NonNull
    public final RangeSeekBar seekbarAge;
    @NonNull
    public final RangeSeekBar seekbarRange;
    @NonNull
    public final SwitchMaterial switchOnline;
    @NonNull
    public final SwitchMaterial switchVideo;

    /**
     * Arguments follow alphabetical field order, not layout order. A subclass that swaps two
     * same-typed arguments compiles and binds the wrong view.
     */
    protected PopupHomeFilterBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , TextView agers
        , TextView btnConfirm
        , TextView btnReset
        , TextView range
        , RecyclerView rvType
        , RangeSeekBar seekbarAge
        , RangeSeekBar seekbarRange
        , SwitchMaterial switchOnline
        , SwitchMaterial switchVideo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agers = agers;
        this.btnConfirm = btnConfirm;
        this.btnReset = btnReset;
        this.range = range;
        this.rvType = rvType;
        this.seekbarAge = seekbarAge;
        this.seekbarRange = seekbarRange;
        this.switchOnline = switchOnline;
        this.switchVideo = switchVideo;
    }
}
