/*
 * Shows a paged list of coupons and sends the user's taps on them to the injected presenter. A
 * flag chosen at creation selects which coupons are asked for and how the adapter draws them.
 * newInstance stores the flag in the arguments bundle, and onCreate reads it back into a field
 * that createAdapter and requestPage both use. The base recycler fragment drives loading by
 * calling requestPage with a page number. The adapter reports clicks through CouponSelectListener,
 * and the presenter answers a successful receive through onCouponReceived, which reloads the list.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.smart.base.utils.ToastUtils;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.di.component.CouponListComponent;
import com.smart.dntz.mvp.presenter.CouponListPresenter;
import com.smart.dntz.ui.adapter.CouponListAdapter;

import modules.CouponListModule;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import contracts.CouponListContract;

/**
 * <p>
 * 优惠信息列表
 */
public class CouponListFragment
        extends BaseRecyclerFragment<CouponBean, CouponListPresenter>
        implements CouponListContract.CouponListView<CouponBean>, CouponListAdapter.CouponSelectListener {

    /**
     * Filled by the component built in setupFragmentComponent. requestPage and both click handlers
     * call it, so injection must have run before any of them.
     */
    @Inject
    public CouponListPresenter couponPresenter;

    /**
     * Bundle key that newInstance writes and onCreate reads.
     */
    private static final String KEY_IS_AVAILABLE = "key_is_available";

    /**
     * Set once in onCreate. It decides both which coupons requestPage asks for and how the adapter
     * draws them.
     */
    private boolean isAvailable;

    /**
     * Build the fragment through this factory. The flag travels in the arguments bundle, which
     * Android keeps when it recreates the fragment.
     */
    public static CouponListFragment newInstance(boolean isAvailable) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_IS_AVAILABLE, isAvailable);
        CouponListFragment fragment = new CouponListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate so isAvailable is already set if the base class builds the
        // adapter through createAdapter during creation. Without newInstance, getArguments() returns null and
        // this line throws.
        Bundle arguments = getArguments();
        isAvailable = arguments.getBoolean(KEY_IS_AVAILABLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module that holds this fragment as the view, then injects
        // couponPresenter into it.
        CouponListComponent.builder()
                .appComponent(appComponent)
                .couponListModule(new CouponListModule(this))
                .build()
                .inject(this);
    }

    /**
     * loadData(true) runs on every resume, not only the first one.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadData(true);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<CouponBean> data) {
        // The adapter gets the same flag as the request, so the rows are drawn to match the kind
        // of list that was fetched. The fragment registers itself for the adapter's click
        // callbacks.
        CouponListAdapter adapter = new CouponListAdapter(getContext(), data, isAvailable);
        adapter.setListener(this);
        return adapter;
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
    }


    /**
     * Messages from the presenter are dropped here.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void requestPage(int page) {
        // Page size comes from getPageSize. Both values are sent as strings.
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(getPageSize()));
        params.put("pageNo", String.valueOf(page));
        // For example, with a page size of 10, page 2 sends pageSize "10" and pageNo "2", together
        // with the flag that picks the kind of coupon.
        couponPresenter.requestCoupons(isAvailable, params);
    }

    @Override
    public void onCouponClick(Integer id) {
        couponPresenter.handleCouponClick(id);
    }

    @Override
    public void onReceiveClick(Integer id) {
        // The presenter reports success through onCouponReceived, which refreshes the list.
        couponPresenter.receiveCoupon(id);
    }

    /**
     * The toast is shown after loadData(true) has been called.
     */
    @Override
    public void onCouponReceived() {
        loadData(true);
        ToastUtils.show("领取成功");
    }
}
