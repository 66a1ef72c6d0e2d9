/*
 * Full-screen offer for the real-person product in a HomeAccountBean, showing its name,
 * description, eligible amount and price against a struck-through original price. The recharge
 * button opens a ChoosePayWayPopup whose chosen code drives openVipHttpTask. Code 2 posts a WeChat
 * order whose WxPayBean goes to WeChatUtils.pay; any other code posts an Alipay order whose order
 * string is paid through the Alipay SDK on a background thread. A "pay_success" string on EventBus
 * closes the popup, which registers in onCreate and unregisters in dismiss.
 */
package com.mk.lang.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.mk.lang.R;
import com.mk.lang.data.bean.HomeAccountBean;
import com.mk.lang.data.bean.HttpData;
import com.mk.lang.data.bean.WxPayBean;
import com.mk.lang.databinding.PopupHomeRealPersonBinding;
import com.mk.lang.http.api.PayApi;
import androidx.fragment.app.Fragment;
import com.mk.lang.module.personal.ExplainActivity;
import com.mk.lang.utils.NumberUtils;
import com.mk.lang.wxapi.PayResult;
import com.mk.lang.wxapi.WXChatListener;
import com.mk.lang.wxapi.WeChatUtils;

import java.math.BigDecimal;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class HomeRealPersonPopup extends FullScreenPopupView {
	private PopupHomeRealPersonBinding binding;
	private Context mcontext;
	private HomeAccountBean bean;

	Fragment homeListFragment;

	public HomeRealPersonPopup(Context context, HomeAccountBean bean, Fragment homeListFragment) {
		super(context);
		this.mcontext = context;
		this.bean = bean;
		this.homeListFragment = homeListFragment;
	}

	@Override
	protected void onCreate() {
		super.onCreate();
		binding = PopupHomeRealPersonBinding.bind(getPopupImplView());

		// bean and its real-person product must be non-null, since every text set below reads from
		// them.
		binding.tvJoin.setText(bean.getRealPersonProduct().getDesc());

		binding.tvOriginalAmount.setText("原价￥" + NumberUtils.INSTANCE.removeAmtLastZero(
				BigDecimal.valueOf(bean.getRealPersonProduct().getOriginalAmount())
		));
		binding.tvAmount.setText("￥" + NumberUtils.INSTANCE.removeAmtLastZero(
				BigDecimal.valueOf(bean.getRealPersonProduct().getAmount())
		));
		//添加原价删除线
		binding.tvOriginalAmount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

		binding.tvReal.setText(bean.getRealPersonProduct().getName());

		binding.eligibleAmount.setText("" + bean.getRealPersonProduct().getEligibleAmount());

		//充值
		ClickUtils.applySingleDebouncing(binding.btnRecharge, v -> {
			// The payment picker is built once and reused; the isShow check keeps a second copy
			// from being stacked while it is open.
			if (choosePayWayPopup == null) {
				choosePayWayPopup = new ChoosePayWayPopup(getContext(), this::openVipHttpTask);
			}
			if (!choosePayWayPopup.isShow()) {
				new XPopup.Builder(ActivityUtils.getTopActivity()).asCustom(choosePayWayPopup).show();
			}
		});

		//说明
		binding.tvPayWhy.setOnClickListener(view -> {
			ExplainActivity.Companion.start(mcontext, "付费说明", bean.getWhyPayHtml());
		});
		// Registered here and unregistered in dismiss, so events reach this popup only while it is
		// open.
		EventBus.getDefault().register(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(String msg) {
		switch (msg) {
			// Posted by aliPay on a 9000 status; any other string is ignored.
			case "pay_success":
				dismiss();
				break;
		}
	}

	private ChoosePayWayPopup choosePayWayPopup = null;

	/**
	 * On success the response data is an order string handed straight to the Alipay SDK; on
	 * failure the exception message is toasted.
	 */
	private OnHttpListener<HttpData<String>> alipayListener = new OnHttpListener<HttpData<String>>() {
		@Override
		public void onSucceed(HttpData<String> data) {
			aliPay(data.getData());
		}

		@Override
		public void onFail(Exception e) {
			ToastUtils.showShort(e.getMessage());
		}
	};

	/**
	 * On success the WxPayBean goes to WeChatUtils.pay; only a failed order request is toasted
	 * here.
	 */
	private OnHttpListener<HttpData<WxPayBean>> wxListener = new OnHttpListener<HttpData<WxPayBean>>() {
		@Override
		public void onSucceed(HttpData<WxPayBean> data) {
			WeChatUtils.pay(data.getData());
		}

		@Override
		public void onFail(Exception e) {
			ToastUtils.showShort(e.getMessage());
		}
	};

	// 2 为微信支付，其余为支付宝
	private void openVipHttpTask(int payWay) {
		// One boolean picks both the PayApi variant and the listener, so the response type always
		// matches the listener that parses it.
		EasyHttp.post(this)
				.api(new PayApi(payWay == 2, bean.getRealPersonProduct().getId()))
				.request(payWay == 2 ? wxListener : alipayListener);
	}

	private void aliPay(String orderInfo) {
		// payV2 blocks until the Alipay flow ends, so it runs on a new thread and the result is
		// handled back on a UI thread.
		new Thread(() -> {
			PayTask alipay = new PayTask(ActivityUtils.getTopActivity());
			Map<String, String> result = alipay.payV2(orderInfo, true);
			// The top activity is looked up again after payV2 returns, and the result is handled
			// on its UI thread, so toasts and EventBus posts run there.
			Activity act = ActivityUtils.getTopActivity();
			act.runOnUiThread(() -> {
				if (result != null) {
					PayResult payResult = new PayResult(result);
					/**
					 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
					 */
					payResult.getResult();
					String resultStatus = payResult.getResultStatus();
					// 判断resultStatus 为9000则代表支付成功
					if (TextUtils.equals(resultStatus, "9000")) {
						// Delivered to onMessageEvent on the main thread, which dismisses this
						// popup.
						EventBus.getDefault().post("pay_success");

					} else if (TextUtils.equals(resultStatus, "8000")) {
						// 判断resultStatus 为"8000"则代表支付结果确认中
						ToastUtils.showShort(getContext().getString(R.string.pay_confirm_ing));
					} else if (TextUtils.equals(resultStatus, "6001")) {
						// "6001"代表支付中途取消
						ToastUtils.showShort(getContext().getString(R.string.pay_cancel));
					} else {
						ToastUtils.showShort(getContext().getString(R.string.pay_fail));
					}
				}
			});
		}).start();
	}

	/**
	 * Dismisses on WeChat payment success; cancel and failure are left as no-ops.
	 */
	private WXChatListener wxChatListener = new WXChatListener() {
		@Override
		public void onPaySuccess() {
			dismiss();
		}

		@Override
		public void onPayCancel() {

		}

		@Override
		public void onPayFail() {

		}
	};

	@Override
	public void dismiss() {
		// The unregister pairs with the register in onCreate.
		super.dismiss();
		EventBus.getDefault().unregister(this);
	}

	@Override
	protected int getImplLayoutId() {
		return R.layout.popup_home_real_person;
	}
}
