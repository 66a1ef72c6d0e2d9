/*
 * Keeps the signed-in account as JSON under one key of a named preferences store, plus a lazily
 * parsed static copy. setUserInfo writes both, getLoginInfo parses on first use, isLogin checks
 * only the stored string, and loginOut clears the record, logs out of RongIM and posts an event.
 */
package com.mk.lang.data;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.mk.lang.data.bean.MyAccountBean;

import io.rong.imkit.RongIM;

import org.greenrobot.eventbus.EventBus;

public class UserManager {

    public static MyAccountBean accountBean;

    public static boolean isLogin() {
        String loginInfo = SPUtils.getInstance("sp_name_lang").getString("sp_user_info");
        return !TextUtils.isEmpty(loginInfo);
    }

    public static MyAccountBean getLoginInfo() {
        if (accountBean == null) {
            accountBean = GsonUtils.fromJson(SPUtils.getInstance("sp_name_lang").getString("sp_user_info"), MyAccountBean.class);
        }
        return accountBean;
    }

    public static void setUserInfo(MyAccountBean accountBean) {
        UserManager.accountBean = accountBean;
        SPUtils.getInstance("sp_name_lang").put("sp_user_info", GsonUtils.toJson(accountBean));
    }

    public static void loginOut(){
        // isLogin treats an empty string as signed out, so overwriting the key is enough; it is
        // cleared before the event is posted, so subscribers already see signed out.
        SPUtils.getInstance("sp_name_lang").put("sp_user_info","");
        accountBean = null;
        RongIM.getInstance().logout();
        EventBus.getDefault().post("login_out");
        // 登出时清除青少年模式的狀態記錄
        SPUtils.getInstance("sp_name_lang").remove("showTeenMode");
    }

}
