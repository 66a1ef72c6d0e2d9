/*
 * Shows a paged feed of dynamics in a list with pull-to-refresh and load-more. lazyInit starts a
 * refresh, and both gestures go through queryDynamicHttpTask. A refresh resets pageNum and
 * replaces the list, while load-more advances pageNum and appends the new page. Tapping an item
 * opens its detail screen, and tapping its avatar opens the author's personal screen.
 */
package com.mk.lang.module.find

import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.toast.ToastUtils
import com.mk.common.base.BaseFragment
import com.mk.lang.R
import com.mk.lang.adapter.FindDynamicAdapter
import com.mk.lang.data.bean.FindDynamicBean
import com.mk.lang.data.bean.HttpData
import com.mk.lang.databinding.LayoutListBinding
import com.mk.lang.http.api.DynamicSquareListApi
import com.mk.lang.module.personal.PersonalActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class FindSquareFragment : BaseFragment<LayoutListBinding>() {

    companion object {
        fun getInstance(): FindSquareFragment {
            return FindSquareFragment()
        }
    }

    lateinit var dynamicAdapter: FindDynamicAdapter

    /**
     * The first refresh overwrites this starting value with 0, so the first request asks for page
     * 0.
     */
    private var pageNum = 1

    override fun initView() {

        dynamicAdapter = FindDynamicAdapter()

        dynamicAdapter.setOnItemClickListener { adapter, view, position ->
            val data = dynamicAdapter.getItem(position)
            activity?.let { DynamicDetailActivity.start(it, data.momentId) }
        }
        // The avatar id must be registered here, or the child click listener below never receives
        // avatar taps.
        dynamicAdapter.addChildClickViewIds(R.id.iv_avatar)
        dynamicAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = dynamicAdapter.getItem(position)
            if (view.id == R.id.iv_avatar) {
                activity?.let { PersonalActivity.start(it, data.accountId) }
            }
        }
        getBD().rvList.layoutManager = LinearLayoutManager(activity)
        getBD().rvList.adapter = dynamicAdapter
        getBD().refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The loading indicator is closed before the request is sent, not when the data
                // arrives.
                refreshLayout.finishLoadMore()
                queryDynamicHttpTask(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshLayout.finishRefresh()
                queryDynamicHttpTask(true)
            }
        })
    }

    override fun lazyInit() {
        // The first load runs through onRefresh, so it takes the refresh path that resets the
        // page.
        getBD().refresh.autoRefresh()
    }

    private fun queryDynamicHttpTask(refresh: Boolean) {
        if (refresh) {
            // For example, a refresh requests page 0, then two load-mores request pages 1 and 2.
            pageNum = 0
        } else {
            pageNum++
        }

        val dynamicSquareListApi = DynamicSquareListApi(pageNum)

        dynamicSquareListApi.setPageNumber(pageNum)

        EasyHttp.post(this@FindSquareFragment)
            .api(dynamicSquareListApi)
            .request(object : OnHttpListener<HttpData<FindDynamicBean>> {
                override fun onSucceed(result: HttpData<FindDynamicBean>?) {
                    if (refresh) {
                        // A refresh replaces the whole list, but a load-more that returns no
                        // content leaves the list unchanged.
                        dynamicAdapter.setList(result?.data?.page?.content)
                    } else {
                        result?.data?.page?.content?.let {
                            dynamicAdapter.addData(it)
                        }
                    }
                }

                override fun onFail(e: java.lang.Exception?) {
                    // The failed page is asked for again on the next load-more.
                    if (!refresh) pageNum--
                    ToastUtils.show(e?.message)
                }
            })
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_list
    }
}
