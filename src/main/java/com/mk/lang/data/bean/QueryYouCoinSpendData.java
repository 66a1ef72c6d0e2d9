/*
 * Holds one page of coin spending records in the shared page, content and totalElements shape.
 * Each entry has a title, a nickname, a youCoin amount as BigDecimal and createdTime as one
 * string, instead of the separate date and time strings of the other record pages.
 */
package com.mk.lang.data.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Coin spending records of one month, one page at a time.
 */
public class QueryYouCoinSpendData {

    private Pagebeanq page;

    public Pagebeanq getPage() {
        return page;
    }

    public static class Pagebeanq {

        private List<Content> content;
        /**
         * This counts all pages, not content.size().
         */
        private int totalElements;

        public List<Content> getContent() {
            return content;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public static class Content {

            private String title;
            /**
             * One string, not a separate date and time.
             */
            private String createdTime;
            private String nickname;
            /**
             * BigDecimal keeps the exact amount, so amounts can be added without rounding.
             */
            private BigDecimal youCoin;

            public String getTitle() {
                return title;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public String getNickname() {
                return nickname;
            }

            public BigDecimal getYouCoin() {
                return youCoin;
            }
        }
    }
}
