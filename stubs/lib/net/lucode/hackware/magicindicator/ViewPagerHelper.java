// Stand-in for MagicIndicator's ViewPagerHelper: forwards a ViewPager's page events to a MagicIndicator.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerHelper {
    public static void bind(final MagicIndicator indicator, ViewPager pager) {
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int p, float o, int px) { indicator.onPageScrolled(p, o, px); }
            @Override public void onPageSelected(int p) { indicator.onPageSelected(p); }
            @Override public void onPageScrollStateChanged(int s) { indicator.onPageScrollStateChanged(s); }
        });
        // The library's bind only adds the listener, without this first call.
        indicator.onPageSelected(pager.getCurrentItem());
    }
}
