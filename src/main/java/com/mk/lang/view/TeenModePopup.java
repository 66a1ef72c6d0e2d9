/*
 * Teen mode notice shown as a bottom popup with two choices. "Know" stores showTeenMode as true in
 * the "sp_name_lang" preferences file before closing. The open button closes the popup and logs
 * the user out.
 */
package com.mk.lang.view;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.mk.lang.R;
import com.mk.lang.data.UserManager;
import com.mk.lang.databinding.PopupTeenModeBinding;

import org.jetbrains.annotations.NotNull;

/**
 * 青少年模式弹窗
 */
public class TeenModePopup extends BottomPopupView {
    private PopupTeenModeBinding binding;

    public TeenModePopup(@NonNull @NotNull FragmentActivity context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_teen_mode;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = PopupTeenModeBinding.bind(getPopupImplView());
        binding.knowBtn.setOnClickListener(v -> {
            // The flag is written before dismissing, so it is stored even though the popup closes
            // right after.
            SPUtils.getInstance("sp_name_lang").put("showTeenMode", true);
            dismiss();
        });
        binding.openTeenModeBtn.setOnClickListener(v -> {
            // The popup is dismissed first, then the user is logged out.
            dismiss();
            UserManager.loginOut();
        });
    }
}
