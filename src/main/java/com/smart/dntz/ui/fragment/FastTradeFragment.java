/*
 * Lists commodity prices in a recycler view with wide dividers between rows. The base class drives
 * loading through requestPage. Here requestPage ignores the page number and asks the injected
 * presenter for the whole price list each time. setupFragmentComponent must have set the presenter
 * before the first request.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.smart.base.utils.DensityUtils;
import cn.smart.base.widget.decoration.DividerDecoration;
import cn.smart.quotation.bean.CommodityPriceBean;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.di.component.FastTradeComponent;
import com.smart.dntz.mvp.presenter.FastTradePresenter;
import com.smart.dntz.ui.adapter.FastTradeAdapter;

import modules.FastTradeModule;

import java.util.List;

import javax.inject.Inject;

import contracts.FastTradeContract;

public class FastTradeFragment extends BaseRecyclerFragment<CommodityPriceBean, FastTradePresenter> implements FastTradeContract.FastTradeView<CommodityPriceBean> {


    @Inject
    public FastTradePresenter presenter;


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        FastTradeComponent.builder()
                .appComponent(appComponent)
                .fastTradeModule(new FastTradeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // This runs after super.initData and uses mRecyclerView. DensityUtils.dp2px turns 8dp into
        // pixels for the current screen density.
        mRecyclerView.addItemDecoration(new DividerDecoration.Builder(getContext()).setColor(R.color.color_E9E9E9).setSize(DensityUtils.dp2px(8f)).build());
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<CommodityPriceBean> dataList) {
        return new FastTradeAdapter(getContext(), dataList);
    }

    @Override
    public void requestPage(int pageNo) {
        // pageNo is never passed on, so every request, first or later, fetches the same full list.
        presenter.requestCommodityPrices();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

}
