// The project's fork of RongCloud IMKit: a gift, as /orders/queryGift lists it (Gson), plus its selection.
package io.rong.imkit.bean;

public class GiftBean {
    private String id;
    private String name;
    private String iconUrl;
    private int youCoin;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getYouCoin() {
        return youCoin;
    }

    public void setYouCoin(int youCoin) {
        this.youCoin = youCoin;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "GiftBean{id=" + id + ", name=" + name + ", youCoin=" + youCoin + ", selected=" + selected + "}";
    }
}
