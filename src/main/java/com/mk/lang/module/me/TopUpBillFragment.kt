/*
 * Lists the user's recharge records for one chosen month, fetched a page at a time below a month
 * header. The refresh layout drives every request: a refresh resets pageNumber to 0 and a
 * load-more advances it, and both go through queryRechargeRecord. Its callback uses the layout's
 * refreshing state to either replace or append the list. Confirming a month in the picker stores
 * year and month and starts a refresh, so the next request carries the new month. initView must
 * run before lazyInit, which relies on the listeners and adapter being in place.
 */
package com.mk.lang.module.me

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.blankj.utilcode.util.LogUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.TimePickerPopup
import com.mk.common.base.BaseFragment
import com.mk.lang.R
import com.mk.lang.data.bean.HttpData
import com.mk.lang.data.bean.QueryRechargeRecordApi
import com.mk.lang.data.bean.QueryRechargeRecordBeam
import com.mk.lang.databinding.FragmentTopupbillBinding
import com.mk.lang.utils.TimeUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.util.Calendar
import java.util.Date

class TopUpBillFragment : BaseFragment<FragmentTopupbillBinding>(), OnRefreshListener,
    OnLoadMoreListener {
    private val adapter = TopUpBillAdapter()

    /**
     * Zero-based page index sent with each request; changed only by onRefresh, onLoadMore and a
     * failed load-more.
     */
    var pageNumber = 0
    var pageSize = 10

    override fun getLayoutId(): Int {
        return R.layout.fragment_topupbill
    }

    lateinit var textView: TextView
    var year = 0
    var month = 0

    override fun initView() {
        val instance = Calendar.getInstance()
        year = instance[Calendar.YEAR]
        // Calendar.MONTH counts from 0, so one is added to get 1 to 12, the same form the picker
        // handler stores.
        month = instance[Calendar.MONTH] + 1
        val header = layoutInflater.inflate(R.layout.time_record_head_itm, null)
        header.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val llTime = header.findViewById<LinearLayoutCompat>(R.id.ll_time)!!
        textView = header.findViewById<TextView>(R.id.tv_time)!!

        val dateToString = TimeUtils.dateToString(
            TimeUtils.getTimeStame(),
            "yyyy年MM月"
        )

        textView.text = dateToString

        llTime.setOnClickListener {
            timePicker()
        }

        // The header takes adapter position 0, which the adapter's padding and divider rules
        // offset against.
        adapter.setHeaderView(header)

        bD.rvSquare.adapter = adapter
        bD.refreshLayout.setOnRefreshListener(this)
        bD.refreshLayout.setOnLoadMoreListener(this)
    }

    override fun lazyInit() {
        // autoRefresh fires onRefresh, which makes the first request for the current month.
        bD.refreshLayout.autoRefresh()
    }

    fun queryRechargeRecord() {
        EasyHttp.post(activity)
            .api(
                QueryRechargeRecordApi(
                    pageSize,
                    pageNumber,
                    year,
                    month
                )
            )
            .request(object : OnHttpListener<HttpData<QueryRechargeRecordBeam>> {
                override fun onSucceed(result: HttpData<QueryRechargeRecordBeam>?) {
                    val data = result!!.data
                    if (data == null) {
                        bD.refreshLayout.finishRefresh()
                        bD.refreshLayout.finishLoadMore()
                        return
                    }
                    // Both refresh and load-more go through this one callback, so the layout's
                    // refreshing state decides whether the page replaces or extends the list.
                    if (bD.refreshLayout.isRefreshing) {
                        adapter.setNewInstance(data.page.content)

                        // There are no more pages when the total falls below the rows requested so
                        // far: with pageSize 10, a total of 25 on pageNumber 2 gives 25 < 30 and
                        // stops, while a total of exactly 20 on pageNumber 1 still allows one more
                        // load.
                        if (data.page.totalElements < (pageNumber + 1) * pageSize) {
                            bD.refreshLayout.finishRefreshWithNoMoreData()
                        } else
                            bD.refreshLayout.finishRefresh()
                    } else {
                        adapter.addData(data.page.content)

                        if (data.page.totalElements < (pageNumber + 1) * pageSize) {
                            bD.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else
                            bD.refreshLayout.finishLoadMore()
                    }

                }

                // Either a refresh or a load-more may be pending, so both are finished and marked
                // as failed; a failed load-more steps the page back, so the next load asks for it
                // again.
                override fun onFail(e: java.lang.Exception?) {
                    if (bD.refreshLayout.isLoading) pageNumber -= 1
                    bD.refreshLayout.finishLoadMore(false)
                    bD.refreshLayout.finishRefresh(false)
                }

            })
    }

    /**
     * Builds the month picker once, limited to the last five years up to the current one, and
     * reuses the shown popup on later taps.
     */
    fun timePicker() {
        val instance = Calendar.getInstance()
        var year = instance[Calendar.YEAR]
        if (basepopupview == null) {
            popup = context?.let {
                TimePickerPopup(it)
                    .setDefaultDate(instance)
                    .setYearRange(year - 5, year)
                    .setTimePickerListener(object : TimePickerListener {
                        override fun onTimeChanged(date: Date?) {
                        }

                        override fun onTimeConfirm(date: Date, view: View?) {
                            val dateToString = TimeUtils.dateToString(
                                date,
                                "yyyy年MM月"
                            )

                            textView.text = dateToString
                            val instance = Calendar.getInstance()
                            instance.time = date
                            // The qualifier is needed because the local year declared above
                            // shadows the field.
                            this@TopUpBillFragment.year = instance[Calendar.YEAR]
                            month = instance[Calendar.MONTH] + 1
                            LogUtils.i("时间：" + date)

                            // Starts a refresh so the list reloads from page 0 with the newly
                            // chosen month.
                            bD.refreshLayout.autoRefresh()
                        }

                        override fun onCancel() {
                        }

                    })
            }
            basepopupview = XPopup.Builder(activity).asCustom(popup).show()
        } else {
            basepopupview?.show()
        }

    }

    var popup: TimePickerPopup? = null
    var basepopupview: BasePopupView? = null
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Moves to the next page before requesting it; onFail steps it back if the load fails.
        pageNumber += 1

        queryRechargeRecord()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNumber = 0
        queryRechargeRecord()
    }

    companion object {
        fun getInstance(): TopUpBillFragment {
            return TopUpBillFragment()
        }
    }
}
