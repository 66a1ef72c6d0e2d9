/*
 * Declares typed handles for the popup_chat_tools layout, a LinearLayoutCompat and four TextViews,
 * plus static factories that inflate or bind that layout. Overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent(). They delegate to the deprecated variants,
 * which call the library with R.layout.popup_chat_tools and cast to this type.
 */
package com.mk.lang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mk.lang.R;

public abstract class PopupChatToolsBinding extends ViewDataBinding {

    /**
     * Passes root and attachToRoot through unchanged; with attachToRoot true the inflated view is
     * added to root.
     */
    public static PopupChatToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupChatToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PopupChatToolsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_chat_tools, root, attachToRoot, component);
    }

    public static PopupChatToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupChatToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PopupChatToolsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_chat_tools, null, false, component);
    }

    public static PopupChatToolsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupChatToolsBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupChatToolsBinding)bind(component, view, R.layout.popup_chat_tools);
    }

    // views
    @NonNull
    public final LinearLayoutCompat ll01;
    /**
     * ll01, declared above these, is whatever view the subclass passes first; in
     * PopupChatToolsBindingImpl that is the root.
     */
    @NonNull
    public final TextView tvBlacklist;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvReport;
    @NonNull
    public final TextView tvUnfollow;

    /**
     * Parameter order is alphabetical by field name. The four TextViews share a type, so a
     * subclass passing them in the wrong order still compiles and silently wires the wrong view.
     */
    protected PopupChatToolsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , LinearLayoutCompat ll01
        , TextView tvBlacklist
        , TextView tvDelete
        , TextView tvReport
        , TextView tvUnfollow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ll01 = ll01;
        this.tvBlacklist = tvBlacklist;
        this.tvDelete = tvDelete;
        this.tvReport = tvReport;
        this.tvUnfollow = tvUnfollow;
    }
}
