/*
 * Hosts the quote pages in a ViewPager with a MagicIndicator tab bar, and shows one selected quote
 * in a header above them. Tab titles start from a string array for the fixed pages and grow when
 * the presenter returns market channels through showChannels. TradePagerAdapter calls
 * createTabFragment to build each page, mapping positions past the fixed ones onto mChannels. The
 * selected key is kept in mSelected and redrawn from PriceManager on every PriceChangeEvent, and
 * the order button opens the order dialog for it.
 */
package com.smart.dntz.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.smart.base.utils.ToastUtils;
import cn.smart.base.widget.magicindicator.MagicIndicatorTitles;
import cn.smart.quotation.bean.IPriceBean;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.bean.MarketChannelBean;
import com.smart.dntz.di.component.QuotationFragmentComponent;
import com.smart.dntz.manager.PriceManager;
import com.smart.dntz.mvp.presenter.QuotationPresenter;
import com.smart.dntz.ui.adapter.QuotationAdapter;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;
import com.smart.dntz.ui.adapter.TradePagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import contract.QuotationContract;
import modules.QuotationModule;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import quote.PriceChangeEvent;

/**
 * 行情页: the chosen quote over the quote list pages (watch list, all, held, then one per 汇通 market
 * channel).
 */
public class QuotationFragment extends BaseFragment<QuotationPresenter>
        implements QuotationContract.View, TradePagerAdapter.Callback {
    /**
     * Position of the held quotes page, used by createTabFragment and setData; channel pages start
     * right after it, at position 3.
     */
    private static final int PAGE_HOLD = 2;
    @Inject
    QuotationPresenter mQuotationPresenter;
    /**
     * Shared by the pager adapter and the tab bar adapter, so titles added here reach both once
     * each is told to redraw.
     */
    private final List<String> mTitles = new ArrayList<>();
    /**
     * The channel at index i backs the pager page at position i + 3.
     */
    private final List<MarketChannelBean> mChannels = new ArrayList<>();
    private ViewPager mViewPager;
    private TradePagerAdapter mPagerAdapter;
    private CommonNavigator mNavigator;
    private CommonNavigatorAdapter mNavigatorAdapter;
    /**
     * Commodity id or contract code of the header quote; null until select runs, and the order
     * dialog gets it as it stands.
     */
    private String mSelected;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        QuotationFragmentComponent.builder()
                .module(new QuotationModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quotation, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // createTabFragment maps positions 0 to 2 to the watch list, all and held pages, so the
        // array's first titles must follow that order.
        mTitles.addAll(Arrays.asList(getResources().getStringArray(R.array.quotation_fragment_titles)));
        mViewPager = requireView().findViewById(R.id.quotation_view_pager);
        // mSelected is read at tap time, so the dialog gets whatever was selected last.
        requireView().findViewById(R.id.quotation_order_btn).setOnClickListener(v -> PlaceOrderDialog.showDialog(getChildFragmentManager(), mSelected));
        mPagerAdapter = new TradePagerAdapter(getChildFragmentManager(), this, mTitles);
        mViewPager.setAdapter(mPagerAdapter);
        mNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = MagicIndicatorTitles.createTitleView(context, mTitles.get(index));
                // A title tap moves the pager; ViewPagerHelper below moves the indicator when the
                // pager scrolls.
                titleView.setOnClickListener(view -> mViewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ContextCompat.getColor(context, R.color.quotation_rise));
                return indicator;
            }
        };
        mNavigator = new CommonNavigator(getContext());
        mNavigator.setAdapter(mNavigatorAdapter);
        MagicIndicator indicator = requireView().findViewById(R.id.quotation_indicator);
        indicator.setNavigator(mNavigator);
        ViewPagerHelper.bind(indicator, mViewPager);
        // Channel tabs appear only after showChannels; until then the pager holds the fixed pages
        // alone.
        mQuotationPresenter.requestChannels();
    }

    @Override
    public void showChannels(List<MarketChannelBean> channels) {
        // Channels and titles are appended in the same order, keeping mChannels index i aligned
        // with pager position i + 3.
        mChannels.addAll(channels);
        for (MarketChannelBean channel : channels) {
            mTitles.add(channel.getName());
        }
        // notifyDataSetChanged makes the pager read the new count; setting the navigator adapter
        // again rebuilds the tab bar from the grown title list.
        mPagerAdapter.notifyDataSetChanged();
        mNavigator.setAdapter(mNavigatorAdapter);
    }

    @Override
    public Fragment createTabFragment(int position) {
        switch (position) {
            case 0:
                return new QuoSubscribeListFragment();
            case 1:
                return new QuoListFragment();
            case PAGE_HOLD:
                return new QuotationSubFragment();
            default:
                // E.g. position 4 uses mChannels.get(1); positions 0 to 2 never reach here.
                return HtQuoListFragment.newInstance(mChannels.get(position - 3).getChannel());
        }
    }

    /** A hold position opens its commodity's quote over the held page. */
    @Override
    public void setData(@Nullable Object data) {
        // Data of any other type is ignored.
        if (data instanceof HoldPositionBean) {
            select(((HoldPositionBean) data).getCommodityId());
            // Selects first, so the header already shows the held commodity when the held page
            // comes up.
            mViewPager.setCurrentItem(PAGE_HOLD);
        }
    }

    /** Shows the quote (by commodityId or contract code) in the header, as soon as PriceManager has it. */
    public void select(String key) {
        mSelected = key;
        showSelected();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        showSelected();
    }

    private void showSelected() {
        IPriceBean quote = PriceManager.getInstance().getPrice(mSelected);
        View view = getView();
        // With no quote or no view nothing changes; the header keeps its last content until a
        // PriceChangeEvent brings the price and redraws it.
        if (quote == null || view == null) {
            return;
        }
        // The header is made visible only once a quote for the key exists.
        view.findViewById(R.id.quotation_header).setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.quotation_name)).setText(quote.getName());
        QuotationAdapter.bindPrice(quote, view.findViewById(R.id.quotation_price), view.findViewById(R.id.quotation_change));
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
    }
}
