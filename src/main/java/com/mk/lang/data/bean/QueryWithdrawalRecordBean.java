/*
 * Holds one page of exchange and withdrawal records in the same page, content and totalElements
 * shape as the recharge records. Unlike those records, youCoin here is a String, not a BigDecimal.
 * It is shown as received and has to be parsed before any sum.
 */
package com.mk.lang.data.bean;

import java.util.List;

/**
 * Exchange and withdrawal records of one month, one page at a time; status is 审核中, 失败 or 成功.
 */
public class QueryWithdrawalRecordBean {

    private Pagebeanq page;

    public Pagebeanq getPage() {
        return page;
    }

    public static class Pagebeanq {

        private List<Content> content;
        /**
         * This counts all pages, not content.size(). Comparing it with the number already loaded
         * tells whether to fetch another page.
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
             * Held as text, so formatting stays as the server sent it.
             */
            private String youCoin;
            private String date;
            private String time;
            /**
             * A plain string, compared as text. There is no enum to guard its values.
             */
            private String status;

            public String getYouCoin() {
                return youCoin;
            }

            public String getDate() {
                return date;
            }

            public String getTime() {
                return time;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
