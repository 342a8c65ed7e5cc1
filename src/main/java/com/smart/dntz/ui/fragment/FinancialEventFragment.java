/*
 * Shows FinancialEventBean rows for one date string as a single unpaged list, with no click
 * handling on rows. The date arrives as a fragment argument from newInstance and is read in
 * onCreate. setDate can replace it later, which clears the rows and loads again. requestPage then
 * sends whichever date is current to the presenter, or does nothing if that date is null or empty.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.FinancialEventBean;
import com.smart.dntz.di.component.DaggerFinancialEventComponent;
import com.smart.dntz.di.module.FinancialEventModule;
import com.smart.dntz.mvp.contract.FinancialEventContract;
import com.smart.dntz.mvp.presenter.FinancialEventPresenter;
import com.smart.dntz.ui.adapter.FinancialEventAdapter;

import java.util.List;

import javax.inject.Inject;

public class FinancialEventFragment
        extends BaseRecyclerFragment<FinancialEventBean, FinancialEventPresenter>
        implements FinancialEventContract.View<FinancialEventBean> {

    @Inject
    public FinancialEventPresenter presenter;

    /**
     * The current date. onCreate sets it first and setDate may replace it. requestPage uses it as
     * the only request parameter.
     */
    private String date;
    /**
     * This one key links newInstance, which writes it, and onCreate, which reads it.
     */
    private static final String DATE_ARG = "date";

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    /**
     * The date goes into the arguments Bundle rather than a constructor, so a fragment that
     * Android recreates with the empty constructor still has it.
     */
    public static FinancialEventFragment newInstance(String date) {
        Bundle bundle = new Bundle();
        bundle.putString(DATE_ARG, date);
        FinancialEventFragment fragment = new FinancialEventFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public FinancialEventFragment() {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFinancialEventComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .financialEventModule(new FinancialEventModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public RecyclerView.Adapter createAdapter(List<FinancialEventBean> list) {
        // No click listener is set, so tapping an event row does nothing here.
        return new FinancialEventAdapter(getContext(), list);
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        // super keeps the base RecyclerView setup, and this only adds a white background.
        recyclerView.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public void requestPage(int pageNum) {
        // With no date there is nothing to ask for, so the presenter is not called until setDate
        // provides one.
        if (TextUtils.isEmpty(date)) {
            return;
        }
        presenter.requestFinancialEvents(date);
    }

    /**
     * 设置日期
     *
     * @param date
     */
    public void setDate(String date) {
        // The same non-empty date is ignored. An empty or null current date always goes on to
        // clear the list and call loadData.
        if (!TextUtils.isEmpty(this.date) && this.date.equals(date)) {
            return;
        }
        this.date = date;
        // The previous date's rows are removed and the adapter notified before loadData(true).
        mDataList.clear();
        mAdapter.notifyDataSetChanged();
        loadData(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Read before super.onCreate so the date is ready for anything the base class starts
        // there. getArguments() is null unless the fragment came from newInstance, and this line
        // would then throw.
        date = bundle.getString(DATE_ARG);
        super.onCreate(savedInstanceState);
    }
}
