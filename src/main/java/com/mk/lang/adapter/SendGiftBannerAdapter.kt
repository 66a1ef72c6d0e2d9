/*
 * Backs a banner in which each page is a list of gifts. bindData builds a four-column grid for
 * each page with a fresh SendGiftAdapter and turns taps into an UpdateChatCallGiftEvent posted on
 * the default EventBus. getLayoutId supplies the page layout whose view bindData binds.
 */
package com.mk.lang.adapter

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.mk.lang.R
import com.mk.lang.data.event.UpdateChatCallGiftEvent
import com.mk.lang.databinding.ItemSendGiftRvBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import io.rong.imkit.bean.GiftBean
import org.greenrobot.eventbus.EventBus

class SendGiftBannerAdapter : BaseBannerAdapter<List<GiftBean>>() {
    /**
     * Every bindData call appends its new adapter, so this list grows with each page bind.
     */
    private val lists = arrayListOf<SendGiftAdapter>()
    override fun bindData(
        holder: BaseViewHolder<List<GiftBean>>,
        data: List<GiftBean>,
        parentPosition: Int,
        pageSize: Int
    ) {
        // This binds the page view inflated from getLayoutId's layout. The !! below throws if no
        // binding is returned.
        val bind = DataBindingUtil.bind<ItemSendGiftRvBinding>(holder.itemView)
        val sendGiftAdapter = SendGiftAdapter()
        lists.add(sendGiftAdapter)
        bind!!.sendGiftRv.layoutManager =
            GridLayoutManager(bind.root.context, 4, GridLayoutManager.VERTICAL, false)
        bind.sendGiftRv.adapter = sendGiftAdapter
        sendGiftAdapter.run {
            // The event carries the tapped gift, the page index and the index within the page; for
            // example, the third cell of page 1 gives parentPosition 1 and pos 2. The listener is
            // set before addData, so it is in place when the items appear.
            setOnItemClickListener { _, _, pos ->
                val event = UpdateChatCallGiftEvent(
                    sendGiftAdapter.data[pos],
                    parentPosition,
                    pos
                )
                EventBus.getDefault().post(event)
            }
        }
        sendGiftAdapter.addData(data)
    }

    fun startSvga(position: Int) {

    }

    fun stopSvga(withoutPosition: Int) {

    }

    fun clearSvga() {
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_send_gift_rv
    }
}
