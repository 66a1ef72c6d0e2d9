// Stand-in for RangeSeekBar's SeekBar: one thumb of a RangeSeekBar (not a View), with its value and drawable.
package com.jaygoo.widget;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class SeekBar {
    private final RangeSeekBar owner;
    float progress;
    Drawable thumb;
    private int thumbWidth, thumbHeight;

    SeekBar(RangeSeekBar owner, int size) {
        this.owner = owner;
        thumbWidth = thumbHeight = size;
    }

    public float getProgress() { return progress; }

    public int getThumbWidth() { return thumbWidth; }

    public int getThumbHeight() { return thumbHeight; }

    public void setThumbDrawableId(int drawableId, int width, int height) {
        thumb = drawableId == 0 ? null : ContextCompat.getDrawable(owner.getContext(), drawableId);
        thumbWidth = width;
        thumbHeight = height;
        owner.invalidate();
    }
}
