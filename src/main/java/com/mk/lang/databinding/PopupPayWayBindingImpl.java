/*
 * Binds a payment-choice popup whose LinearLayout root holds two ConstraintLayout rows, each with
 * an ImageView, a TextView and a CheckBox, plus a btn_recharge view. mapBindings fills a ten-slot
 * array, with the root in slot 0 and the nine registered ids after it. The private constructor
 * then hands those slots to the parent in the parent's own parameter order. Because the layout
 * declares no variables or observables, the only state is one dirty bit that invalidateAll sets
 * and executeBindings clears.
 */
package com.mk.lang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mk.lang.R;

public class PopupPayWayBindingImpl extends PopupPayWayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alipayCl, 1);
        sViewsWithIds.put(R.id.alipayIv, 2);
        sViewsWithIds.put(R.id.alipayTv, 3);
        sViewsWithIds.put(R.id.alipayCheck, 4);
        sViewsWithIds.put(R.id.wechatCl, 5);
        sViewsWithIds.put(R.id.wechatIv, 6);
        sViewsWithIds.put(R.id.wechatTv, 7);
        sViewsWithIds.put(R.id.wechatCheck, 8);
        // btn_recharge takes the last slot, 9, which is why mapBindings is asked for 10.
        sViewsWithIds.put(R.id.btn_recharge, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupPayWayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PopupPayWayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout, or construction fails with
        // ClassCastException. Slot 9 is cast to ImageView and passed fifth, between the alipay
        // views and the wechat views.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
