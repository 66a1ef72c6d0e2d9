/*
 * Holds two coin balances as BigDecimal, which keeps exact decimal values; each is null until set.
 */
package com.mk.lang.data.bean;

import java.math.BigDecimal;

public class BalanceBean {

    /**
     * rechargeYouCoin : 1576
     * incomeYouCoin : 86
     */

    private BigDecimal rechargeYouCoin;
    private BigDecimal incomeYouCoin;

    public BigDecimal getRechargeYouCoin() {
        return rechargeYouCoin;
    }

    public BigDecimal getIncomeYouCoin() {
        return incomeYouCoin;
    }
}
