package com.mk.lang.data.bean;

import java.util.List;

/**
 * My call cards: items[0] is the voice card, items[1] the video card.
 */
public class MyCardBean {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Minutes left and the last purchase date (null when never bought).
     */
    public static class ItemsBean {

        private int minutes;
        private String createdDate;

        public int getMinutes() {
            return minutes;
        }

        public String getCreatedDate() {
            return createdDate;
        }
    }
}
