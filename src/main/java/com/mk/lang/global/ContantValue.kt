/*
 * Holds two fixed IM app key strings, one for release and one for debug.
 */
package com.mk.lang.global

object ContantValue {
    const val IMKEY_RELEASE = "YOUR_IM_APP_KEY_RELEASE"
    const val IMKEY_DEBUG = "YOUR_IM_APP_KEY_DEBUG"
}
