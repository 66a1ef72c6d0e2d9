/*
 * Lists accounts of one kind chosen by an int extra: follows, fans or visitors. The type picks the
 * title and the request class. Refresh fetches page 0 and each load-more fetches the next page,
 * replacing or appending rows. Tapping a row opens that account's PersonalActivity.
 */
package com.mk.lang.module.me

import android.content.Context
import android.content.Intent
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gyf.immersionbar.ImmersionBar
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.OnHttpListener
import com.mk.common.base.BaseActivity
import com.mk.lang.R
import com.mk.lang.data.bean.HomeAccountBean
import com.mk.lang.data.bean.HttpData
import com.mk.lang.databinding.ActivityAccountListBinding
import com.mk.lang.databinding.ItemAccountBinding
import com.mk.lang.http.api.BrowseAccountListApi
import com.mk.lang.http.api.FollowAccountListApi
import com.mk.lang.module.personal.PersonalActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * My follows, my fans or my visitors, 30 to a page; a row opens that account's page.
 */
class AccountListActivity : BaseActivity<ActivityAccountListBinding>() {

    /**
     * The values double as indexes into the title array in initView, so they must stay 0, 1 and 2.
     */
    companion object {
        const val FOLLOW = 0
        const val FANS = 1
        const val VISITOR = 2

        fun start(context: Context, type: Int) {
            context.startActivity(Intent(context, AccountListActivity::class.java).putExtra("type", type))
        }
    }

    private var type = FOLLOW
    /**
     * Number of the last page asked for; refreshing resets it to 0.
     */
    private var pageNumber = 0
    private val accountAdapter = object :
        BaseQuickAdapter<HomeAccountBean.PageBean.ContentBean, BaseDataBindingHolder<ItemAccountBinding>>(R.layout.item_account) {
        override fun convert(holder: BaseDataBindingHolder<ItemAccountBinding>, item: HomeAccountBean.PageBean.ContentBean) {
            holder.dataBinding!!.apply {
                Glide.with(context).load(item.avatar).into(ivAvatar)
                tvNickname.text = item.nickname
                // Age and city with two spaces between; a null city leaves the age alone, e.g.
                // "25岁  ".
                tvDesc.text = "${item.age}岁  ${item.city ?: ""}"
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_account_list

    override fun initThemeTheme() {
        initToolbar(bd.toolbar)
        ImmersionBar.with(this).titleBar(bd.appbar).statusBarDarkFont(true)
            .navigationBarColor(R.color.white).navigationBarDarkIcon(true).init()
    }

    override fun initView() {
        // Without the extra the screen shows follows.
        type = intent.getIntExtra("type", FOLLOW)
        bd.tvTitle.text = arrayOf("我的关注", "我的粉丝", "我的访客")[type]
        accountAdapter.setOnItemClickListener { _, _, position ->
            PersonalActivity.start(this, accountAdapter.getItem(position).accountId)
        }
        bd.rvContent.adapter = accountAdapter
        bd.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The indicator is closed at once, before the request answers, so it never waits
                // on the network.
                refreshLayout.finishRefresh()
                getAccountListHttpTask(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshLayout.finishLoadMore()
                getAccountListHttpTask(false)
            }
        })
        getAccountListHttpTask(true)
    }

    private fun getAccountListHttpTask(refresh: Boolean) {
        // After the first load and two load-mores, e.g., the next load-more asks for page 3.
        pageNumber = if (refresh) 0 else pageNumber + 1
        // Visitors go through BrowseAccountListApi with false; follows and fans share
        // FollowAccountListApi, its flag true for follows and false for fans.
        val api: IRequestApi = if (type == VISITOR) BrowseAccountListApi(pageNumber, false)
        else FollowAccountListApi(pageNumber, type == FOLLOW)
        EasyHttp.post(this).api(api).request(object : OnHttpListener<HttpData<HomeAccountBean>> {
            override fun onSucceed(result: HttpData<HomeAccountBean>?) {
                // A missing page or content list leaves the rows as they are.
                val list = result?.data?.page?.content ?: return
                // Refresh replaces the rows, load-more appends them.
                if (refresh) accountAdapter.setList(list) else accountAdapter.addData(list)
            }

            // A failed request changes nothing on screen.
            override fun onFail(e: Exception?) {}
        })
    }
}
