/*
 * Shows the user's balance and a list of withdrawal levels. The user picks one level and then
 * exchanges it directly or withdraws it to Alipay, depending on the "p" argument. getInstance
 * stores that argument, initView wires the adapter, the action button and the labels for each
 * mode, and lazyInit starts the first load through queryWithdrawalData. The query result is kept
 * in queryWithdrawalBean, which the action button, the Alipay popup and the real-name popup all
 * read. A finished exchange or a confirmed Alipay popup calls queryWithdrawalData again, which
 * reloads the balance and the list and clears the selection.
 */
package com.mk.lang.module.me

import android.os.Bundle
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.SimpleCallback
import com.mk.common.base.BaseFragment
import com.mk.lang.R
import com.mk.lang.adapter.WithdrawAdapter
import com.mk.lang.data.bean.HttpData
import com.mk.lang.data.bean.QueryWithdrawalBean
import com.mk.lang.databinding.FragmentCashconversionBinding
import com.mk.lang.http.api.QueryWithdrawalDataApi
import com.mk.lang.http.api.WithdrawalDataApi
import com.mk.lang.view.RealNameTipPopup
import com.mk.lang.view.WriteAlipayAccoutPopup

/**
 * 描述：提现
 *
 */
class CashConversionFragment : BaseFragment<FragmentCashconversionBinding>() {
    /**
     * Latest server reply. It is null until the first query succeeds, so readers use safe calls
     * and fall back to empty strings.
     */
    private var queryWithdrawalBean: QueryWithdrawalBean? = null
    /**
     * The level the user picked. Null means nothing is chosen, and the action button then only
     * shows a toast.
     */
    var itmBean: QueryWithdrawalBean.ItemsBean? = null

    // 0: exchange, otherwise: Alipay withdrawal
    private val gender: Int
        get() = requireArguments().getInt("p", 0)

    override fun getLayoutId(): Int {
        return R.layout.fragment_cashconversion
    }

    override fun initView() {
        // The adapter receives the mode value. It must exist before any query returns, because the
        // success callback calls setNewData on it.
        withdrawadapter = WithdrawAdapter(gender)
        withdrawadapter!!.setOnItemClickListener { adapter, view, position ->
            itmBean = withdrawadapter?.getItem(position)!!
            // Single selection: only the clicked row's flag ends up true. For example, tapping
            // position 2 clears rows 0 and 1 and sets row 2, then every row is redrawn.
            for (bean in withdrawadapter!!.data) {
                bean.isChecked = bean == withdrawadapter!!.data[position]
            }
            withdrawadapter!!.notifyItemRangeChanged(0, withdrawadapter!!.itemCount)
        }
        getBD().tvPayWhy.setOnClickListener {
            // In mode 1 a failed live-person audit shows the real-name popup before anything else.
            // Before the query returns, the safe call yields null, not false, so the check is
            // skipped.
            if (gender == 1 && queryWithdrawalBean?.isLivePersonAudit() == false) {
                showRealNameipPopup()
                return@setOnClickListener
            }
            if (itmBean == null) {
                ToastUtils.show("请先选择" + (if (gender == 0) "兑换" else "提现") + "数量")
                return@setOnClickListener
            }
            // Exchange goes straight to the server, while withdrawal first asks for Alipay details
            // in a popup.
            if (gender == 0) {
                withdrawalData()
            } else {
                showPopup()
            }
        }
        getBD().rvImg.adapter = withdrawadapter
        if (gender == 0) {
            getBD().subTitle.text = "可兑换收益数量"
            getBD().tvPayWhy!!.setImageResource(R.mipmap.conversion_bg)
        } else {
            getBD().subTitle.text = "可提现收益数量"
            getBD().tvPayWhy!!.setImageResource(R.mipmap.alipay_withdrawal)
        }
    }

    override fun lazyInit() {
        queryWithdrawalData()
    }

    private var withdrawadapter: WithdrawAdapter? = null
    private fun showPopup() {

        // The popup gets the chosen level and the stored Alipay name and account, each empty when
        // unknown. Confirming reloads the data.
        XPopup.Builder(requireContext())
                .asCustom(WriteAlipayAccoutPopup(requireContext(),
                        (itmBean?.withdrawalLevel
                                ?: ""),
                        (queryWithdrawalBean?.alipayRealName
                                ?: ""),
                        (queryWithdrawalBean?.alipayAccount
                                ?: ""),
                        object : OnConfirmListener {
                            override fun onConfirm() {
                                queryWithdrawalData()
                            }
                        })).show()
    }


    private fun queryWithdrawalData() {
        EasyHttp.post(this)
                .api(QueryWithdrawalDataApi())
                .request(object : OnHttpListener<HttpData<QueryWithdrawalBean>?> {
                    override fun onSucceed(result: HttpData<QueryWithdrawalBean>?) {
                        if (result != null) {
                            queryWithdrawalBean = result.getData()

                            getBD().tvIncomeYouCoin.text = queryWithdrawalBean!!.incomeYouCoin.toString()
                            getBD().tvAlipayWithdrawal.text = queryWithdrawalBean!!.tips
                            // Replaces the whole list with the server's items, none of them
                            // selected, so the kept selection is cleared too.
                            withdrawadapter!!.setNewData(result.getData().items)
                            itmBean = null
                        }
                    }

                    override fun onFail(e: Exception?) {
                    }
                })
    }

    private fun withdrawalData() {
        EasyHttp.post(this)
                .api(WithdrawalDataApi(itmBean!!.withdrawalLevel, null, null))
                .request(object : OnHttpListener<HttpData<Any>?> {
                    override fun onSucceed(result: HttpData<Any>?) {
                        if (result != null) {
                            ToastUtils.show("兑换成功")
                            // Reloading after success refreshes the balance and, through
                            // setNewData, drops the old selection.
                            queryWithdrawalData()
                        }
                    }

                    override fun onFail(e: Exception?) {
                        if (e != null) {
                            ToastUtils.show(e.message)
                        }
                    }
                })
    }

    override fun onResume() {
        super.onResume()
    }

    private fun showRealNameipPopup() {
        XPopup.Builder(requireActivity())
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {}
                    // Back finishes the host activity, so a user who has not passed the audit
                    // leaves this screen instead of only closing the tip.
                    override fun onBackPressed(popupView: BasePopupView): Boolean {
                        //拦截返回事件
                        requireActivity().finish()
                        return super.onBackPressed(popupView)
                    }
                })
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(RealNameTipPopup(requireActivity(), 2, (queryWithdrawalBean?.livePersonAuditTips
                        ?: "")
                ))
                .show()
    }

    companion object {
        /**
         * Stores the mode under "p", the key that gender reads. 0 gives exchange and any other
         * value gives withdrawal.
         */
        fun getInstance(p: Int): CashConversionFragment {
            val fragment = CashConversionFragment()
            val bundle = Bundle()
            bundle.putInt("p", p)
            fragment.arguments = bundle
            return fragment
        }
    }

}
