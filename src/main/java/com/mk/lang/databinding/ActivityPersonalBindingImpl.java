/*
 * Gives the personal-profile layout typed references to 27 view slots and tracks a dirty-flag word
 * that the data binding runtime checks before it rebinds. The static table maps view ids to slot
 * indexes, and mapBindings fills an Object array of that length from the inflated root. The
 * private constructor then casts each slot and hands it to the superclass. Construction ends with
 * invalidateAll, which marks the binding dirty and schedules a pass. executeBindings only clears
 * the flags, because nothing here binds variables or observed fields.
 */
package com.mk.lang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mk.lang.R;

public class ActivityPersonalBindingImpl extends ActivityPersonalBinding {

    /**
     * No included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root FrameLayout, so ids take slots 1 through 26. Adding a view
        // needs a new slot, a larger count in the public constructor and a matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_nickname, 4);
        sViewsWithIds.put(R.id.personal_vip, 5);
        sViewsWithIds.put(R.id.cl_state, 6);
        sViewsWithIds.put(R.id.view_online_state, 7);
        sViewsWithIds.put(R.id.tv_online_state, 8);
        sViewsWithIds.put(R.id.tv_good, 9);
        sViewsWithIds.put(R.id.tv_age, 10);
        sViewsWithIds.put(R.id.tv_distance, 11);
        sViewsWithIds.put(R.id.tv_location, 12);
        sViewsWithIds.put(R.id.tv_hot_num, 13);
        sViewsWithIds.put(R.id.tv_good_num, 14);
        sViewsWithIds.put(R.id.personal_vip_a, 15);
        sViewsWithIds.put(R.id.ll_01, 16);
        sViewsWithIds.put(R.id.tv_height, 17);
        sViewsWithIds.put(R.id.tv_weight, 18);
        sViewsWithIds.put(R.id.tv_work, 19);
        sViewsWithIds.put(R.id.tv_xz, 20);
        sViewsWithIds.put(R.id.tv_introduction, 21);
        sViewsWithIds.put(R.id.rv_content, 22);
        sViewsWithIds.put(R.id.tv_follow, 23);
        sViewsWithIds.put(R.id.btn_chat, 24);
        sViewsWithIds.put(R.id.btn_chat1, 25);
        sViewsWithIds.put(R.id.toolbar, 26);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array length: 26 id-mapped views plus the root in slot 0. A count no larger
        // than the highest slot would leave no room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. For example, the Banner in
        // slot 2 is the first view argument and the SmartRefreshLayout in slot 1 is the ninth. The
        // 0 is the local field count, which matches onFieldChange observing nothing. A cast to the
        // wrong widget type fails with ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root carried a tag that mapping used to find it; the tag is reset once the reference
        // is held.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil lookups on that view can return
        // it.
        setRootTag(root);
        // Runs last so the first pass is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole binding dirty, since there are no per-variable flags to
                // set.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id, stores nothing and reports success.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed-object change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only resets the flags, so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs after super() returns, so the all-bits-set value is nonzero only until
     * invalidateAll sets it to 1 at the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
