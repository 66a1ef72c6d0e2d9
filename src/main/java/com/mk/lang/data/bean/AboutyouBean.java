package com.mk.lang.data.bean;

import java.util.List;

/**
 * Answer of the emotional-state, getting-along, relationship and about-data queries. The two label
 * maps are read by their upper-case keys, so they are public fields named like the JSON keys.
 */
public class AboutyouBean {

    private List<EmotionStateBean> items;
    private EmotionalStates emotionalStates;
    private GettingAlongV2s gettingAlongV2s;

    public List<EmotionStateBean> getItems() {
        return items;
    }

    public EmotionalStates getEmotionalStates() {
        return emotionalStates;
    }

    public GettingAlongV2s getGettingAlongV2s() {
        return gettingAlongV2s;
    }

    public static class EmotionalStates {
        public String SINGLE;
        public String IN_LOVE;
        public String MARRIED;
        public String DIVORCE;
    }

    public static class GettingAlongV2s {
        public String GETTING_ALONG_01;
        public String GETTING_ALONG_02;
        public String GETTING_ALONG_03;
        public String GETTING_ALONG_04;
    }

    /**
     * One choice; exactly one of emotionalState, gettingAlong, relationship is its key. checked is
     * local selection state.
     */
    public static class EmotionStateBean {

        private String title;
        private String remake;
        private String imageUrl;
        private String activeImageUrl;
        private String emotionalState;
        private String gettingAlong;
        private String relationship;
        private boolean checked;

        public String getTitle() {
            return title;
        }

        public String getRemake() {
            return remake;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getActiveImageUrl() {
            return activeImageUrl;
        }

        public String getEmotionalState() {
            return emotionalState;
        }

        public String getGettingAlong() {
            return gettingAlong;
        }

        public String getRelationship() {
            return relationship;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
