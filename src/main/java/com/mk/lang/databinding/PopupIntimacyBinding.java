/*
 * Declares typed, non-null references to nine views of the popup_intimacy layout, plus the static
 * ways to get an instance. The inflate overloads and bind resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.popup_intimacy. They use the default
 * DataBindingComponent unless the caller passes one. Subclasses supply the views through the
 * protected constructor, which stores them once in final fields that cannot be reassigned.
 */
package com.mk.lang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mk.lang.R;

public abstract class PopupIntimacyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final ConstraintLayout clInfo;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivIntimacy;
    @NonNull
    public final LinearLayout llLink;
    @NonNull
    public final RecyclerView rvPrivileges;
    @NonNull
    public final TextView tvIntimacyNum;
    @NonNull
    public final TextView tvLevelName;
    @NonNull
    public final TextView tvTitle;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable fields it
     * tracks; the view parameters are stored as given, with no null check.
     */
    protected PopupIntimacyBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , ImageView btnClose
        , ConstraintLayout clInfo
        , ImageView ivBg
        , ImageView ivIntimacy
        , LinearLayout llLink
        , RecyclerView rvPrivileges
        , TextView tvIntimacyNum
        , TextView tvLevelName
        , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.clInfo = clInfo;
        this.ivBg = ivBg;
        this.ivIntimacy = ivIntimacy;
        this.llLink = llLink;
        this.rvPrivileges = rvPrivileges;
        this.tvIntimacyNum = tvIntimacyNum;
        this.tvLevelName = tvLevelName;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static PopupIntimacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the deprecated overload below lets callers
        // pass their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupIntimacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupIntimacyBinding>inflateInternal(inflater, R.layout.popup_intimacy, root, attachToRoot, component);
    }

    @NonNull
    public static PopupIntimacyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupIntimacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopupIntimacyBinding>inflateInternal(inflater, R.layout.popup_intimacy, null, false, component);
    }

    public static PopupIntimacyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupIntimacyBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the data binding library which binding class to create for the view;
        // the result is then cast to this type.
        return (PopupIntimacyBinding)bind(component, view, R.layout.popup_intimacy);
    }
}
