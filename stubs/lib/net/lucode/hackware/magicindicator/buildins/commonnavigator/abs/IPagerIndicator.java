// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): the view a CommonNavigator draws under its titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/**
 * The library's version takes PositionData, not Rect.
 */
public interface IPagerIndicator {
    /** Bounds of each title, in the navigator's coordinates. */
    void onPositionDataProvide(List<Rect> positions);

    void onPageScrolled(int position, float positionOffset);
}
