/*
 * Declares typed handles for the pay_dialog_pay layout and the static factories that create them.
 * Each inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.pay_dialog_pay and casts the result to this type. When no component is given, the
 * default DataBindingComponent is used. A concrete subclass fills the five view fields through the
 * protected constructor.
 */
package com.mk.lang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mk.lang.R;

public abstract class PayDialogPayBinding extends ViewDataBinding {

    public static PayDialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PayDialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PayDialogPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pay_dialog_pay, root, attachToRoot, component);
    }

    public static PayDialogPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PayDialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so layout params declared on the XML root are not
        // resolved against any parent.
        return (PayDialogPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pay_dialog_pay, null, false, component);
    }

    public static PayDialogPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PayDialogPayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from pay_dialog_pay.
        return (PayDialogPayBinding)bind(component, view, R.layout.pay_dialog_pay);
    }

    // views
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final LinearLayout llWx;
    @NonNull
    public final LinearLayout llZfb;
    @NonNull
    public final RelativeLayout rl01;
    @NonNull
    public final RelativeLayout rlBtnOk;

    /**
     * Parameters run in alphabetical field order. llWx and llZfb share a type, as do rl01 and
     * rlBtnOk, so a swapped argument still compiles but binds the wrong view.
     */
    protected PayDialogPayBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , AppCompatImageView ivBack
        , LinearLayout llWx
        , LinearLayout llZfb
        , RelativeLayout rl01
        , RelativeLayout rlBtnOk
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llWx = llWx;
        this.llZfb = llZfb;
        this.rl01 = rl01;
        this.rlBtnOk = rlBtnOk;
    }
}
