/*
 * Builds a centered payment dialog on the current top activity, where the user picks one of two
 * payment rows and then confirms or backs out. Tapping a row flips the selected state of both rows
 * and records the choice in Global's pay value: 1 for the zfb row and 2 for the wx row. The static
 * listener set through setPayDialog is called with a null view on back and with the button view on
 * confirm. Both paths dismiss the dialog first.
 */
package com.mk.lang.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.mk.lang.R;
import com.mk.lang.config.Global;
import com.mk.lang.utils.DialogUtlis;

/**
 * 单独抽离
 */
public class PayDialogUtlis {

    /**
     * These are static so that the pay helpers can toggle them. Each payUtlis call replaces them
     * with the newest dialog's rows.
     */
    private static LinearLayout rl_ll_wx,rl_ll_zfb;

    public static View.OnClickListener onClickListener;
    public static void setPayDialog(View.OnClickListener onClickListener){
        PayDialogUtlis.onClickListener=onClickListener;

    }

    public static Dialog payUtlis(){

        Dialog dialog = DialogUtlis.dialogzwl(ActivityUtils.getTopActivity(), R.layout.pay_dialog_pay,  Gravity.CENTER,01, 01);
        AppCompatImageView iv_back = dialog.findViewById(R.id.iv_back);
        RelativeLayout rl_btn_ok = dialog.findViewById(R.id.rl_btn_ok);
        rl_ll_zfb = dialog.findViewById(R.id.ll_zfb);
        rl_ll_wx = dialog.findViewById(R.id.ll_wx);
        iv_back.setOnClickListener(v -> {
            dialog.dismiss();
            if (onClickListener != null) {
                onClickListener.onClick(null);
            }
        });
        rl_btn_ok.setOnClickListener(v -> {
            dialog.dismiss();
            if (onClickListener!=null){
                onClickListener.onClick(v);
            }
        });
        rl_ll_zfb.setOnClickListener(v -> {
            zfbPay();
        });
        rl_ll_wx.setOnClickListener(v -> {
            wxPay();
        });
        return dialog;
    }
    private static void wxPay() {
        rl_ll_wx.setSelected(true);
        rl_ll_zfb.setSelected(false);
        Global.getInstance().setPay(2);
    }

    private static void zfbPay() {
        rl_ll_wx.setSelected(false);
        rl_ll_zfb.setSelected(true);
        Global.getInstance().setPay(1);
    }



}
