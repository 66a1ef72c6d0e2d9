/*
 * Shows a paged list of coin spending records for one chosen year and month, with pull-to-refresh
 * and load-more. initView builds a header holding a month label and a month picker, then attaches
 * the adapter and the refresh listeners. lazyInit starts a refresh, which resets the page and
 * calls queryYouCoinSpendRecord. The response handler checks whether the layout is refreshing to
 * decide between replacing and appending the rows. The fields year, month, pageNumber and pageSize
 * are shared state: the picker changes year and month and then triggers a new refresh.
 */
package com.mk.lang.module.me

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.TimePickerPopup
import com.mk.common.base.BaseFragment
import com.mk.lang.R
import com.mk.lang.data.bean.HttpData
import com.mk.lang.data.bean.QueryYouCoinSpendData
import com.mk.lang.databinding.FragmentPlayercashlogBinding
import com.mk.lang.databinding.LayoutCashRecordItemBinding
import com.mk.lang.http.api.QueryYouCoinSpendRecordApi
import com.mk.lang.utils.TimeUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import java.util.Calendar
import java.util.Date

class PlayercashlogFragment : BaseFragment<FragmentPlayercashlogBinding?>(), OnRefreshListener,
    OnLoadMoreListener {
    /**
     * Still null when the adapter below is built, because it is declared earlier; the adapter's
     * rows come from setNewInstance and addData, not from this field.
     */
    var list: MutableList<QueryYouCoinSpendData.Pagebeanq.Content>? = null
    var basepopupview: BasePopupView? = null
    lateinit var textView: TextView
    var popup: TimePickerPopup? = null
    /**
     * Both are sent as request filters; month is 1-based, and initView sets both to the current
     * month.
     */
    var year = 0
    var month = 0

    companion object {
        fun getInstance(): PlayercashlogFragment {
            return PlayercashlogFragment()
        }
    }

    val date = Calendar.getInstance()


    override fun initView() {
        val date = Calendar.getInstance()
        year = date[Calendar.YEAR]
        // Calendar.MONTH counts from zero, so March reads 2 and is stored as 3.
        month = date[Calendar.MONTH] + 1
        val header = layoutInflater.inflate(R.layout.time_record_head_itm, null)
        header.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val time = header.findViewById<LinearLayoutCompat>(R.id.ll_time)!!
        textView = header.findViewById<TextView>(R.id.tv_time)!!
        // The label starts at the current month, matching the year and month set above.
        val dateToString = TimeUtils.dateToString(TimeUtils.getTimeStame(), "yyyy年MM月")
        textView.text = dateToString
        time.setOnClickListener { timePicker() }
        // The header is added before the adapter is attached to the RecyclerView, so it is present
        // on first layout.
        adapter.setHeaderView(header)
        bd!!.rvSquare.adapter = adapter
        bd!!.refreshLayout.setOnRefreshListener(this)
        bd!!.refreshLayout.setOnLoadMoreListener(this)
    }

    override fun lazyInit() {
        // autoRefresh fires onRefresh, so the first load always requests page 0.
        bd!!.refreshLayout.autoRefresh()
    }

    var pageSize = 10
    /**
     * Zero-based page index; onRefresh resets it and onLoadMore advances it.
     */
    var pageNumber = 0
    val adapter: BaseQuickAdapter<QueryYouCoinSpendData.Pagebeanq.Content, BaseViewHolder> =
        object : BaseQuickAdapter<QueryYouCoinSpendData.Pagebeanq.Content, BaseViewHolder>(
            R.layout.layout_cash_record_item, list
        ) {
            override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
                // 使用DataBinding绑定item视图
                DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
            }

            override fun convert(holder: BaseViewHolder, item: QueryYouCoinSpendData.Pagebeanq.Content) {
                // 用itemBinding绑定数据到对应的控件，数据从item中获取
                val binding = DataBindingUtil
                    .getBinding<LayoutCashRecordItemBinding>(holder.itemView)
                // The binding exists only because onItemViewHolderCreated bound the item view;
                // without that step, rows would stay empty.
                if (binding != null) {
                    binding.type.text = item.title
                    binding.time.text = item.createdTime
                    binding.coin.text = item.youCoin.toString() + "尤币"
                    binding.name.text = item.nickname
                }
            }
        }

    fun queryYouCoinSpendRecord() {
        EasyHttp.post(activity)
            .api(QueryYouCoinSpendRecordApi(pageSize, pageNumber, year, month))
            .request(object : OnHttpListener<HttpData<QueryYouCoinSpendData>?> {
                override fun onSucceed(result: HttpData<QueryYouCoinSpendData>?) {
                    // With no data, both finish calls stop whichever spinner is running, and the
                    // shown rows stay unchanged.
                    if (result?.data == null) {
                        bd!!.refreshLayout.finishRefresh()
                        bd!!.refreshLayout.finishLoadMore()
                        return
                    }
                    // A refresh replaces the whole list; otherwise the page is appended.
                    if (bd!!.refreshLayout.isRefreshing) {
                        adapter.setNewInstance(result!!.data.page.content)
                        // The request covers rows up to (pageNumber + 1) * pageSize; with 25
                        // total, page 2 gives 30, and 25 < 30 marks no more data, while page 1
                        // gives 20 and keeps load-more open.
                        if (result!!.data.page.totalElements < (pageNumber + 1) * pageSize) {
                            bd!!.refreshLayout.finishRefreshWithNoMoreData()
                        } else {
                            bd!!.refreshLayout.finishRefresh()
                        }
                    } else {
                        adapter.addData(result!!.data.page.content)
                        if (result!!.data.page.totalElements < (pageNumber + 1) * pageSize) {
                            bd!!.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            bd!!.refreshLayout.finishLoadMore()
                        }
                    }
                }

                override fun onFail(e: Exception) {
                    // A failed load-more steps the page back, so the next load asks for it again.
                    if (bd!!.refreshLayout.isLoading) pageNumber--
                    bd!!.refreshLayout.finishLoadMore(false)
                    // Both states are ended as failed, because the callback does not track which
                    // one started the request.
                    bd!!.refreshLayout.finishRefresh(false)
                }
            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh always restarts from the first page, whether pulled by hand or started by
        // autoRefresh.
        pageNumber = 0
        queryYouCoinSpendRecord()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page advances before the request; onFail steps it back if the load fails.
        pageNumber++
        queryYouCoinSpendRecord()
    }


    fun timePicker() {
        //获取当前时间
        val calendar = Calendar.getInstance()
        val sYear = calendar[Calendar.YEAR]

        // The popup is built once, on first use, and reused after that; it is built only when a
        // context is available.
        if (basepopupview == null) {
            popup = context?.let {
                TimePickerPopup(it).setDefaultDate(calendar)
                    .setYearRange(sYear-5,sYear)
                    .setTimePickerListener(object : TimePickerListener {
                        override fun onTimeConfirm(date: Date, view: View?) {
                            //时间选择后回调
                            val dateToString = TimeUtils.dateToString(date, "yyyy年MM月")
                            textView.text = dateToString
                            // Year and month are read back from the picked date with the same
                            // zero-to-one month shift as initView.
                            val calendar = Calendar.getInstance()
                            calendar.time = date
                            year = calendar[Calendar.YEAR]
                            month = calendar[Calendar.MONTH] + 1
                            LogUtils.i("时间：$date")
                            LogUtils.i("时间：" + TimeUtils.dateToString(date, "yyyy-MM-dd"))
                            // Reloads from page 0 so the list shows only the newly chosen month.
                            bd!!.refreshLayout.autoRefresh()
                        }

                        override fun onTimeChanged(date: Date) {}
                        override fun onCancel() {}
                    })
            }
            basepopupview =
                XPopup.Builder(activity).asCustom(popup).show()
        } else {
            basepopupview!!.show()
        }
    }

    /**
     * Supplies the fragment's layout resource.
     */
    override fun getLayoutId(): Int
        = R.layout.fragment_playercashlog


}
