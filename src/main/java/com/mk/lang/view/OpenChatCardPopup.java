/*
 * A centered popup that loads purchasable call-card products from the server, lets the user pick
 * one and a payment method, then places an order and starts an Alipay or WeChat payment. The type
 * passed in picks the background and is sent with the product request. Selection state lives in
 * selectBean and payWay, which the pay button checks before calling openVipHttpTask. The popup
 * registers on EventBus in onCreate and unregisters in dismiss. A "pay_success" string posted on
 * the bus, which the Alipay path does itself on success, closes the popup.
 */
package com.mk.lang.view;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.PostRequest;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.mk.lang.App;
import com.mk.lang.R;
import com.mk.lang.data.bean.CallCardBean;
import com.mk.lang.data.bean.HttpData;
import com.mk.lang.data.bean.WxPayBean;
import com.mk.lang.databinding.ItemOpenCardBinding;
import com.mk.lang.databinding.PopupOpenCardBinding;
import com.mk.lang.http.api.PayApi;
import com.mk.lang.http.api.VoiceCardApi;
import com.mk.lang.utils.NumberUtils;
import com.mk.lang.wxapi.PayResult;
import com.mk.lang.wxapi.WeChatUtils;

import io.rong.callkit.util.SPUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpenChatCardPopup extends CenterPopupView {
    private PopupOpenCardBinding binding;
    private CardAdapter adapter;
    private FragmentActivity context;
    /**
     * Sent as-is to VoiceCardApi, and compared with 1 to choose the voice or the video background.
     */
    private int type;//1语音卡，其他视频卡

    public OpenChatCardPopup(@NonNull FragmentActivity context, int type) {
        super(context);
        this.context = context;
        this.type = type;
    }

    /**
     * Holds the product that will be ordered. It is set to the first product when the list loads
     * and replaced on each item click. While it is null, the pay button only shows a toast.
     */
    CallCardBean.ProductsDTO selectBean = null;

    @Override
    protected int getPopupWidth() {
        // The width leaves 40dp of total horizontal margin at any screen size.
        return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40);
    }

    @Override
    protected int getMaxWidth() {
        return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40);
    }

    @Override
    protected int getPopupHeight() {
        // The height leaves 200dp of vertical space. The max height is the same value, so the
        // popup height is fixed.
        return ScreenUtils.getScreenHeight() - SizeUtils.dp2px(200);
    }

    @Override
    protected int getMaxHeight() {
        return ScreenUtils.getScreenHeight() - SizeUtils.dp2px(200);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Registration must happen before any payment can finish, so that onMessageEvent receives
        // the success event. It is undone in dismiss.
        EventBus.getDefault().register(this);
        binding = PopupOpenCardBinding.bind(getPopupImplView());
        // This runs after binding is assigned because initPayBtn writes to the pay-way icon and
        // button views.
        initPayBtn();
        if (type == 1) {
            binding.getRoot().setBackgroundResource(R.drawable.ic_voice_card_bg);
        } else {
            binding.getRoot().setBackgroundResource(R.drawable.ic_video_card_bg);
        }
        // The chooser popup is built once and reused. Its callback stores the chosen way and
        // updates the icon and label. Any value other than 1 is shown as WeChat.
        ClickUtils.applySingleDebouncing(binding.chooseWayBtn, v -> {
            if (choosePayWayPopup == null) {
                choosePayWayPopup = new ChoosePayWayNewPopup(context, i -> {
                    payWay = i;
                    if (payWay == 1) {
                        binding.payWayImg.setImageResource(R.drawable.icon_pay_alipay);
                        binding.payBtn.setText("支付宝支付");
                    } else {
                        binding.payWayImg.setImageResource(R.drawable.icon_pay_wechat);
                        binding.payBtn.setText("微信支付");
                    }
                }, "");
            }
            // The product id is refreshed on every open so the chooser sees the current selection.
            if (selectBean != null) {
                choosePayWayPopup.setProductId(selectBean.getId());
            }
            // Skipping show when the chooser is already visible keeps a second copy from stacking
            // on top.
            if (!choosePayWayPopup.isShow()) {
                new XPopup.Builder(ActivityUtils.getTopActivity())
                        .asCustom(choosePayWayPopup)
                        .show();
            }
        });
        // An unavailable pay way is reported before a missing product, so when both apply the user
        // sees only the pay-way toast.
        ClickUtils.applyGlobalDebouncing(binding.payBtn, v -> {
            if (payWay == -1) {
                ToastUtils.showShort("暂不支持当前支付方式");
                return;
            }
            if (selectBean == null) {
                ToastUtils.showShort("请先选择开通的产品");
                return;
            }
            openVipHttpTask(selectBean);
        });
        getCallCardHttpTask();
        adapter = new CardAdapter();
        // This gives single selection. Only the item at the clicked position, matched by
        // reference, stays checked; every other item is unchecked, and the whole list is rebound.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            for (CallCardBean.ProductsDTO item : this.adapter.getData()) {
                item.setChecked(item == this.adapter.getItem(position));
            }
            this.selectBean = this.adapter.getItem(position);
            this.adapter.notifyDataSetChanged();
        });
        binding.rvProduct.setAdapter(adapter);
    }

    /**
     * 支付宝微信都是默认选中一个
     */
    private void initPayBtn() {
        // Both flags default to false when unset. When both are on, Alipay wins because it is
        // checked first.
        boolean isAlipay = (boolean) SPUtils.get(App.Companion.instance(), "isShowAlipay",false);
        boolean isWeChat = (boolean) SPUtils.get(App.Companion.instance(), "isShowWeChatPay",false);
        if (isAlipay) {
            payWay = 1;
            binding.payWayImg.setImageResource(R.drawable.icon_pay_alipay);
            binding.payBtn.setText("支付宝支付");
        } else if (isWeChat) {
            payWay = 2;
            binding.payWayImg.setImageResource(R.drawable.icon_pay_wechat);
            binding.payBtn.setText("微信支付");
        } else {
            payWay = -1;// 微信支付、支付宝开关都关闭，会没有选项
        }
    }


    /**
     * The initial value of 1 is always overwritten by initPayBtn in onCreate.
     */
    private int payWay = 1;//1支付宝,2微信,-1无可用方式
    private ChoosePayWayNewPopup choosePayWayPopup = null;

    @Override
    public void dismiss() {
        super.dismiss();
        EventBus.getDefault().unregister(this);
    }

    // 收到支付成功事件时关闭弹窗
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String messageEvent) {
        // Every String posted on the default bus arrives here, and only the exact text
        // "pay_success" closes the popup.
        if (messageEvent.equals("pay_success")) {
            dismiss();
        }
    }

    /**
     * 按所选支付方式下单
     */
    private void openVipHttpTask(CallCardBean.ProductsDTO productsDTO) {
        // With payWay at -1 no request is made. The pay button already blocks that case with a
        // toast.
        if (payWay == 1) {
            payHttpTask(false, productsDTO);
        } else if (payWay == 2) {
            payHttpTask(true, productsDTO);
        }
    }

    private void payHttpTask(Boolean isWx, CallCardBean.ProductsDTO productsDTO) {
        // The listener is chosen to match the response shape: Alipay returns an order string, and
        // WeChat returns a WxPayBean with the fields WeChatUtils.pay uses.
        EasyHttp.post(this).api(new PayApi(isWx, productsDTO.getId()))
                .request(isWx ? wxListener : alipayListener);
    }

    private final OnHttpListener<HttpData<String>> alipayListener = new OnHttpListener<HttpData<String>>() {

        @Override
        public void onSucceed(HttpData<String> result) {
            // The returned string is handed to aliPay, which runs the SDK payment off the main
            // thread.
            aliPay(result.getData());
        }

        @Override
        public void onFail(Exception e) {
            ToastUtils.showShort(e.getMessage());
        }
    };
    private final OnHttpListener<HttpData<WxPayBean>> wxListener = new OnHttpListener<HttpData<WxPayBean>>() {

        @Override
        public void onSucceed(HttpData<WxPayBean> result) {
            // Nothing in this popup changes here. Closing depends on a later "pay_success" event.
            WeChatUtils.pay(result.getData());
        }

        @Override
        public void onFail(Exception e) {
            ToastUtils.showShort(e.getMessage());
        }
    };

    /**
     * 支付宝支付流程
     */
    private void aliPay(String params) {
        // PayTask.payV2 blocks until the payment UI returns, so it runs on a new thread. Its
        // result is handed back to the UI thread of the current top activity.
        new Thread(() -> {
            PayTask alipay = new PayTask(ActivityUtils.getTopActivity());
            Map<String, String> result = alipay.payV2(params, true);
            ActivityUtils.getTopActivity().runOnUiThread(() -> {
                if (result != null) {
                    PayResult payResult = new PayResult(result);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // "9000" posts "pay_success", which dismisses this popup through
                    // onMessageEvent. "8000" and "6001" show their own messages, and any other
                    // status shows the failure text. A null result shows nothing.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        EventBus.getDefault().post("pay_success");
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        ToastUtils.showShort(getContext().getString(R.string.pay_confirm_ing));
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtils.showShort(getContext().getString(R.string.pay_cancel));
                    } else {
                        ToastUtils.showShort(getContext().getString(R.string.pay_fail));
                    }
                }
            });
        }).start();
    }

    private void getCallCardHttpTask() {
        EasyHttp.post(this).api(new VoiceCardApi(type)).request(new OnHttpListener<HttpData<CallCardBean>>() {
            @Override
            public void onSucceed(HttpData<CallCardBean> result) {
                // The rule text is set before the empty check, so it appears even with no
                // products. In that case selectBean stays null.
                binding.cardRule.setText(result.getData().getBottomText());
                if (result.getData().getProducts().isEmpty()) {
                    return;
                }
                // The first product is marked checked and selected before the list is set, so its
                // check mark shows on first bind.
                result.getData().getProducts().get(0).setChecked(true);
                selectBean = result.getData().getProducts().get(0);
                adapter.setList(result.getData().getProducts());
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.showShort(e.getMessage());
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_open_card;
    }

    /**
     * The adapter binds each product's description, price and check mark. It is an inner class so
     * it can reach the popup's members.
     */
    public class CardAdapter extends BaseQuickAdapter<CallCardBean.ProductsDTO, BaseDataBindingHolder<ItemOpenCardBinding>> {
        public CardAdapter() {
            super(R.layout.item_open_card);
        }

        @Override
        protected void convert(@NonNull BaseDataBindingHolder<ItemOpenCardBinding> viewHolder, CallCardBean.ProductsDTO item) {
            ItemOpenCardBinding bind = viewHolder.getDataBinding();
            bind.tvDuration.setText(item.getDesc());
            // The amount is formatted by removeAmtLastZero and prefixed with the yuan sign.
            bind.tvMoney.setText("¥" + NumberUtils.INSTANCE.removeAmtLastZero(item.getAmount()));
            // INVISIBLE rather than GONE keeps the check box's space, so rows keep the same layout
            // whether selected or not.
            bind.checkBox.setVisibility(item.isChecked() ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
