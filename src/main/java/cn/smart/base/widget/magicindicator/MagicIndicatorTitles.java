/*
 * Creates styled SimplePagerTitleView tabs for MagicIndicator tab bars; every title gets the same
 * text size and colours, only the text differs.
 */
package cn.smart.base.widget.magicindicator;

import android.content.Context;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Builds the tab titles of the app's MagicIndicator tab bars: grey text, orange when selected.
 */
public class MagicIndicatorTitles {
    private static final int NORMAL_COLOR = 0xFF333333;
    private static final int SELECTED_COLOR = 0xFFFF5828;

    public static SimplePagerTitleView createTitleView(Context context, String title) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setText(title);
        // Sized in sp, so the tab text follows the user's font scale setting.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setNormalColor(NORMAL_COLOR);
        titleView.setSelectedColor(SELECTED_COLOR);
        return titleView;
    }
}
