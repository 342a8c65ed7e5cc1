/*
 * Shows the quotes of commodities the user holds: the full list from the presenter is kept in
 * quotes and matched by commodity id against HoldPositionManager's positions before it reaches the
 * base list. A polling task runs between onResume and onPause. Each HoldPositionChangeEvent
 * filters the kept list again through a null argument, without a new request.
 */
package com.smart.dntz.ui.fragment;

import androidx.annotation.NonNull;

import cn.smart.quotation.bean.CommodityPriceBean;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.di.component.QuotationSubFragmentComponent;
import com.smart.dntz.manager.HoldPositionManager;
import com.smart.dntz.mvp.presenter.QuotationListPresenter;
import com.smart.dntz.task.PollingHoldPositionTask;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import contract.QuotationListContract;
import events.HoldPositionChangeEvent;
import modules.QuotationListModule;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 持仓行情: the quotes of the commodities the user holds; the positions are polled while the page shows.
 */
public class QuotationSubFragment extends BaseQuoteListFragment<CommodityPriceBean, QuotationListPresenter>
        implements QuotationListContract.View {
    @Inject
    QuotationListPresenter mQuotationListPresenter;
    @Inject
    PollingHoldPositionTask mPollingHoldPositionTask;
    /**
     * Last full list received; only a non-null argument replaces it.
     */
    private List<CommodityPriceBean> quotes = new ArrayList<>();

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        QuotationSubFragmentComponent.builder()
                .module(new QuotationListModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void requestPage(int page) {
        mQuotationListPresenter.requestQuotationList();
    }

    /** Shows the held ones of the quotes; a null list filters the quotes held again. */
    @Override
    public void onDataLoaded(boolean loadMore, List<CommodityPriceBean> list) {
        if (list != null) {
            quotes = list;
        }
        List<CommodityPriceBean> held = new ArrayList<>();
        for (CommodityPriceBean quote : quotes) {
            // The break stops after the first match, so a commodity with several positions is
            // added once.
            for (HoldPositionBean position : HoldPositionManager.getInstance().getHoldPositions()) {
                // equals is called on the quote's id, so that id must not be null.
                if (quote.getCommodityId().equals(position.getCommodityId())) {
                    held.add(quote);
                    break;
                }
            }
        }
        super.onDataLoaded(loadMore, held);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHoldPositionChangeEvent(HoldPositionChangeEvent event) {
        // While mAdapter is null the event is skipped, so no redraw happens before the list
        // exists.
        if (mAdapter != null) {
            onDataLoaded(false, null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Positions are polled only while the page is resumed; onPause stops the task.
        mPollingHoldPositionTask.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPollingHoldPositionTask.stop();
    }
}
