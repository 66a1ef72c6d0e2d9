// Stand-in for MagicIndicator's IPagerIndicator: the tab marker; CommonNavigator gives it the title
// bounds (one Rect per title, in the navigator's coordinates) and the pager's events.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    void onPageSelected(int position);
    void onPageScrollStateChanged(int state);
    void onPositionDataProvide(List<Rect> dataList);
}
