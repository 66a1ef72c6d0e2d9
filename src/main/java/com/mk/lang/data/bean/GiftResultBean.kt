/*
 * Groups a gift list, recharge coin text and gift count steps.
 */
package com.mk.lang.data.bean

import io.rong.imkit.bean.GiftBean

data class GiftResultBean(
    val items: List<GiftBean>,
    val rechargeYouCoin: String,
    val giftNumberSteps: List<Int>
)
