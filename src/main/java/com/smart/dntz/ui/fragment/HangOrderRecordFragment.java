/*
 * Shows a paged list of pending orders. The base class asks createAdapter for the adapter and
 * calls requestPage for each page. requestPage passes getPageSize() and the page number to the
 * injected presenter, then sets the top margin of the empty view. The presenter is set only after
 * setupFragmentComponent runs inject.
 */
package com.smart.dntz.ui.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.bean.PendingOrderBean;
import com.smart.dntz.di.component.HangOrderRecordComponent;
import com.smart.dntz.mvp.presenter.HangOrderRecordPresenter;
import com.smart.dntz.ui.adapter.HangOrderRecordAdapter;

import modules.HangOrderRecordModule;

import java.util.List;

import javax.inject.Inject;

import contracts.HangOrderRecordContract;

public class HangOrderRecordFragment extends BaseRecyclerFragment<PendingOrderBean, HangOrderRecordPresenter> implements HangOrderRecordContract.HangOrderRecordView<PendingOrderBean> {

    @Inject
    public HangOrderRecordPresenter mHangOrderRecordPresenter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        HangOrderRecordComponent.builder()
                .appComponent(appComponent)
                .hangOrderRecordModule(new HangOrderRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List dataList) {
        return new HangOrderRecordAdapter(getContext(), dataList);
    }

    /**
     * Passes the page size and page number as ints. The request is issued before setEmptyMarginTop(200) runs.
     */
    @Override
    public void requestPage(int pageNo) {
        mHangOrderRecordPresenter.requestHangOrderRecords(getPageSize(), pageNo);
        // The margin of 200 is set again on every page request, not only the first.
        setEmptyMarginTop(200);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }


}
