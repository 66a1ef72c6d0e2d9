/*
 * Bottom sheet with a radio-style choice between two payment rows and a confirm button; it starts
 * no request itself and only reports the chosen code to the listener. payWay tracks the selection:
 * -1 means none, 1 the alipay row, 2 the wechat row. onCreate preselects a row from the saved
 * visibility flags, each row tap swaps the two check boxes, and the debounced confirm button
 * reports the choice and dismisses.
 */
package com.mk.lang.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.mk.lang.App;
import com.mk.lang.R;
import com.mk.lang.databinding.PopupPayWayBinding;

import io.rong.callkit.util.SPUtils;

@SuppressLint("ViewConstructor")
public class ChoosePayWayPopup extends BottomPopupView {
	private OnPayWayListener payWayListener;
	private PopupPayWayBinding binding;
	/**
	 * Stays -1 until a visible row is preselected or tapped; the confirm handler refuses to go on
	 * while it is -1.
	 */
	private int payWay = - 1;
	
	public ChoosePayWayPopup(Context context, OnPayWayListener payWayListener) {
		super(context);
		this.payWayListener = payWayListener;
	}
	
	@Override
	protected void onCreate() {
		super.onCreate();
		binding = PopupPayWayBinding.bind(getPopupImplView());
		// Single debouncing drops rapid repeat taps, so one press reports one choice.
		ClickUtils.applySingleDebouncing(binding.btnRecharge, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(payWay == - 1){
					ToastUtils.showShort("请先选择支付方式");
					return;
				}
				// The reported code is read from the alipay check box, not from payWay; the row
				// handlers keep the two in step.
				payWayListener.onPayWay(binding.alipayCheck.isChecked() ? 1 : 2);
				dismiss();
			}
		});
		boolean isShowAlipay = (boolean) SPUtils.get(App.Companion.instance(), "isShowAlipay", false);
		boolean isShowWeChatPay = (boolean) SPUtils.get(App.Companion.instance(), "isShowWeChatPay", false);
		LogUtils.e("isShowPlay",isShowAlipay,isShowWeChatPay);
		if(!isShowAlipay){
			binding.alipayCl.setVisibility(View.GONE);
		}else{
			binding.alipayCl.setVisibility(View.VISIBLE);
			// Alipay wins preselection when both rows are shown; wechat is preselected only when
			// it is the sole visible row.
			payWay = 1;
			binding.alipayCheck.setChecked(true);
		}
		if(!isShowWeChatPay){
			binding.wechatCl.setVisibility(View.GONE);
		}else{
			binding.wechatCl.setVisibility(View.VISIBLE);
			if(!isShowAlipay) {
				payWay = 2;
				binding.wechatCheck.setChecked(true);
			}
		}
		binding.wechatCl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				payWay = 2;
				binding.wechatCheck.setChecked(true);
				binding.alipayCheck.setChecked(false);
			}
		});
		binding.alipayCl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				payWay = 1;
				binding.wechatCheck.setChecked(false);
				binding.alipayCheck.setChecked(true);
			}
		});
	}
	
	//支付方式选择
	public interface OnPayWayListener {
		void onPayWay(int payWayType);
	}
	
	@Override
	protected int getImplLayoutId() {
		return R.layout.popup_pay_way;
	}
}
