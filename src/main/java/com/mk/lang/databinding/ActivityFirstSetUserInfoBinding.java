/*
 * Declares the data-binding surface for activity_first_set_user_info. Public final fields hold
 * each view that has an ID, and static inflate and bind factories produce the concrete binding.
 * The constructor only stores the views it is handed, and the subclass decides which inflated view
 * fills each field. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout, and each bind overload ends in ViewDataBinding.bind. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.mk.lang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mk.lang.R;

public abstract class ActivityFirstSetUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView aaaa;
    @NonNull
    public final ImageView btnPhoneNext;
    /**
     * The four *Select LinearLayouts are filled by the subclass from binding slots 2, 5, 8 and 11;
     * each is followed in slot order by its TextView and ImageView.
     */
    @NonNull
    public final LinearLayout firstSelect;
    @NonNull
    public final LinearLayout fourthSelect;
    @NonNull
    public final LinearLayout secondSelect;
    @NonNull
    public final LinearLayout thirdSelect;
    @NonNull
    public final TextView tvBeinlove;
    @NonNull
    public final TextView tvChatOnly;
    @NonNull
    public final ImageView tvChatOnlySelect;
    @NonNull
    public final TextView tvDivorced;
    @NonNull
    public final TextView tvFallInLove;
    @NonNull
    public final ImageView tvFallInLoveSelector;
    @NonNull
    public final ImageView tvFirstSelect;
    @NonNull
    public final ImageView tvFourthSelect;
    /**
     * The tvGetalone* fields are LinearLayouts despite the tv prefix; the subclass fills them from
     * slots 14, 17, 20 and 23.
     */
    @NonNull
    public final LinearLayout tvGetaloneFour;
    @NonNull
    public final LinearLayout tvGetaloneOne;
    @NonNull
    public final LinearLayout tvGetaloneThree;
    @NonNull
    public final LinearLayout tvGetaloneTwo;
    @NonNull
    public final TextView tvLetItGo;
    @NonNull
    public final ImageView tvLetItGoSelect;
    @NonNull
    public final TextView tvMakeFriends;
    @NonNull
    public final TextView tvMarried;
    @NonNull
    public final ImageView tvSecondSelect;
    @NonNull
    public final TextView tvSingle;
    @NonNull
    public final ImageView tvThirdSelect;
    @NonNull
    public final ImageView tvTvMakeFriendsSelect;

    /**
     * _localFieldCount tells the base class how many observable fields it must track; the subclass
     * passes 0, so nothing is observed. The view arguments must arrive in exactly this order,
     * because they are matched by position, not by name.
     */
    protected ActivityFirstSetUserInfoBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, TextView aaaa, ImageView btnPhoneNext, LinearLayout firstSelect,
                                              LinearLayout fourthSelect, LinearLayout secondSelect, LinearLayout thirdSelect,
                                              TextView tvBeinlove, TextView tvChatOnly, ImageView tvChatOnlySelect, TextView tvDivorced,
                                              TextView tvFallInLove, ImageView tvFallInLoveSelector, ImageView tvFirstSelect,
                                              ImageView tvFourthSelect, LinearLayout tvGetaloneFour, LinearLayout tvGetaloneOne,
                                              LinearLayout tvGetaloneThree, LinearLayout tvGetaloneTwo, TextView tvLetItGo,
                                              ImageView tvLetItGoSelect, TextView tvMakeFriends, TextView tvMarried,
                                              ImageView tvSecondSelect, TextView tvSingle, ImageView tvThirdSelect,
                                              ImageView tvTvMakeFriendsSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aaaa = aaaa;
        this.btnPhoneNext = btnPhoneNext;
        this.firstSelect = firstSelect;
        this.fourthSelect = fourthSelect;
        this.secondSelect = secondSelect;
        this.thirdSelect = thirdSelect;
        this.tvBeinlove = tvBeinlove;
        this.tvChatOnly = tvChatOnly;
        this.tvChatOnlySelect = tvChatOnlySelect;
        this.tvDivorced = tvDivorced;
        this.tvFallInLove = tvFallInLove;
        this.tvFallInLoveSelector = tvFallInLoveSelector;
        this.tvFirstSelect = tvFirstSelect;
        this.tvFourthSelect = tvFourthSelect;
        this.tvGetaloneFour = tvGetaloneFour;
        this.tvGetaloneOne = tvGetaloneOne;
        this.tvGetaloneThree = tvGetaloneThree;
        this.tvGetaloneTwo = tvGetaloneTwo;
        this.tvLetItGo = tvLetItGo;
        this.tvLetItGoSelect = tvLetItGoSelect;
        this.tvMakeFriends = tvMakeFriends;
        this.tvMarried = tvMarried;
        this.tvSecondSelect = tvSecondSelect;
        this.tvSingle = tvSingle;
        this.tvThirdSelect = tvThirdSelect;
        this.tvTvMakeFriendsSelect = tvTvMakeFriendsSelect;
    }

    /**
     * Uses the app-wide default binding component, which is null unless one was set through
     * DataBindingUtil.setDefaultComponent.
     */
    @NonNull
    public static ActivityFirstSetUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFirstSetUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout under root, attaching it only if attachToRoot is
        // true, and has the data-binding mapper build the implementation registered for this
        // layout ID.
        return ViewDataBinding.<ActivityFirstSetUserInfoBinding>inflateInternal(inflater, R.layout.activity_first_set_user_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFirstSetUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached; the caller must add it, for example through setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFirstSetUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passing null and false here matches the one-argument inflate, so both give a detached
        // root.
        return ViewDataBinding.<ActivityFirstSetUserInfoBinding>inflateInternal(inflater, R.layout.activity_first_set_user_info, null, false, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated; it must be the root of this layout for the mapper to
     * produce this binding type.
     */
    public static ActivityFirstSetUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFirstSetUserInfoBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout ID tells the base bind which generated implementation to build; the cast
        // relies on the mapper returning one for this layout.
        return (ActivityFirstSetUserInfoBinding)bind(bindingComponent, view, R.layout.activity_first_set_user_info);
    }
}
