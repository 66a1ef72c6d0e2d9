// Stand-in for RangeSeekBar's RangeSeekBar: a track with a left and a right thumb between min and
// max (0..100 until setRange); dragging moves the nearer thumb and reports the values.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private final SeekBar left, right;
    private float min = 0, max = 100;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRangeChangedListener listener;
    private SeekBar dragged;

    public RangeSeekBar(Context context) { this(context, null); }

    /**
     * Only the base View reads attrs in this stub; RangeSeekBar reads its rsb_ attributes, such as
     * min, max, mode and colors, from them.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        left = new SeekBar(this, size);
        right = new SeekBar(this, size);
        right.progress = max;
        paint.setColor(0xFF346EE6);
    }

    public SeekBar getLeftSeekBar() { return left; }

    public SeekBar getRightSeekBar() { return right; }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) { this.listener = listener; }

    /**
     * An empty body in this stub: RangeSeekBar formats its indicator text with this DecimalFormat
     * pattern, while here nothing changes.
     */
    public void setIndicatorTextDecimalFormat(String format) {}

    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
        setProgress(left.progress, right.progress);
    }

    public void setProgress(float value) { setProgress(value, right.progress); }

    public void setProgress(float leftValue, float rightValue) {
        left.progress = Math.max(min, Math.min(leftValue, max));
        right.progress = Math.max(left.progress, Math.min(rightValue, max));
        changed(false);
    }

    private void changed(boolean fromUser) {
        invalidate();
        if (listener != null) listener.onRangeChanged(this, left.progress, right.progress, fromUser);
    }

    private float x(SeekBar s) {
        float pad = left.getThumbWidth() / 2f, span = getWidth() - 2 * pad;
        return pad + (max > min ? (s.progress - min) / (max - min) : 0) * span;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int h = Math.max(left.getThumbHeight(), right.getThumbHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), resolveSize(h, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        canvas.drawLine(x(left), cy, x(right), cy, paint);
        for (SeekBar s : new SeekBar[]{left, right}) {
            int l = (int) (x(s) - s.getThumbWidth() / 2f), t = (int) (cy - s.getThumbHeight() / 2f);
            if (s.thumb != null) {
                s.thumb.setBounds(l, t, l + s.getThumbWidth(), t + s.getThumbHeight());
                s.thumb.draw(canvas);
            } else canvas.drawCircle(x(s), cy, s.getThumbWidth() / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!isEnabled()) return false;
        float pad = left.getThumbWidth() / 2f, span = Math.max(1, getWidth() - 2 * pad);
        float value = min + Math.max(0, Math.min(1, (e.getX() - pad) / span)) * (max - min);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = Math.abs(e.getX() - x(left)) <= Math.abs(e.getX() - x(right)) && !(left.progress == right.progress && value > right.progress) ? left : right;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, dragged == left);
                // fall through: the thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                if (dragged == null) return false;
                if (dragged == left) left.progress = Math.min(value, right.progress);
                else right.progress = Math.max(value, left.progress);
                changed(true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragged != null && listener != null) listener.onStopTrackingTouch(this, dragged == left);
                dragged = null;
                return true;
        }
        return super.onTouchEvent(e);
    }
}
