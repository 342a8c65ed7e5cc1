/*
 * Shows only the watched quotes: the full list from the presenter is kept in quotes and filtered
 * through isSubscribed before it reaches the base list. Passing null to onDataLoaded filters the
 * kept list again without a request, which onResume and the long press use to reflect watch list
 * changes. A long press toggles the commodity and the redraw then drops it when it was removed.
 */
package com.smart.dntz.ui.fragment;

import androidx.annotation.NonNull;

import cn.smart.quotation.bean.CommodityPriceBean;
import cn.smart.quotation.bean.PriceBean;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.di.component.QuotationListComponent;
import com.smart.dntz.mvp.presenter.QuotationListPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import contract.QuotationListContract;
import modules.QuotationListModule;

/**
 * The watch list (自选): the quotes of the watched commodities; a long press takes one off.
 */
public class QuoSubscribeListFragment extends BaseQuoteListFragment<CommodityPriceBean, QuotationListPresenter>
        implements QuotationListContract.View {
    @Inject
    QuotationListPresenter mQuotationListPresenter;
    /**
     * Last full list received; it starts empty, so a filter pass before the first load shows
     * nothing.
     */
    private List<CommodityPriceBean> quotes = new ArrayList<>();

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        QuotationListComponent.builder()
                .quoModule(new QuotationListModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void requestPage(int page) {
        mQuotationListPresenter.requestQuotationList();
    }

    /** Shows the watched ones of the quotes; a null list filters the quotes held again. */
    @Override
    public void onDataLoaded(boolean loadMore, List<CommodityPriceBean> list) {
        if (list != null) {
            // The list's reference is kept, not a copy.
            quotes = list;
        }
        List<CommodityPriceBean> watched = new ArrayList<>();
        for (CommodityPriceBean quote : quotes) {
            if (mQuotationListPresenter.isSubscribed(quote.getCommodityId())) {
                watched.add(quote);
            }
        }
        super.onDataLoaded(loadMore, watched);
    }

    /** The watch list may have changed on another page. */
    @Override
    public void onResume() {
        super.onResume();
        onDataLoaded(false, null);
    }

    @Override
    public boolean onQuoteLongClick(PriceBean quote) {
        mQuotationListPresenter.toggleSubscribe(quote.getCommodityId());
        // Filters the kept list at once, so a removed commodity vanishes without a new request.
        onDataLoaded(false, null);
        return true;
    }
}
