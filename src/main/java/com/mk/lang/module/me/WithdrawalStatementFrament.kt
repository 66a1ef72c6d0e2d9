/*
 * Shows a paged list of withdrawal records for one chosen year and month, with a header row that
 * opens a month picker. An automatic refresh calls onRefresh, which resets pageNumber to 0 and
 * posts the query, while load-more raises pageNumber first. The success callback replaces the list
 * while refreshing and appends otherwise, then stops paging once totalElements falls short of the
 * pages requested. The year and month fields are set to the current month in initView, overwritten
 * when a month is confirmed in the picker, and read by each request. textView is assigned only in
 * initView, so a picker confirm needs initView to have run first.
 */
package com.mk.lang.module.me

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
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
import com.mk.lang.data.bean.QueryWithdrawalRecordBean
import com.mk.lang.databinding.FragmentWithdrawalStatementBinding
import com.mk.lang.databinding.LayoutWithdrawItemBinding
import com.mk.lang.http.api.QueryWithdrawalRecordApi
import com.mk.lang.utils.TimeUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import java.util.Calendar
import java.util.Date

class WithdrawalStatementFrament : BaseFragment<FragmentWithdrawalStatementBinding>(),
        OnRefreshListener, OnLoadMoreListener {
    /**
     * Zero-based page index: onRefresh sets it to 0, onLoadMore adds one, and a failed load-more
     * takes one back off.
     */
    var pageNumber=0
    val date = Calendar.getInstance()
    var pageSize=10
    /**
     * Holds a 1-based month, unlike Calendar.MONTH, and is sent to the API together with year.
     */
    var month=0
    var year=0
    /**
     * The picker is built on the first timePicker call and shown again afterwards, so one instance
     * keeps its state across openings.
     */
    var popup: TimePickerPopup? = null
    var basepopupview: BasePopupView? = null
    /**
     * This is the header's month label, and a confirmed picker date rewrites it.
     */
    lateinit var textView:TextView
    override fun getLayoutId(): Int
        = R.layout.fragment_withdrawal_statement

    @SuppressLint("InflateParams")
    override fun initView() {
        //获取当前时间
        val date = Calendar.getInstance()
        year = date[Calendar.YEAR] // 获取当前年份
        // Calendar.MONTH counts from 0, so March reads as 2 and is stored as 3.
        month = date[Calendar.MONTH] + 1
        // The view is inflated with no parent, so it gets no layout params from one; the params
        // are set here to fill the width and wrap the height.
        val header: View = layoutInflater.inflate(R.layout.time_record_head_itm, null)
        header.layoutParams =
                ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
         textView = header.findViewById<TextView>(R.id.tv_time)!!
       // The label starts at the current month, in the same pattern that the picker confirm writes
       // later.
       val mTime= TimeUtils.dateToString(TimeUtils.getTimeStame(),"yyyy年MM月")
        textView.setText(mTime)
        val time =
                header.findViewById<LinearLayoutCompat>(R.id.ll_time)!!
        time.setOnClickListener { v: View? -> timePicker() }
        // The header takes adapter position 0, so data item i sits at layoutPosition i+1, and
        // convert depends on this offset.
        adapter.setHeaderView(header)
        bD.rvSquare.adapter = adapter
        bD.refreshLayout.setOnRefreshListener(this);
        bD.refreshLayout.setOnLoadMoreListener(this)
    }
    private val adapter: BaseQuickAdapter<QueryWithdrawalRecordBean.Pagebeanq.Content, BaseViewHolder> = object : BaseQuickAdapter<QueryWithdrawalRecordBean.Pagebeanq.Content, BaseViewHolder>(R.layout.layout_withdraw_item) {
        // The binding is attached when the holder is created, so getBinding in convert finds it.
        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            //绑定 item 布局，供 convert 中取出 binding
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(holder: BaseViewHolder, item: QueryWithdrawalRecordBean.Pagebeanq.Content) {
            val binding =
                    DataBindingUtil.getBinding<LayoutWithdrawItemBinding>(holder.itemView)
            if (binding != null) {
                // The first data row is at layoutPosition 1 because of the header, so it gets 20dp
                // of top padding and every other row gets 10dp.
                binding.topLl.setPadding(binding.topLl.paddingLeft,  if(holder.layoutPosition-1==0) SizeUtils.dp2px(20f)  else SizeUtils.dp2px(10f)
                ,binding.topLl.paddingRight,binding.topLl.paddingBottom)
                // With the header offset, the last row's position equals data.size. For example,
                // three rows sit at positions 1 to 3, so only the third row hides its divider.
                binding.divider.visibility =  if(holder.layoutPosition==this.data.size) View.GONE else View.VISIBLE;
                binding.youbi.text = item.youCoin+"尤币"
                binding.time.text = item.time
                binding.date.text = item.date
                binding.status.text=item.status
                // The status text colour is picked from the exact status string, and only these
                // three values set a colour.
                when(item.status){
                    "审核中"->{
                        binding.status.setTextColor(android.graphics.Color.parseColor("#FFF248"))
                    }
                    "失败"->{
                        binding.status.setTextColor(android.graphics.Color.parseColor("#FF0000"))
                    }
                    "成功"->{
                        binding.status.setTextColor(android.graphics.Color.parseColor("#40B857"))
                    }
                }
            }
        }
    }

    override fun lazyInit() {
        // autoRefresh starts the refresh animation and calls onRefresh, so the first page loads
        // through the same path as pull-to-refresh.
        bD.refreshLayout.autoRefresh()
    }
    companion object{
        fun getInstance():WithdrawalStatementFrament{
            return WithdrawalStatementFrament()
        }
    }
    fun queryWithdrawalRecord(){
        EasyHttp.post(activity as LifecycleOwner).api(QueryWithdrawalRecordApi(pageSize,pageNumber,year,month)).request(object : OnHttpListener<HttpData<QueryWithdrawalRecordBean>> {
            override fun onSucceed(data: HttpData<QueryWithdrawalRecordBean>?) {
                // With no payload, both refresh and load-more end and the list is left unchanged.
                if (data?.data == null) {
                    bD.refreshLayout.finishRefresh()
                    bD.refreshLayout.finishLoadMore()
                    return
                }
                // Only one of the two states is active, so isRefreshing tells a first-page reload
                // apart from a load-more.
                if(bD.refreshLayout.isRefreshing){
                    adapter.setNewInstance(data.data.page.content)
                    // With pageSize 10 on page 0, a totalElements of 7 gives 7 < 10 and ends
                    // paging. A totalElements of exactly 10 still allows a load-more, and page 1
                    // then gives 10 < 20.
                    if(data.data.page.totalElements<(pageNumber+1)*pageSize){
                        bD.refreshLayout.finishRefreshWithNoMoreData()
                    }else{
                        bD.refreshLayout.finishRefresh()
                    }
                }else{
                    // Load-more adds this page's rows after the rows already shown.
                    adapter.addData(data.data.page.content)

                    if(data.data.page.totalElements<(pageNumber+1)*pageSize){
                        bD.refreshLayout.finishLoadMoreWithNoMoreData()
                    }else{
                        bD.refreshLayout.finishLoadMore()
                    }
                }
            }

            override fun onFail(e: Exception?) {
                // Only one of these is in progress, and both are called so that whichever one is
                // running stops with a failure. A failed load-more steps the page back, so the
                // next load asks for it again.
                if(bD.refreshLayout.isLoading) pageNumber--
                bD.refreshLayout.finishLoadMore(false)
                bD.refreshLayout.finishRefresh(false)
            }

        })
    }
    //刷新
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Paging starts over so the response replaces the list.
        pageNumber=0
        queryWithdrawalRecord()
    }
    //加载
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number goes up before the request, so the request asks for the next page.
        pageNumber++
        queryWithdrawalRecord()
    }
    fun timePicker() {
        //获取当前时间
        val date = Calendar.getInstance()
        val year = date[Calendar.YEAR] // 获取当前年份
        if (basepopupview == null) {
            // The picker opens on today's date and offers the current year and the five years
            // before it.
            popup = context?.let { TimePickerPopup(it).setDefaultDate(date)
                    .setYearRange(year - 5, year)
                    .setTimePickerListener(object : TimePickerListener {
                        override fun onTimeChanged(date: Date) {

                        }
                        override fun onTimeConfirm(date: Date, view: View?) {
                            val mTime= TimeUtils.dateToString(date,"yyyy年MM月")
                            textView.setText(mTime)
                            var calendar: Calendar? = null
                            // A Calendar is built from the picked date so that its year and month
                            // can be read.
                            date.apply {
                                calendar = Calendar.getInstance()
                            }.apply {
                                calendar?.time = date
                            }
                            // The qualifier is needed because timePicker declares a local val
                            // year, which would otherwise shadow the field.
                            this@WithdrawalStatementFrament.year=calendar!!.get(Calendar.YEAR)
                            // This field needs no qualifier, since no local month shadows it. The
                            // +1 makes the month 1-based, as in initView.
                            month=calendar!!.get(Calendar.MONTH)+1
                            LogUtils.i("时间：${date}")
                            // The refresh reloads from page 0 using the new year and month.
                            bD.refreshLayout.autoRefresh()
                        }
                        override fun onCancel() {

                        }


                    })}
            basepopupview =  XPopup.Builder(activity)
                    .asCustom(popup)
                    .show()
        }else{
            // The picker shown here is the same one built earlier, and its last selection is kept.
            basepopupview?.show()
        }

    }
}
