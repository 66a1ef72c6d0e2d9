/*
 * Fills the Me tab header from MyAccountInfoApi each time the fragment resumes and routes taps on
 * its items to other screens. A single click listener serves all nine views. onClick matches the
 * tapped view against the binding to choose the screen, the list type or the VIP popup.
 */
package com.mk.lang.module.me

import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.lxj.xpopup.XPopup
import com.mk.common.base.BaseFragment
import com.mk.lang.R
import com.mk.lang.data.bean.HttpData
import com.mk.lang.data.bean.MyAccountBean
import com.mk.lang.databinding.FragmentMeBinding
import com.mk.lang.http.api.MyAccountInfoApi
import com.mk.lang.module.edit.EditInfoActivity
import com.mk.lang.module.setting.SettingActivity
import com.mk.lang.module.wallet.CardBagActivity
import com.mk.lang.module.wallet.WalletActivity
import com.mk.lang.view.OpenVipPopup

/**
 * The Me tab: my info from the server, and the ways into my info, wallet, bills, call cards, my
 * account lists, VIP and settings.
 */
class MeFragment : BaseFragment<FragmentMeBinding>(), View.OnClickListener {

    companion object {
        /**
         * Each call returns a new fragment.
         */
        fun getInstance() = MeFragment()
    }

    override fun getLayoutId() = R.layout.fragment_me

    override fun initView() {
        listOf(bd.itemEditInfo, bd.itemWallet, bd.itemBill, bd.itemCardBag, bd.itemVip, bd.itemSetting,
            bd.tvFollow, bd.tvFans, bd.tvVisitor).forEach { it.setOnClickListener(this) }
    }

    /**
     * Nothing loads lazily; the info request lives in onResume, so it runs again whenever the tab
     * comes back, e.g. after editing my info.
     */
    override fun lazyInit() {}

    override fun onResume() {
        super.onResume()
        EasyHttp.post(this).api(MyAccountInfoApi()).request(object : OnHttpListener<HttpData<MyAccountBean>> {
            override fun onSucceed(result: HttpData<MyAccountBean>?) {
                // A failed or empty answer keeps the header as it was.
                val info = result?.data ?: return
                bd.tvNickname.text = info.nickname
                bd.tvId.text = "ID：${info.accountId}"
                // Glide bound to the fragment ties the image load to the fragment's lifecycle.
                Glide.with(this@MeFragment).load(info.avatar).into(bd.ivAvatar)
            }

            override fun onFail(e: Exception?) {}
        })
    }

    override fun onClick(v: View) {
        val context = requireContext()
        // when compares the clicked view with each bound view in turn; a view not listed does
        // nothing.
        when (v) {
            bd.itemEditInfo -> startActivity(Intent(context, EditInfoActivity::class.java))
            bd.itemWallet -> WalletActivity.start(context, 0)
            bd.itemBill -> MyBillActivity.start(context)
            bd.itemCardBag -> CardBagActivity.start(context)
            bd.itemVip -> XPopup.Builder(context).asCustom(OpenVipPopup(context, null)).show()
            bd.itemSetting -> startActivity(Intent(context, SettingActivity::class.java))
            bd.tvFollow -> AccountListActivity.start(context, AccountListActivity.FOLLOW)
            bd.tvFans -> AccountListActivity.start(context, AccountListActivity.FANS)
            bd.tvVisitor -> AccountListActivity.start(context, AccountListActivity.VISITOR)
        }
    }
}
