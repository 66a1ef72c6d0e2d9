/*
 * Builds a bottom-bar tab in code: a 28 dp centred icon and a small badge pinned to the top end
 * corner. initialize stores the normal and selected icon resources. setChecked swaps between them,
 * and setMessageNumber shows or hides the badge with its count.
 */
package com.mk.lang.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * A bottom tab that shows only its icon, the selected one when checked, with an unread badge.
 */
public class OnlyIconItemView extends BaseTabItem {

    private final ImageView icon;
    private final TextView badge;
    /**
     * The tab shows the normal icon once initialized; setChecked only has real resources to swap
     * after initialize has stored both ids.
     */
    private int normalIconRes;
    private int selectedIconRes;

    public OnlyIconItemView(Context context) {
        super(context);
        icon = new ImageView(context);
        addView(icon, new LayoutParams(SizeUtils.dp2px(28), SizeUtils.dp2px(28), Gravity.CENTER));
        badge = new TextView(context);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(10);
        badge.setGravity(Gravity.CENTER);
        // A rounded fill gives the badge its pill shape: a radius of 8 dp on a 16 dp height makes
        // fully round ends.
        GradientDrawable dot = new GradientDrawable();
        dot.setColor(Color.parseColor("#E5484D"));
        dot.setCornerRadius(SizeUtils.dp2px(8));
        badge.setBackground(dot);
        // Hidden until a positive count arrives.
        badge.setVisibility(View.GONE);
        addView(badge, new LayoutParams(LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(16), Gravity.TOP | Gravity.END));
        // Keeps the tab at least 52 dp tall whatever the icon size.
        setMinimumHeight(SizeUtils.dp2px(52));
    }

    public void initialize(int normalIconRes, int selectedIconRes) {
        this.normalIconRes = normalIconRes;
        this.selectedIconRes = selectedIconRes;
        icon.setImageResource(normalIconRes);
    }

    @Override
    public void setChecked(boolean checked) {
        icon.setImageResource(checked ? selectedIconRes : normalIconRes);
    }

    @Override
    public void setMessageNumber(int number) {
        badge.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
        // Counts above 99 read "99+": 120 shows 99+ and 5 shows 5. Zero or a negative count hides
        // the badge, though its text is still set.
        badge.setText(number > 99 ? "99+" : String.valueOf(number));
    }
}
