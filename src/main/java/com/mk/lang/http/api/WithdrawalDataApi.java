/*
 * Withdrawal request that sends withdrawalLevel together with the Alipay real name and account,
 * held as three public string fields that the constructor sets in one call.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

public class WithdrawalDataApi implements IRequestApi {
    public String withdrawalLevel;//档次
    public String alipayRealName;//真实姓名
    public String alipayAccount;//支付宝账户

    public WithdrawalDataApi(String withdrawalLevel,String alipayRealName,String alipayAccount){
        this.withdrawalLevel = withdrawalLevel;
        this.alipayRealName = alipayRealName;
        this.alipayAccount = alipayAccount;
    }

    @Override
    public String getApi() {
        return "/accounts/incomeWithdrawal";
    }
}
