/*
 * Holds the list of products offered for recharge. Each ProductsBean carries its prices as
 * BigDecimal, along with coin counts, a month count and flags for selection and first charge.
 * getAmount and getOriginalAmount round their price to two decimal places before returning it as a
 * Double.
 */
package com.mk.lang.data.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class RechargeBean implements Serializable {

    private List<ProductsBean> products;

    public List<ProductsBean> getProducts() {
        return products;
    }

    public static class ProductsBean implements Serializable {
        private BigDecimal amount;
        private int giveYouCoin;
        private int months;
        private int youCoin;
        private String id;
        private String name;
        private String desc;
        private BigDecimal originalAmount;
        /**
         * check has a setter, so it can be flipped on a product in the list after loading.
         */
        private boolean check;

        private boolean isFirstCharge;

        public boolean isFirstCharge() {
            return isFirstCharge;
        }

        public void setFirstCharge(boolean firstCharge) {
            isFirstCharge = firstCharge;
        }

        public boolean isCheck() {
            return check;
        }

        private BigDecimal provinceAmount;

        public BigDecimal getProvinceAmount() {
            return provinceAmount;
        }

        public void setProvinceAmount(BigDecimal provinceAmount) {
            this.provinceAmount = provinceAmount;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Rounds half up at two decimals, so 12.345 becomes 12.35 and 12.344 becomes 12.34, then
         * converts to Double; it throws NullPointerException when amount is null.
         */
        public Double getAmount() {
            return amount.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        }

        /**
         * Applies the same rounding as getAmount, here to originalAmount.
         */
        public Double getOriginalAmount() {
            return originalAmount.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        }

        public int getMonths() {
            return months;
        }

        public int getYouCoin() {
            return youCoin;
        }

        public int getGiveYouCoin() {
            return giveYouCoin;
        }

        public String getDesc() {
            return desc;
        }
    }
}
