/*
 * Adds scaling to the library's colour-blending pager title: the title grows toward full size as
 * it becomes selected and shrinks as it leaves.
 */
package com.mk.lang.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * A pager title whose colour blends like its parent's and which shrinks to 80% while unselected.
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    private static final float MIN_SCALE = 0.8f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Linear from 0.8 to 1: an enterPercent of 0.5 gives 0.9.
        setScaleX(MIN_SCALE + (1 - MIN_SCALE) * enterPercent);
        setScaleY(MIN_SCALE + (1 - MIN_SCALE) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Mirror of onEnter: a leavePercent of 0.25 gives 0.95, and 1 gives 0.8.
        setScaleX(1 - (1 - MIN_SCALE) * leavePercent);
        setScaleY(1 - (1 - MIN_SCALE) * leavePercent);
    }
}
