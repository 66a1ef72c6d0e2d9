/*
 * Wraps one page of recharge records in a page object. content holds this page's records, and
 * totalElements holds the count across all pages. Each record is a coin amount with separate date
 * and time strings.
 */
package com.mk.lang.data.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Recharge records of one month, one page at a time.
 */
public class QueryRechargeRecordBeam {

    private Pagebeanq page;

    public Pagebeanq getPage() {
        return page;
    }

    public static class Pagebeanq {

        private List<Content> content;
        /**
         * This counts all pages, not content.size(). For example, 10 records loaded with
         * totalElements 25 means more remain.
         */
        private int totalElements;

        public List<Content> getContent() {
            return content;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public static class Content {

            /**
             * BigDecimal keeps the exact coin amount.
             */
            private BigDecimal youCoin;
            private String date;
            private String time;

            public BigDecimal getYouCoin() {
                return youCoin;
            }

            public String getDate() {
                return date;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
