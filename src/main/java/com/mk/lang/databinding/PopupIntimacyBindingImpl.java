/*
 * Concrete binding for the popup_intimacy layout: it fills a 10-slot array from the root view and
 * hands nine child views to PopupIntimacyBinding. It binds no expressions, so mDirtyFlags is its
 * only state. invalidateAll sets the flags and requests a rebind, and executeBindings just clears
 * them, both under the instance lock.
 */
package com.mk.lang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mk.lang.R;

public class PopupIntimacyBindingImpl extends PopupIntimacyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the nine ids take slots 1 to 9, which is why mapBindings below is
        // sized 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.cl_info, 4);
        sViewsWithIds.put(R.id.iv_intimacy, 5);
        sViewsWithIds.put(R.id.tv_level_name, 6);
        sViewsWithIds.put(R.id.tv_intimacy_num, 7);
        sViewsWithIds.put(R.id.rv_privileges, 8);
        sViewsWithIds.put(R.id.ll_link, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public PopupIntimacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PopupIntimacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: btnClose comes from
        // slot 2, clInfo from slot 4 and ivBg from slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag on the root; setRootTag then stores this binding on it so it can be found
        // from the view later.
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
            // True from construction until executeBindings has run once, since the constructor
            // leaves the flags at 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is kept; any variable id reports success.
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
