/*
 * Shows a full-screen membership purchase popup where the user picks one plan and one payment
 * method, then pays. On create it reads two stored switches to decide which payment rows are
 * visible and preselected, then loads the plan list and privilege banners through VipListApi. The
 * open button sends PayApi with the chosen plan id. The WeChat reply goes to WeChatUtils.pay,
 * while the Alipay order string runs through PayTask on a worker thread and its status is read
 * back on the UI thread. A successful Alipay payment posts the string "pay_success" on EventBus,
 * and this popup handles that event by dismissing itself.
 */
package com.mk.lang.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.mk.lang.App;
import com.mk.lang.R;
import com.mk.lang.data.bean.HttpData;
import com.mk.lang.data.bean.OpenVipBean;
import com.mk.lang.data.bean.WxPayBean;
import com.mk.lang.databinding.ItemOpenVipBannerBinding;
import com.mk.lang.databinding.ItemOpenVipBinding;
import com.mk.lang.databinding.PopupOpenVipBinding;
import com.mk.lang.http.api.PayApi;
import com.mk.lang.http.api.VipListApi;
import com.mk.lang.module.WebActivity;
import com.mk.lang.wxapi.PayResult;
import com.mk.lang.wxapi.WeChatUtils;

import io.rong.callkit.util.SPUtils;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * vip弹窗
 */
public class OpenVipPopup extends FullScreenPopupView {
    /**
     * Static, so it holds the latest list response for every instance, not just this one; it is
     * set whenever the list request succeeds.
     */
    private static OpenVipBean openVipBean;
    private PopupOpenVipBinding binding;
    private OpenViewAdapter openViewAdapter;
    //支付方式
    private int payWay = -1;
    /**
     * Privilege entries from the list response, which the banner pages read by index.
     */
    private List<OpenVipBean.PrivilegesaBean> privileges;
    /**
     * One key per banner page; each key is also the index into privileges, so the list needs at
     * least five entries.
     */
    private final Integer[] bannerList = {0, 1, 2, 3, 4};
    /**
     * Static, so each new popup's constructor replaces the listener for all instances.
     */
    public static btnCloseListener btnCloseListener;

    public OpenVipPopup(@NonNull Context context, OpenVipPopup.btnCloseListener btnCloseListener) {
        super(context);
        this.btnCloseListener = btnCloseListener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_open_vip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = PopupOpenVipBinding.bind(getPopupImplView());
        // Dismisses first, which unregisters EventBus and the page callback, and then notifies the
        // caller.
        binding.btnClose.setOnClickListener(v -> {
            dismiss();
            if (btnCloseListener != null) {
                btnCloseListener.onClick(v);
            }
        });
        //支付开关状态获取
        Boolean isShowAlipay = (Boolean) SPUtils.get(App.Companion.instance(), "isShowAlipay", false);
        Boolean isShowWeChatPay = (Boolean) SPUtils.get(App.Companion.instance(), "isShowWeChatPay", false);
        LogUtils.e("isShowPlay", isShowAlipay, isShowWeChatPay);
        // Alipay wins when both switches are on. Both on gives payWay 1 with Alipay checked; only
        // WeChat on gives 2; neither leaves -1, and the open button then shows the toast.
        if (isShowAlipay) {
            binding.alipayCl.setVisibility(View.VISIBLE);
            binding.alipayCheck.setChecked(true);
            payWay = 1;
        } else {
            binding.alipayCl.setVisibility(View.GONE);
        }
        if (isShowWeChatPay) {
            binding.wechatCl.setVisibility(View.VISIBLE);
            if (!isShowAlipay) {
                payWay = 2;
                binding.wechatCheck.setChecked(true);
            }
        } else {
            binding.wechatCl.setVisibility(View.GONE);
        }

        openViewAdapter = new OpenViewAdapter();
        binding.rvCard.setAdapter(openViewAdapter);
        // Adds 2dp of space to the left, right and top of every plan card.
        binding.rvCard.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = SizeUtils.dp2px(2);
                outRect.right = SizeUtils.dp2px(2);
                outRect.top = SizeUtils.dp2px(2);
            }
        });
        // 可点击去充值
        binding.tvLink.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.Companion.start(getContext(), "https://h5.vipapp.example/recharge/index.html");
            }
        });
        // Keeps a single selection: it clears every item's flag and redraws, then sets the flag on
        // the tapped item and refreshes only that position.
        openViewAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (OpenVipBean.ProductsBean productsBean : openViewAdapter.getData()) {
                productsBean.setCheck(false);
            }
            openViewAdapter.notifyDataSetChanged();
            OpenVipBean.ProductsBean productsBean = openViewAdapter.getItem(position);
            productsBean.setCheck(true);
            openViewAdapter.setData(position, productsBean);
        });
        // The two payment rows act as a radio pair; each click sets payWay and flips both check
        // boxes.
        binding.wechatCl.setOnClickListener(v -> {
            payWay = 2;
            binding.wechatCheck.setChecked(true);
            binding.alipayCheck.setChecked(false);
        });
        binding.alipayCl.setOnClickListener(v -> {
            payWay = 1;
            binding.wechatCheck.setChecked(false);
            binding.alipayCheck.setChecked(true);
        });
        // Without a payment method it shows a toast; without a checked plan, for example when the
        // list came back empty, it returns silently.
        binding.btnOpen.setOnClickListener(v -> {
            if (payWay == -1) {
                ToastUtils.showShort("请先选择支付方式");
                return;
            }
            OpenVipBean.ProductsBean productsMealBean = null;
            // The loop does not break, so if several items were flagged, the last one is used.
            for (OpenVipBean.ProductsBean productsBean : openViewAdapter.getData()) {
                if (productsBean.isCheck()) {
                    productsMealBean = productsBean;
                }
            }
            if (productsMealBean == null) {
                return;
            }
            openVipHttpTask(productsMealBean);
        });
        // Moves back one page without animation and does nothing on page 0.
        binding.btnBannerLeft.setOnClickListener(v -> {
            if (binding.pagerBanner.getCurrentItem() >= 1)
                binding.pagerBanner.setCurrentItem(binding.pagerBanner.getCurrentItem() - 1,
                        false);
        });
        // Advances one page; from the last page (index 4) it wraps to page 0, since only indexes
        // up to 3 advance.
        binding.btnBannerRight.setOnClickListener(v -> {
            if (binding.pagerBanner.getCurrentItem() <= 3)
                binding.pagerBanner.setCurrentItem(binding.pagerBanner.getCurrentItem() + 1,
                        false);
            else
                binding.pagerBanner.setCurrentItem(0,
                        false);
        });
        // Registration is paired with the unregister call in dismiss; the list request is sent
        // only after this.
        EventBus.getDefault().register(this);
        // 获取vip卡片列表
        getVipListHttpTask();
    }

    /**
     * Tears down both registrations made during creation. It runs from the close button and from
     * the pay_success event.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        EventBus.getDefault().unregister(this);
        binding.pagerBanner.unregisterOnPageChangeCallback(onPageChangeCallback);
    }

    //接收消息事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String state) {
        if (state.equals("pay_success")) {
            dismiss();
        }
    }

    /**
     * The channel comes from the check box state, not payWay; if neither box is checked, no
     * request is sent.
     */
    private void openVipHttpTask(OpenVipBean.ProductsBean productsBean) {
        if (binding.alipayCheck.isChecked()) {
            payHttpTask(false, productsBean);
        } else if (binding.wechatCheck.isChecked()) {
            payHttpTask(true, productsBean);
        }
    }

    /**
     * 微信、支付宝网络请求
     *
     * @param isWeChat true 微信
     */
    private void payHttpTask(Boolean isWeChat, OpenVipBean.ProductsBean productsBean) {
        // The response type differs by channel, so the listener is picked to match: a WxPayBean
        // for WeChat, an order string for Alipay.
        EasyHttp.post(this)
                .api(new PayApi(isWeChat, productsBean.getId()))
                .request(isWeChat ? wxListener : alipayListener);
    }

    /**
     * 支付宝第三方
     */
    private final OnHttpListener<HttpData<String>> alipayListener = new OnHttpListener<HttpData<String>>() {
        @Override
        public void onSucceed(HttpData<String> result) {
            aliPay(result.getData());
        }

        @Override
        public void onFail(Exception e) {
        }
    };

    /**
     * 微信支付
     */
    private final OnHttpListener<HttpData<WxPayBean>> wxListener = new OnHttpListener<HttpData<WxPayBean>>() {
        @Override
        public void onSucceed(HttpData<WxPayBean> result) {
            WeChatUtils.pay(result.getData());
        }

        @Override
        public void onFail(Exception e) {
        }
    };
    //支付宝
    private void aliPay(String orderInfo) {
        // payV2 blocks until the payment flow ends, so it runs on a new thread; the result is
        // handled on the top activity's UI thread.
        new Thread(() -> {
            PayTask alipay = new PayTask(ActivityUtils.getTopActivity());
            Map<String, String> result = alipay.payV2(orderInfo, true);
            ActivityUtils.getTopActivity().runOnUiThread(() -> {
                if (result != null) {
                    PayResult payResult = new PayResult(result);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    // "6001" shows the cancel message, and any status not listed shows the failure
                    // message.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Reaches onMessageEvent, which dismisses this popup.
                        EventBus.getDefault().post("pay_success");
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        ToastUtils.showShort(getContext().getString(R.string.pay_confirm_ing));
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtils.showShort(getContext().getString(R.string.pay_cancel));
                    } else {
                        // 其他值就可以判断为支付失败，包括系统返回的错误
                        ToastUtils.showShort(getContext().getString(R.string.pay_fail));
                    }
                }
            });
        }).start();
    }

    /**
     * vip子卡片
     */
    public static class OpenViewAdapter extends BaseQuickAdapter<OpenVipBean.ProductsBean,
            BaseDataBindingHolder<ItemOpenVipBinding>> {

        /**
         * Binds each plan to item_open_vip; its selected state comes from the item's check flag.
         */
        public OpenViewAdapter() {
            super(R.layout.item_open_vip);
        }

        @Override
        protected void convert(@NonNull BaseDataBindingHolder<ItemOpenVipBinding> holder,
                               OpenVipBean.ProductsBean item) {
            ItemOpenVipBinding binding = holder.getDataBinding();
            // Items with an empty description return before binding, so their views keep whatever
            // the recycled holder last showed.
            if (TextUtils.isEmpty(item.getDesc())) {
                return;
            }
            // The original price is cut to a whole number, so 68.9 displays as "￥68".
            binding.tvOriginalAmount.setText("￥" + new BigDecimal(item.getOriginalAmount().doubleValue()).intValue());
            // setFlags replaces the paint's flags with only the strike-through flag.
            binding.tvOriginalAmount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvMonth.setText("" + item.getMonths());
            binding.tvAmount.setText("" + item.getAmount());
            binding.tvMonthAmount.setText(item.getDesc());
            // A selected card uses the blue palette and shows the check mark. An unselected card
            // uses grey, and its mark is INVISIBLE, so it still keeps its space.
            if (item.isCheck()) {
                binding.clParent.setBackgroundResource(R.drawable.shape_recharge_select);
                binding.tvOriginalAmount.setBackgroundResource(R.drawable.shape_346ee6_bottom_8dp);
                binding.tvMonth.setTextColor(Color.parseColor("#346EE6"));
                binding.tvText1.setTextColor(Color.parseColor("#346EE6"));
                binding.tvText2.setTextColor(Color.parseColor("#346EE6"));
                binding.tvAmount.setTextColor(Color.parseColor("#346EE6"));
                binding.tvMonthAmount.setTextColor(Color.parseColor("#346EE6"));
                binding.vipCheck.setVisibility(View.VISIBLE);
            } else {
                binding.clParent.setBackgroundResource(R.drawable.shape_recharge_normal);
                binding.tvOriginalAmount.setBackgroundResource(R.drawable.shape_cdd2dd_bottom_8dp);
                binding.tvMonth.setTextColor(Color.parseColor("#cdd2dd"));
                binding.tvText1.setTextColor(Color.parseColor("#cdd2dd"));
                binding.tvText2.setTextColor(Color.parseColor("#1a2F3339"));
                binding.tvAmount.setTextColor(Color.parseColor("#1a2F3339"));
                binding.tvMonthAmount.setTextColor(Color.parseColor("#cdd2dd"));
                binding.vipCheck.setVisibility(View.INVISIBLE);
            }

        }
    }

    /**
     * 网络请求
     */
    private void getVipListHttpTask() {
        // Fills the plan list, membership title, remaining days, button text and privilege banner.
        EasyHttp.post(this)
                .api(new VipListApi())
                .request(new OnHttpListener<HttpData<OpenVipBean>>() {
                    @Override
                    public void onSucceed(HttpData<OpenVipBean> result) {
                        // The list is set before the empty check, so an empty or null product list
                        // still clears the cards.
                        openViewAdapter.setList(result.getData().getProducts());
                        openVipBean = result.getData();
                        // With no products it returns here, leaving the title, days, button text
                        // and banner unset.
                        if (result.getData().getProducts() == null || result.getData().getProducts().size() <= 0) {
                            return;
                        }
                        // Preselects the first plan so the open button has a choice; the redraw
                        // happens at the end of this method.
                        openViewAdapter.getData().get(0).setCheck(true);
                        //显示用户会员类型
                        binding.isVip.setText(result.getData().getTitle());
                        //显示vip有效天数
                        int days = result.getData().getDays();
                        // Zero days hides the remaining-time label; otherwise it shows the day
                        // count.
                        if (days == 0) {
                            binding.icResidueTime.setVisibility(View.GONE);
                        } else {
                            binding.icResidueTime.setVisibility(View.VISIBLE);
                            binding.icResidueTime.setText("剩余时间:"+days+"天");
                        }
                        binding.btnOpen.setText(result.getData().getBtnText());
                        privileges = result.getData().getPrivileges();
                        // Registered here and unregistered in dismiss.
                        binding.pagerBanner.registerOnPageChangeCallback(onPageChangeCallback);

                        // Each banner key 0 to 4 loads the icon, title and description of the
                        // privilege at the same index.
                        binding.pagerBanner.setAdapter(new BaseQuickAdapter<Integer,
                                BaseDataBindingHolder<ItemOpenVipBannerBinding>>(R.layout.item_open_vip_banner,
                                Arrays.asList(bannerList)) {
                            @Override
                            protected void convert(@NonNull BaseDataBindingHolder<ItemOpenVipBannerBinding> holder,
                                                   Integer item) {
                                ItemOpenVipBannerBinding binding = holder.getDataBinding();
                                if (item == 0) {
                                    Glide.with(OpenVipPopup.this).load(privileges.get(0).getIcon()).into(binding.ivTag);
                                    binding.tvTag.setText(privileges.get(0).getTitle());
                                    binding.tvDesc.setText(privileges.get(0).getDesc());
                                } else if (item == 1) {
                                    Glide.with(OpenVipPopup.this).load(privileges.get(1).getIcon()).into(binding.ivTag);
                                    binding.tvTag.setText(privileges.get(1).getTitle());
                                    binding.tvDesc.setText(privileges.get(1).getDesc());
                                } else if (item == 2) {
                                    Glide.with(OpenVipPopup.this).load(privileges.get(2).getIcon()).into(binding.ivTag);
                                    binding.tvTag.setText(privileges.get(2).getTitle());
                                    binding.tvDesc.setText(privileges.get(2).getDesc());
                                } else if (item == 3) {
                                    Glide.with(OpenVipPopup.this).load(privileges.get(3).getIcon()).into(binding.ivTag);
                                    binding.tvTag.setText(privileges.get(3).getTitle());
                                    binding.tvDesc.setText(privileges.get(3).getDesc());
                                } else if (item == 4) {
                                    Glide.with(OpenVipPopup.this).load(privileges.get(4).getIcon()).into(binding.ivTag);
                                    binding.tvTag.setText(privileges.get(4).getTitle());
                                    binding.tvDesc.setText(privileges.get(4).getDesc());
                                } else if (item == 5) {
                                    Glide.with(OpenVipPopup.this).load(privileges.get(5).getIcon()).into(binding.ivTag);
                                    binding.tvTag.setText(privileges.get(5).getTitle());
                                    binding.tvDesc.setText(privileges.get(5).getDesc());
                                } else if (item == 6) {
                                    Glide.with(OpenVipPopup.this).load(privileges.get(6).getIcon()).into(binding.ivTag);
                                    binding.tvTag.setText(privileges.get(6).getTitle());
                                    binding.tvDesc.setText(privileges.get(6).getDesc());
                                }

                            }
                        });

                        // Redraws the cards so the preselected first plan shows the selected
                        // style.
                        openViewAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }

    /**
     * Each override only passes through to the base class.
     */
    private final ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };

    /**
     * 关闭vip弹框的监听
     */
    public interface btnCloseListener {
        void onClick(View v);
    }
}
