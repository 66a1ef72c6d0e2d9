package com.mk.lang.data.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Voice or video call-card products with the rule text shown under them.
 */
public class CallCardBean {

    private String bottomText;
    private List<ProductsDTO> products;

    public String getBottomText() {
        return bottomText;
    }

    public List<ProductsDTO> getProducts() {
        return products;
    }

    /**
     * One card product; checked is local selection state.
     */
    public static class ProductsDTO {

        private String id;
        private String desc;
        private BigDecimal amount;
        private boolean checked;

        public String getId() {
            return id;
        }

        public String getDesc() {
            return desc;
        }

        public BigDecimal getAmount() {
            return amount;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
