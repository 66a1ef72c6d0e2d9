/*
 * Event carrying a gift plus its parent and child positions.
 */
package com.mk.lang.data.event

import io.rong.imkit.bean.GiftBean

class UpdateChatCallGiftEvent (val giftbean:GiftBean,val parentPosition:Int,val childPosition:Int)
