/*
 * Extends ViewPager with a flag that, when false, makes it ignore drags, so the user cannot swipe
 * between pages while code can still switch them.
 */
package com.mk.lang.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping between pages can be turned off; pages still change through
 * setCurrentItem.
 */
public class NoViewPager extends ViewPager {

    /**
     * Swiping is on until one of the two setters turns it off.
     */
    private boolean canSwipe = true;

    public NoViewPager(@NonNull Context context) {
        super(context);
    }

    public NoViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }

    /**
     * Same effect as setCanSwipe; both write the one flag.
     */
    public void setSwipePagingEnabled(boolean enabled) {
        this.canSwipe = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false lets child views receive the touch stream instead of the pager taking it
        // as a drag.
        return canSwipe && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // false also stops the pager from consuming touches that reach it directly.
        return canSwipe && super.onTouchEvent(ev);
    }
}
