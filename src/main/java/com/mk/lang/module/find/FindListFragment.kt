/*
 * Shows a paged list of posts, either the followed feed or the nearby feed, as chosen by the
 * isFollow argument, and reports the device location to the server. initView builds the adapter,
 * the click routing and the pull-to-refresh listener. lazyInit then asks for location permission
 * and starts the first refresh. Every refresh or load-more goes through queryDynamicHttpTask,
 * which moves pageNum and then replaces or appends rows. The locationChange callback is built in
 * updateLocation and must be assigned before lazyInit's permission callback or onDestroyView reads
 * it. Each location fix is posted to the server and reloads the list.
 */
package com.mk.lang.module.find

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationResult
import com.mk.common.base.BaseFragment
import com.mk.lang.R
import com.mk.lang.adapter.FindDynamicAdapter
import com.mk.lang.data.bean.FindDynamicBean
import com.mk.lang.data.bean.HttpData
import com.mk.lang.databinding.LayoutListBinding
import com.mk.lang.http.api.QueryDynamicApi
import com.mk.lang.http.api.UpdateLocationApi
import com.mk.lang.module.personal.PersonalActivity
import com.mk.lang.utils.LocationUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation

class FindListFragment : BaseFragment<LayoutListBinding>() {

    companion object {
        /**
         * Keeping the flag in arguments lets it survive when the system recreates the fragment.
         */
        fun getInstance(isFollow: Boolean): FindListFragment {
            val fragment = FindListFragment()
            val bundle = Bundle()
            bundle.putBoolean("isFollow", isFollow)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var isFollow = true

    /**
     * A refresh resets this to 0, so the first page requested is 0 and each load-more asks for 1,
     * 2 and so on.
     */
    private var pageNum = 1

    lateinit var dynamicAdapter: FindDynamicAdapter

    private lateinit var locationChange:LocationCallback

    override fun getLayoutId(): Int =R.layout.layout_list

    override fun initView() {
        isFollow = requireArguments().getBoolean("isFollow", true)
        dynamicAdapter = FindDynamicAdapter()
        dynamicAdapter.setOnItemClickListener { _, _, position ->
            val contentBean = dynamicAdapter.getItem(position)
            // activity is null-checked because the click may arrive after the fragment has
            // detached.
            activity?.let { DynamicDetailActivity.start(context = it,contentBean.momentId) }
        }
        // Only these two child views report child clicks. The avatar opens the author's profile,
        // and chat opens a private conversation keyed by the same accountId.
        dynamicAdapter.addChildClickViewIds(R.id.iv_avatar, R.id.tv_chat)
        dynamicAdapter.setOnItemChildClickListener { _, view, position ->
            val item = dynamicAdapter.getItem(position)
            if (view.id == R.id.iv_avatar) {
                activity?.let { PersonalActivity.start(context = it,item.accountId) }
            } else if (view.id == R.id.tv_chat) {
                RouteUtils.routeToConversationActivity(activity,Conversation.ConversationType.PRIVATE, item.accountId)
            }
        }
        bd.rvList.layoutManager = LinearLayoutManager(activity)
        bd.rvList.adapter = dynamicAdapter
        bd.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The refresh and load-more indicators are closed at once, before the request
                // runs, so they never wait for the response.
                refreshLayout.finishRefresh()
                queryDynamicHttpTask(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshLayout.finishLoadMore()
                queryDynamicHttpTask(false)
            }
        })

    }

    override fun lazyInit() {
        LocationUtils.getInstance().requestLocation("查看附近用户，需要授权访问你的位置信息") { _, isAllGranted ->
            if (isAllGranted) {
                LocationUtils.getInstance().addLocationListener(locationChange).startLocation()
            }
        }
        bd.refresh.autoRefresh()
    }

    /**
     * A refresh sets pageNum to 0 and replaces the list. Otherwise pageNum goes up by one and the
     * results are appended; for example, a refresh followed by two load-mores asks for pages 0, 1
     * and 2. A null result, an empty page or a failure leaves the list unchanged while pageNum
     * stays where it was moved.
     */
    private fun queryDynamicHttpTask(refresh: Boolean) {
        val fetchDynamicApi = QueryDynamicApi(isFollow)
        if (refresh) {
            pageNum = 0
        } else {
            pageNum++
        }
        fetchDynamicApi.setPageNumber(pageNum)
        EasyHttp.post(this).api(fetchDynamicApi).request(object : OnHttpListener<HttpData<FindDynamicBean>> {
            override fun onSucceed(result: HttpData<FindDynamicBean>?) {
                if (result != null && result.getData() != null && result.getData().page.content.size > 0) {
                    if (refresh) {
                        dynamicAdapter.setList(result.getData()?.page?.content)
                    } else {
                        // If content is null, the elvis return leaves onSucceed without adding
                        // anything.
                        dynamicAdapter.addData(result?.data?.page?.content ?: return)
                    }
                }
            }

            override fun onFail(e: java.lang.Exception?) {

            }
        })
    }

    override fun updateLocation() {
        // Assigned here so the listener registered in lazyInit and the one removed in
        // onDestroyView are the same instance.
        locationChange = object : LocationCallback() {
            override fun onLocationResult(p0: LocationResult?) {
                super.onLocationResult(p0)
                val updateLocationApi = UpdateLocationApi()
                // A missing fix sends 0.0 coordinates. Province is always sent empty, and city and
                // district are taken from the fix and may be null.
                updateLocationApi.latitude = p0?.lastHWLocation?.latitude?:0.0
                updateLocationApi.longitude = p0?.lastHWLocation?.longitude?:0.0
                updateLocationApi.province = ""
                updateLocationApi.city=p0?.lastHWLocation?.city
                updateLocationApi.district=p0?.lastHWLocation?.county
                EasyHttp.post(this@FindListFragment).api(updateLocationApi).request(object : OnHttpListener<HttpData<Any?>?> {
                    override fun onSucceed(result: HttpData<Any?>?) {
                        // Every successful upload reloads the list from page 0, so each location
                        // fix refreshes the feed again.
                        bd.refresh.autoRefresh()
                    }

                    override fun onFail(e: java.lang.Exception?) {

                    }
                })
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the same callback so location updates stop reaching a fragment whose view is
        // gone.
        LocationUtils.getInstance().removeLocationListener(locationChange)
    }
}
