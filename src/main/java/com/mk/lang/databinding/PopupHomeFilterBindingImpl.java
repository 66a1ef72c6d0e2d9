/*
 * Concrete binding for popup_home_filter. One mapBindings pass fills a ten-slot array with the
 * LinearLayout root and nine id-bearing views. The constructor casts these and passes them to the
 * superclass, then tags the root and requests a first rebind. No variables are bound, so
 * hasPendingBindings only reports whether that pass is still pending, and executeBindings just
 * clears the flag.
 */
package com.mk.lang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.jaygoo.widget.RangeSeekBar;
import com.mk.lang.R;

public class PopupHomeFilterBindingImpl extends PopupHomeFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order listed here, from rv_type at 1 through btn_reset at 9; the
        // constructor must read the same slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_type, 1);
        sViewsWithIds.put(R.id.agers, 2);
        sViewsWithIds.put(R.id.seekbar_age, 3);
        sViewsWithIds.put(R.id.range, 4);
        sViewsWithIds.put(R.id.seekbar_range, 5);
        sViewsWithIds.put(R.id.switch_online, 6);
        sViewsWithIds.put(R.id.switch_video, 7);
        sViewsWithIds.put(R.id.btn_confirm, 8);
        sViewsWithIds.put(R.id.btn_reset, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PopupHomeFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PopupHomeFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is turned into the superclass's alphabetical order. btn_confirm from slot 8
        // and btn_reset from slot 9 become the second and third arguments, and seekbar_age (slot
        // 3) precedes seekbar_range (slot 5).
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[1]
            , (RangeSeekBar) bindings[3]
            , (RangeSeekBar) bindings[5]
            , (SwitchMaterial) bindings[6]
            , (SwitchMaterial) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 marks the single pending-rebind bit; requestRebind then schedules
                // executeBindings rather than running it here.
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
        boolean variableSet = true;
        return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
