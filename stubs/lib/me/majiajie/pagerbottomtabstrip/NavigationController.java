// Stand-in for pager-bottom-tab-strip's NavigationController: keeps the checked tab and a ViewPager's page in step.
package me.majiajie.pagerbottomtabstrip;

import androidx.viewpager.widget.ViewPager;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

import java.util.List;

/**
 * Tabs only follow the pager here; the library's controller also offers setSelect, getSelected and
 * tab-selected listeners.
 */
public class NavigationController {
    private final List<BaseTabItem> items;

    NavigationController(List<BaseTabItem> items) {
        this.items = items;
        select(0);
    }

    private void select(int index) {
        for (int i = 0; i < items.size(); i++) items.get(i).setChecked(i == index);
    }

    public void setupWithViewPager(final ViewPager pager) {
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            items.get(i).setOnClickListener(v -> pager.setCurrentItem(index, false));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) { select(position); }
        });
        select(pager.getCurrentItem());
    }

    public void setMessageNumber(int index, int number) {
        if (index >= 0 && index < items.size()) items.get(index).setMessageNumber(number);
    }
}
