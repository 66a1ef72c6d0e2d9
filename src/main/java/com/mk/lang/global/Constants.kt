/*
 * Holds fixed path strings: a root prefix and folder segments that each end in a slash, so they
 * can be joined directly, plus two default avatar paths that start with a slash.
 */
package com.mk.lang.global

object Constants {
    const val FILE_NAME_INDEX: String = "langyou/"

    const val AVATOR: String = "avator/"

    const val USERCENTER: String = "usecenter/"

    const val DATING: String = "dating/"

    const val PUBLISH: String = "publish/"

    const val IDVERIFY: String = "face/"

    const val CHATREPORT: String = "chatreport/"

    const val FEEDBACK: String = "feedback/"

    const val REPORTUSER: String = "report/"

    const val VIDEOFACE: String = "verifyVideo/"

    const val CHATCHECK: String = "chatcheck/"

    const val CANDYPRODUCT: String = "candyproduct/"

    const val DEFAULT_AVATAR = "/meta/default_avatar.jpg"

    const val DEFAULT_EMPTY_AVATAR = "/langyou_default_avatar.png"
}
