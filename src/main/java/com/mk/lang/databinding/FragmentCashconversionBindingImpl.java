/*
 * Concrete cash-conversion binding that fills a six-slot array from one pass over the inflated
 * tree. It passes five views to the typed parent and keeps the root LinearLayout itself. Its
 * dirty-flag word is set by invalidateAll and cleared by executeBindings. No variables or observed
 * fields exist, so a pass changes no view.
 */
package com.mk.lang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mk.lang.R;

public class FragmentCashconversionBindingImpl extends FragmentCashconversionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow layout order, from sub_title at 1 to tv_pay_why at 5, and the private
        // constructor must read the same indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_title, 1);
        sViewsWithIds.put(R.id.tv_income_you_coin, 2);
        sViewsWithIds.put(R.id.rv_img, 3);
        sViewsWithIds.put(R.id.tv_alipay_withdrawal, 4);
        sViewsWithIds.put(R.id.tv_pay_why, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCashconversionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCashconversionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps the slots onto the parent's alphabetical parameters: rvImg from 3, subTitle from 1,
        // then slots 4, 2 and 5 for the rest.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields (the 0 passed to super), there is no change to report.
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
