/*
 * Bottom sheet that lets the user pick a payment channel and, on a tap, starts the VIP purchase
 * for the held product at once. onCreate reads two saved flags to show or hide each channel row.
 * It then wires each row to notify the optional listener with its channel code (1 for the alipay
 * row, 2 for the wechat row), request the order through the activity-scoped VipViewModel when
 * productId is non-empty, and close the sheet. The handlers read productId when clicked, so a
 * value set through the setter before a tap is the one used.
 */
package com.mk.lang.view;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.LogUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.mk.lang.App;
import com.mk.lang.R;
import com.mk.lang.databinding.PopupPayWayNewBinding;
import com.mk.lang.viewmodel.VipViewModel;

import io.rong.callkit.util.SPUtils;

@SuppressLint("ViewConstructor")
public class ChoosePayWayNewPopup extends BottomPopupView {
	private FragmentActivity context;
	private VipViewModel vipViewModel;
	private OnPayWayListener payWayListener;
	private PopupPayWayNewBinding binding;

	private String productId;

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public ChoosePayWayNewPopup(FragmentActivity context, OnPayWayListener payWayListener, String productId) {
		super(context);
		this.context = context;
		this.payWayListener = payWayListener;
		this.productId = productId;
	}

	public interface OnPayWayListener {
		void onPayWay(int payWayType);
	}

	@Override
	protected int getImplLayoutId() {
		return R.layout.popup_pay_way_new;
	}

	@Override
	protected void onCreate() {
		super.onCreate();
		// Scoped to the host activity, so the popup gets the same VipViewModel instance the
		// activity and its other activity-scoped users get.
		vipViewModel = new ViewModelProvider(context).get(VipViewModel.class);
		binding = PopupPayWayNewBinding.bind(getPopupImplView());
		// Both flags default to false, so a missing key hides its row; with neither flag set the
		// sheet shows no channel rows.
		boolean isShowAlipay = (boolean) SPUtils.get(App.Companion.instance(), "isShowAlipay", false);
		boolean isShowWeChatPay = (boolean) SPUtils.get(App.Companion.instance(), "isShowWeChatPay", false);
		LogUtils.e("isShowPlay", isShowAlipay, isShowWeChatPay);
		if (!isShowAlipay) {
			binding.alipayCl.setVisibility(View.GONE);
		} else {
			binding.alipayCl.setVisibility(View.VISIBLE);
		}
		if (!isShowWeChatPay) {
			binding.wechatCl.setVisibility(View.GONE);
		} else {
			binding.wechatCl.setVisibility(View.VISIBLE);
		}
		binding.wechatCl.setOnClickListener((v) -> {
			if (payWayListener != null) {
				payWayListener.onPayWay(2);
			}
			// An empty productId skips the request, but the listener is still notified and the
			// sheet still closes.
			if (!productId.isEmpty()) {
				vipViewModel.openVipHttpTask(context,2, productId);
			}
			dismiss();
		});
		binding.alipayCl.setOnClickListener((v) -> {
			if (payWayListener != null) {
				payWayListener.onPayWay(1);
			}
			if (!productId.isEmpty()) {
				vipViewModel.openVipHttpTask(context,1, productId);
			}
			dismiss();
		});
	}
}
