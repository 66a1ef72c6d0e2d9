/*
 * Binds activity_account_manager's views by id, with no data variables. A static table gives each
 * view id a slot in the bindings array, mapBindings fills the 12 slots from the root, and the
 * constructor hands the slots to the parent's typed fields. invalidateAll sets the one dirty bit
 * and asks for a rebind, and executeBindings only clears it.
 */
package com.mk.lang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mk.lang.R;

/**
 * Concrete binding whose constructor fills every view field declared by
 * ActivityAccountManagerBinding.
 */
public class ActivityAccountManagerBindingImpl extends ActivityAccountManagerBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, taken separately below, so the id slots start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.text_account, 4);
        sViewsWithIds.put(R.id.item_bind_wx, 5);
        sViewsWithIds.put(R.id.text_bind_wx, 6);
        sViewsWithIds.put(R.id.item_bind_sm, 7);
        sViewsWithIds.put(R.id.text_bind_sm, 8);
        sViewsWithIds.put(R.id.item_bind_zr, 9);
        sViewsWithIds.put(R.id.text_bind_zr, 10);
        sViewsWithIds.put(R.id.item_unregister_account, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAccountManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the 11 views with ids, which is the size of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAccountManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The slots are picked out of order to match
        // the parent's parameter order; for example, item_bind_sm in slot 7 is passed before
        // item_bind_wx in slot 5.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done. setRootTag then stores this binding
        // on the root, so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, because there are no variables to give further bits.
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
        // Returns true for any id without storing anything, because the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions to apply to views.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs after the super constructor returns, and the constructor's
     * invalidateAll then overwrites it with 0x1. The all-ones value is only seen in between.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
