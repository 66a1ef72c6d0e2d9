/*
 * String identifiers for app-wide events such as login expiry, payment success, VIP checks and
 * prompts, and verification results.
 */
package com.mk.lang.global;

/**
 * 描述:事件定义
 */
public class EventBusGlobal {
    //登录失效
    public static final String LOGIN_OUT = "login_out";
    //支付成功
    public static final String PAY_SUCCESS = "pay_success";
    public static final String CHECK_VIP = "check_vip";
    //显示领取vip弹框
    public static final String SHOW_OPEN_VIP = "show_open_vip";
    //显示开通认证弹框
    public static final String SHOW_OPEN_REAL = "show_open_real";
    //检验成功
    public static final String SUCCESSFUL_AUTENTICATION = "successful_authentication";


}
