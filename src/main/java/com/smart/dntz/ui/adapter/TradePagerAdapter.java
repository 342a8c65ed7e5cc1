/*
 * Supplies the tab pages of a ViewPager. The number of pages comes from the titles list, and each
 * page's fragment comes from the caller's Callback when the pager first needs it.
 */
package com.smart.dntz.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Tab pages of a ViewPager: one page per title, each page's fragment made by the callback; only the shown page is resumed.
 */
public class TradePagerAdapter extends FragmentPagerAdapter {

    private final Callback callback;
    private final List<String> titles;

    public TradePagerAdapter(FragmentManager fm, Callback callback, List<String> titles) {
        // With this behaviour, fragments that are off screen are held at STARTED and only the
        // visible one reaches RESUMED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.callback = callback;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter only asks for a position that has no fragment yet in the manager,
        // so the callback must return a new fragment each time it is called.
        return callback.createTabFragment(position);
    }

    @Override
    public int getCount() {
        // The titles list is kept by reference, so changing it alters the page count the next time
        // the pager asks.
        return titles.size();
    }

    public interface Callback {
        Fragment createTabFragment(int position);
    }
}
