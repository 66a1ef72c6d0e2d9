/*
 * Declares typed handles for the eighteen views of popup_home_real_person and the static factories
 * that inflate or bind that layout. Each factory overload ends in the library's inflateInternal or
 * bind with R.layout.popup_home_real_person and casts the result to this type. The default
 * DataBindingComponent is substituted when the caller passes none. A concrete subclass collects
 * the views and passes them through the protected constructor, which only stores them; nothing
 * here reads or writes view state.
 */
package com.mk.lang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mk.lang.R;

public abstract class PopupHomeRealPersonBinding extends ViewDataBinding {

    public static PopupHomeRealPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupHomeRealPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PopupHomeRealPersonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_home_real_person, root, attachToRoot, component);
    }

    public static PopupHomeRealPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupHomeRealPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the returned root is detached and its XML layout
        // params are not resolved.
        return (PopupHomeRealPersonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_home_real_person, null, false, component);
    }

    public static PopupHomeRealPersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupHomeRealPersonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from popup_home_real_person.
        return (PopupHomeRealPersonBinding)bind(component, view, R.layout.popup_home_real_person);
    }

    // views
    @NonNull
    public final ConstraintLayout btnRecharge;
    @NonNull
    public final TextView eligibleAmount;
    /**
     * The five avatar ImageViews are separate fields rather than an array, so code that walks them
     * must name each of ivAvatar1 to ivAvatar5.
     */
    @NonNull
    public final ImageView ivAvatar1;
    @NonNull
    public final ImageView ivAvatar2;
    @NonNull
    public final ImageView ivAvatar3;
    @NonNull
    public final ImageView ivAvatar4;
    @NonNull
    public final ImageView ivAvatar5;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final LinearLayout llReal;
    /**
     * A Space draws nothing and only takes up room in the layout.
     */
    @NonNull
    public final Space spaceAvatar;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvJoin;
    @NonNull
    public final TextView tvOriginalAmount;
    @NonNull
    public final TextView tvPayProblem;
    @NonNull
    public final TextView tvPayWhy;
    @NonNull
    public final TextView tvReal;
    @NonNull
    public final TextView tvText1;
    @NonNull
    public final TextView tvText2;

    /**
     * Parameters run in alphabetical field order. Most of the eighteen are TextView or ImageView,
     * so a subclass that swaps two of the same type compiles and wires the wrong view.
     */
    protected PopupHomeRealPersonBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , ConstraintLayout btnRecharge
        , TextView eligibleAmount
        , ImageView ivAvatar1
        , ImageView ivAvatar2
        , ImageView ivAvatar3
        , ImageView ivAvatar4
        , ImageView ivAvatar5
        , LinearLayout llPrice
        , LinearLayout llReal
        , Space spaceAvatar
        , TextView tvAmount
        , TextView tvJoin
        , TextView tvOriginalAmount
        , TextView tvPayProblem
        , TextView tvPayWhy
        , TextView tvReal
        , TextView tvText1
        , TextView tvText2
    ) {
        // The local field count goes straight to ViewDataBinding, which sizes its observable-field
        // tracking from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRecharge = btnRecharge;
        this.eligibleAmount = eligibleAmount;
        this.ivAvatar1 = ivAvatar1;
        this.ivAvatar2 = ivAvatar2;
        this.ivAvatar3 = ivAvatar3;
        this.ivAvatar4 = ivAvatar4;
        this.ivAvatar5 = ivAvatar5;
        this.llPrice = llPrice;
        this.llReal = llReal;
        this.spaceAvatar = spaceAvatar;
        this.tvAmount = tvAmount;
        this.tvJoin = tvJoin;
        this.tvOriginalAmount = tvOriginalAmount;
        this.tvPayProblem = tvPayProblem;
        this.tvPayWhy = tvPayWhy;
        this.tvReal = tvReal;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
    }
}
