/*
 * Shows the coin balance and a list of recharge packages, keeps at most one package selected
 * through each item's isCheck flag, and starts payment for it. lazyInit fetches the balance and
 * the package list. A tap on a package moves the flag and redraws the list. The recharge button
 * hands the selected package's id and the chosen payment way to the activity's VipViewModel. A
 * "pay_success" String posted on EventBus refreshes the balance, so the fragment stays registered
 * from initView until onDestroyView.
 */
package com.mk.lang.module.wallet

import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.lxj.xpopup.XPopup
import com.mk.common.base.BaseFragment
import com.mk.lang.R
import com.mk.lang.data.bean.BalanceBean
import com.mk.lang.data.bean.HttpData
import com.mk.lang.data.bean.RechargeBean
import com.mk.lang.databinding.FragmentRechargeBinding
import com.mk.lang.databinding.ItemRechargeBinding
import com.mk.lang.http.api.BalanceApi
import com.mk.lang.http.api.RechargeListApi
import com.mk.lang.utils.NumberUtils
import com.mk.lang.view.ChoosePayWayPopup
import com.mk.lang.viewmodel.VipViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 充值: the coin balance, the recharge packages (first one preselected) and paying for the chosen one.
 */
class RechargeFragment : BaseFragment<FragmentRechargeBinding>() {
    /**
     * Holds the packages; the selection lives in each item's isCheck flag, not in the adapter.
     */
    private val adapter = RechargeAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_recharge

    override fun initView() {
        // Clears every other item's flag, so at most one package is selected: tapping position 2
        // of four leaves only item 2 true. The full refresh is needed because convert chooses each
        // row's background from isCheck.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.forEachIndexed { i, item -> item.isCheck = i == position }
            adapter.notifyDataSetChanged()
        }
        bD.rvRecharge.adapter = adapter
        bD.tvRecharge.setOnClickListener {
            // null when nothing is selected, which happens when the list is empty because the
            // package request failed or returned none.
            val product = adapter.data.firstOrNull { it.isCheck }
            if (product == null) {
                ToastUtils.showShort("请先选择充值金额")
                return@setOnClickListener
            }
            // The VipViewModel comes from the activity, so other fragments of that activity see
            // the same instance. The product is captured here, so a later change of selection does
            // not alter this popup's order.
            XPopup.Builder(requireContext()).asCustom(ChoosePayWayPopup(requireContext()) { way ->
                ViewModelProvider(requireActivity()).get(VipViewModel::class.java).openVipHttpTask(this, way, product.id)
            }).show()
        }
        // Paired with the unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice without unregistering.
        EventBus.getDefault().register(this)
    }

    override fun lazyInit() {
        queryBalance()
        EasyHttp.post(this).api(RechargeListApi()).request(object : OnHttpListener<HttpData<RechargeBean>> {
            override fun onSucceed(result: HttpData<RechargeBean>) {
                // A null package list leaves the adapter as it was.
                val products = result.data.products ?: return
                // Marked before setList so the first bind already draws the first package as
                // selected; an empty list selects nothing.
                products.firstOrNull()?.isCheck = true
                adapter.setList(products)
            }

            // A failed request leaves the list as it was, and the button then reports that no
            // amount is chosen.
            override fun onFail(e: Exception) {
            }
        })
    }

    private fun queryBalance() {
        EasyHttp.post(this).api(BalanceApi()).request(object : OnHttpListener<HttpData<BalanceBean>> {
            override fun onSucceed(result: HttpData<BalanceBean>) {
                // toPlainString avoids exponent form, so a balance of 1E+3 shows as 1000. A
                // missing balance shows 0, and a failed request keeps the previous text.
                bD.tvBalance.text = result.data.rechargeYouCoin?.toPlainString() ?: "0"
            }

            override fun onFail(e: Exception) {
            }
        })
    }

    // A paid order shows in the balance.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        // Every String event posted on EventBus reaches this subscriber; all but "pay_success" are
        // ignored. MAIN delivery makes the view update run on the main thread.
        if (event == "pay_success") queryBalance()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    class RechargeAdapter : BaseQuickAdapter<RechargeBean.ProductsBean, BaseDataBindingHolder<ItemRechargeBinding>>(R.layout.item_recharge) {
        override fun convert(holder: BaseDataBindingHolder<ItemRechargeBinding>, item: RechargeBean.ProductsBean) {
            // Without a binding there is nothing to draw for this row.
            val binding = holder.dataBinding ?: return
            binding.tvCoin.text = "${item.youCoin}尤币"
            // A first-charge package shows what it saves instead of its bonus coins.
            binding.tvGive.text = if (item.isFirstCharge) "首充立省¥${NumberUtils.removeAmtLastZero(item.provinceAmount)}"
            else "赠送${item.giveYouCoin}尤币"
            binding.tvAmount.text = "¥${NumberUtils.removeAmtLastZero(item.amount.toBigDecimal())}"
            // Redrawn on every bind, which is why a selection change needs the whole list
            // notified.
            binding.root.setBackgroundResource(if (item.isCheck) R.drawable.shape_recharge_select else R.drawable.shape_recharge_normal)
        }
    }

    companion object {
        /**
         * Each call builds a fresh fragment with no arguments.
         */
        fun getInstance(): RechargeFragment = RechargeFragment()
    }
}
