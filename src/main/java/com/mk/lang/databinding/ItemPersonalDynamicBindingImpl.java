/*
 * Creates the item_personal_dynamic binding. mapBindings walks the view tree once and fills a
 * sixteen-slot array with the root LinearLayout and the fifteen ID'd views, which the constructor
 * casts and hands to the typed base class. One dirty-flag word, guarded by this object's lock,
 * records whether a rebind is pending. The layout has no variables or observed fields, so a rebind
 * evaluates nothing and just clears the flag.
 */
package com.mk.lang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mk.lang.R;

public class ItemPersonalDynamicBindingImpl extends ItemPersonalDynamicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow this table's order from 1, because mapBindings puts the root in slot 0; the
        // array size of 16 is these fifteen views plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_day, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.fl_img, 4);
        sViewsWithIds.put(R.id.iv_display_1, 5);
        sViewsWithIds.put(R.id.ll_02, 6);
        sViewsWithIds.put(R.id.iv_img_21, 7);
        sViewsWithIds.put(R.id.iv_img_31, 8);
        sViewsWithIds.put(R.id.linearLayoutCompat, 9);
        sViewsWithIds.put(R.id.iv_img_41, 10);
        sViewsWithIds.put(R.id.iv_img_51, 11);
        sViewsWithIds.put(R.id.iv_img_61, 12);
        sViewsWithIds.put(R.id.number_dynamic, 13);
        sViewsWithIds.put(R.id.tv_like, 14);
        sViewsWithIds.put(R.id.tv_reply, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPersonalDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemPersonalDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the base constructor's order, not slot order: flImg comes from
        // bindings[4], tvDay from bindings[1] and tvTime from bindings[2], so editing the table
        // means re-checking every index here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock shared with hasPendingBindings and executeBindings keeps reads and writes of
        // the flag consistent; requestRebind runs after the lock is released.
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
        // No observable fields are registered (the local field count is 0), so every change report
        // is declined.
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
