// The project's fork of RongCloud IMKit: one page (8 gifts) of the gift board's grid. Every page gets the whole
// list and shows its own slice; an item's id is its index in the whole list. A selected gift is highlighted.
package io.rong.imkit.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import io.rong.imkit.bean.GiftBean;
import io.rong.imkit.utils.RongUtils;

import java.util.List;

public class GridViewAdapter extends BaseAdapter {
    private static final int PAGE_SIZE = 8;
    private final Context mContext;
    private final List<GiftBean> mGifts;
    private final int mPage;

    public GridViewAdapter(Context context, List<GiftBean> gifts, int page) {
        mContext = context;
        mGifts = gifts;
        mPage = page;
    }

    @Override
    public int getCount() {
        return Math.max(0, Math.min(PAGE_SIZE, mGifts.size() - mPage * PAGE_SIZE));
    }

    @Override
    public GiftBean getItem(int position) {
        return mGifts.get(mPage * PAGE_SIZE + position);
    }

    @Override
    public long getItemId(int position) {
        return mPage * PAGE_SIZE + position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GiftBean gift = getItem(position);
        LinearLayout item = new LinearLayout(mContext);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER);
        item.setBackgroundColor(gift.isSelected() ? 0x33FF4081 : Color.TRANSPARENT);
        ImageView icon = new ImageView(mContext);
        int size = RongUtils.dip2px(48);
        item.addView(icon, new LinearLayout.LayoutParams(size, size));
        if (gift.getIconUrl() != null) Glide.with(icon).load(gift.getIconUrl()).into(icon);
        TextView name = new TextView(mContext);
        name.setText(gift.getName() + "\n" + gift.getYouCoin());
        name.setGravity(Gravity.CENTER);
        item.addView(name);
        return item;
    }
}
