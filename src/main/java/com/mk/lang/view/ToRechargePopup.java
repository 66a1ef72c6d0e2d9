/*
 * Shows a centered prompt telling the user what they lack, with two actions. The recharge button
 * always opens the wallet. The second button's label and target depend on a type string:
 * "VOICE_CALL", "VIDEO_CALL", "TEXT_CHAT" or "SEND_GIFT". The constructor stores the texts,
 * onCreate binds the inflated layout and applies them through updateContent, and later
 * updateContent calls can retarget a popup that is already showing. Both buttons dismiss the popup
 * after acting.
 */
package com.mk.lang.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.mk.lang.R;
import com.mk.lang.databinding.PopupToRechargeBinding;
import com.mk.lang.module.wallet.CardBagActivity;
import com.mk.lang.module.wallet.WalletActivity;

import io.rong.imkit.picture.tools.ScreenUtils;

public class ToRechargePopup extends CenterPopupView {


    /**
     * Null until onCreate binds the layout; updateContent uses that to ignore calls made before
     * then.
     */
    private PopupToRechargeBinding binding;
    private String title, content, type;
    private FragmentActivity context;

    public ToRechargePopup(FragmentActivity context, String title, String content, String type) {
        super(context);
        this.title = title;
        this.content = content;
        this.type = type;
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before updateContent, otherwise its null check returns and the stored
        // title, content and type never reach the views.
        binding = PopupToRechargeBinding.bind(getPopupImplView());
        updateContent(title, content, type);
        binding.btnRecharge.setOnClickListener(view -> {
            WalletActivity.Companion.start(context, 0);
            dismiss();
        });

        binding.btnBuyCard.setOnClickListener(view -> {
            // Reads the field, so the branch follows the latest updateContent call rather than the
            // constructor argument; with "SEND_GIFT" the button is hidden, so that branch only
            // repeats the recharge action.
            if (type.equals("VOICE_CALL")||type.equals("VIDEO_CALL")) {
                CardBagActivity.Companion.start(getContext());
            } else if (type.equals("TEXT_CHAT")) {
                // 文字聊天 跳转VIP会员开通界面
                new XPopup.Builder(context)
                        .hasShadowBg(true)
                        .hasBlurBg(true)
                        .asCustom(new OpenVipPopup(context,null)).show();
            } else if (type.equals("SEND_GIFT")) {
                // 礼物 跳转充值界面
                WalletActivity.Companion.start(context, 0);
            }
            dismiss();
        });
    }

    /**
     * Calls made before onCreate return without touching the fields either, so onCreate still
     * shows the constructor values.
     */
    public void updateContent(String title, String content, String type) {
        if(binding==null){
            return;
        }
        this.title = title;
        this.content = content;
        this.type = type;
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        // Any other type keeps the layout's default label and visibility.
        if (type.equals("VOICE_CALL")||type.equals("VIDEO_CALL")) {
            binding.btnBuyCard.setText("购买通话卡");
        } else if (type.equals("TEXT_CHAT")) {
            // 文字聊天 跳转VIP会员开通界面
            binding.btnBuyCard.setText("开通VIP会员");
        } else if (type.equals("SEND_GIFT")) {
            // 礼物 隐藏购买按钮
            binding.btnBuyCard.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getPopupWidth() {
        // Screen width minus 40dp in total, e.g. a 1080px screen at density 3 gives 1080 - 120 =
        // 960px.
        return ScreenUtils.getScreenWidth(getContext()) - SizeUtils.dp2px(40);
    }

    @Override
    protected int getMaxWidth() {
        // Uses the same value as the width so the popup cannot grow past it.
        return ScreenUtils.getScreenWidth(getContext()) - SizeUtils.dp2px(40);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_to_recharge;
    }
}
