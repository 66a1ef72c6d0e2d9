/*
 * Video view that fills whatever size its parent allows instead of keeping the video's aspect
 * ratio.
 */
package com.mk.lang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class ScreenVideoView extends VideoView {

    public ScreenVideoView(Context context) {
        super(context);
    }

    public ScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScreenVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public ScreenVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * With a zero default, getDefaultSize uses the spec size under EXACTLY or AT_MOST and 0 under
     * UNSPECIFIED, so the video stretches to its bounds.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));

    }
}
