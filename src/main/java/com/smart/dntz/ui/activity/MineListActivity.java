/*
 * One tabbed list screen for four kinds, chosen by the EXTRA_KIND extra: money records, coupons,
 * and the home feed's follow orders and gain square. initData() reads the kind once into mKind,
 * sets the title from TITLES and builds the tab titles. It then wires a pager whose pages come
 * from createTabFragment(), chosen by kind and position. Kinds above KIND_COUPONS have one tab,
 * named after the screen title.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.smart.base.widget.magicindicator.MagicIndicatorTitles;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.smart.dntz.R;
import com.smart.dntz.constant.FollowOrderSortType;
import com.smart.dntz.ui.adapter.TradePagerAdapter;
import com.smart.dntz.ui.fragment.CouponListFragment;
import com.smart.dntz.ui.fragment.DiscountCouponFragment;
import com.smart.dntz.ui.fragment.FlowRecordFragment;
import com.smart.dntz.ui.fragment.FollowOrderFragment;
import com.smart.dntz.ui.fragment.GainSquareFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.Arrays;
import java.util.List;

/**
 * The mine tab's lists in tabs: the money records (recharges, withdrawals) or the coupons (usable,
 * used or expired, the activities' ones).
 */
public class MineListActivity extends BaseActivity<IPresenter> implements TradePagerAdapter.Callback {
    public static final String EXTRA_KIND = "kind";
    public static final int KIND_RECORDS = 0;
    public static final int KIND_COUPONS = 1;
    // The home feed's full lists.
    public static final int KIND_FOLLOW_ORDERS = 2;
    public static final int KIND_GAIN_SQUARE = 3;
    /**
     * Indexed by the KIND values, so its order must follow them: 0 records, 1 coupons, 2 follow
     * orders, 3 gain square.
     */
    private static final int[] TITLES = {R.string.mine_records, R.string.mine_coupons, R.string.home_follow_order, R.string.home_gain_square};
    /**
     * Set in initData(); createTabFragment() reads it whenever the pager builds a page.
     */
    private int mKind;

    public static void start(Context context, int kind) {
        context.startActivity(new Intent(context, MineListActivity.class).putExtra(EXTRA_KIND, kind));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With no extra the screen shows the money records.
        mKind = getIntent().getIntExtra(EXTRA_KIND, KIND_RECORDS);
        ((TextView) findViewById(R.id.mine_title_tv)).setText(TITLES[mKind]);
        findViewById(R.id.mine_back_tv).setOnClickListener(v -> finish());
        // Only the follow-orders kind lets a tap on the title open the sort dialog.
        if (mKind == KIND_FOLLOW_ORDERS) {
            // The tapped item's index is used as an ordinal of FollowOrderSortType, so the entries
            // of R.array.follow_order_sorts must be in that enum's order.
            findViewById(R.id.mine_title_tv).setOnClickListener(v -> new AlertDialog.Builder(this).setItems(R.array.follow_order_sorts, (dialog, which) ->
                    ((FollowOrderFragment) getSupportFragmentManager().findFragmentById(R.id.mine_list_pager)).setSortType(FollowOrderSortType.values()[which])).show());
        }
        // The two single-tab kinds reuse the screen title as their only tab. Records and coupons
        // take their tab names from string arrays, so each array's length sets that kind's tab
        // count.
        List<String> titles = mKind > KIND_COUPONS ? Arrays.asList(getString(TITLES[mKind]))
                : Arrays.asList(getResources().getStringArray(mKind == KIND_RECORDS ? R.array.record_titles : R.array.coupon_titles));
        ViewPager pager = findViewById(R.id.mine_list_pager);
        pager.setAdapter(new TradePagerAdapter(getSupportFragmentManager(), this, titles));
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = MagicIndicatorTitles.createTitleView(context, titles.get(index));
                titleView.setOnClickListener(v -> pager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returns no indicator line, so only the titles mark the current tab.
                return null;
            }
        });
        navigator.setAdjustMode(true);
        MagicIndicator indicator = findViewById(R.id.mine_list_indicator);
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, pager);
    }

    @Override
    public Fragment createTabFragment(int position) {
        // Single-tab kinds ignore position and always get the same fragment type.
        if (mKind > KIND_COUPONS) {
            return mKind == KIND_FOLLOW_ORDERS ? new FollowOrderFragment() : new GainSquareFragment();
        }
        if (mKind == KIND_RECORDS) {
            // Tab 0 gets the recharge type and every other tab the withdrawal type.
            return FlowRecordFragment.newInstance(position == 0 ? "type_recharge" : "type_withdraw");
        }
        // Coupons: tab 0 gets CouponListFragment with true, tab 1 gets it with false, and tab 2
        // onward gets DiscountCouponFragment.
        return position < 2 ? CouponListFragment.newInstance(position == 0) : new DiscountCouponFragment();
    }
}
