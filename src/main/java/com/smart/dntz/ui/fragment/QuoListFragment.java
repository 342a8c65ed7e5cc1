/*
 * Lists every commodity quote through BaseQuoteListFragment and lets a long press add the
 * commodity to the watch list or take it off, with a toast naming the new state. Paging is
 * ignored: any page request reloads the full list from the presenter.
 */
package com.smart.dntz.ui.fragment;

import androidx.annotation.NonNull;

import cn.smart.base.utils.ToastUtils;
import cn.smart.quotation.bean.CommodityPriceBean;
import cn.smart.quotation.bean.PriceBean;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.di.component.QuoListFragmentComponent;
import com.smart.dntz.mvp.presenter.QuotationListPresenter;

import javax.inject.Inject;

import contract.QuotationListContract;
import modules.QuotationListModule;

/**
 * Every commodity's quote; a long press puts one on the watch list or takes it off.
 */
public class QuoListFragment extends BaseQuoteListFragment<CommodityPriceBean, QuotationListPresenter>
        implements QuotationListContract.View {
    @Inject
    QuotationListPresenter mQuotationListPresenter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        QuoListFragmentComponent.builder()
                .module(new QuotationListModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void requestPage(int page) {
        // The page number is not passed on; each call asks for the whole list.
        mQuotationListPresenter.requestQuotationList();
    }

    @Override
    public boolean onQuoteLongClick(PriceBean quote) {
        // The returned state picks the toast text: true after adding to the watch list, false
        // after removing.
        boolean subscribed = mQuotationListPresenter.toggleSubscribe(quote.getCommodityId());
        ToastUtils.show(getString(subscribed ? R.string.quotation_subscribed : R.string.quotation_unsubscribed));
        return true;
    }
}
