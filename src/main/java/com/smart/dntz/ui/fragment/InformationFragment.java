/*
 * Builds a tab pager from a string array, with a MagicIndicator title strip kept in step with the
 * ViewPager, and a date label that drives the two date-bound pages. createTabFragment maps each
 * tab position to its page: the first positions follow NewsType's declaration order, and fixed
 * pages come after them. The chosen day lives in mDay. Picking a new date reformats it and pushes
 * the string to the financial data and event pages if they have been made.
 */
package com.smart.dntz.ui.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.smart.dntz.R;
import com.smart.dntz.constant.NewsType;
import com.smart.dntz.ui.adapter.TradePagerAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import cn.smart.base.widget.magicindicator.MagicIndicatorTitles;

/**
 * The home tab's information page: one tab per news type, then expert analysis, hourly data, the chosen day's financial data and events, and the data grid.
 */
public class InformationFragment extends BaseFragment<IPresenter> implements TradePagerAdapter.Callback {

    private ViewPager mViewPager;
    private List<String> titles;
    /**
     * Starts at today and only the date picker changes it; date() formats it for the label and the
     * pages.
     */
    private final Calendar mDay = Calendar.getInstance();
    /**
     * Set only when the pager creates those tabs, so they stay null until then and the picker
     * skips them.
     */
    private FinancialDataFragment mDataFragment;
    private FinancialEventFragment mEventFragment;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_information, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order must match createTabFragment: the news types first.
        titles = Arrays.asList(getResources().getStringArray(R.array.information_titles));
        mViewPager = requireView().findViewById(R.id.information_view_pager);
        // This fragment is passed as the Callback that makes each tab's page, and the pages belong
        // to the child fragment manager.
        mViewPager.setAdapter(new TradePagerAdapter(getChildFragmentManager(), this, titles));
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = MagicIndicatorTitles.createTitleView(context, titles.get(index));
                // index is captured per title, so tapping a title moves the pager to that tab.
                titleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn under the titles.
                return null;
            }
        });
        MagicIndicator indicator = requireView().findViewById(R.id.information_indicator);
        indicator.setNavigator(navigator);
        // Binding keeps the title strip in step when the pager is swiped.
        ViewPagerHelper.bind(indicator, mViewPager);
        TextView dateTv = requireView().findViewById(R.id.information_date_tv);
        dateTv.setText(date());
        dateTv.setOnClickListener(v -> new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
            // The picker's month is zero-based like Calendar's, so it is passed in unchanged:
            // picking the third month gives month 2.
            mDay.set(year, month, day);
            String date = date();
            dateTv.setText(date);
            if (mDataFragment != null) {
                mDataFragment.setDate(date);
            }
            if (mEventFragment != null) {
                mEventFragment.setDate(date);
            }
        }, mDay.get(Calendar.YEAR), mDay.get(Calendar.MONTH), mDay.get(Calendar.DAY_OF_MONTH)).show());
    }

    private String date() {
        // Digits are zero-padded, so day 5 of month 3 formats as yyyy-03-05.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(mDay.getTime());
    }

    @Override
    public Fragment createTabFragment(int position) {
        NewsType[] newsTypes = NewsType.values();
        // Positions below the NewsType count are news pages: with 4 news types, positions 0 to 3
        // are news and position 4 is expert analysis.
        if (position < newsTypes.length) {
            return NewsFragment.newInstance(newsTypes[position]);
        }
        // Counted from the first non-news tab: 0 expert analysis, 1 hourly data, 2 financial data,
        // 3 events, and anything later the data grid.
        switch (position - newsTypes.length) {
            case 0:
                return new ExpertAnalysisFragment();
            case 1:
                return new HourlyDataFragment();
            case 2:
                // The assignment keeps a reference so that later date picks reach this page; it
                // starts with the day chosen at creation time.
                return mDataFragment = FinancialDataFragment.newInstance(date());
            case 3:
                return mEventFragment = FinancialEventFragment.newInstance(date());
            default:
                return new FinDataFragment();
        }
    }
}
