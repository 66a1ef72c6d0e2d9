/*
 * Builds the item_home_account binding. A static table assigns nine view ids to slots 1 through 9,
 * mapBindings fills a 10-entry array from the tree with the root FrameLayout in slot 0, and the
 * constructor passes the views up in the base class's parameter order. No variables or expressions
 * are bound, so the dirty flag only tracks whether a rebind is pending.
 */
package com.mk.lang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mk.lang.R;

public class ItemHomeAccountBindingImpl extends ItemHomeAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.cl_state, 2);
        sViewsWithIds.put(R.id.view_state_green, 3);
        sViewsWithIds.put(R.id.view_state_red, 4);
        sViewsWithIds.put(R.id.tv_state, 5);
        sViewsWithIds.put(R.id.tv_nickname, 6);
        sViewsWithIds.put(R.id.tv_vip, 7);
        sViewsWithIds.put(R.id.tv_age_local, 8);
        // The slots follow the layout's view order, which is why tv_state in slot 5 comes before
        // tv_nickname in slot 6.
        sViewsWithIds.put(R.id.tv_desc, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemHomeAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 equals the nine id'd slots plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHomeAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order maps clState to slot 2, ivCover to 1, tvAgeLocal to 8, tvDesc to 9, tvNickname
        // to 6, tvState to 5, tvVip to 7, and the two state views to 3 and 4. A type change in the
        // layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        // The root is cast to FrameLayout, so the layout's top-level element must stay a
        // FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root tag is cleared before setRootTag stores this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit 1 covers the whole layout.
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
        // No variables exist, so every id is reported as set and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Executing bindings only clears the flag, because the layout has no values to push
            // into its views.
            mDirtyFlags = 0;
        }
    }
    /**
     * The value starts with all bits set, then invalidateAll in the constructor lowers it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
