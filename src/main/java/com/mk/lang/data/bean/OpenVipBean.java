/*
 * Carries the membership purchase page: the header title, days remaining and button text, the
 * products to choose from and the privileges to show. setCheck is the only setter in the file, so
 * each product's check flag is the only value that can change after the object is filled.
 */
package com.mk.lang.data.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Membership offer: my membership title and days left, the products, and the privilege banners
 * (at least five).
 */
public class OpenVipBean {

    private String title;
    /**
     * Stays 0 when never set, which reads the same as zero days left.
     */
    private int days;
    private String btnText;
    private List<ProductsBean> products;
    private List<PrivilegesaBean> privileges;

    public String getTitle() {
        return title;
    }

    public int getDays() {
        return days;
    }

    public String getBtnText() {
        return btnText;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public List<PrivilegesaBean> getPrivileges() {
        return privileges;
    }

    /**
     * One membership product; check is local selection state.
     */
    public static class ProductsBean {

        private String id;
        private String desc;
        private int months;
        /**
         * BigDecimal keeps exact decimal prices; for example, 0.10 stays 0.10 instead of becoming
         * a binary fraction.
         */
        private BigDecimal amount;
        /**
         * Kept beside amount, so the two prices can be shown side by side.
         */
        private BigDecimal originalAmount;
        /**
         * Starts false, so no product is selected until setCheck is called.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public String getDesc() {
            return desc;
        }

        public int getMonths() {
            return months;
        }

        public BigDecimal getAmount() {
            return amount;
        }

        public BigDecimal getOriginalAmount() {
            return originalAmount;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }

    /**
     * One privilege entry: an icon, a title and a description, all read-only.
     */
    public static class PrivilegesaBean {

        private String icon;
        private String title;
        private String desc;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }
    }
}
