/*
 * Holds the concrete binding for a popup layout with a ConstraintLayout root and 18 identified
 * child views, which it hands to the PopupHomeRealPersonBinding superclass. The public constructor
 * asks mapBindings to fill a 19-slot array using the id-to-slot table, and the private constructor
 * casts those slots into the superclass fields. No data expressions are bound. mDirtyFlags is the
 * only state: invalidateAll sets it and executeBindings clears it, both under the instance lock.
 */
package com.mk.lang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mk.lang.R;

public class PopupHomeRealPersonBindingImpl extends PopupHomeRealPersonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the array that mapBindings fills. Slot 0 is kept
        // for the root, so the ids take slots 1 to 18 and the array size passed below must be 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eligibleAmount, 1);
        sViewsWithIds.put(R.id.tv_text_1, 2);
        sViewsWithIds.put(R.id.tv_text_2, 3);
        sViewsWithIds.put(R.id.iv_avatar_1, 4);
        sViewsWithIds.put(R.id.iv_avatar_2, 5);
        sViewsWithIds.put(R.id.iv_avatar_5, 6);
        sViewsWithIds.put(R.id.iv_avatar_4, 7);
        sViewsWithIds.put(R.id.space_avatar, 8);
        sViewsWithIds.put(R.id.iv_avatar_3, 9);
        sViewsWithIds.put(R.id.btn_recharge, 10);
        sViewsWithIds.put(R.id.ll_real, 11);
        sViewsWithIds.put(R.id.tv_real, 12);
        sViewsWithIds.put(R.id.tv_join, 13);
        sViewsWithIds.put(R.id.ll_price, 14);
        sViewsWithIds.put(R.id.tv_amount, 15);
        sViewsWithIds.put(R.id.tv_original_amount, 16);
        sViewsWithIds.put(R.id.tv_pay_why, 17);
        sViewsWithIds.put(R.id.tv_pay_problem, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public PopupHomeRealPersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PopupHomeRealPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the order of the superclass constructor's parameters, not slot order: the
        // first view passed is slot 10 (btn_recharge), the second is slot 1 (eligibleAmount).
        // Swapping two entries of the same type would bind the wrong view without any error.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[11]
            , (Space) bindings[8]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later;
        // invalidateAll then schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs and resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable is not stored anywhere; every id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // Only the flags are cleared and no view is written, so a rebind leaves the views as the
        // layout set them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
