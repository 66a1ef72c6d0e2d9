/*
 * Builds the item_find_dynamic binding. A static table maps 22 view ids to slots 1 through 22,
 * mapBindings fills a 23-entry array from the tree with the root LinearLayout in slot 0, and the
 * private constructor casts each slot to its field type in the base class's parameter order. The
 * layout has no variables or expressions, so the 1-bit dirty flag only records whether a rebind
 * was requested.
 */
package com.mk.lang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mk.lang.R;

public class ItemFindDynamicBindingImpl extends ItemFindDynamicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_nickname, 2);
        sViewsWithIds.put(R.id.tv_age_distance_location, 3);
        sViewsWithIds.put(R.id.cl_state, 4);
        sViewsWithIds.put(R.id.view_state_green, 5);
        sViewsWithIds.put(R.id.view_state_red, 6);
        sViewsWithIds.put(R.id.tv_state, 7);
        sViewsWithIds.put(R.id.tv_chat, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
        sViewsWithIds.put(R.id.cl_img, 10);
        sViewsWithIds.put(R.id.iv_display_1, 11);
        sViewsWithIds.put(R.id.ll_02, 12);
        sViewsWithIds.put(R.id.iv_img_2, 13);
        sViewsWithIds.put(R.id.iv_img_3, 14);
        sViewsWithIds.put(R.id.linearLayoutCompat, 15);
        sViewsWithIds.put(R.id.iv_img_4, 16);
        sViewsWithIds.put(R.id.iv_img_5, 17);
        sViewsWithIds.put(R.id.iv_img_6, 18);
        sViewsWithIds.put(R.id.number_dynamic, 19);
        sViewsWithIds.put(R.id.tv_time, 20);
        sViewsWithIds.put(R.id.tv_like, 21);
        // Each id gets a distinct slot, and the highest slot, 22, sets the minimum array size of
        // 23.
        sViewsWithIds.put(R.id.tv_reply, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFindDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 covers the 22 id'd slots plus the root in slot 0, and it must grow whenever an id
        // is added to the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemFindDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order. For example, tvLike is the 16th
        // argument and reads slot 21, and clImg comes first but reads slot 10. Reordering the
        // arguments assigns views to the wrong fields, or throws ClassCastException when the types
        // differ.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared so that setRootTag can store this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag, since the layout has no expressions to track one by one.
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
        // With no variables declared, every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step, and afterwards hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, then the constructor body's invalidateAll overwrites the value with 1,
     * because instance initializers run before that body.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
