/*
 * Shows a two-column grid of account cards that are fetched page by page from DiscoverAccountApi,
 * in either a discover mode or a nearby mode chosen by the "isDiscover" argument. Pull-to-refresh
 * resets the page to 0 and replaces the list, while load-more advances the page and appends to it.
 * Nearby mode needs location permission: the callback built in updateLocation sends the position
 * through UpdateLocationApi, and on success it triggers autoRefresh, which reaches
 * queryAccountHttpTask. Each successful query stores homeAccountBean and isHomeLock and updates
 * the saved login info. The two VIP checks read that state to block paging and post OpenVipEvent.
 * EventBus "pay_success" strings reload user info and the list, and UpdateFragmentEvent records
 * which tab is current.
 */
package com.mk.lang.module.home

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationResult
import com.lxj.xpopup.XPopup
import com.mk.common.base.BaseFragment
import com.mk.lang.R
import com.mk.lang.data.OpenVipEvent
import com.mk.lang.data.UserManager
import com.mk.lang.data.bean.HomeAccountBean
import com.mk.lang.data.bean.HttpData
import com.mk.lang.data.bean.LoginBean
import com.mk.lang.data.bean.MyAccountBean
import com.mk.lang.data.event.UpdateFragmentEvent
import com.mk.lang.databinding.ItemHomeAccountBinding
import com.mk.lang.databinding.LayoutListBinding
import com.mk.lang.http.api.DiscoverAccountApi
import com.mk.lang.http.api.MyAccountInfoApi
import com.mk.lang.http.api.UpdateLocationApi
import com.mk.lang.module.ListModel
import com.mk.lang.module.personal.PersonalActivity
import com.mk.lang.utils.AppUpdateUtilsData
import com.mk.lang.utils.LocationUtils
import com.mk.lang.utils.NoViewPager
import com.mk.lang.view.HomeFilterPopup
import com.mk.lang.view.HomeRealPersonPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.math.BigDecimal
import net.lucode.hackware.magicindicator.buildins.UIUtil
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements HomeFilterPopup.OnFilterResultListener so that the popup's onResult can write the
 * filter fields that queryAccountHttpTask sends.
 */
class HomeListFragment: BaseFragment<LayoutListBinding>(), HomeFilterPopup.OnFilterResultListener {

    companion object{

        /**
         * isDiscover goes into the arguments bundle and is read back in initView, while
         * noViewPager is assigned straight to the field and is not stored in the bundle.
         */
        fun getInstance(isDiscover: Boolean, noViewPager: NoViewPager): HomeListFragment {

            val fragment = HomeListFragment()

            val bundle = Bundle()
            bundle.putBoolean("isDiscover", isDiscover)
            fragment.arguments = bundle

            fragment.noViewPager = noViewPager

            return fragment
        }

    }
    /**
     * Assigned only in updateLocation, so that override must have run before any location request
     * passes it to addLocationListener.
     */
    private lateinit var locationChange: LocationCallback

    /**
     * Two spans per row; the item decoration below relies on this by treating even positions as
     * the left column.
     */
    var gridLayoutManager = GridLayoutManager(activity, 2)

    private var isDiscover = false

    /**
     * Zero-based page index sent as pageNumber: refresh sets it to 0 and each load-more adds 1, so
     * after two load-mores it is 2.
     */
    private var pageNum = 0

    /**
     * Copied from each refresh response; in discover mode a true value blocks refresh, load-more
     * and appends.
     */
    var isHomeLock = false

    var noViewPager: NoViewPager? = null

    /**
     * A zero age or distance means no filter and is sent to the server as null.
     */
    private var minAge = 0
    private var maxAge = 0
    private var maxDistance = 0
    private var priorityOnline = false
    private var priorityVideo = false
    var substring = ""
    var occupation = ""
    private var tags = ""

    /**
     * Latest query response, read by updateApp and checkNearbyVipCondition; while it is null the
     * nearby VIP check returns false.
     */
    private var homeAccountBean: HomeAccountBean? = null

    /**
     * Builds the update request from homeAccountBean, so it may only run after a successful query
     * has set that field; it is called from onSucceed when isApkUpdate is true.
     */
    fun updateApp() {
        val listModel = ListModel()
        listModel.autoUpdateBackground = false
        listModel.checkFileMD5 = false
        listModel.isForceUpdate = homeAccountBean!!.isApkForcedUpdate
        listModel.uiTypeValue = 309
        listModel.sourceTypeVaule = 10
        listModel.apkurl = homeAccountBean!!.apkDownloadUrl
        listModel.apkVersion = homeAccountBean!!.apkVersion
        listModel.updateDesc = homeAccountBean!!.updateDesc
        AppUpdateUtilsData.update(listModel)
    }

    private val accountAdapter = object : BaseQuickAdapter<HomeAccountBean.PageBean.ContentBean, BaseDataBindingHolder<ItemHomeAccountBinding>>(
        R.layout.item_home_account){

        override fun convert(holder: BaseDataBindingHolder<ItemHomeAccountBinding>, item: HomeAccountBean.PageBean.ContentBean) {
            val databinding = holder.dataBinding!!
            Glide.with(requireContext()).load(item.avatar).into(databinding.ivCover)
            // Three states: online with video shows both dots and a combined label; online without
            // video shows only the green dot; any offline item hides the state container, keeps
            // the red dot and shows lastOnlineTime as text.
            if (item.isOnline&&item.isVideo){
                databinding.clState.visibility=View.VISIBLE
                databinding.viewStateGreen.visibility=View.VISIBLE
                databinding.viewStateRed.visibility=View.VISIBLE
                databinding.tvState.text="视频/在线"
            }else if (item.isOnline&&!item.isVideo){
                databinding.clState.visibility=View.VISIBLE
                databinding.viewStateGreen.visibility=View.VISIBLE
                databinding.viewStateRed.visibility=View.GONE
                databinding.tvState.text="当前在线"
            }else{
                databinding.clState.visibility=View.GONE
                databinding.viewStateGreen.visibility=View.GONE
                databinding.viewStateRed.visibility=View.VISIBLE
                databinding.tvState.text=item.lastOnlineTime
            }


            databinding.tvNickname.text = item.nickname
            // An age of 25 gives "25岁·".
            databinding.tvAgeLocal.text = item.age.toString() + "岁·"
            // Writes the fragment-level occupation field, so after binding it holds the value of
            // the card bound last.
            occupation = item.occupation
            databinding.tvDesc.text = item.hometown + "·" + occupation
            if (item.isMembership) {
                databinding.tvVip.visibility = View.VISIBLE
            } else {
                databinding.tvVip.visibility = View.GONE
            }
        }
    }

    override fun initView() {
        // Relies on getInstance having set the arguments; without a bundle the !! throws
        // NullPointerException.
        isDiscover = arguments?.getBoolean("isDiscover")!!
        getBD().rvList.layoutManager = gridLayoutManager
        getBD().rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                itemPosition: Int,
                parent: RecyclerView
            ) {
                super.getItemOffsets(outRect, itemPosition, parent)
                // Even positions are in the left column and get 14dp on the outer edge and 7dp on
                // the inner edge, so two neighbours leave a 14dp gap that matches the edges.
                // Position 3 is odd, so it gets left 7 and right 14.
                if (itemPosition % 2 == 0) {
                    //是第一个
                    outRect.left = UIUtil.dip2px(activity, 14.0)
                    outRect.right = UIUtil.dip2px(activity, 7.0)
                } else {
                    //是第二个
                    outRect.left = UIUtil.dip2px(activity, 7.0)
                    outRect.right = UIUtil.dip2px(activity, 14.0)
                }
                outRect.top = UIUtil.dip2px(activity, 14.0)
            }
        })

        getBD().rvList.adapter = accountAdapter

        // Opens the clicked account's profile; if the fragment is detached and activity is null,
        // it returns without doing anything.
        accountAdapter.setOnItemClickListener(object:OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val bean = accountAdapter.getItem(position)
                PersonalActivity.start(activity?:return,bean.accountId)
            }

        })


        getBD().refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                LogUtils.e()
                // When either VIP gate applies, no request is made, but both indicators are
                // finished so the header and footer stop spinning.
                if (checkNearbyVipCondition() || checkDiscoverVipCondition()) {
                    getBD().refresh.finishRefresh()
                    getBD().refresh.finishLoadMore()
                    return
                }
                queryAccountHttpTask(true)
            }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    if (checkNearbyVipCondition() || checkDiscoverVipCondition()) {
                        // Passes !isDiscover, so the event carries true for the nearby list and
                        // false for the discover list.
                        EventBus.getDefault().post(OpenVipEvent(true ==! isDiscover))
                        getBD().refresh.finishRefresh()
                        getBD().refresh.finishLoadMore()
                        return
                    }
                    queryAccountHttpTask(false)
                }
            })

            // Registered here and unregistered in onDestroyView, so the subscriptions follow the
            // view's lifetime.
            EventBus.getDefault().register(this)

            getBD().rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> Log.d("devtag", "滑动停止")
                        RecyclerView.SCROLL_STATE_DRAGGING -> Log.d("devtag", "正在拖拽")
                        RecyclerView.SCROLL_STATE_SETTLING -> Log.d("devtag", "惯性滑动中")
                    } }

                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(rv, dx, dy)
                    // The list counts as scrolled to its end only when the last laid-out child's
                    // bottom equals the list's inner bottom and that child is the adapter's final
                    // item.
                    val lastview = rv.layoutManager!!.getChildAt(rv.layoutManager!!.childCount - 1) ?: return
                    val bottom = lastview.bottom
                    // 列表高度
                    val listHeight = rv.bottom - rv.paddingBottom
                    // 最后一个view位置
                    val lastPosition = rv.layoutManager!!.getPosition(lastview)
                    if (bottom == listHeight && lastPosition == rv.layoutManager!!.itemCount - 1) {

                        if (checkDiscoverVipCondition() || checkNearbyVipCondition()) {
                            EventBus.getDefault().post(OpenVipEvent(true == !isDiscover))
                        }
                    }
                }
            })
        }



        /**
         * Estimates the scroll offset as first visible position × that item's height minus its
         * top. For example, position 4, height 200 and top −50 give 4×200+50 = 850. With no
         * visible view, missing values count as 0.
         */
        fun getScollYDistance(): Int {
            val layoutManager = getBD().rvList.layoutManager as LinearLayoutManager
            val position = layoutManager.findFirstVisibleItemPosition()
            val firstVisiableChildView = layoutManager.findViewByPosition(position)
            val itemHeight = firstVisiableChildView?.height
            val distance =
                (position?:0) * (itemHeight?:0) - (firstVisiableChildView?.top ?: 0)
            return distance
        }

        fun queryAccountHttpTask(isRefresh: Boolean) {

            // Hidden fragments make no request.
            if (!isVisible) return
            // Schedules both indicators to close after 1000 ms, as a fallback when the success or
            // fail callbacks do not finish them.
            getBD().refresh.finishRefresh(1000)
            getBD().refresh.finishLoadMore(1000)
            // Without location permission in nearby mode, it asks for permission, stops the
            // indicators and returns without changing pageNum. The list then loads later, when a
            // location update succeeds and calls autoRefresh.
            if (!isDiscover) {
                if (!XXPermissions.isGranted(requireContext(), *LocationUtils.permissionGroup)) {
                    requestLocation(OnPermissionCallback { _, all ->
                        LogUtils.d("PAY_SUCCESS===queryAccountHttpTask 附近发起定位")
                        if (all) {
                            LocationUtils.getInstance()
                                .addLocationListener(locationChange)
                                .startLocation()
                        }
                    })
                    getBD().refresh.finishRefresh()
                    getBD().refresh.finishLoadMore()
                    return
                }
            }

            if (isRefresh) {
                pageNum = 0
            } else {
                pageNum += 1
            }

            val discoverAccountApi = DiscoverAccountApi(isDiscover)
            discoverAccountApi.pageNumber = pageNum
            // An empty tag string is sent as null rather than as "".
            if (!TextUtils.isEmpty(tags)) {
                discoverAccountApi.tag = tags
            } else {
                discoverAccountApi.tag = null
            }

            // Discover mode sends no age, distance or priority filters, whatever the popup last
            // set.
            if (isDiscover) {
                discoverAccountApi.maxAge = null
                discoverAccountApi.maxDistance = null
                discoverAccountApi.minAge = null
                discoverAccountApi.priorityOnline = null
                discoverAccountApi.priorityVideo = null
            } else {
                //附近筛选
                if (maxAge == 0) {
                    discoverAccountApi.maxAge = null
                } else {
                    discoverAccountApi.maxAge = maxAge
                }
                if (maxDistance == 0) {
                    discoverAccountApi.maxDistance = null
                } else {
                    discoverAccountApi.maxDistance = maxDistance
                }
                if (minAge == 0) {
                    discoverAccountApi.minAge = null
                } else {
                    discoverAccountApi.minAge = minAge
                }
                if (priorityOnline) {
                    discoverAccountApi.priorityOnline = priorityOnline
                } else {
                    discoverAccountApi.priorityOnline = null
                }
                if (priorityVideo) {
                    discoverAccountApi.priorityVideo = priorityVideo
                } else {
                    discoverAccountApi.priorityVideo = null
                }
            }


            EasyHttp.post(this)
                .api(discoverAccountApi)
                .request(object : OnHttpListener<HttpData<HomeAccountBean>> {
                    override fun onSucceed(result: HttpData<HomeAccountBean>?) {
                        if (result?.data != null) {
                            homeAccountBean = result.data
                            // Every successful response is checked for an app update, and the
                            // dialog is started on the UI thread.
                            if (homeAccountBean!!.isApkUpdate) {
                                activity!!.runOnUiThread {
                                    updateApp()
                                }
                            }


                            // Copies membership and a non-empty gender into the stored login info.
                            // checkNearbyVipCondition reads those same values, so this refresh can
                            // change whether paging is blocked.
                            if (isRefresh) {
                                getBD().refresh.finishRefresh(true)

                                var loginInfo = UserManager.getLoginInfo()
                                loginInfo.isMembership = result.data.isMembership
                                if (!StringUtils.isEmpty(result.data.gender)) {
                                    loginInfo.gender = result.data.gender
                                }

                                UserManager.setUserInfo(loginInfo)

                                // The real-person popup opens only for a user who is not verified
                                // and whose response carries a realPersonProduct.
                                if (!result.data.isRealPerson) {
                                    if (result.data.realPersonProduct != null) {
                                        if (result.data != null) {
                                            showRealPopup(result.data)
                                        }
                                    }
                                }

                                isHomeLock = result.data.isHomeLock

                                // When the home list is locked and items are already shown, it
                                // returns early and keeps the old items instead of replacing them.
                                if (isHomeLock) {
                                    if (accountAdapter != null && accountAdapter.data.size > 0) {
                                        return
                                    }
                                }

                                accountAdapter.setNewInstance(result.data.page.content)
                            } else {
                                // Load-more appends the page only when the list is not locked in
                                // discover mode, or not VIP-blocked in nearby mode.
                                getBD().refresh.finishLoadMore(true)
                                if (isDiscover) {
                                    if (!isHomeLock) {
                                        accountAdapter.addData(result.data.page.content)
                                    }
                                } else {
                                    if (!checkNearbyVipCondition()) {
                                        accountAdapter.addData(result.data.page.content)
                                    }
                                }
                            }
                        }
                    }
                    // Closes whichever indicator this request belongs to, with success set to
                    // false.
                    override fun onFail(e: Exception?) {
                        if (isRefresh) {
                            getBD().refresh.finishRefresh(false)
                        } else {
                            getBD().refresh.finishLoadMore(false)
                        }
                    }
                })
        }

        private fun requestLocation(callback: OnPermissionCallback) {
            // The text is the explanation shown when location permission is requested.
            LocationUtils.getInstance().requestLocation("获取当前城市定位，需要授权访问你的位置信息", callback)
        }

        private fun showRealPopup(realBean: HomeAccountBean?) {
            LogUtils.e("showRealPopup")
            // The popup cannot be closed with back or by tapping outside it; it receives the
            // response and this fragment.
            XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .hasShadowBg(true)
                .hasBlurBg(true)
                .asCustom(activity?.let { HomeRealPersonPopup(it, realBean, this) })
                .show()
        }

        /**
         * Stores the filter values and then reloads from page 0.
         */
        override fun onResult(
            tag: String,
            minAge: Int,
            maxAge: Int,
            maxDistance: String,
            priorityOnline: Boolean,
            priorityVideo: Boolean
        ) {
            if (!TextUtils.isEmpty(tag)) {
                tags = tag
            } else {
                tags = ""
            }

            this.maxAge = maxAge

            this.minAge = minAge
            // Parses through BigDecimal and truncates any fraction, so "12.8" becomes 12; a
            // non-numeric string throws NumberFormatException.
            this.maxDistance = BigDecimal(maxDistance).toInt()
            this.priorityOnline = priorityOnline
            this.priorityVideo = priorityVideo

            queryAccountHttpTask(true)
        }

        /**
         * On first display, discover mode refreshes at once. Nearby mode, unless VIP-blocked,
         * requests permission and starts location in the callback whatever its all flag says.
         */
        override fun lazyInit() {
            if (isDiscover) {
                getBD().refresh.autoRefresh()
            } else {
                if (!checkNearbyVipCondition()) {
                    requestLocation(OnPermissionCallback { _, _ ->
                        LogUtils.d("PAY_SUCCESS===lazyInit 附近发起定位")
                        LocationUtils.getInstance()
                            .addLocationListener(locationChange)
                            .startLocation()
                    })
                }
            }
        }

        /**
         * Sends the last location's latitude, longitude, city and county (as district), with an
         * empty province. On success it auto-refreshes, which runs onRefresh and a page-0 query;
         * failures are ignored.
         */
        private fun updateMyLocation(locationResult: LocationResult?) {
            if (locationResult == null) return
            val updateLocationApi = UpdateLocationApi()
            updateLocationApi.latitude = locationResult.lastHWLocation.latitude
            updateLocationApi.longitude = locationResult.lastHWLocation.longitude
            updateLocationApi.province = ""
            updateLocationApi.city = locationResult.lastHWLocation.city
            updateLocationApi.district = locationResult.lastHWLocation.county
            EasyHttp.post(this).api(updateLocationApi).request(object : OnHttpListener<HttpData<Any>> {
                override fun onSucceed(result: HttpData<Any>?) {
                    getBD().refresh.autoRefresh()
                }

                override fun onFail(e: Exception?) {

                }
            })
        }

        /**
         * After "pay_success", it refreshes the current tab: discover auto-refreshes, and nearby
         * requests location first. It then re-enables pager swiping, reloads account info and
         * queries page 0. Any exception in this sequence is swallowed.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onMessageEvent(event: String) {
            if (TextUtils.equals(event, "pay_success")) {
                LogUtils.e(isDiscover, isHomeLock)
                try {
                    if (isCurrentDisCover) {
                        getBD().refresh.autoRefresh()
                        LogUtils.e("HomeListFragment支付成功PAY_SUCCESS")
                    } else {
                        requestLocation(OnPermissionCallback { _, all ->
                            LogUtils.d("PAY_SUCCESS===onMessageEvent 附近发起定位")
                            if (all) {
                                LocationUtils.getInstance()
                                    .addLocationListener(locationChange)
                                    .startLocation()
                            }
                        })
                    }
                    if (noViewPager != null) {
                        noViewPager!!.setCanSwipe(true)
                    }
                    userInfoHttpTask()
                    queryAccountHttpTask(true)

                }catch (e: Exception) {

                }
            }
        }

        /**
         * Tab currently shown, set from UpdateFragmentEvent; it is true until the first event
         * arrives.
         */
        private var isCurrentDisCover: Boolean = true
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onUpdateFragmentEvent(event: UpdateFragmentEvent) {
            isCurrentDisCover = event.isDiscover
            LogUtils.d("isCurrentDisCover = ${event.isDiscover}")
        }

        /**
         * Fetches the account info and attaches the stored loginBean to it before saving, so the
         * saved login data carries over. Nothing is saved when no loginBean is stored.
         */
        private fun userInfoHttpTask() {
            EasyHttp.post(this)
                .api(MyAccountInfoApi())
                .request(object : OnHttpListener<HttpData<MyAccountBean>> {
                    override fun onEnd(call: Call?) {
                    }
                    override fun onSucceed(result: HttpData<MyAccountBean>?) {
                        if (result != null) {
                            if (UserManager.getLoginInfo() != null && UserManager.getLoginInfo().loginBean != null) {
                                val loginBean: LoginBean = UserManager.getLoginInfo().loginBean
                                result.data.loginBean = loginBean
                                UserManager.setUserInfo(result.data)
                            }
                        }
                    }
                    override fun onFail(e: Exception?) {
                    }
                })
        }


        override fun onDestroyView() {
            super.onDestroyView()
            EventBus.getDefault().unregister(this)
        }

        /**
         * The nearby list is gated only for a male, non-member user once a response has loaded and
         * it is not in audit. A female user, or one with no response yet, gets false.
         */
        private fun checkNearbyVipCondition(): Boolean {
            return (!isDiscover &&
                    UserManager.getLoginInfo().gender.equals("MALE", ignoreCase = true) &&
                    !UserManager.getLoginInfo().isMembership && homeAccountBean != null && !homeAccountBean!!.isAudit)
        }

        /**
         * The discover list is gated only by the lock flag from the last refresh.
         */
        private fun checkDiscoverVipCondition(): Boolean {
            return isDiscover && isHomeLock
        }

        /**
         * Creates the callback that forwards every location result to updateMyLocation; it is the
         * only place locationChange gets a value.
         */
        override fun updateLocation() {
            locationChange = object : LocationCallback() {
                override fun onLocationResult(p0: LocationResult) {
                    super.onLocationResult(p0)
                    updateMyLocation(p0)
                }
            }
        }

        /**
         * Layout resource that backs LayoutListBinding, whose rvList and refresh views are used
         * above.
         */
        override fun getLayoutId(): Int {
            return R.layout.layout_list
        }

    }
