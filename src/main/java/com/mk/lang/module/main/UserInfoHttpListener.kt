package com.mk.lang.module.main

import com.hjq.http.listener.OnHttpListener
import com.mk.lang.data.UserManager
import com.mk.lang.data.bean.HttpData
import com.mk.lang.data.bean.MyAccountBean

/**
 * Stores the account info that MainActivity fetches at start, keeping the login it was fetched with.
 */
class UserInfoHttpListener : OnHttpListener<HttpData<MyAccountBean>> {

    override fun onSucceed(result: HttpData<MyAccountBean>?) {
        val account = result?.data ?: return
        val login = UserManager.getLoginInfo() ?: return
        account.loginBean = login.loginBean
        UserManager.setUserInfo(account)
    }

    override fun onFail(e: Exception?) {
    }
}
