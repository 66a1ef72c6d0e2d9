/*
 * Supplies the concrete binding for activity_first_set_user_info, a layout with no variables and
 * no observed fields, so its binding work is only bookkeeping. The static table gives each view ID
 * a slot, mapBindings walks the inflated tree once to fill a 27-slot array, and the private
 * constructor passes those slots to the parent's fields. Dirty flags start as all ones,
 * invalidateAll sets them to 0x1 and requests a rebind, and executeBindings clears them to 0.
 * hasPendingBindings is therefore true from construction until the first binding pass, and again
 * after each invalidateAll.
 */
package com.mk.lang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mk.lang.R;

public class ActivityFirstSetUserInfoBindingImpl extends ActivityFirstSetUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so no include table is needed.
        sIncludes = null;
        // Slot numbers 1 to 26 must match the bindings[] indices read in the private constructor;
        // for example tv_single goes to slot 3, which becomes the tvSingle argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aaaa, 1);
        sViewsWithIds.put(R.id.first_select, 2);
        sViewsWithIds.put(R.id.tv_single, 3);
        sViewsWithIds.put(R.id.tv_first_select, 4);
        sViewsWithIds.put(R.id.second_select, 5);
        sViewsWithIds.put(R.id.tv_beinlove, 6);
        sViewsWithIds.put(R.id.tv_Second_Select, 7);
        sViewsWithIds.put(R.id.third_select, 8);
        sViewsWithIds.put(R.id.tv_married, 9);
        sViewsWithIds.put(R.id.tv_Third_Select, 10);
        sViewsWithIds.put(R.id.fourth_select, 11);
        sViewsWithIds.put(R.id.tv_divorced, 12);
        sViewsWithIds.put(R.id.tv_Fourth_Select, 13);
        sViewsWithIds.put(R.id.tv_getalone_one, 14);
        sViewsWithIds.put(R.id.tv_make_friends, 15);
        sViewsWithIds.put(R.id.tv_tv_make_friends_select, 16);
        sViewsWithIds.put(R.id.tv_getalone_two, 17);
        sViewsWithIds.put(R.id.tv_fall_in_love, 18);
        sViewsWithIds.put(R.id.tv_fall_in_love_selector, 19);
        sViewsWithIds.put(R.id.tv_getalone_three, 20);
        sViewsWithIds.put(R.id.tv_Chat_only, 21);
        sViewsWithIds.put(R.id.tv_Chat_only_select, 22);
        sViewsWithIds.put(R.id.tv_getalone_four, 23);
        sViewsWithIds.put(R.id.tv_Let_it_go, 24);
        sViewsWithIds.put(R.id.tv_Let_it_go_select, 25);
        sViewsWithIds.put(R.id.btn_phone_next, 26);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityFirstSetUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count, slot 0 for the root plus the 26 mapped IDs; a view with no entry
        // in sViewsWithIds is not captured.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityFirstSetUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            );
        // Slot 0 is the root ScrollView; its layout tag is cleared because it has served its
        // purpose during mapping.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil.getBinding on that view
        // returns this instance.
        setRootTag(root);
        // Forces an initial pass, which here only clears the dirty flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, since the layout declares no
                // variables.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so repeated invalidations collapse
        // into one pass.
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
        // The local field count is 0, so no observed object exists to change and no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that hasPendingBindings reads keeps the two consistent
            // across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
