package com.mk.lang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mk.lang.R;

/**
 * Abstract holder for the popup_pay_way views: the Alipay and WeChat choices and the recharge
 * button. A subclass supplies the actual views.
 */
public abstract class PopupPayWayBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox alipayCheck;
    @NonNull
    public final ConstraintLayout alipayCl;
    @NonNull
    public final ImageView alipayIv;
    @NonNull
    public final TextView alipayTv;
    @NonNull
    public final ImageView btnRecharge;
    @NonNull
    public final CheckBox wechatCheck;
    @NonNull
    public final ConstraintLayout wechatCl;
    @NonNull
    public final ImageView wechatIv;
    @NonNull
    public final TextView wechatTv;

    /**
     * localFieldCount goes straight to ViewDataBinding. The views must arrive in this order, since
     * each is assigned to the field of the same position.
     */
    protected PopupPayWayBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , CheckBox alipayCheck
        , ConstraintLayout alipayCl
        , ImageView alipayIv
        , TextView alipayTv
        , ImageView btnRecharge
        , CheckBox wechatCheck
        , ConstraintLayout wechatCl
        , ImageView wechatIv
        , TextView wechatTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.alipayCheck = alipayCheck;
        this.alipayCl = alipayCl;
        this.alipayIv = alipayIv;
        this.alipayTv = alipayTv;
        this.btnRecharge = btnRecharge;
        this.wechatCheck = wechatCheck;
        this.wechatCl = wechatCl;
        this.wechatIv = wechatIv;
        this.wechatTv = wechatTv;
    }

    @NonNull
    public static PopupPayWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupPayWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates popup_pay_way and binds it. root provides layout params, and the view is added
        // to it only when attachToRoot is true.
        return ViewDataBinding.<PopupPayWayBinding>inflateInternal(inflater, R.layout.popup_pay_way, root, attachToRoot, component);
    }

    @NonNull
    public static PopupPayWayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupPayWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root to a container itself.
        return ViewDataBinding.<PopupPayWayBinding>inflateInternal(inflater, R.layout.popup_pay_way, null, false, component);
    }

    public static PopupPayWayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupPayWayBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a popup_pay_way layout, or the lookup and cast fail.
        return (PopupPayWayBinding)bind(component, view, R.layout.popup_pay_way);
    }
}
