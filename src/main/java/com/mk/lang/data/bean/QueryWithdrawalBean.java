package com.mk.lang.data.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Income coins with the exchange/withdrawal levels, the saved Alipay payee, and whether real-name
 * auth (needed to withdraw) is done.
 */
public class QueryWithdrawalBean {

    private BigDecimal incomeYouCoin;
    private String tips;
    private String alipayRealName;
    private String alipayAccount;
    private boolean livePersonAudit;
    private String livePersonAuditTips;
    private List<ItemsBean> items;

    public BigDecimal getIncomeYouCoin() {
        return incomeYouCoin;
    }

    public String getTips() {
        return tips;
    }

    public String getAlipayRealName() {
        return alipayRealName;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public boolean isLivePersonAudit() {
        return livePersonAudit;
    }

    public String getLivePersonAuditTips() {
        return livePersonAuditTips;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * One level: the coins it takes and the amount it pays; checked is local selection state.
     */
    public static class ItemsBean {

        private String desc;
        private BigDecimal youCoin;
        private BigDecimal amount;
        private String withdrawalLevel;
        private boolean checked;

        public String getDesc() {
            return desc;
        }

        public BigDecimal getYouCoin() {
            return youCoin;
        }

        public BigDecimal getAmount() {
            return amount;
        }

        public String getWithdrawalLevel() {
            return withdrawalLevel;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
