// Stand-in for BannerViewPager's BannerViewPager: a ViewPager2 over the adapter's pages with a row
// of slider dots under it (the checked one is wider).
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages here neither auto-play nor loop, unlike the library, which by default turns pages on its
 * own and loops past the last one.
 */
public class BannerViewPager<T> extends FrameLayout {
    private final ViewPager2 pager;
    private final Dots dots;
    private BaseBannerAdapter<T> adapter;

    public BannerViewPager(Context context) { this(context, null); }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        dots = new Dots(context);
        addView(pager, new LayoutParams(-1, -1));
        addView(dots, new LayoutParams(-1, dots.height, Gravity.BOTTOM));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override public void onPageSelected(int position) { dots.invalidate(); }
        });
    }

    public BaseBannerAdapter getAdapter() { return adapter; }

    @SuppressWarnings("unchecked")
    public void setAdapter(BaseBannerAdapter adapter) { this.adapter = adapter; }

    /**
     * The style argument is ignored in this stub, which always draws rounded slider dots, unlike
     * the library, which switches the indicator's shape by style.
     */
    public BannerViewPager<T> setIndicatorStyle(int style) { return this; }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) { dots.gap = gap; return this; }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        dots.height = height;
        dots.getLayoutParams().height = height;
        dots.requestLayout();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        dots.normal = normalWidth;
        dots.checked = checkedWidth;
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        pager.registerOnPageChangeCallback(callback);
        return this;
    }

    public void create(List<T> data) {
        pager.setAdapter(adapter);
        refreshData(data);
    }

    public void refreshData(List<T> list) {
        if (adapter == null) return;
        List<T> copy = new ArrayList<>(list);
        adapter.data.clear();
        adapter.data.addAll(copy);
        adapter.notifyDataSetChanged();
        dots.invalidate();
    }

    public int getCurrentItem() { return pager.getCurrentItem(); }

    private class Dots extends View {
        int gap, height, normal, checked;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Dots(Context context) {
            super(context);
            float d = getResources().getDisplayMetrics().density;
            gap = height = normal = (int) (8 * d);
            checked = (int) (16 * d);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int n = adapter == null ? 0 : adapter.getItemCount(), cur = pager.getCurrentItem();
            if (n < 2) return;
            float x = (getWidth() - (n - 1) * (normal + gap) - checked) / 2f;
            for (int i = 0; i < n; i++) {
                int w = i == cur ? checked : normal;
                paint.setColor(i == cur ? 0xFF346EE6 : 0x55000000);
                canvas.drawRoundRect(x, 0, x + w, height, height / 2f, height / 2f, paint);
                x += w + gap;
            }
        }
    }
}
