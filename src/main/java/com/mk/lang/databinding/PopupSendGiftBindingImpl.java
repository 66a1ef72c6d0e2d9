/*
 * Binds popup_send_gift. mapBindings walks the tree under the LinearLayout root into seven slots:
 * the root in slot 0 and six registered ids in slots 1 to 6. The private constructor reorders
 * those slots to fit the parent's parameter list. With no variables or observable fields,
 * invalidateAll and executeBindings only set and clear one dirty bit.
 */
package com.mk.lang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mk.lang.R;

public class PopupSendGiftBindingImpl extends PopupSendGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_gift, 1);
        sViewsWithIds.put(R.id.cnt_rv, 2);
        sViewsWithIds.put(R.id.my_coin, 3);
        sViewsWithIds.put(R.id.chargeBtn, 4);
        sViewsWithIds.put(R.id.send_gift_count, 5);
        // sendGiftBtn is slot 6, the highest, so mapBindings is sized 7.
        sViewsWithIds.put(R.id.sendGiftBtn, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupSendGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopupSendGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: slot 4 (chargeBtn) goes first and slot 1
        // (vp_gift) goes last. A cast that disagrees with the layout's view class throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.zhpan.bannerview.BannerViewPager) bindings[1]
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

    /**
     * There is nothing to evaluate, so a rebind just clears the dirty bit.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
