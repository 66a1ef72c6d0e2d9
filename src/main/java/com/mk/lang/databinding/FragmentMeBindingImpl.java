/*
 * Concrete FragmentMeBinding. The public constructor runs mapBindings over the root once, filling
 * a thirteen-slot array from the ID table. It casts each slot to its view type for the parent and
 * keeps the root ScrollView itself in slot 0. No variables or observable fields exist, so
 * invalidateAll only marks a pending pass and executeBindings only clears the mark; every view
 * stays as the layout defined it.
 */
package com.mk.lang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mk.lang.R;

public class FragmentMeBindingImpl extends FragmentMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_nickname, 2);
        sViewsWithIds.put(R.id.tv_id, 3);
        sViewsWithIds.put(R.id.tv_follow, 4);
        sViewsWithIds.put(R.id.tv_fans, 5);
        sViewsWithIds.put(R.id.tv_visitor, 6);
        sViewsWithIds.put(R.id.item_vip, 7);
        sViewsWithIds.put(R.id.item_wallet, 8);
        sViewsWithIds.put(R.id.item_bill, 9);
        sViewsWithIds.put(R.id.item_card_bag, 10);
        sViewsWithIds.put(R.id.item_edit_info, 11);
        // Slots 1 to 12 hold the twelve views, and the root slot makes 13, the count passed to
        // mapBindings. Adding a new ID means raising that count.
        sViewsWithIds.put(R.id.item_setting, 12);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's alphabetical parameter order, so the slot numbers jump
        // around: itemBill is slot 9, itemVip slot 7, ivAvatar slot 1 and tvVisitor slot 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag after mapBindings has read the tree. setRootTag then stores this
        // binding on the root, so a later bind of the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so hasPendingBindings
        // stays true until that pass runs.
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
        // Returns true for any id and value without storing anything, since the layout declares no
        // variables.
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
