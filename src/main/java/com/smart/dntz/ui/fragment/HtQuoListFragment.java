/*
 * Lists the quotes of the single channel named in the fragment's arguments, reusing
 * BaseQuoteListFragment for the adapter, price redraws and taps. Its Dagger component injects the
 * list presenter, and each page request asks that presenter for the channel's list.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import cn.smart.quotation.bean.HtContractPriceBean;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.di.component.DaggerHtQuotationListComponent;
import com.smart.dntz.mvp.presenter.HtQuotationListPresenter;

import javax.inject.Inject;

import contract.HtQuotationListContract;
import modules.HtQuotationListModule;

/**
 * The quotes of one 汇通 market channel.
 */
public class HtQuoListFragment extends BaseQuoteListFragment<HtContractPriceBean, HtQuotationListPresenter>
        implements HtQuotationListContract.View {
    private static final String CHANNEL = "channel";
    @Inject
    HtQuotationListPresenter mHtQuotationListPresenter;

    /**
     * newInstance is the only place the channel is set; it is stored in the arguments, which
     * survive fragment recreation.
     */
    public static HtQuoListFragment newInstance(String channel) {
        HtQuoListFragment fragment = new HtQuoListFragment();
        Bundle args = new Bundle();
        args.putString(CHANNEL, channel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHtQuotationListComponent.builder()
                .appComponent(appComponent)
                .htQuotationListModule(new HtQuotationListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void requestPage(int page) {
        // The page number is not passed on. requireArguments throws if the fragment was made
        // without newInstance.
        mHtQuotationListPresenter.requestQuotationList(requireArguments().getString(CHANNEL));
    }
}
