package com.mk.lang.module.main

import com.blankj.utilcode.util.LogUtils
import io.rong.imlib.RongIMClient

/**
 * The IM connection's result for MainActivity: it is logged; the kit reconnects by itself.
 */
class LoginImCallback : RongIMClient.ConnectCallback() {

    override fun onSuccess(userId: String) {
        LogUtils.i("融云连接成功：$userId")
    }

    override fun onError(errorCode: RongIMClient.ConnectionErrorCode) {
        LogUtils.e("融云连接失败：$errorCode")
    }

    override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus) {
        LogUtils.i("融云数据库：$code")
    }
}
