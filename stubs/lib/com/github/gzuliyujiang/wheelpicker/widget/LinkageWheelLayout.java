// Stand-in for AndroidPicker's LinkageWheelLayout: up to three linked wheels filled from a
// LinkageProvider. Each wheel is a scrolling column of TextViews; tapping one selects it and
// refills the wheels after it. Effects it does not draw (curtain, curve, indicator) are accepted.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;

import java.util.List;

public class LinkageWheelLayout extends LinearLayout {
    private final Wheel first, second, third;
    private LinkageProvider provider;
    private int textColor = 0xFF999999, selectedTextColor = 0xFF333333;

    public LinkageWheelLayout(Context context) {
        super(context);
        first = new Wheel(context, () -> fillSecond());
        second = new Wheel(context, () -> fillThird());
        third = new Wheel(context, null);
        setVisibleItemCount(5);
    }

    private class Wheel extends ScrollView {
        final LinearLayout column;
        final Runnable onChange;
        int selected;

        Wheel(Context context, Runnable onChange) {
            super(context);
            this.onChange = onChange;
            column = new LinearLayout(context);
            column.setOrientation(VERTICAL);
            addView(column);
            LinkageWheelLayout.this.addView(this, new LayoutParams(0, -2, 1));
        }

        void fill(List<?> items) {
            column.removeAllViews();
            int pad = (int) (10 * getResources().getDisplayMetrics().density);
            for (int i = 0; items != null && i < items.size(); i++) {
                TextView tv = new TextView(getContext());
                tv.setText(String.valueOf(items.get(i)));
                tv.setGravity(Gravity.CENTER);
                tv.setPadding(0, pad, 0, pad);
                int index = i;
                tv.setOnClickListener(v -> select(index));
                column.addView(tv, new LinearLayout.LayoutParams(-1, -2));
            }
            select(0);
        }

        void select(int index) {
            selected = index;
            paint();
            if (onChange != null) onChange.run();
        }

        void paint() {
            for (int i = 0; i < column.getChildCount(); i++) ((TextView) column.getChildAt(i)).setTextColor(i == selected ? selectedTextColor : textColor);
        }
    }

    private void fillSecond() { second.fill(provider.linkageSecondData(first.selected)); }

    private void fillThird() {
        third.fill(provider.thirdLevelVisible() ? provider.linkageThirdData(first.selected, second.selected) : null);
    }

    public void setData(LinkageProvider provider) {
        this.provider = provider;
        first.setVisibility(provider.firstLevelVisible() ? VISIBLE : GONE);
        third.setVisibility(provider.thirdLevelVisible() ? VISIBLE : GONE);
        first.fill(provider.provideFirstData());
    }

    private static Object item(List<?> items, int index) {
        return items == null || index >= items.size() ? null : items.get(index);
    }

    /** The item each wheel has selected (null for a hidden or empty level). */
    public Object getFirstWheelItem() { return provider == null ? null : item(provider.provideFirstData(), first.selected); }

    public Object getSecondWheelItem() { return provider == null ? null : item(provider.linkageSecondData(first.selected), second.selected); }

    public Object getThirdWheelItem() {
        return provider == null || !provider.thirdLevelVisible() ? null : item(provider.linkageThirdData(first.selected, second.selected), third.selected);
    }

    public void setVisibleItemCount(int count) {
        int h = (int) (count * 40 * getResources().getDisplayMetrics().density);
        for (Wheel w : new Wheel[]{first, second, third}) w.getLayoutParams().height = h;
        requestLayout();
    }

    public void setTextColor(int color) { textColor = color; paint(); }

    public void setSelectedTextColor(int color) { selectedTextColor = color; paint(); }

    private void paint() { for (Wheel w : new Wheel[]{first, second, third}) w.paint(); }

    public void setAtmosphericEnabled(boolean enabled) {}
    /**
     * Cyclic scrolling and the indicator are ignored too, unlike the library's wheels, which loop
     * their items and draw lines around the selection.
     */
    public void setCyclicEnabled(boolean enabled) {}
    public void setIndicatorEnabled(boolean enabled) {}
    public void setIndicatorColor(int color) {}
    public void setIndicatorSize(int size) {}
    public void setCurtainEnabled(boolean enabled) {}
    public void setCurvedEnabled(boolean enabled) {}
}
