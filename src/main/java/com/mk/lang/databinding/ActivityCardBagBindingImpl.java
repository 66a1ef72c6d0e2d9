/*
 * Connects the views of the card bag layout to the typed fields of ActivityCardBagBinding. The
 * public constructor has mapBindings walk the inflated tree once and fill a nine-slot array, with
 * slot 0 for the root LinearLayout and slots 1 to 8 for the ids in sViewsWithIds. The private
 * constructor then casts each slot into the matching superclass field. No variables are bound, so
 * the dirty flag only records whether a rebind is still pending.
 */
package com.mk.lang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mk.lang.R;

public class ActivityCardBagBindingImpl extends ActivityCardBagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings fills. Slot 0 is kept for the
        // root, so numbering starts at 1, and a view whose id is not listed here is not captured.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.voice_duration, 3);
        sViewsWithIds.put(R.id.voice_buy_date, 4);
        sViewsWithIds.put(R.id.btn_buy_voice, 5);
        sViewsWithIds.put(R.id.video_duration, 6);
        sViewsWithIds.put(R.id.video_buy_date, 7);
        sViewsWithIds.put(R.id.btn_buy_video, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCardBagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the eight ids above plus the root slot, so it must rise whenever an id is
        // added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCardBagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: btn_buy_video sits in
        // slot 8 but is passed second. The 0 is the count of observed local fields, which agrees
        // with onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the plain tag mapBindings used to find the root; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
    /**
     * Starts with all bits set. Field initializers run after the super constructor and before
     * invalidateAll in the constructor body, which then narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
