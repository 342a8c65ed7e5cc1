package com.smart.dntz.ui.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.bean.DiscountCouponBean;
import com.smart.dntz.di.component.DiscountCouponComponent;
import com.smart.dntz.mvp.presenter.DiscountCouponPresenter;
import com.smart.dntz.ui.adapter.DiscountCouponAdapter;

import modules.DiscountCouponModule;

import contracts.DiscountCouponContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Paged coupon list. Page requests go through the injected presenter.
 */
public class DiscountCouponFragment
         extends BaseRecyclerFragment<DiscountCouponBean, DiscountCouponPresenter>
        implements DiscountCouponContract.DiscountCouponView<DiscountCouponBean> {

    @Inject
    public DiscountCouponPresenter presenter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The presenter field stays null until this inject call, and requestPage depends on it.
        DiscountCouponComponent.builder()
                .appComponent(appComponent)
                .discountCouponModule(new DiscountCouponModule(this))
                .build()
                .inject(this);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<DiscountCouponBean> dataList) {
        return new DiscountCouponAdapter(getContext(), dataList, presenter::useCoupon);
    }

    /**
     * Builds the body for one page, with both values sent as strings. For example, pageNo 3
     * becomes "3", and pageSize is whatever getPageSize() returns.
     */
    @Override
    public void requestPage(int pageNo) {
        Map<String, String> body = new HashMap<>();
        body.put("pageSize", String.valueOf(getPageSize()));
        body.put("pageNo",pageNo +"");
        presenter.requestCouponList(body);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
