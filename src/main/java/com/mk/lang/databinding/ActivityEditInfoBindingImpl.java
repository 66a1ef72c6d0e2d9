/*
 * Connects the activity_edit_info views to the typed fields declared by its abstract parent. The
 * public constructor has the library walk the root view into a 14-slot array using the id-to-slot
 * table. The private constructor then casts thirteen slots into parent fields and keeps slot 0 as
 * the root LinearLayout. The dirty flags record whether a rebind is queued. With no variables or
 * observed fields, executeBindings has nothing to write and only resets them.
 */
package com.mk.lang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mk.lang.R;

public class ActivityEditInfoBindingImpl extends ActivityEditInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 holds the root layout. Each number here must match a
        // cast in the private constructor: tv_age is placed at 8 and read back as bindings[8].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_img_display, 3);
        sViewsWithIds.put(R.id.rv_img, 4);
        sViewsWithIds.put(R.id.tv_nickname, 5);
        sViewsWithIds.put(R.id.tv_sex, 6);
        sViewsWithIds.put(R.id.tv_birthday, 7);
        sViewsWithIds.put(R.id.tv_age, 8);
        sViewsWithIds.put(R.id.tv_height_weight, 9);
        sViewsWithIds.put(R.id.tv_work, 10);
        sViewsWithIds.put(R.id.tv_introduction, 11);
        sViewsWithIds.put(R.id.tv_xiangchu, 12);
        sViewsWithIds.put(R.id.tv_relationship, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is the root plus thirteen ids, one more than the highest slot, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityEditInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the parent's alphabetical parameter order, not slot order. For
        // example, tvAge from slot 8 is passed before tvBirthday from slot 7, and tvImgDisplay
        // from slot 3 comes seventh. Passing 0 as the local field count means no observables are
        // tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so that a later bind on the same view returns
        // this binding.
        setRootTag(root);
        // Sets the first dirty bit and queues the initial rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronised because the rebind path clears the same field; the single bit 0x1 stands
        // for invalidate all.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run once.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and ignored, and true is returned for each.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observed change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are evaluated, so clearing the flags is all a rebind does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All 64 bits are set at declaration; the constructor's invalidateAll later replaces this
     * value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
