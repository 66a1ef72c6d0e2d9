// Stand-in for MagicIndicator's CommonNavigator: a row of titles from its adapter with the
// adapter's indicator drawn over them; it selects the title of the pager's current page.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Titles never scroll here; the library wraps them in a HorizontalScrollView and offers adjust
 * mode to share the width evenly.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter adapter;
    private LinearLayout titles;
    private IPagerIndicator indicator;
    private int selected;

    public CommonNavigator(Context context) { super(context); }

    public CommonNavigatorAdapter getAdapter() { return adapter; }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (titles != null) onAttachToMagicIndicator();
    }

    @Override
    public void onAttachToMagicIndicator() {
        removeAllViews();
        titles = new LinearLayout(getContext());
        indicator = null;
        addView(titles, new LayoutParams(-2, -1));
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            IPagerTitleView t = adapter.getTitleView(getContext(), i);
            if (t instanceof View) titles.addView((View) t, new LinearLayout.LayoutParams(-2, -1));
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) addView((View) indicator, new LayoutParams(-1, -1));
        onPageSelected(selected);
    }

    @Override
    public void onDetachFromMagicIndicator() {}

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (indicator == null) return;
        List<Rect> data = new ArrayList<>();
        for (int i = 0; i < titles.getChildCount(); i++) {
            View v = titles.getChildAt(i);
            data.add(new Rect(titles.getLeft() + v.getLeft(), v.getTop(), titles.getLeft() + v.getRight(), v.getBottom()));
        }
        // Gives plain Rects of the title bounds; the library passes PositionData, which also holds
        // each title's content bounds.
        indicator.onPositionDataProvide(data);
    }

    private IPagerTitleView title(int i) {
        return titles != null && i >= 0 && i < titles.getChildCount() ? (IPagerTitleView) titles.getChildAt(i) : null;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        if (indicator != null) indicator.onPageScrolled(position, offset, offsetPixels);
        IPagerTitleView from = title(position), to = title(position + 1);
        if (offset <= 0 || from == null || to == null) return;
        int n = titles.getChildCount();
        // leftToRight is always true here, while the library reports the actual scroll direction.
        from.onLeave(position, n, offset, true);
        to.onEnter(position + 1, n, offset, true);
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        if (titles == null) return;
        int n = titles.getChildCount();
        for (int i = 0; i < n; i++) {
            if (i == position) title(i).onSelected(i, n); else title(i).onDeselected(i, n);
        }
        if (indicator != null) indicator.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator != null) indicator.onPageScrollStateChanged(state);
    }
}
