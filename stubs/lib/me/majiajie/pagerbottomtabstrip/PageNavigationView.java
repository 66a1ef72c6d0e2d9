// Stand-in for pager-bottom-tab-strip's PageNavigationView: a bottom bar whose custom() builder lays
// the given tab items out in one row of equal widths.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

import java.util.ArrayList;
import java.util.List;

public class PageNavigationView extends FrameLayout {
    public PageNavigationView(Context context) { super(context); }

    public PageNavigationView(Context context, AttributeSet attrs) { super(context, attrs); }

    public CustomBuilder custom() { return new CustomBuilder(); }

    public class CustomBuilder {
        private final List<BaseTabItem> items = new ArrayList<>();

        public CustomBuilder addItem(BaseTabItem item) {
            if (item != null) items.add(item);
            return this;
        }

        /**
         * Always builds one horizontal row here; the library's custom builder can also lay tabs
         * out vertically.
         */
        public NavigationController build() {
            LinearLayout row = new LinearLayout(getContext());
            for (BaseTabItem item : items) row.addView(item, new LinearLayout.LayoutParams(0, -1, 1));
            removeAllViews();
            addView(row, new LayoutParams(-1, -1));
            return new NavigationController(items);
        }
    }
}
