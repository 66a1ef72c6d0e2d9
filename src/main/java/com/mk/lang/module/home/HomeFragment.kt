/*
 * Builds the home screen: a two-page pager of HomeListFragment instances with a scaling tab strip,
 * a filter button and a location label. On setup it posts a DiscoverAccountApi query, and the
 * returned account's isAudit flag feeds checkNearbyVipCondition. That check decides whether moving
 * to page 1 or tapping the filter opens the membership popup instead. Location runs in two steps:
 * a permission request, then a server address lookup that caches the city in SPUtils, plus an HMS
 * location callback that shows the live city or falls back to the cached one. The fragment
 * registers with EventBus in initView and unregisters in onDestroyView, receives OpenVipEvent and
 * posts UpdateFragmentEvent when the page changes.
 */
package com.mk.lang.module.home

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationResult
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.mk.common.base.BaseFragment
import com.mk.lang.R
import com.mk.lang.data.OpenVipEvent
import com.mk.lang.data.UserManager
import com.mk.lang.data.bean.ApiAddressBean
import com.mk.lang.data.bean.HomeAccountBean
import com.mk.lang.data.bean.HttpData
import com.mk.lang.data.event.UpdateFragmentEvent
import com.mk.lang.databinding.FragmentHomeBinding
import com.mk.lang.http.api.AccountAddressApi
import com.mk.lang.http.api.DiscoverAccountApi
import com.mk.lang.utils.LocationUtils
import com.mk.lang.view.HomeFilterPopup
import com.mk.lang.view.OpenVipPopup
import com.mk.lang.view.ScaleTransitionPagerTitleView
import java.util.Locale
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    companion object {
        fun getInstance(): HomeFragment {
            return HomeFragment()
        }
    }


    private var filterPopup: BasePopupView? = null
    private var openVipPopup: BasePopupView? = null

    private val fragments = ArrayList<Fragment>()
    /**
     * The index of each title matches the index of the page built in fragments, so the tab strip
     * and pager stay aligned.
     */
    private val titles = arrayOf("发现", "附近")
    private var isDiscover = false
    /**
     * This stays null until the discover request succeeds, and it also stays null if that request
     * fails; while it is null, checkNearbyVipCondition returns false.
     */
    private var homeAccountBean: HomeAccountBean? = null

    /**
     * Holds the page index last reported by the pager listener, and -1 before any callback. The
     * OpenVipPopup action reads it to send the user back to page 0.
     */
    var position = -1

    //查询条件
    private var pageNum: Int = 0
    /**
     * A zero, false or empty value in these query fields means "no filter"; initView passes such a
     * value to the api as null.
     */
    private var tags: String = ""
    private var minAge: Int = 0
    private var maxAge: Int = 0
    private var maxDistance: Int = 0
    private var priorityOnline: Boolean = false
    private var priorityVideo: Boolean = false

    override fun initView() {
        val api = DiscoverAccountApi(true)
        api.setPageNumber(pageNum)
        if (!TextUtils.isEmpty(tags)) {
            api.setTag(tags)
        }else{
            api.setTag(null)
        }

        // In the discover case every filter except the tag and page number is nulled. Otherwise
        // each value is forwarded only when it is set, so maxAge 0 becomes null while 30 is sent
        // as 30.
        if (isDiscover) {
            api.setMaxAge(null)
            api.setMaxDistance(null)
            api.setMinAge(null)
            api.setPriorityOnline(null)
            api.setPriorityVideo(null)
        } else {
            if (maxAge == 0) {
                api.setMaxAge(null)
            }else{
                api.setMaxAge(maxAge)
            }

            if (maxDistance == 0) {
                api.setMaxDistance(null)
            }else {
                api.setMaxDistance(maxDistance)
            }

            if (minAge == 0) {
                api.setMinAge(null)
            }else{
                api.setMinAge(minAge)
            }

            if (priorityOnline) {
                api.setPriorityOnline(priorityOnline)
            }else{
                api.setPriorityOnline(null)
            }

            if (priorityVideo) {
                api.setPriorityVideo(priorityVideo)
            }else{
                api.setPriorityVideo(null)
            }

        }

        EasyHttp.post(this)
            .api(api)
            .request(object : OnHttpListener<HttpData<HomeAccountBean>> {
                // Only the account bean is kept; it is read later by checkNearbyVipCondition, and
                // a failed request leaves the gate open.
                override fun onSucceed(result: HttpData<HomeAccountBean>?) {
                    result?.let {
                        homeAccountBean = it.data
                    }
                }

                override fun onFail(e: Exception?) {
                }

            })
        bd.pager.setSwipePagingEnabled(false)
        EventBus.getDefault().register(this)
        // Adding order fixes the pager index: the true instance is page 0 and the false instance
        // is page 1.
        fragments.add(HomeListFragment.getInstance(true, bd.pager))
        fragments.add(HomeListFragment.getInstance(false, bd.pager))
        val commonNavigator = CommonNavigator(activity)
        // With this behavior only the current page is resumed, and the other page is capped at
        // STARTED.
        bd.pager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
        }
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ScaleTransitionPagerTitleView(context).apply {
                    normalColor = Color.parseColor("#802F3339")
                    selectedColor = Color.parseColor("#2F3339")
                    text = titles[index]
                    textSize = 18F
                    // Tapping title 1 while the membership gate holds shows the popup and leaves
                    // the pager where it is; any other tap scrolls smoothly to that page.
                    setOnClickListener {
                        if (index == 1
                            && checkNearbyVipCondition()
                        ) {
                            showOpenVipPopup(true)
                        } else {
                            bd.pager.setCurrentItem(index, true)
                        }
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.run {
                    // MODE_EXACTLY draws a fixed 15dp line, 4dp high with 2dp rounded corners,
                    // instead of matching the title width.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 4.0).toFloat()
                    lineWidth = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 15.0).toFloat()
                    roundRadius = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 2.0).toFloat()
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    yOffset = 5F
                    setColors(Color.parseColor("#346EE6"))
                }
                return indicator
            }
        })
        bd.tab.navigator = commonNavigator
        // Forwards pager scroll and selection events to the tab strip so the indicator follows the
        // page.
        ViewPagerHelper.bind(bd.tab, bd.pager)

        bd.tvFilter.setOnClickListener {
            if (checkNearbyVipCondition()) {
                showOpenVipPopup(true)
            } else {
                showFilterPopup()
            }
        }

        bd.tvLocation.setOnClickListener {
            getLocationPermissions()
        }

        bd.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // This runs on every scroll callback while page 1 is current, so the filter button and
            // gate checks repeat; showOpenVipPopup ignores calls while its popup is showing.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                this@HomeFragment.position = position
                if (position == 1) {
                    bd.tvFilter.visibility = View.VISIBLE
                    if (checkNearbyVipCondition()) {
                        showOpenVipPopup(true)
                    }else{
                        getLocationPermissions()
                    }

                } else {
                    bd.tvFilter.visibility = View.GONE
                }
            }

            override fun onPageSelected(position: Int) {
                // For a page switch to index 1, the onPageScrolled callbacks above already reach
                // this gate before selection; showOpenVipPopup then returns early if the popup is
                // still showing.
                this@HomeFragment.position = position
                if (position == 1
                    && checkNearbyVipCondition()
                ) {
                    showOpenVipPopup(true)
                }
                // Posts true for page 0 and false for page 1.
                EventBus.getDefault().post(UpdateFragmentEvent(position == 0))

            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // Checked only once, when initView runs, so a later change of membership does not change
        // this pager setting.
        if (UserManager.getLoginInfo().isMembership() || UserManager.getLoginInfo().gender.equals("FEMALE", ignoreCase = true)) {
            this@HomeFragment.bd.pager.setCanSwipe(true)
        }else{
            this@HomeFragment.bd.pager.setCanSwipe(false)

        }

        // With permission already held, location starts without a prompt and without
        // requestApiAddress, so the label is filled only by the location callback.
        if (XXPermissions.isGranted(requireContext(), LocationUtils.permissionGroup)) {
            //有权限
            LogUtils.d("PAY_SUCCESS===lazyInit 附近发起定位")
            LocationUtils.getInstance()
                .addLocationListener(locationChange)
                .startLocation()
        }

    }

    /**
     * A new popup is built on every call. Its result is handed to the current page's fragment only
     * if that fragment implements the filter listener and is visible; otherwise the result is
     * dropped.
     */
    private fun showFilterPopup() {
        filterPopup = XPopup.Builder(activity)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .enableDrag(false)
            .hasBlurBg(true)
            .hasNavigationBar(true)
            .asCustom(activity?.let {
                HomeFilterPopup(
                    it, object : HomeFilterPopup.OnFilterResultListener {
                        override fun onResult(tag: String, minAge: Int, maxAge: Int, maxDistance: String, priorityOnline: Boolean, priorityVideo: Boolean) {
                            val position = bd.pager.currentItem
                            if (fragments[position] is HomeFilterPopup.OnFilterResultListener && fragments[position].isVisible) {
                                (fragments[position] as HomeFilterPopup.OnFilterResultListener).onResult(tag, minAge, maxAge, maxDistance, priorityOnline, priorityVideo)
                            }
                        }

                    })
            })
        filterPopup?.show()
    }

    private fun getLocationPermissions() {
        requestLocation { permissions, allGranted ->
            LogUtils.d("PAY_SUCCESS===getLocationPermissions 附近发起定位")
            // A partial grant does nothing. A full grant triggers both the server address lookup
            // and the HMS location updates.
            if (allGranted) {
                requestApiAddress()
                LocationUtils.getInstance()
                    .addLocationListener(locationChange)
                    .startLocation()
            }
        }
    }

    private fun requestApiAddress() {
        EasyHttp.post(this)
            .api(
                AccountAddressApi()
            )
            .request(object : OnHttpListener<HttpData<ApiAddressBean>> {
                override fun onSucceed(result: HttpData<ApiAddressBean>?) {
                    // An answer without a city leaves the stored city and the label as they are.
                    val city = result?.data?.city ?: return
                    // Cached under currentCity so the location callback has a fallback when HMS
                    // returns no city.
                    SPUtils.getInstance("sp_name_lang").put("currentCity", city)

                    // On devices whose manufacturer lowercases to "huawei", the label is left to
                    // the HMS location callback; on other devices the server city is shown
                    // directly.
                    if (DeviceUtils.getManufacturer().lowercase(Locale.ROOT) != "huawei") {
                        bd.tvLocation.setText(city)
                    }
                }

                override fun onFail(e: Exception?) {
                }

            })
    }

    private fun requestLocation(callback: OnPermissionCallback) {
        LocationUtils.getInstance()
            .requestLocation("查看附近用户，需要授权访问你的位置信息", callback)

    }

    /**
     * Keeps at most one membership popup showing: it returns while one is visible, and otherwise
     * drops the old instance and builds a fresh one. Touch outside and back press cannot dismiss
     * it, view mode is used only below Android 9 (API 28), and the onBackPressed callback returns
     * true.
     */
    private fun showOpenVipPopup(isShowLocation: Boolean) {
        if (openVipPopup != null) {
            if (openVipPopup!!.isShow) {
                return
            }
            openVipPopup = null
        }
        openVipPopup = XPopup.Builder(context)
            .hasShadowBg(true)
            .hasBlurBg(true)
            .isViewMode(Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : XPopupCallback {
                override fun onShow(popupView: BasePopupView) {

                }

                override fun onDismiss(popupView: BasePopupView) {

                }

                override fun beforeShow(popupView: BasePopupView?) {

                }

                override fun beforeDismiss(popupView: BasePopupView?) {

                }

                override fun onBackPressed(popupView: BasePopupView): Boolean = true

                override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {

                }

                override fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {

                }

                override fun onClickOutside(popupView: BasePopupView?) {

                }

                override fun onCreated(popupView: BasePopupView?) {

                }

            })
            .asCustom(activity?.let {
                // The popup's action optionally requests location, then moves the pager to page 0
                // when the last recorded position is 1, so a gated user does not remain on that
                // page.
                OpenVipPopup(it) {
                    if (isShowLocation) {
                        getLocationPermissions()
                    }
                    if (position == 1) {
                        this@HomeFragment.bd.pager.setCurrentItem(0)
                    }
                }
            })
        openVipPopup?.show()
    }

    /**
     * EventBus delivers this on the main thread, which lets other screens open the same popup; the
     * flag decides whether its action also asks for location.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OpenVipEvent) {
        showOpenVipPopup(event.isShowLocation)
        LogUtils.e(event.isShowLocation)
    }

    override fun lazyInit() { }

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the register call in initView; registering again without this unregister would
        // make EventBus throw for an already registered subscriber.
        EventBus.getDefault().unregister(this)
        LocationUtils.getInstance().removeLocationListener(locationChange)
    }

    /**
     * Returns true only for a non-member whose gender is MALE (case ignored) once the account bean
     * has loaded with isAudit false. For example, a male non-member gets false before the response
     * and true after a response with isAudit false.
     */
    private fun checkNearbyVipCondition(): Boolean = !UserManager.getLoginInfo().isMembership && UserManager.getLoginInfo().gender.equals(
        "MALE",
        ignoreCase = true
    ) && homeAccountBean != null && !homeAccountBean!!.isAudit

    /**
     * Assigned only by updateLocation. initView's location start and onDestroyView both read it,
     * so updateLocation must run first, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var locationChange: LocationCallback
    override fun updateLocation() {
        locationChange = object : LocationCallback() {
            override fun onLocationResult(p0: LocationResult?) {
                super.onLocationResult(p0)
                // A null result leaves the label unchanged.
                if (p0 == null) return
                val city: String = SPUtils.getInstance("sp_name_lang").getString("currentCity")
                // The HMS city wins when it is non-empty; otherwise the label shows the city
                // cached by requestApiAddress.
                bd.tvLocation.text = if (StringUtils.isEmpty(p0.lastHWLocation?.city)) city else p0.lastHWLocation?.city

            }
        }

    }
}
